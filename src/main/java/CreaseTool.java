import java.util.Vector;

  //////////////////////////////////////////////////////////////////////
  // This is a wrapper around a pair of DraggyPoints.  It also includes
  // the methods to check for crease intersections, mark up the edges,
  // whatever.
  //////////////////////////////////////////////////////////////////////
public class CreaseTool extends DraggyPair {

	ToggleButton button1;
	IconButton button2;
	boolean arrowToolFollows = true;
	/**
	 * Facets on each side of the cut line, rebuilt by refreshCreaseTeams.
	 */
	FacetGroup[] creaseTeams = new FacetGroup[2];
	/**
	 * Holds a ticket for each facet the cut line crosses, rebuilt by markPlans.
	 */
	Vector tickets = new Vector(16,16);

  //////////////////////////////////////////////////////////////////////
  // The constructor
  //////////////////////////////////////////////////////////////////////
	CreaseTool(DraggyPoint p1, DraggyPoint p2, EventBroadcaster eb) {
		super(p1,p2,eb);
		creaseTeams[0] = new FacetGroup();
		creaseTeams[1] = new FacetGroup();
		// These start at p1.pos but are repositioned on every loop call.
		button1 = new ToggleButton(p1.pos,14,0,28,0,14,12);
		eb.add(button1);
		button1.state = true;
		button2 = new IconButton(p1.pos,56,0,14,12);
		eb.add(button2);
	}
  //////////////////////////////////////////////////////////////////////
  // Where do you want to cut the paper this time?  I mean, Mr. CreaseTool.
  //////////////////////////////////////////////////////////////////////
	void markPlans(Paper paper) {
		// Tickets are rebuilt from scratch on every call.
		tickets.clear();
		FloatPoint cutLine[] = new FloatPoint[2];
		// Edges are compared in paper coordinates. Hit points are converted back to window
		// coordinates for the ticket.
		cutLine[0] = paper.window2paper(p[0].pos);
		cutLine[1] = paper.window2paper(p[1].pos);
		// foreach facet...
		for (int i = 0; i < paper.facets.size(); i++) {
			Facet f = (Facet)paper.facets.get(i);
			int found = 0;
			Edge e[] = new Edge[2];
			CreaseToolTicket cc = new CreaseToolTicket(f,e, new FloatPoint[2]);
			cc.facetNum = i;
			// foreach edge of this facet...
			for (int j = 0; j < f.edges.size(); j++) {
				Edge e2 = (Edge)f.edges.get(j);
				IntersectLineSegsResult ir = Geometry.intersectLineSegs(e2.v[0],e2.v[1],cutLine[0],cutLine[1]);
				e2.marks.add(this);
				e2.marks.add(ir);
				// a facet will give two intersections if the line segs
				// given to intersectLineSegs cross the parent polygon.
				// The two possible intersections are stored here.
				if (ir.ok && (found < 2)) {
					e[found] = e2;
					cc.points[found] = new FloatPoint(paper.paper2window(ir.p));
					cc.ir[found] = ir;
					cc.edgeNums[found] = j;
					found++;
				}
			}
			// A facet with fewer than two hits is not cut, so it gets no ticket.
			if (found > 1) {
				tickets.add(cc);
			}
		}
	}
  //////////////////////////////////////////////////////////////////////
  // Called every loop
  //////////////////////////////////////////////////////////////////////
	void loop(Paper paper, ArrowTool arrowTool) {
		// This angle plus PI points from p[1] away from p[0]. The buttons sit 23 and 43 pixels out
		// along that extension. Subtracting (7,6) centres the 14x12 icons.
		FloatPoint ppolar = p[0].pos.sub(p[1].pos);
		Geometry.rect2polar(ppolar);
		ppolar.x = 23;
		ppolar.y += Math.PI;
		button1.pos.assign(ppolar);
		Geometry.polar2rect(button1.pos);
		button1.pos.inc(p[1].pos);
		button1.pos.dec(new FloatPoint(7,6,0));
		ppolar.x = 43;
		button2.pos.assign(ppolar);
		Geometry.polar2rect(button2.pos);
		button2.pos.inc(p[1].pos);
		button2.pos.dec(new FloatPoint(7,6,0));
		markPlans(paper);
	}
  //////////////////////////////////////////////////////////////////////
  // deal out the freshly cut facets to the arrow team, follow the
  // arrow around
  //////////////////////////////////////////////////////////////////////
	void refreshCreaseTeams(Paper paper, ArrowTool arrowTool) {
		creaseTeams[0].facets.clear();
		creaseTeams[1].facets.clear();
		FloatPoint cutLine[] = new FloatPoint[2];
		cutLine[0] = paper.window2paper(p[0].pos);
		cutLine[1] = paper.window2paper(p[1].pos);
		// foreach facet...
		for (int i = 0; i < paper.facets.size(); i++) {
			Facet f = (Facet)paper.facets.get(i);
			// The side is decided by the average of the facet's edge start vertices.
			if (Geometry.aboveLine(Geometry.averageThemEdges(f.edges), cutLine[0], cutLine[1])) {
				creaseTeams[0].facets.add(f);
			} else {
				creaseTeams[1].facets.add(f);
			}
		}
		// now put the arrows in the middle of 'em
		if (arrowToolFollows) {
			// The arrow is placed only when both sides hold facets and button1 is enabled.
			// Otherwise it is disabled.
			if (!(creaseTeams[0].facets.isEmpty() || creaseTeams[1].facets.isEmpty()) && button1.enabled) {
				int a,b;
				// Whichever arrow end is currently above the line goes to team 0. This keeps the
				// arrow from flipping direction each frame.
				if (Geometry.aboveLine(arrowTool.p[0].pos, p[0].pos, p[1].pos)) {
					a=0;
					b=1;
				} else {
					a=1;
					b=0;
				}

				arrowTool.p[a].pos.assign(paper.paper2window(Geometry.averageThemFacets(creaseTeams[0].facets)));
				arrowTool.p[b].pos.assign(paper.paper2window(Geometry.averageThemFacets(creaseTeams[1].facets)));
				// when the arrow comes back, snap its ornaments to the new positions
				if (!arrowTool.enabled) {
					arrowTool.refreshOrnamentation();
					arrowTool.catchUp();
				}
				arrowTool.enabled = true;
			} else {
				arrowTool.enabled = false;
			}
		}
	}

}
