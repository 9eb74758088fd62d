/*
 * Launches to the language list and checks that entry 3 of the language names is "Italiano". It
 * then taps that row and runs one frame. After that the main menu must be open in state 2 with
 * Italian as the chosen language and Italian play and quit texts. The score and wave images must
 * equal freshly loaded Italian ones pixel for pixel.
 */
package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import game.CGame;
import game.CTools;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * A tap on the fourth name takes the language that it names (Italian) and opens the main menu
 * in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageTapJobTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void tapOnItalianoOpensTheMenuInItalian() throws Exception {
		final GameDriver game = MenuRun.launch(tmp.newFolder("records"));
		assertEquals("Italiano", LanguageSelectScreen.text_Language[3]);
		// The tap uses the same row y that the key test checks for drawn text, so the hit area and
		// the drawn row agree.
		game.tap(240, MenuRun.LANGUAGE_Y[3]);
		game.frame();

		assertEquals(2, CGame.m_curState);
		assertEquals(LanguageSelectScreen.LANG_ITA, LanguageSelectScreen.lanId);
		assertEquals("Gioca", MenuRun.text(MainMenuScreen.getInstance(), "playTb"));
		assertEquals("Esci", MenuRun.text(MainMenuScreen.getInstance(), "quitTb"));
		assertTrue(CGame.scoreImg.getBitmap().sameAs(CTools.loadImage("score_it").getBitmap()));
		assertTrue(CGame.waveImage.getBitmap().sameAs(CTools.loadImage("wave_it").getBitmap()));
	}
}
