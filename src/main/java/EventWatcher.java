  //////////////////////////////////////////////////////////////////////
  // Anything that wants the mouse.  Each method answers false when it
  // took the event, so the EventBroadcaster hands it on no further.
  //////////////////////////////////////////////////////////////////////
public abstract class EventWatcher {
	public abstract boolean mousePressed(FloatPoint mouse);
	public abstract boolean mouseReleased(FloatPoint mouse);
	public abstract boolean mouseDragged(FloatPoint mouse);
	public abstract boolean mouseMoved(FloatPoint mouse);
}
