/*
 * Checks that when two stacked handles share one spot, the first takes the press and alone follows
 * the drag, while the second stays put.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EventBroadcasterTest {
	@AfterEach
	void emptyQueue() {
		// notifyQueue is static, so it outlives each test unless emptied here.
		IconButton.notifyQueue.clear();
	}

	@Test
	void onlyTheFirstOfTwoHandlesOnOneSpotIsGrabbed() {
		EventBroadcaster caster = new EventBroadcaster();
		DraggyPoint first = new DraggyPoint(10,10,0,0,0,100,100);
		DraggyPoint second = new DraggyPoint(10,10,0,0,0,100,100);
		caster.add(first);
		caster.add(second);
		caster.mousePressed(new FloatPoint(10,10,0));
		caster.mouseDragged(new FloatPoint(30,20,0));
		assertEquals(30, first.pos.x);
		assertEquals(20, first.pos.y);
		assertEquals(10, second.pos.x);
		assertEquals(10, second.pos.y);
	}
}
