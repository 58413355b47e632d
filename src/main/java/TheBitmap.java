import java.util.Arrays;

  //////////////////////////////////////////////////////////////////////
  // The button icons: 90 x 35 pixels, each as r, g, b from 0 to 255.
  // The art is missing, so this is a blank (white) placeholder of that
  // size.
  //////////////////////////////////////////////////////////////////////
public class TheBitmap {
	static int[] data = new int[90*35*3];
	static {
		Arrays.fill(data, 255);
	}
}
