/**
 * Maintains the ornaments for an arrow drawn between the pair's two points: two arrowhead points
 * placed beside p[0] and two curve control points, one beside each end. refreshOrnamentation
 * recomputes these targets from the current positions, then moves each lagged copy part of the way
 * toward its target, so calling it every frame through loop eases the lagged copies in. catchUp
 * copies the targets straight into the lagged copies. CreaseTool reads and sets the enabled flag.
 */
public class ArrowTool extends DraggyPair {
	FloatPoint pointies[] = new FloatPoint[2];
	FloatPoint pointiesLag[] = new FloatPoint[2];
	FloatPoint bez[] = new FloatPoint[2];
	FloatPoint bezLag[] = new FloatPoint[2];
	boolean enabled = true;

  //////////////////////////////////////////////////////////////////////
  // constructor
  //////////////////////////////////////////////////////////////////////
	ArrowTool (DraggyPoint p1, DraggyPoint p2, EventBroadcaster eb) {
		super(p1,p2,eb);
		bez[0] = new FloatPoint(p1.pos);
		bez[1] = new FloatPoint(p2.pos);
		bezLag[0] = new FloatPoint(p1.pos);
		bezLag[1] = new FloatPoint(p2.pos);
		pointies[0] = new FloatPoint(0,0,0);
		pointies[1] = new FloatPoint(0,0,0);
		pointiesLag[0] = new FloatPoint(0,0,0);
		pointiesLag[1] = new FloatPoint(0,0,0);
		// The targets are computed and then copied straight into the lagged points, so the first
		// frames do not ease in from the origin, where pointiesLag starts.
		refreshOrnamentation();
		catchUp();
	}
  //////////////////////////////////////////////////////////////////////
  // called on every loop
  //////////////////////////////////////////////////////////////////////
	void loop() {
		refreshOrnamentation();
	}
  //////////////////////////////////////////////////////////////////////
  // refresh ornamentation
  //////////////////////////////////////////////////////////////////////
	void refreshOrnamentation() {
		FloatPoint ppolar = p[1].pos.sub(p[0].pos);
		Geometry.rect2polar(ppolar);
		// Arrowhead size is half the span, capped at 20 once the span exceeds 40; e.g. span 30
		// gives 15, span 100 gives 20.
		ppolar.x = (ppolar.x > 40) ? 20 : ppolar.x/2;
		if (p[0].pos.x < p[1].pos.x) {
			ppolar.y += -1.3f;
			pointies[0].assign(ppolar);
			// Net angle offsets from the shaft are -1.3 and -0.4 radians in this branch and +1.4
			// and +0.4 in the other.
			ppolar.y -= -0.9f;
		} else {
			ppolar.y += 1.4;
			pointies[0].assign(ppolar);
			ppolar.y -= 1.0;
		}
		pointies[1].assign(ppolar);
		Geometry.polar2rect(pointies[0]);
		Geometry.polar2rect(pointies[1]);
		pointies[0].inc(p[0].pos);
		pointies[1].inc(p[0].pos);

		bez[0].assign(p[1].pos.sub(p[0].pos));
		bez[1].assign(p[0].pos.sub(p[1].pos));
		Geometry.rect2polar(bez[0]);
		Geometry.rect2polar(bez[1]);
		bez[0].x = bez[0].x / 2.0f;
		bez[1].x = bez[0].x;
		if (p[0].pos.x < p[1].pos.x) {
			bez[0].y -= 1.0f;
			bez[1].y += 1.0f;
		} else {
			bez[0].y += 1.0f;
			bez[1].y -= 1.0f;
		}
		Geometry.polar2rect(bez[0]);
		Geometry.polar2rect(bez[1]);
		bez[0].inc(p[0].pos);
		bez[1].inc(p[1].pos);
		// Each call closes a third of the gap to the target, e.g. a gap of 9 becomes 6 and then 4;
		// the arrowhead points below close half the gap instead.
		bezLag[0].inc( (bez[0].sub(bezLag[0])).div(3.0f) );
		bezLag[1].inc( (bez[1].sub(bezLag[1])).div(3.0f) );

		pointiesLag[0].inc( (pointies[0].sub(pointiesLag[0])).div(2.0f) );
		pointiesLag[1].inc( (pointies[1].sub(pointiesLag[1])).div(2.0f) );
}
  //////////////////////////////////////////////////////////////////////
  // snap the lagging controls straight to their targets
  //////////////////////////////////////////////////////////////////////
	void catchUp() {
		bezLag[0].assign(bez[0]);
		bezLag[1].assign(bez[1]);
		pointiesLag[0].assign(pointies[0]);
		pointiesLag[1].assign(pointies[1]);
	}
}
