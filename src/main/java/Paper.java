/*
 * Holds one state of the sheet as a list of polygonal facets built from edges, plus the offset and
 * scale that map paper coordinates to window pixels. A paper starts either as a 2-by-2 square
 * centred on the origin or as a deep copy of another paper. Copying rewires each edge's fold
 * partner through latestChild. window2paper and paper2window convert points between the two
 * spaces.
 */
import java.util.Vector;

public class Paper {
	FloatPoint pos=new FloatPoint(0,0,0);
	float scale=1;
	Vector facets=new Vector(256,1024);
	Paper(FloatPoint pos, float scale) {
		this.pos.assign(pos);
		this.scale=scale;
	}
	Paper() {
		// pos stays (0,0,0) and scale 1 here unless the caller sets them afterwards.
		constructSquare();
	}
	
	void constructSquare() {
		// Each corner object is shared by the two edges meeting there, so mutating one corner
		// changes both edge ends.
		FloatPoint[] v = new FloatPoint[] {new FloatPoint(-1,-1,0),new FloatPoint(1,-1,0),new FloatPoint(1,1,0),new FloatPoint(-1,1,0)};
		Facet f=new Facet();
		
		f.edges.add(new Edge(v[0],v[1]));
		f.edges.add(new Edge(v[1],v[2]));
		f.edges.add(new Edge(v[2],v[3]));
		f.edges.add(new Edge(v[3],v[0]));
		facets.add(f);
	}
	void constructGrid() {
		
		// Cells are 0.08 wide on a 0.1 pitch, leaving 0.02 gaps; the number of rows and columns
		// depends on float rounding of the repeated addition.
		for(float y=-2;y<2;y+=0.1f) {
			for(float x=-2;x<2;x+=0.1f) {
				FloatPoint[] v = new FloatPoint[] {new FloatPoint(x,y,0),new FloatPoint(x+0.08f,y,0),new FloatPoint(x+0.08f,y+0.08f,0),new FloatPoint(x,y+0.08f,0)};
				Facet f=new Facet();
				
				f.edges.add(new Edge(v[0],v[1]));
				f.edges.add(new Edge(v[1],v[2]));
				f.edges.add(new Edge(v[2],v[3]));
				f.edges.add(new Edge(v[3],v[0]));
				facets.add(f);
			}
		}
	}
	void constructSimpleGrid() {
		
		for(float y=-2;y<2;y+=0.4f) {
			for(float x=-2;x<2;x+=0.4f) {
				FloatPoint[] v = new FloatPoint[] {new FloatPoint(x,y,0),new FloatPoint(x+0.3f,y,0),new FloatPoint(x+0.3f,y+0.3f,0),new FloatPoint(x,y+0.3f,0)};
				Facet f=new Facet();
				
				f.edges.add(new Edge(v[0],v[1]));
				f.edges.add(new Edge(v[1],v[2]));
				f.edges.add(new Edge(v[2],v[3]));
				f.edges.add(new Edge(v[3],v[0]));
				facets.add(f);
			}
		}
	}
	
	/**
	 * Example: with pos (320,240) and scale 100, window point (420,240) becomes (100,0)/100 =
	 * (1,0).
	 */
	FloatPoint window2paper (FloatPoint p) {
		return p.sub(pos).div(scale);
	}
	
	FloatPoint paper2window (FloatPoint p) {
		return p.mul(scale).add(pos);
	}
	void clearMarks() {
		for(int i=0; i<facets.size(); i++){
			((Facet)facets.get(i)).clearMarks();
		}
	}

	Paper(Paper p) {
		assign(p);
	}
	void assign(Paper p) {
		pos.assign(p.pos);
		scale=p.scale;
		// Cleared first so assigning onto an existing paper replaces its facets rather than
		// appending to them.
		facets.clear();
		int i,j;
		for (i=0; i<p.facets.size();i++) facets.add(new Facet((Facet)p.facets.get(i)));
		for (i=0; i<facets.size();i++) {
			Facet f=(Facet)facets.get(i);
			for(j=0; j<f.edges.size(); j++) {
				Edge e=(Edge)f.edges.get(j);
				// edges without a fold buddy are skipped
				try{e.foldBuddy=e.foldBuddy.latestChild;}catch(NullPointerException ee){}
			}
		}		
	}
	
	/**
	 * Matches through Vector.contains, so by equals; returns the first facet holding the edge, or
	 * null after a console message.
	 */
	Facet findFacet(Edge e){
		for(int i=0; i<facets.size(); i++){
			Facet f=(Facet)facets.get(i);
			if (f.edges.contains(e)) {
				return f;
			}
		}
		System.out.println("edge not found in this paper");
		return null;
	}
	
	
}
