/*
 * These tests start the game's view under Robolectric with native graphics and check real pixels:
 * one redraws the view after a frame with no current canvas, and the others read bitmaps from
 * Image and Graphics directly, with no game running.
 */
package renbera.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * The view draws again after a frame with no current canvas, and images and shapes come out as
 * the MIDP calls ask.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {

	@Test
	public void aFrameWithoutCanvasLeavesTheSurfaceFree() throws Exception {
		// At 480x320 the probed pixel (240, 160) is the screen's centre.
		final GameDriver game = new GameDriver(480, 320);
		game.launch();
		final DisplayImpl view = game.view();
		final Canvas current = view.getCurrent();
		view.setCurrent(null);
		game.frame();
		view.setCurrent(current);
		// Clearing to 0 makes the screen fully transparent, so a non-zero pixel after the next
		// frame can only come from a fresh draw.
		game.screen().eraseColor(0);
		game.frame();
		assertNotEquals(0, game.pixel(240, 160));
	}

	/** A 2x2 region A B / C D under each transform 0 to 7, read row by row. */
	@Test
	public void transformsTurnAndMirrorTheRegion() {
		// The four colours are distinct and opaque, so each read pixel maps back to exactly one
		// letter.
		final int[] abcd = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFFFF};
		final Image src = Image.createRGBImage(abcd, 2, 2, true);
		// Each string gives the result row by row; for example, transform 1 gives "CDAB", so rows
		// C D and A B swap places (a top-to-bottom mirror).
		final String[] expected = {"ABCD", "CDAB", "BADC", "DCBA", "ACBD", "CADB", "BDAC", "DBCA"};
		for (int t = 0; t < 8; t++) {
			final Bitmap b = Image.createImage(src, 0, 0, 2, 2, t).getBitmap();
			final StringBuilder got = new StringBuilder();
			for (int i = 0; i < 4; i++) {
				// i % 2 is the column and i / 2 the row, so i = 2 reads (0, 1), the lower left
				// pixel.
				final int p = b.getPixel(i % 2, i / 2);
				for (int k = 0; k < 4; k++) {
					// A pixel matching none of the four colours adds no letter, so the string
					// comes out short and the assertion fails.
					if (abcd[k] == p) {
						got.append((char) ('A' + k));
					}
				}
			}
			assertEquals("transform " + t, expected[t], got.toString());
		}
	}

	@Test
	public void rgbImageWithoutAlphaIsOpaque() {
		// The alpha byte is 0, but with the alpha flag false the pixel must still come back fully
		// opaque red.
		final Image im = Image.createRGBImage(new int[] {0x00FF0000}, 1, 1, false);
		assertEquals(0xFFFF0000, im.getBitmap().getPixel(0, 0));
	}

	@Test
	public void polygonIsFilledAndLaterOutlinesAreNot() {
		final Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		final Graphics g = new Graphics(new android.graphics.Canvas(b));
		// The last argument is the fill colour; the triangle has corners (0,0), (10,0) and (0,10),
		// and (2,2) lies inside it.
		g.fillPolygon(new int[] {0, 10, 0}, 0, new int[] {0, 0, 10}, 0, 3, 0xFFFF0000);
		assertEquals(0xFFFF0000, b.getPixel(2, 2));
		g.setColor(0x0000FF);
		g.drawRect(10, 10, 8, 8);
		// The rectangle's outline runs from 10 to 18, so the inside point (14,14) must keep the
		// new bitmap's 0, which proves that drawRect only outlines.
		assertEquals(0, b.getPixel(14, 14));
	}
}
