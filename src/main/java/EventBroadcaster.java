import java.util.Vector;

  //////////////////////////////////////////////////////////////////////
  // Hands each mouse event to the watchers in the order they were
  // added, and stops at the first one that takes it.
  //////////////////////////////////////////////////////////////////////
public class EventBroadcaster {
	Vector watchers = new Vector(16,16);

	void add(EventWatcher w) {
		watchers.add(w);
	}
	void mousePressed(FloatPoint mouse) {
		for (int i = 0; i < watchers.size(); i++) {
			if (!((EventWatcher)watchers.get(i)).mousePressed(mouse)) return;
		}
	}
	void mouseReleased(FloatPoint mouse) {
		for (int i = 0; i < watchers.size(); i++) {
			if (!((EventWatcher)watchers.get(i)).mouseReleased(mouse)) return;
		}
	}
	void mouseMoved(FloatPoint mouse) {
		for (int i = 0; i < watchers.size(); i++) {
			if (!((EventWatcher)watchers.get(i)).mouseMoved(mouse)) return;
		}
	}
	void mouseDragged(FloatPoint mouse) {
		for (int i = 0; i < watchers.size(); i++) {
			if (!((EventWatcher)watchers.get(i)).mouseDragged(mouse)) return;
		}
	}
}
