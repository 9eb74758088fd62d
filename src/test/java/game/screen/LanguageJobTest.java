/*
 * Launches the game from scratch on an empty records folder and checks the logo colour in state 0,
 * then waits for state 17 and checks that every language row is drawn. Key moves pick German and
 * the left soft key confirms it. The main menu must then come up in state 2 with German button
 * texts and an option title in German. Its tile, wave and score images must match freshly loaded
 * German images pixel for pixel.
 */
package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import game.CGame;
import game.CTools;
import game.util.GameText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;
import renbera.lcdui.Image;

/**
 * The start shows the logo while loading, then the five languages; the keys choose German, and
 * the main menu comes up in German.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageJobTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void logoThenLanguagesThenGermanByKeys() throws Exception {
		final GameDriver game = new GameDriver();
		game.launch(tmp.newFolder("records"));
		game.frame();
		assertEquals(0, CGame.m_curState);
		assertTrue("the logo", MenuRun.near(game.pixel(125, 105), 0x7A1E1E));

		MenuRun.waitFor(game, 17);
		for (int i = 0; i < MenuRun.LANGUAGE_Y.length; i++) {
			assertTrue("language row " + i + " is drawn", drawn(game, MenuRun.LANGUAGE_Y[i]));
		}

		// Up from the first row wraps to the last, Spanish; the two ups, one down and one up after
		// it end on German.
		game.key("up");
		assertEquals("up from the first wraps to the last", LanguageSelectScreen.LANG_SP,
				LanguageSelectScreen.lanId);
		game.key("up");
		game.key("up");
		game.key("down");
		game.key("up");
		assertEquals(LanguageSelectScreen.LANG_GER, LanguageSelectScreen.lanId);
		game.key("soft1");
		// This frame lets the switch to the menu run before the state and texts are read.
		game.frame();

		assertEquals(2, CGame.m_curState);
		assertEquals("Spielen", MenuRun.text(MainMenuScreen.getInstance(), "playTb"));
		assertEquals("Hilfe", MenuRun.text(MainMenuScreen.getInstance(), "helpTb"));
		assertTrue(same(CGame.tileImage, "gr_480"));
		assertTrue(same(CGame.waveImage, "wave_ger"));
		assertTrue(same(CGame.scoreImg, "score_ger"));
		assertEquals("Optionen", GameText.getInstance().getText(GameText.GAME_OPTION_TITLE));
	}

	/** Some pixel of the row's text band is not the black background. */
	private static boolean drawn(GameDriver game, int y) {
		// Scans a band 12 pixels high and 80 wide (x 200 to 279) starting at the row's y.
		for (int dy = 0; dy < 12; dy++) {
			for (int x = 200; x < 280; x++) {
				// Masking with 0xFFFFFF drops the alpha, so only a pure black pixel counts as
				// background.
				if ((game.pixel(x, y + dy) & 0xFFFFFF) != 0) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Bitmap.sameAs compares size, config and pixel data, so true means the screen holds the very
	 * same picture the loader gives for that name.
	 */
	private static boolean same(Image img, String name) {
		return img.getBitmap().sameAs(CTools.loadImage(name).getBitmap());
	}
}
