package renbera.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import game.CGame;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start brings the game up to its first screen after loading (language select) and takes a
 * screenshot of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void startShowsTheGame() throws Exception {
		final GameDriver game = new GameDriver();
		game.launch(tmp.newFolder("records"));
		// Loading runs on a thread of its own; wait for it like a player would.
		for (int i = 0; i < 600 && CGame.m_curState != 17; i++) {
			game.frame();
		}
		assertEquals(17, CGame.m_curState);

		final File shot = new File(tmp.getRoot(), "start.png");
		Start.play(game, new BufferedReader(new StringReader("wait 2\nshot " + shot + "\nquit\n")));
		assertTrue(shot.length() > 0);
		// the language list is drawn: the screen is not one colour
		final Bitmap screen = game.screen();
		final int[] pixels = new int[screen.getWidth() * screen.getHeight()];
		screen.getPixels(pixels, 0, screen.getWidth(), 0, 0, screen.getWidth(), screen.getHeight());
		assertTrue(Arrays.stream(pixels).distinct().count() > 1);
	}
}
