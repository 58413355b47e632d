import java.util.Vector;

// a Facet is a two-dimensional shape that is the substance of our
// folded paper.  Each Facet has a list that refers to the Edges
// drawn on the Paper

// marks holds temporary annotations attached to this facet

public class Facet {
	int theoreticalSegment = 0;
	Vector edges = new Vector();
	Vector marks = new Vector();

	Facet() {
	}
	Facet(Facet f) {
			assign(f);
	}
	void assign(Facet f) {
		edges.clear();
		for (int i=0; i< f.edges.size(); i++) {
			edges.add(new Edge((Edge)f.edges.get(i)));
		}
	}
	void clearMarks() {
		marks.clear();
		for (int i = 0; i < edges.size(); i++) {
			((Edge)edges.get(i)).clearMarks();
		}
	}
	FloatPoint center() {
		return Geometry.averageThemEdges(edges);
	}

}
