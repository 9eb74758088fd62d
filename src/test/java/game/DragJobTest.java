package game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * Dragging the play view of level 5 (a 640-pixel map) scrolls it sideways by the drag, and it
 * stays there; it never leaves the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DragJobTest {

	@Test
	public void aDragScrollsTheViewWithinTheMap() throws Exception {
		final GameDriver game = LevelDriver.launchToMenu(null);
		LevelDriver.openLevel(game, 4);
		assertEquals(0, Camera.cameraLeft);
		// row 4: road from cell 2 to 17, grass at 18 and 19
		final int[] before = row(game, 140);

		game.drag(300, 200, 200, 200);
		assertEquals(100, Camera.cameraLeft);
		game.frames(10);
		assertEquals(100, Camera.cameraLeft);
		final int[] after = row(game, 140);
		for (int x = 0; x < 380; x += 4) {
			assertEquals("x " + x, before[x + 100], after[x]);
		}

		game.drag(400, 200, 0, 200);
		game.frames(2);
		assertEquals(160, Camera.cameraLeft);
		game.drag(20, 200, 460, 200);
		game.frames(2);
		assertEquals(0, Camera.cameraLeft);
	}

	private static int[] row(GameDriver game, int y) {
		final int[] px = new int[480];
		for (int x = 0; x < 480; x++) {
			px[x] = game.pixel(x, y);
		}
		return px;
	}
}
