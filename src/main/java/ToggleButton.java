  //////////////////////////////////////////////////////////////////////
  // An IconButton with two states, each with its own icon.  A click
  // flips it: true is a valley fold, false a mountain fold.
  //////////////////////////////////////////////////////////////////////
public class ToggleButton extends IconButton {

	int offsetX2,offsetY2;
	boolean state = false;

	ToggleButton(FloatPoint theLocation, int ox, int oy, int ox2, int oy2, int w, int h) {
		super(theLocation,ox,oy,w,h);
		offsetX2=ox2;
		offsetY2=oy2;
	}

	public boolean mouseReleased(FloatPoint mouse){
		// The state flips only if this release queued a notification, so a press elsewhere that is
		// released over the button leaves it unchanged.
		int queued = notifyQueue.size();
		super.mouseReleased(mouse);
		if (notifyQueue.size() > queued){
			state = !state;
		}
		return true;
	}
}
