/*
 * A rectangular clickable area whose top-left corner is pos. A press made while the pointer is
 * over the button arms it, and a release that ends over the button adds it to notifyQueue, a
 * static list shared by every IconButton. While the button is disabled, presses are ignored and
 * the hover state is not refreshed. Every handler returns true.
 */
import java.util.Vector;

  //////////////////////////////////////////////////////////////////////
  // A small clickable icon button.  When clicked it queues itself on
  // notifyQueue for the boss to handle.
  //////////////////////////////////////////////////////////////////////
public class IconButton extends EventWatcher {

	FloatPoint pos;
	int offsetX,offsetY,width,height;
	boolean mouseIsDown = false;
	boolean mouseIsOver = false;
	boolean enabled = true;
	static Vector notifyQueue = new Vector();


	public IconButton (FloatPoint theLocation, int ox, int oy, int w, int h) {
		pos = new FloatPoint(theLocation);
		offsetX=ox;
		offsetY=oy;
		width=w;
		height=h;
	}

	public boolean mousePressed(FloatPoint mouse){
		if (enabled) {
			// mouseIsOver is read before being refreshed, so it reflects the previous move or drag
			// event.
			if (mouseIsOver){
				mouseIsDown = true;
			}
			updateMouseOver(mouse);
		}
		return true;
	}
	public boolean mouseReleased(FloatPoint mouse){
		boolean pressedHere = mouseIsDown;
		mouseIsDown = false;
		updateMouseOver(mouse);
		// The press must have armed the button and the release must end over it; dragging off and
		// back on before releasing still queues it.
		if (pressedHere && mouseIsOver){
			notifyQueue.add(this);
		}
		return true;
	}

	public boolean mouseDragged(FloatPoint mouse){
		updateMouseOver(mouse);
		return true;
	}
	public boolean mouseMoved(FloatPoint mouse){
		updateMouseOver(mouse);
		return true;
	}
	public void updateMouseOver(FloatPoint m) {
		if (enabled) {
			// The box spans pos to pos plus width and height, edges included.
			if (m.x >= pos.x && m.x <= pos.x + width && m.y >= pos.y && m.y <= pos.y + height) {
				mouseIsOver = true;
			}else{
				mouseIsOver = false;
			}
		}
	}
}
