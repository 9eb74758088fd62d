package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.CGame;
import game.Recorder;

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
 * Play with no saved record: a new record with only level 1 open, then the level screen: the
 * keys and arrow taps browse the 12 levels and switch the mode, a locked level shows the lock,
 * the lines and tower icons follow; back returns to the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelSelectJobTest {

	/** The lock's colour (art list), seen at the middle of the map. */
	private static final int LOCK = 0xD2A032;
	/** The third tower icon's place: level 1 shows two icons, level 2 three (the third green). */
	private static final int ICON3_X = 290;
	private static final int ICON_Y = 270;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void browseLevelsAndModes() throws Exception {
		final GameDriver game = MenuRun.toMainMenu(tmp.newFolder("records"), 0);
		game.tap(396, 144);
		game.tap(396, 144);
		game.frame();
		assertEquals(12, CGame.m_curState);
		assertEquals(12, Recorder.record.length);
		for (int i = 0; i < Recorder.record.length; i++) {
			assertEquals("story open: level " + (i + 1), i == 0 ? 1 : 0, Recorder.record[i][0]);
			assertEquals("challenge open: level " + (i + 1), 0, Recorder.record[i][1]);
		}
		final LevelSelectScreen levels = LevelSelectScreen.getInstance();
		assertEquals(0, CGame.curLevelID);
		assertFalse(MenuRun.near(game.pixel(240, 162), LOCK));
		assertFalse(MenuRun.near(game.pixel(ICON3_X, ICON_Y), 0x2EB84A));

		game.key("up");
		assertEquals("stops at the first level", 0, CGame.curLevelID);
		game.key("down");
		assertEquals(1, CGame.curLevelID);
		assertEquals("Level 2", MenuRun.text(levels, "lvlTb"));
		assertEquals("Best score 0", MenuRun.text(levels, "scoreTb"));
		assertTrue("level 2 is locked", MenuRun.near(game.pixel(240, 162), LOCK));
		assertTrue("level 2 offers three towers", MenuRun.near(game.pixel(ICON3_X, ICON_Y), 0x2EB84A));
		game.tap(240, 245);
		assertEquals(2, CGame.curLevelID);
		game.tap(240, 76);
		assertEquals(1, CGame.curLevelID);

		game.key("right");
		assertEquals(1, CGame.curMode);
		assertEquals("Challenge", MenuRun.text(levels, "modeText"));
		game.tap(140, 298);
		assertEquals(0, CGame.curMode);
		assertEquals("Story", MenuRun.text(levels, "modeText"));

		for (int i = 0; i < 11; i++) {
			game.key("down");
		}
		assertEquals("stops at the last level", 11, CGame.curLevelID);
		assertEquals("Level 12", MenuRun.text(levels, "lvlTb"));

		// the difficulty screen paints and takes down and up; back returns to the level screen
		CGame.setGameState(13);
		game.key("down");
		game.key("up");
		game.key("back");
		assertEquals(12, CGame.m_curState);

		game.key("back");
		assertEquals(2, CGame.m_curState);
	}
}
