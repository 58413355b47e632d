/*
 * The image and the pixels array share one buffer, so the direct writes in background, point and
 * nextFrame and the Java2D drawing through graphics all land in the same picture that
 * paintComponent shows.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.Arrays;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

  //////////////////////////////////////////////////////////////////////
  // A stand-in for the sketch host of the early Processing environment,
  // on AWT and Java2D, with only what the sketch calls.  main starts the
  // sketch named by args[0]: setup() once, then about 30 frames a second
  // (clear to the background, loop()), with the mouse handed to it on the
  // same thread.  Points are transformed, not the pen: lines stay one
  // pixel wide at any scale.
  //////////////////////////////////////////////////////////////////////
public class BApplet {
	int width, height;
	int pixels[];
	int mouseX, mouseY;
	BufferedImage image;
	Graphics2D graphics;
	AffineTransform matrix = new AffineTransform();
	Vector matrixStack = new Vector();
	Polygon shape = new Polygon();
	int backgroundColor, fillColor, strokeColor;
	boolean filled = true;

	void setup() {
	}
	void loop() {
	}
	void mousePressed() {
	}
	void mouseReleased() {
	}
	void mouseMoved() {
	}
	void mouseDragged() {
	}

	void size(int w, int h) {
		width = w;
		height = h;
		image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		pixels = ((DataBufferInt)image.getRaster().getDataBuffer()).getData();
		graphics = image.createGraphics();
	}
	int color(int r, int g, int b) {
		return 0xff000000 | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
	}
	static int clamp(int c) {
		return Math.max(0, Math.min(255, c));
	}
	void background(int r, int g, int b) {
		backgroundColor = color(r, g, b);
		Arrays.fill(pixels, backgroundColor);
	}
	void fill(int r, int g, int b) {
		fillColor = color(r, g, b);
		filled = true;
	}
	void fill(int gray) {
		fill(gray, gray, gray);
	}
	void noFill() {
		filled = false;
	}
	void stroke(int r, int g, int b) {
		strokeColor = color(r, g, b);
		graphics.setColor(new Color(strokeColor));
	}

  //////////////////////////////////////////////////////////////////////
  // the transform
  //////////////////////////////////////////////////////////////////////
	void push() {
		matrixStack.add(new AffineTransform(matrix));
	}
	void pop() {
		matrix = (AffineTransform)matrixStack.remove(matrixStack.size() - 1);
	}
	void translate(float x, float y) {
		matrix.translate(x, y);
	}
	void scale(float s) {
		matrix.scale(s, s);
	}
	Point2D at(float x, float y) {
		return matrix.transform(new Point2D.Float(x, y), null);
	}

  //////////////////////////////////////////////////////////////////////
  // shapes
  //////////////////////////////////////////////////////////////////////
	void beginShape(int kind) {
		// The kind argument is ignored in this stub, so every shape is drawn as one closed
		// polygon, unlike Processing, where the kind passed to beginShape chooses points, lines,
		// triangles and the like.
		shape.reset();
	}
	void vertex(float x, float y) {
		Point2D p = at(x, y);
		shape.addPoint((int)Math.round(p.getX()), (int)Math.round(p.getY()));
	}
	void endShape() {
		if (filled) {
			graphics.setColor(new Color(fillColor));
			graphics.fillPolygon(shape);
			graphics.setColor(new Color(strokeColor));
		}
		graphics.drawPolygon(shape);
	}
	void rect(float x, float y, float w, float h) {
		beginShape(0);
		vertex(x, y);
		vertex(x + w, y);
		vertex(x + w, y + h);
		vertex(x, y + h);
		endShape();
	}
	void line(float x1, float y1, float x2, float y2) {
		Point2D a = at(x1, y1), b = at(x2, y2);
		graphics.drawLine((int)Math.round(a.getX()), (int)Math.round(a.getY()), (int)Math.round(b.getX()), (int)Math.round(b.getY()));
	}
	void bezier(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
		Path2D.Float curve = new Path2D.Float();
		curve.moveTo(x1, y1);
		curve.curveTo(x2, y2, x3, y3, x4, y4);
		graphics.draw(curve.createTransformedShape(matrix));
	}
	void point(float x, float y) {
		Point2D p = at(x, y);
		int px = (int)Math.round(p.getX()), py = (int)Math.round(p.getY());
		if (px >= 0 && px < width && py >= 0 && py < height) pixels[py * width + px] = strokeColor;
	}

  //////////////////////////////////////////////////////////////////////
  // one frame: clear to the background, then the sketch's loop()
  //////////////////////////////////////////////////////////////////////
	void nextFrame() {
		matrix = new AffineTransform();
		Arrays.fill(pixels, backgroundColor);
		loop();
	}
	void mouseAt(MouseEvent e) {
		mouseX = e.getX();
		mouseY = e.getY();
	}

	public static void main(String[] args) throws Exception {
		BApplet sketch = (BApplet)Class.forName(args[0]).getDeclaredConstructor().newInstance();
		JComponent view = new JComponent() {
			protected void paintComponent(Graphics g) {
				g.drawImage(sketch.image, 0, 0, null);
			}
		};
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				sketch.mouseAt(e);
				sketch.mousePressed();
			}
			public void mouseReleased(MouseEvent e) {
				sketch.mouseAt(e);
				sketch.mouseReleased();
			}
			public void mouseMoved(MouseEvent e) {
				sketch.mouseAt(e);
				sketch.mouseMoved();
			}
			public void mouseDragged(MouseEvent e) {
				sketch.mouseAt(e);
				sketch.mouseDragged();
			}
		};
		SwingUtilities.invokeAndWait(() -> {
			sketch.setup();
			view.setPreferredSize(new Dimension(sketch.width, sketch.height));
			view.addMouseListener(mouse);
			view.addMouseMotionListener(mouse);
			JFrame frame = new JFrame(args[0]);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setResizable(false);
			frame.add(view);
			frame.pack();
			frame.setVisible(true);
		});
		// the frames run on the event thread, so they never meet an event
		while (true) {
			SwingUtilities.invokeAndWait(() -> {
				sketch.nextFrame();
				view.repaint();
			});
			Thread.sleep(33);
		}
	}
}
