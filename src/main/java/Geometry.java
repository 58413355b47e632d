/*
 * Static 2D helpers shared by the tools and line drawers: centroids of points, edges and facets, a
 * side-of-line test, distances, in-place polar conversion that keeps the radius in x and the angle
 * in y, rotation about a point, and line-segment intersection. intersectLineSegs works from slope
 * and intercept forms and then rejects points outside either segment's bounding box.
 */
import java.util.Vector;

public abstract class Geometry {

//////////////////////////////////////////////////////////////////////
static FloatPoint averageThemPoints(Vector p) {
	FloatPoint sum = new FloatPoint(0,0,0);
	int pSize = p.size();
	for (int i=0; i<pSize; i++) {
		sum.inc((FloatPoint)p.get(i));
	}
	// Only x and y are divided; an empty vector gives 0/0, which in float arithmetic makes both
	// coordinates NaN.
	sum.x = sum.x/pSize;
	sum.y = sum.y/pSize;
	return sum;
}
/////////////////////////////////////////////////////////////////////
static FloatPoint averageThemEdges(Vector e) {
	FloatPoint sum = new FloatPoint(0,0,0);
	int eSize = e.size();
	for (int i=0; i<eSize; i++) {
		// Only v[0] of each edge is summed, so when edges chain end to start each corner is
		// counted once.
		sum.inc(((Edge)e.get(i)).v[0]);
	}
	sum.x = sum.x/eSize;
	sum.y = sum.y/eSize;
	return sum;
}
/////////////////////////////////////////////////////////////////////
static FloatPoint averageThemFacets(Vector f) {
	FloatPoint sum = new FloatPoint(0,0,0);
	int fSize = f.size();
	for (int i=0; i<fSize; i++) {
		// Each facet weighs the same, whatever its size or edge count.
		sum.inc(averageThemEdges(((Facet)f.get(i)).edges));
	}
	sum.x = sum.x/fSize;
	sum.y = sum.y/fSize;
	return sum;
}
/////////////////////////////////////////////////////////////////////
static boolean aboveLine(FloatPoint p,FloatPoint a,FloatPoint b) {
	FloatPoint ab = a.sub(b);
	if (ab.x == 0) {
		// A tiny x difference stands in for zero, so a vertical line gets a huge slope instead of
		// dividing by zero.
		ab.x = 0.0000000001f;
	}
	float m = ab.y/ab.x;
	float c = a.y - m*a.x;
	boolean above = (p.y > ((m*p.x) + c)); 
	// The result flips on the slope's sign and again on which endpoint is higher; e.g. p=(0,5)
	// with a=(0,0), b=(10,10) gives true, but swapping a and b gives false.
	if (!(m < 0)) {
		above = !above;
	}
	above = (a.y > b.y) ? above : !above;
	return above;
}

//////////////////////////////////////////////////////////////////////
// distance
//////////////////////////////////////////////////////////////////////
	static float distance(FloatPoint v1,FloatPoint v2) {
		float dx = fabs(v1.x - v2.x);
		float dy = fabs(v1.y - v2.y);
		float dz = fabs(v1.z - v2.z);
		return (float) Math.sqrt(dx*dx + dy*dy +dz*dz);
	}
//////////////////////////////////////////////////////////////////////
// distance
//////////////////////////////////////////////////////////////////////
	static float distance(float x1, float y1, float x2, float y2) {
		return distance(new FloatPoint(x1,y1,0.0f),
				new FloatPoint(x2,y2,0.0f));
}
//////////////////////////////////////////////////////////////////////
// distance int
//////////////////////////////////////////////////////////////////////
	static double distance(int x1, int y1, int x2, int y2) {
		// The differences are taken in int before converting; CustomLines calls this for its dash
		// phase.
		float dx = fabs(x1-x2);
		float dy = fabs(y1-y2);
		return Math.sqrt(dx*dx + dy*dy);
}

//////////////////////////////////////////////////////////////////////
// absolute value
//////////////////////////////////////////////////////////////////////
	static float fabs(float f){
		return (f < 0) ? -f : f;
	}
	
//////////////////////////////////////////////////////////////////////
// rect2polar convert rect value to polar, store back in same place
//////////////////////////////////////////////////////////////////////
	static void rect2polar(FloatPoint pval){
		float x,y;
		x = pval.x;
		y = pval.y;
		// The radius goes into x and the atan2 angle, in radians, into y; e.g. (0,2) becomes (2,
		// pi/2).
		pval.x = distance(0,0,x,y);
		pval.y = (float)Math.atan2(y,x);
	}
//////////////////////////////////////////////////////////////////////
// polar2rect convert polar value to rect, store back in same place
//////////////////////////////////////////////////////////////////////
	static void polar2rect(FloatPoint p1) {
		float p,t;
		p = p1.x;
		t = p1.y;
		// Reverses rect2polar, reading the radius from x and the angle in radians from y.
		p1.x = p*(float)Math.cos(t);
		p1.y = p*(float)Math.sin(t);
	}
//////////////////////////////////////////////////////////////////////
// rotate 2D coordinates around point
//////////////////////////////////////////////////////////////////////
	static FloatPoint rotate2D(FloatPoint point, FloatPoint center, float theta){
		float dx = (point.x - center.x);
		float dy = (point.y - center.y);
		// Theta is in degrees and is added to the point's current angle around center; e.g. (1,0)
		// rotated 90 about the origin gives about (0,1), with z set to 0.
		float r = (float)Math.atan2(dy,dx) + ((theta*(float)Math.PI)/180.0f);
		float c = (float)Math.sqrt((dx * dx) + (dy * dy));
		return new FloatPoint(((c * (float)Math.cos(r))+center.x),
													((c * (float)Math.sin(r))+center.y),
													0.0f);
	}

//////////////////////////////////////////////////////////////////////
// intersectLineSegs  Calculate the intersection of two line segments.
// Pass it two sets of boundary coordinates, and a result type to
// return.  (Results are:  OK, Outside, On-vertex, or Parallel)
// See the IntersectLineSegsResult class for details.
//////////////////////////////////////////////////////////////////////
	static IntersectLineSegsResult intersectLineSegs(FloatPoint a0,FloatPoint a1,FloatPoint b0,FloatPoint b1) {

		IntersectLineSegsResult result = new IntersectLineSegsResult();

		//check for duplicate vertices
		if ((a0.compare(b0)) || (a0.compare(b1)) || (a1.compare(b0)) || (a1.compare(b1))) {
			// A shared endpoint returns at once with onVertex set and p pointing at that shared
			// point; the range checks below are not run, and ok is not set here.
			result.onVertex = true;
			if (a0.compare(b0)) {result.p = b0;}
			if (a0.compare(b1)) {result.p = b1;}
			if (a1.compare(b0)) {result.p = b0;}
			if (a1.compare(b1)) {result.p = b1;}
			return result;
		}
		float mA,mB,nA,nB;
		if (a0.x == a1.x) { // a is vertical
			result.p.x = a0.x;
			mB = (b0.y - b1.y)/(b0.x - b1.x);
			nB = b0.y - (mB * b0.x);
			result.p.y = (mB * result.p.x) + nB;
		}else if(b0.x == b1.x){ // b is vertical
			result.p.x = b0.x;
			mA = (a0.y - a1.y)/(a0.x - a1.x);
			nA = a0.y - (mA * a0.x);
			result.p.y = (mA * result.p.x) + nA;
		}else{
			// calculate slope of line a
			mA = (a0.y - a1.y)/(a0.x - a1.x);
			nA = a0.y - (mA * a0.x); // y0 = mA * x0 + nA

			// calculate slope of line b
			mB = (b0.y - b1.y)/(b0.x - b1.x);
			nB = b0.y - (mB * b0.x); // y0 = mB * x0 + nB

			// check for parallel
			if (mA == mB) {
				result.parallel = true;
				return result;
			}else{
				// Solving mA*x + nA = mB*x + nB; e.g. a from (0,0) to (2,2) and b from (0,2) to
				// (2,0) give mA=1, nA=0, mB=-1, nB=2, so the point is (1,1).
				result.p.x = (nA - nB)/(mB - mA);
				result.p.y = (mA*result.p.x) + nA;
			}
		}

		// check for result not on either line seg
		if (a0.x > a1.x) {
			if ((result.p.x > a0.x) || (result.p.x < a1.x)) {
				result.outside = true;
			}
		}else{
			if ((result.p.x < a0.x) || (result.p.x > a1.x)) {
				result.outside = true;
			}
		}

		if (b0.x > b1.x) {
			if ((result.p.x > b0.x) || (result.p.x < b1.x)) {
				result.outside = true;
			}
		}else{
			if ((result.p.x < b0.x) || (result.p.x > b1.x)) {
				result.outside = true;
			}
		}

		if (a0.y > a1.y) {
			if ((result.p.y > a0.y) || (result.p.y < a1.y)) {
				result.outside = true;
			}
		}else{
			if ((result.p.y < a0.y) || (result.p.y > a1.y)) {
				result.outside = true;
			}
		}

		if (b0.y > b1.y) {
			if ((result.p.y > b0.y) || (result.p.y < b1.y)) {
				result.outside = true;
			}
		}else{
			if ((result.p.y < b0.y) || (result.p.y > b1.y)) {
				result.outside = true;
			}
		}

		if (result.outside) {
			return result;
		}
		
		// return OK intersection point
		result.ok = true;
		return result;

	}

}
