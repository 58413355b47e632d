/*
 * Checks each outcome intersectLineSegs reports, and that aboveLine answers differently for points
 * on opposite sides of a rising, a falling and an upright line.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GeometryTest {
	FloatPoint pt(float x, float y) {
		return new FloatPoint(x, y, 0);
	}

	@Test
	void intersectLineSegs() {
		IntersectLineSegsResult r = Geometry.intersectLineSegs(pt(-1,-1), pt(1,1), pt(-1,1), pt(1,-1));
		assertTrue(r.ok);
		assertEquals(0, r.p.x, 1e-6);
		assertEquals(0, r.p.y, 1e-6);

		// The second segment meets y = -1 at x = 2.25, past the first segment's end at x = 1.
		r = Geometry.intersectLineSegs(pt(-1,-1), pt(1,-1), pt(2,-2), pt(3,2));
		assertTrue(r.outside);
		assertFalse(r.ok);

		// Both segments rise by 1 over 2, so their lines never meet.
		r = Geometry.intersectLineSegs(pt(0,0), pt(2,1), pt(0,1), pt(2,2));
		assertTrue(r.parallel);
		assertFalse(r.ok);

		FloatPoint shared = pt(1,1);
		r = Geometry.intersectLineSegs(pt(0,0), pt(1,1), shared, pt(2,0));
		assertTrue(r.onVertex);
		// assertSame demands the very vertex object passed in, not an equal copy.
		assertSame(shared, r.p);
		assertFalse(r.ok);

		// An upright segment at x = -0.3 crosses the flat one at y = -1, inside both.
		r = Geometry.intersectLineSegs(pt(-1,-1), pt(1,-1), pt(-0.3f,-1.8f), pt(-0.3f,1.8f));
		assertTrue(r.ok);
		assertEquals(-0.3f, r.p.x, 1e-6);
		assertEquals(-1, r.p.y, 1e-6);
	}

	@Test
	void aboveLineTellsTheTwoSidesApart() {
		// a rising line, a falling line and an upright one
		assertNotEquals(Geometry.aboveLine(pt(0,1), pt(-1,-1), pt(1,1)), Geometry.aboveLine(pt(0,-1), pt(-1,-1), pt(1,1)));
		assertNotEquals(Geometry.aboveLine(pt(0,1), pt(-1,1), pt(1,-1)), Geometry.aboveLine(pt(0,-1), pt(-1,1), pt(1,-1)));
		assertNotEquals(Geometry.aboveLine(pt(1,0), pt(0,-1), pt(0,1)), Geometry.aboveLine(pt(-1,0), pt(0,-1), pt(0,1)));
	}
}
