  //////////////////////////////////////////////////////////////////////
  // Two DraggyPoints that make up one tool, both listening to the
  // broadcaster.
  //////////////////////////////////////////////////////////////////////
public class DraggyPair {
	DraggyPoint p[] = new DraggyPoint[2];

	DraggyPair(DraggyPoint p1, DraggyPoint p2, EventBroadcaster eb) {
		p[0] = p1;
		p[1] = p2;
		eb.add(p1);
		eb.add(p2);
	}
}
