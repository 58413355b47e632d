  //////////////////////////////////////////////////////////////////////
  // A point (or a vector) in window, paper or polar space.  The
  // arithmetic hands back a new point; inc and dec work in place.
  //////////////////////////////////////////////////////////////////////
public class FloatPoint {
	float x, y, z;

	FloatPoint() {
	}
	FloatPoint(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	FloatPoint(FloatPoint p) {
		assign(p);
	}
	void assign(FloatPoint p) {
		x = p.x;
		y = p.y;
		z = p.z;
	}
	FloatPoint add(FloatPoint p) {
		return new FloatPoint(x + p.x, y + p.y, z + p.z);
	}
	FloatPoint sub(FloatPoint p) {
		return new FloatPoint(x - p.x, y - p.y, z - p.z);
	}
	FloatPoint mul(float f) {
		return new FloatPoint(x * f, y * f, z * f);
	}
	FloatPoint div(float f) {
		return new FloatPoint(x / f, y / f, z / f);
	}
	void inc(FloatPoint p) {
		x += p.x;
		y += p.y;
		z += p.z;
	}
	void dec(FloatPoint p) {
		x -= p.x;
		y -= p.y;
		z -= p.z;
	}
	boolean compare(FloatPoint p) {
		return x == p.x && y == p.y && z == p.z;
	}
}
