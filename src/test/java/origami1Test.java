/*
 * Each test builds a fresh origami1, draws one frame, then drives it by setting mouseX and mouseY
 * and calling the handlers, with frames between steps. Results are read from pixels, from
 * paperSteps, whose last entry is the preview, and from the crease and arrow tools.
 * IconButton.notifyQueue is static, so it is emptied after every test to keep clicks from reaching
 * the next.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

  //////////////////////////////////////////////////////////////////////
  // What the program does, through origami1 as the host runs it:
  // setup(), the mouse, then frames.
  //////////////////////////////////////////////////////////////////////
class origami1Test {
	origami1 app = new origami1();

	@BeforeEach
	void start() {
		app.setup();
		// One frame is drawn so tests can read pixels and the preview step as they stand at the
		// start.
		app.nextFrame();
	}
	@AfterEach
	void emptyQueue() {
		IconButton.notifyQueue.clear();
	}

	/**
	 * Only sets the fields the handlers read; no event fires.
	 */
	void mouse(int x, int y) {
		app.mouseX = x;
		app.mouseY = y;
	}
	/**
	 * One drag event carries the mouse straight to the end point; a single frame follows the
	 * release.
	 */
	void drag(int x1, int y1, int x2, int y2) {
		mouse(x1, y1);
		app.mousePressed();
		mouse(x2, y2);
		app.mouseDragged();
		app.mouseReleased();
		app.nextFrame();
	}
	void click(IconButton b) {
		// Aims at the button's centre and moves there first, so the press lands on it.
		mouse((int)b.pos.x + b.width/2, (int)b.pos.y + b.height/2);
		app.mouseMoved();
		app.mousePressed();
		app.mouseReleased();
		app.nextFrame();
		app.nextFrame();
	}
	// pressed elsewhere, released over b: no click
	void releaseOver(IconButton b) {
		mouse(600,20);
		app.mousePressed();
		mouse((int)b.pos.x + b.width/2, (int)b.pos.y + b.height/2);
		app.mouseDragged();
		app.mouseReleased();
		app.nextFrame();
	}
	Paper preview() {
		// The last step is the preview the crease tool edits.
		return (Paper)app.paperSteps.lastElement();
	}
	// the crease's pixels from row 145 to 195, # where drawn black
	String creaseRows() {
		String s = "";
		FloatPoint[] fp = ((CreaseToolTicket)app.creaseTool.tickets.get(0)).points;
		for (int y = 145; y < 195; y++) {
			// Finds x on the line through the two crossings at row y; it divides by their y gap,
			// so the crease must not be level.
			int x = Math.round(fp[0].x + (fp[1].x - fp[0].x) * (y - fp[0].y) / (fp[1].y - fp[0].y));
			boolean black = false;
			// Looking one pixel either side lets rounding of x still find the line.
			for (int dx = -1; dx <= 1; dx++) black |= app.pixels[y * app.width + x + dx] == app.color(0,0,0);
			s += black ? "#" : ".";
		}
		return s;
	}

	@Test
	void startDrawsThePaperSplitByTheCrease() {
		assertEquals(app.color(253,235,217), app.pixels[150 * app.width + 230]);
		// Row 150 is on the paper's colour, row 130 on the white background.
		assertEquals(app.color(255,255,255), app.pixels[130 * app.width + 230]);
		assertEquals(2, preview().facets.size());
		assertEquals(1, app.creaseTool.tickets.size());
	}

	@Test
	void creaseFollowsTheHandleAndStaysInTheWindow() {
		// Moving the handle 60 left gives an upright crease, both crossings at x 290.
		drag(350,60, 290,60);
		assertEquals(290, app.creaseTool.p[0].pos.x);
		FloatPoint[] fp = ((CreaseToolTicket)app.creaseTool.tickets.get(0)).points;
		assertEquals(290, fp[0].x, 0.01);
		assertEquals(290, fp[1].x, 0.01);
		assertEquals(2, preview().facets.size());

		// The drop at (900,900) leaves the handle at (636,476); with no ticket left the arrow and
		// both buttons are disabled.
		drag(290,60, 900,900);
		assertEquals(636, app.creaseTool.p[0].pos.x);
		assertEquals(476, app.creaseTool.p[0].pos.y);
		assertEquals(0, app.creaseTool.tickets.size());
		assertFalse(app.arrowTool.enabled);
		assertFalse(app.creaseTool.button1.enabled);
		assertFalse(app.creaseTool.button2.enabled);
	}

	@Test
	void toggleSwitchesValleyToMountain() {
		releaseOver(app.creaseTool.button1);
		assertTrue(app.creaseTool.button1.state);
		String valley = creaseRows();
		// A valley shows gaps of at least four between marks and no lone mark one or two wide; a
		// mountain shows such a lone mark.
		assertTrue(valley.contains("#....#"), valley);
		assertFalse(valley.contains(".#.") || valley.contains(".##."), valley);
		click(app.creaseTool.button1);
		assertFalse(app.creaseTool.button1.state);
		String mountain = creaseRows();
		assertTrue(mountain.contains(".#.") || mountain.contains(".##."), mountain);
	}

	@Test
	void commitKeepsTheSplitAndLaterCreasesSplitBothHalves() {
		releaseOver(app.creaseTool.button2);
		// The release alone adds no step; the click below adds a third.
		assertEquals(2, app.paperSteps.size());
		click(app.creaseTool.button2);
		assertEquals(3, app.paperSteps.size());
		// Index 1 is the kept step; the new last step is the fresh preview.
		Paper kept = (Paper)app.paperSteps.get(1);
		assertEquals(2, kept.facets.size());
		// the fold's two edges stay linked to each other within the kept step
		int linked = 0;
		for (Object f : kept.facets) for (Object e : ((Facet)f).edges) {
			Edge buddy = ((Edge)e).foldBuddy;
			// Each buddy must point back and lie in a facet of the same step.
			if (buddy != null) { linked++; assertSame(e, buddy.foldBuddy); assertNotNull(kept.findFacet(buddy)); }
		}
		assertEquals(2, linked);
		drag(350,60, 100,230);
		drag(290,420, 540,250);
		assertEquals(2, app.creaseTool.tickets.size());
		assertEquals(4, preview().facets.size());
	}

	// (270,240) and (370,240): the centres of the two sides
	void assertArrowAtTheCentres() {
		FloatPoint a = app.arrowTool.p[0].pos, b = app.arrowTool.p[1].pos;
		// A sum of 640 and a gap of 100 put the two at 270 and 370, in either order.
		assertEquals(640, a.x + b.x, 0.01);
		assertEquals(100, Math.abs(a.x - b.x), 0.01);
		assertEquals(240, a.y, 0.01);
		assertEquals(240, b.y, 0.01);
	}

	@Test
	void arrowFollowsTheSidesUntilPlacedByHand() {
		assertArrowAtTheCentres();
		FloatPoint a = app.arrowTool.p[0].pos;
		// Dragging the handle places it by hand; the two further frames show it stays.
		drag((int)a.x,240, 450,400);
		app.nextFrame();
		app.nextFrame();
		assertEquals(450, a.x, 0.01);
		assertEquals(400, a.y, 0.01);

		// A press and release at the crease handle, with no drag, puts the arrow back at the
		// centres.
		mouse(350,60);
		app.mousePressed();
		app.mouseReleased();
		app.nextFrame();
		assertArrowAtTheCentres();
	}
}
