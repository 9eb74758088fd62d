/*
 * Drives the options screen the way a player does. MenuRun reaches the main menu in the second
 * language, and down then fire open the second entry. After each input the test reads
 * SoundPlayer's static flags, and reads OptionScreen's private content box through reflection.
 */
package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvotia.sound.SoundPlayer;

import game.CGame;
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

/**
 * Options: fire and the corner OK button turn the sound off and on, the text says which, and
 * back returns to the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OptionJobTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void soundOffAndOnAgain() throws Exception {
		final GameDriver game = MenuRun.toMainMenu(tmp.newFolder("records"), 1);
		game.key("down");
		// Down from the first entry highlights Options, so fire opens it and the state becomes 14.
		game.key("fire");
		assertEquals(14, CGame.m_curState);
		final OptionScreen options = OptionScreen.getInstance();
		final GameText text = GameText.getInstance();
		assertTrue(SoundPlayer.m_isSoundOn);
		// The expected text comes from GameText, so the check holds for whichever language was
		// loaded.
		assertEquals(text.getText(GameText.GAME_OPTION_ON), MenuRun.text(options, "content"));

		game.key("fire");
		assertFalse(SoundPlayer.m_isSoundOn);
		assertFalse(SoundPlayer.m_isMusicOn);
		assertEquals(text.getText(GameText.GAME_OPTION_OFF), MenuRun.text(options, "content"));
		// The point (16, 307) is the lower left corner of the 480x320 game space, where the OK
		// button sits.
		game.tap(16, 307);
		assertTrue(SoundPlayer.m_isSoundOn);
		assertEquals(text.getText(GameText.GAME_OPTION_ON), MenuRun.text(options, "content"));

		game.key("back");
		assertEquals(2, CGame.m_curState);
	}
}
