/*
 * Static helpers that rasterise a line one pixel at a time with integer error stepping: valleyLine
 * draws it dashed, mountainLine draws it dash-dot, and darkenLine subtracts a colour from the
 * pixels already in the applet's pixel array. Each float overload rounds its coordinates and
 * delegates to the int version. The dash pattern is keyed to each pixel's distance from (cx,cy)
 * rather than to the pixel count along the line, so dashes stay anchored to that point wherever
 * the ends move.
 */
import java.awt.Color;

// class just to store the methods, so this is abstract and there is no constructor.

abstract public class CustomLines {

	// valleyLine
	static public void valleyLine(BApplet applet, float x1,float y1, float x2, float y2, float cx, float cy) {
		valleyLine(applet,Math.round(x1),Math.round(y1),Math.round(x2),Math.round(y2),Math.round(cx),Math.round(cy));
	}
	static public void valleyLine(BApplet applet, int x1, int y1, int x2, int y2, int cx, int cy) {
		int dx, dy, incr1, incr2, D, x, y;
		int xdirflag, ydirflag;


		dx = x2-x1;
		dy = y2-y1;

		ydirflag = 1;
		if (dy < 0) {
			dy = -dy; ydirflag = -1;
		}
		xdirflag = 1;
		if (dx < 0) {
			dx = -dx; xdirflag = -1;
		}

		// These are twice |dy| and |dx|; the larger picks the major axis, which steps once per
		// pixel, while the minor axis steps whenever the error term D is non-negative. Equal
		// values take the y-major branch.
		incr1 = dy << 1; incr2 = dx << 1;

		if (incr2 > incr1)
		{
			// Plot first point.
			applet.point(x1,y1);

			// D starts at 2|dy| - |dx|; e.g. from (0,0) to (4,2), D is 0, and the loop visits
			// (1,1), (2,1), (3,2), (4,2).
			D = incr1 - (incr2 >> 1);
			x = x1;

			// The loop stops when x equals x2 exactly; y1 itself is advanced as the current row.
			while (x!=x2)
			{
				if (D>=0) { y1+=ydirflag; D-=incr2; }
				x+=xdirflag;
				D+=incr1;

				// dashed: leave a gap in every 12 pixels, measured from (cx,cy)
				if ((Geometry.distance(cx,cy,x,y1) % 12.0) > 4.0) {
					// A pixel at distance d from (cx,cy) is drawn only when d mod 12 exceeds 4;
					// e.g. d=10 is drawn, while d=15 (remainder 3) is skipped.
					applet.point(x,y1);
				}
			}
		} else
		{
			// Plot first point.
			applet.point(x1,y1);

			D = incr2 - (incr1 >> 1);
			y = y1;

			while (y!=y2)
			{
				if (D>=0) { x1+=xdirflag; D-=incr1; }
				y+=ydirflag;
				D+=incr2;

				// dashed: leave a gap in every 12 pixels, measured from (cx,cy)
				if ((Geometry.distance(cx,cy,x1,y) % 12.0) > 4.0) {
					applet.point(x1,y);
				}
			}

		}
	}
//////////////////////////////////////////////////////////////////////
// mountain line
//////////////////////////////////////////////////////////////////////

