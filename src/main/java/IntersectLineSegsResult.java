  //////////////////////////////////////////////////////////////////////
  // What Geometry.intersectLineSegs found: ok with the point p, or the
  // crossing lies outside a segment, the lines are parallel, or the
  // segments share a vertex (then p is that vertex).
  //////////////////////////////////////////////////////////////////////
public class IntersectLineSegsResult {
	boolean ok = false;
	boolean outside = false;
	boolean parallel = false;
	boolean onVertex = false;
	FloatPoint p = new FloatPoint();
}
