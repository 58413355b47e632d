  //////////////////////////////////////////////////////////////////////
  // This is one of those little guys that can be dragged around.  It
  // notifies the boss if clicked, but other than this is a simple self
  // contained thing.
  //////////////////////////////////////////////////////////////////////
public class DraggyPoint extends EventWatcher {

	FloatPoint pos;
	/**
	 * Hit radius around pos, and the margin the dragged cursor keeps from each bound.
	 */
	int thick = 4;
	boolean mouseIsDown = false;
	boolean mouseIsOver = false;
	/**
	 * Mouse position at the previous press or drag; each drag moves pos by the change since then.
	 */
	FloatPoint lastMouse = new FloatPoint();
	int left;
	int top;
	int right;
	int bottom;

	DraggyPoint(float x, float y, float z, int _left, int _top, int _right, int _bottom) {
		pos = new FloatPoint(x,y,z);
		left = _left;
		right = _right;
		top = _top;
		bottom = _bottom;
	}

	/**
	 * Grabs only within thick of pos, queuing this point for notice and returning false; misses
	 * return true.
	 */
	public boolean mousePressed(FloatPoint mouse){
		updateMouseOver(mouse);
		if (mouseIsOver) {
			mouseIsDown = true;
			lastMouse.assign(mouse);
			IconButton.notifyQueue.add(this);
			return false;
		}
		return true;
	}
	public boolean mouseReleased(FloatPoint mouse){
		mouseIsDown = false;
		updateMouseOver(mouse);
		return true;
	}
	public boolean mouseDragged(FloatPoint mouse){
		if (mouseIsDown) {
			// Clamps the passed mouse object itself to stay thick inside the bounds, e.g. left 0,
			// x 2 becomes 4.
			if (mouse.x - thick < left) {
				mouse.x = left + thick;
			}
			if (mouse.x + thick > right){
				mouse.x = right - thick;
			}
			if (mouse.y - thick < top){
				mouse.y = top + thick;
			}
			if(mouse.y + thick > bottom){
				mouse.y = bottom - thick;
			}
			pos.inc(mouse.sub(lastMouse));
			// Without this, the next drag would re-add motion already applied.
			lastMouse.assign(mouse);
		}
		updateMouseOver(mouse);
		return true;
	}
	public boolean mouseMoved(FloatPoint mouse){
		updateMouseOver(mouse);
		return true;
	}
	public void updateMouseOver(FloatPoint m) {
		mouseIsOver = (Geometry.distance(m,pos) <= thick);
	}
}
