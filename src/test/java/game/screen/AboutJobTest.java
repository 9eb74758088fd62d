/*
 * Drives the game to the main menu with its own records folder, moves the selection up twice and
 * fires, then expects state 10 with the title "Acerca de" and a content text equal to the game's
 * about text. A tap at (465, 306) must bring back state 2, the main menu.
 */
package game.screen;

import static org.junit.Assert.assertEquals;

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
 * About shows the about text; the Back corner returns to the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutJobTest {

	/**
	 * A new empty folder for each run, passed as the records folder, so no saved progress from
	 * another test carries over.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void aboutTextThenBack() throws Exception {
		final GameDriver game = MenuRun.toMainMenu(tmp.newFolder("records"), 4);
		game.key("up");
		game.key("up");
		// Two ups from where the menu starts land on About; the state check just below proves it.
		game.key("fire");
		assertEquals(10, CGame.m_curState);
		final AboutScreen about = AboutScreen.getInstance();
		assertEquals("Acerca de", MenuRun.text(about, "title"));
		assertEquals(GameText.getInstance().getText(GameText.ABOUT_CONTENT), MenuRun.text(about, "content"));

		// The Back corner sits at the bottom right, so this tap goes there rather than through a
		// key.
		game.tap(465, 306);
		assertEquals(2, CGame.m_curState);
	}
}
