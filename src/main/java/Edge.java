import java.util.Vector;

// An Edge is simply two points, which are the corners of the paper.
// It will also have a link to its foldBuddy Edge, which will be null
// if there is no buddy Edge.

public class Edge {
	Edge foldBuddy = null;
	// the most recent Edge copied from this one
	Edge latestChild = null;
	boolean theoretical = false;
	FloatPoint v[]; //vertices
  //////////////////////////////////////////////////////////////////////
  // marks is a vector of any objects that have marks on this edge
  //////////////////////////////////////////////////////////////////////
	Vector marks; // crease tools, intersection results and anything else

	Edge(Edge e) {
		v = new FloatPoint[2];
		marks = new Vector(16,16);
		assign(e);
	}
	void assign(Edge e) {
		v[0] = new FloatPoint(e.v[0]);
		v[1] = new FloatPoint(e.v[1]);
		foldBuddy = e.foldBuddy;
		e.latestChild = this;
	}
	Edge() {
		v = new FloatPoint[2];
		marks = new Vector(16,16);
		v[0] = null;
		v[1] = null;
	}
	Edge(FloatPoint v0, FloatPoint v1) {
		v = new FloatPoint[2];
		marks = new Vector(16,16);
		v[0] = v0;
		v[1] = v1;
	}
	void clearMarks() {
		marks.clear();
	}

}
