package game.screen;

import static org.junit.Assert.assertEquals;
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
 * The main menu: up and down move the highlight and wrap, fire opens the entry; a first tap
 * highlights an entry and a second one opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMenuJobTest {

	/** A point inside each entry (Play, Options, Help, About, Quit), left of its word. */
	private static final int[][] ENTRY = { { 345, 135 }, { 345, 185 }, { 350, 225 }, { 350, 262 },
			{ 350, 300 } };
	/** The highlight's colour. */
	private static final int HIGHLIGHT = 0x7A1E1E;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void keysAndTapsMoveAndOpen() throws Exception {
		final GameDriver game = MenuRun.toMainMenu(tmp.newFolder("records"), 0);
		assertHighlight(game, 0);
		game.key("up");
		assertHighlight(game, 4);
		game.key("down");
		assertHighlight(game, 0);
		game.key("down");
		assertHighlight(game, 1);

		game.tap(400, 262);
		assertEquals(2, CGame.m_curState);
		assertHighlight(game, 3);
		game.tap(400, 262);
		assertEquals("the second tap opens About", 10, CGame.m_curState);

		game.key("back");
		assertEquals(2, CGame.m_curState);
		game.key("up");
		game.key("fire");
		assertEquals("fire opens Help", 9, CGame.m_curState);
	}

	private static void assertHighlight(GameDriver game, int entry) {
		for (int i = 0; i < ENTRY.length; i++) {
			assertEquals("entry " + i, i == entry, MenuRun.near(game.pixel(ENTRY[i][0], ENTRY[i][1]), HIGHLIGHT));
		}
	}
}
