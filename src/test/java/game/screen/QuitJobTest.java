/*
 * Checks the main menu's quit confirmation. Up wraps the highlight to Quit, and fire sets
 * MainMenuScreen's private quitGame flag, which is read by reflection. A tap at (345, 216) clears
 * the flag and keeps the app in state 2. After fire again, a tap at (135, 216) makes the game
 * close its Activity.
 */
package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.CGame;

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
 * Quit asks first: Cancel returns to the menu, OK closes the Activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuitJobTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void cancelThenOk() throws Exception {
		final GameDriver game = MenuRun.toMainMenu(tmp.newFolder("records"), 0);
		final MainMenuScreen menu = MainMenuScreen.getInstance();
		game.key("up");
		game.key("fire");
		assertEquals(true, MenuRun.field(menu, "quitGame"));
		game.tap(345, 216);
		assertEquals(false, MenuRun.field(menu, "quitGame"));
		// These frames run before the state is checked, once the dialog is gone.
		game.frames(3);
		assertEquals(2, CGame.m_curState);
		assertFalse(game.isFinished());

		// Nothing moved the highlight off Quit, so fire alone asks again.
		game.key("fire");
		assertEquals(true, MenuRun.field(menu, "quitGame"));
		game.tap(135, 216);
		// The game's own thread sees the end and closes the Activity on the UI thread.
		for (int i = 0; i < 100 && !game.isFinished(); i++) {
			// The sleep lets the game's own thread run; 100 rounds of 20 ms give it about two
			// seconds.
			Thread.sleep(20);
			game.frame();
		}
		assertTrue(game.isFinished());
	}
}