	static public void mountainLine(BApplet applet, float x1,float y1, float x2, float y2, float cx, float cy) {
		mountainLine(applet,Math.round(x1),Math.round(y1),Math.round(x2),Math.round(y2),Math.round(cx),Math.round(cy));
	}
	static public void mountainLine(BApplet applet, int x1, int y1, int x2, int y2, int cx, int cy) {
		int dx, dy, incr1, incr2, D, x, y;
		int xdirflag, ydirflag;

		dx = x2-x1;
		dy = y2-y1;

		ydirflag = 1;
		if (dy < 0) {
			dy = -dy; ydirflag = -1;
		}
		xdirflag = 1;
		if (dx < 0) {
			dx = -dx; xdirflag = -1;
		}

		incr1 = dy << 1; incr2 = dx << 1;

		if (incr2 > incr1)
		{
			// Plot first point.
			applet.point(x1,y1);

			D = incr1 - (incr2 >> 1);
			x = x1;

			while (x!=x2)
			{
				if (D>=0) { y1+=ydirflag; D-=incr2; }
				x+=xdirflag;
				D+=incr1;

				// dash-dot pattern repeating every 17 pixels, measured from (cx,cy)
				double dist = (Geometry.distance(cx,cy,x,y1) % 17.0);
				// With d taken mod 17, remainders above 9 form the dash and remainders strictly
				// between 3 and 5 form the dot; e.g. d=20 (3) is a gap, 21 (4) a dot, 27 (10)
				// dash.
				if (dist > 9.0) {
					applet.point(x,y1);
				} else if (dist > 3.0 && dist < 5.0) {
					applet.point(x,y1);
				}
			}
		} else
		{
			// Plot first point.
			applet.point(x1,y1);

			D = incr2 - (incr1 >> 1);
			y = y1;

			while (y!=y2)
			{
				if (D>=0) { x1+=xdirflag; D-=incr1; }
				y+=ydirflag;
				D+=incr2;

				// dash-dot pattern repeating every 17 pixels, measured from (cx,cy)
				double dist = (Geometry.distance(cx,cy,x1,y) % 17.0);
				if (dist > 9.0) {
					applet.point(x1,y);
				} else if (dist > 3.0 && dist < 5.0) {
					applet.point(x1,y);
				}
			}

		}
	}
//////////////////////////////////////////////////////////////////////
// Darkenline
//////////////////////////////////////////////////////////////////////
	static public void darkenLine(int dr,int dg,int db, BApplet applet, float x1,float y1, float x2, float y2) {
		darkenLine(dr,dg,db,applet,Math.round(x1),Math.round(y1),Math.round(x2),Math.round(y2));
	}
	static public void darkenLine(int dr, int dg, int db, BApplet applet, int x1, int y1, int x2, int y2) {
		int dx, dy, incr1, incr2, D, x, y;
		int xdirflag, ydirflag;
		Color c1;
		int red,green,blue;

		dx = x2-x1;
		dy = y2-y1;

		ydirflag = 1;
		if (dy < 0) {
			dy = -dy; ydirflag = -1;
		}
		xdirflag = 1;
		if (dx < 0) {
			dx = -dx; xdirflag = -1;
		}
		incr1 = dy << 1; incr2 = dx << 1;

		if (incr2 > incr1)
		{
			// Plot first point.
			applet.point(x1,y1);

			D = incr1 - (incr2 >> 1);
			x = x1;

			while (x!=x2)
			{
				if (D>=0) { y1+=ydirflag; D-=incr2; }
				x+=xdirflag;
				D+=incr1;

				try {
					// The pixel array is indexed row-major as width*y + x; an index outside the
					// array reads as black, and the write below is skipped for the same index.
					c1 = new Color(applet.pixels[(applet.width*y1+x)]);
				} catch (ArrayIndexOutOfBoundsException e) {
					c1 = Color.black;
				}
				// Each channel is reduced by its own amount; e.g. a pixel of (200,150,100) with 30
				// for each channel becomes (170,120,70).
				red = c1.getRed()-dr;
				green = c1.getGreen()-dg;
				blue = c1.getBlue()-db;
				try {
					applet.pixels[applet.width*y1+x] = applet.color(red,green,blue);
				} catch (ArrayIndexOutOfBoundsException e) {
				}
			}
		} else
		{
			// Plot first point.
			applet.point(x1,y1);

			D = incr2 - (incr1 >> 1);
			y = y1;

			while (y!=y2)
			{
				if (D>=0) { x1+=xdirflag; D-=incr1; }
				y+=ydirflag;
				D+=incr2;

				try {
					c1 = new Color(applet.pixels[(applet.width*y+x1)]);
				} catch (ArrayIndexOutOfBoundsException e) {
					c1 = Color.black;
				}
				red = c1.getRed()-dr;
				green = c1.getGreen()-dg;
				blue = c1.getBlue()-db;
				try {
					applet.pixels[(applet.width*y+x1)] = applet.color(red,green,blue);
				} catch (ArrayIndexOutOfBoundsException e) {
				}
			}

		}
	}

}
