/*
 * Checks that darkenLine darkens only the pixels along its segment.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CustomLinesTest {
	@Test
	void darkenLineDarkensWhatLiesUnderIt() {
		origami1 app = new origami1();
		app.setup();
		app.background(100,150,200);
		CustomLines.darkenLine(30,30,30, app, 10,10, 50,10);
		// Each channel drops by 30, from 100, 150, 200 to 70, 120, 170; x 51 lies past the end at
		// 50.
		assertEquals(app.color(70,120,170), app.pixels[10 * app.width + 30]);
		assertEquals(app.color(100,150,200), app.pixels[11 * app.width + 30]);
		assertEquals(app.color(100,150,200), app.pixels[10 * app.width + 51]);
	}
}
