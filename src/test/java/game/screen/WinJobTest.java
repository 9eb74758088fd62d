package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import game.CGame;
import game.LevelDriver;
import game.LevelEnd;
import game.Recorder;
import game.util.GameText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * Winning level 1, 2 and then 3: when the last wave is gone the win screen counts up the score;
 * the next level and this level's challenge mode are unlocked; level 1's first win tells of the
 * challenge mode before it announces its record; a better earlier best stays, a new best is kept
 * and announced; next opens the next level, return goes to the main menu. (The enemies are struck
 * down as they come and the waits are short, to keep it quick.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WinJobTest {

	private GameDriver game;

	@Test
	public void winUnlockKeepTheBestNextAndReturn() throws Exception {
		game = LevelDriver.launchToMenu(null);
		// level 1, its dialog and tutorial passed: the hint first, then the new record
		LevelDriver.openLevel(game, 0);
		LevelDriver.passDialog(game);
		game.tap(219, 300);
		game.tap(176, 176);
		win();
		game.frames(8);
		assertNotNull(field("dChalOpened"));
		assertNull(field("dialog"));
		game.tap(135, 215);
		game.frames(2);
		assertNull(field("dChalOpened"));
		assertNotNull(field("dialog"));
		game.tap(135, 215);
		assertNull(field("dialog"));

		// next: level 2
		next();
		assertEquals(1, CGame.curLevelID);
		LevelDriver.passDialog(game);
		assertEquals(0, Recorder.record[2][0]);
		assertEquals(0, Recorder.record[1][1]);
		// an earlier, better best of level 2
		Recorder.record[1][2] = 99999;

		int total = win();
		assertEquals(1, Recorder.record[2][0]);
		assertEquals(1, Recorder.record[1][1]);
		assertEquals(99999, Recorder.record[1][2]);
		game.frames(20);
		assertNull(field("dialog"));

		// next: level 3
		next();
		assertEquals(2, CGame.curLevelID);
		assertEquals(0, CGame.curWave);

		total = win();
		assertEquals(total, Recorder.record[2][2]);
		assertEquals(1, Recorder.record[3][0]);
		game.frames(20);
		assertNotNull(field("dialog"));
		game.tap(135, 215);
		assertNull(field("dialog"));
		// return: the main menu
		game.tap(315, 286);
		for (int i = 0; i < 100 && CGame.m_curState != 2; i++) {
			game.frame();
		}
		assertEquals(2, CGame.m_curState);
	}

	/** Next, and frames until the next level is in play. */
	private void next() {
		game.tap(165, 286);
		for (int i = 0; i < 300 && CGame.m_curState != 4; i++) {
			game.frame();
		}
		assertEquals(4, CGame.m_curState);
	}

	/**
	 * Plays the level to its end, striking down each enemy as it comes out; returns the total the
	 * win screen shows once it has counted up.
	 */
	private int win() throws Exception {
		for (int i = 0; i < 2000 && CGame.m_curState == 4; i++) {
			LevelEnd.strikeFrame(game);
		}
		assertEquals(6, CGame.m_curState);
		assertEquals(CGame.curLvlWaveCount, CGame.curWave);
		assertEquals(20, CGame.curLvlCount);
		final int total = 20 * 100 + CGame.curLvlScore + CGame.curLvlMoney * 5 + 500;
		// the lines count up: first the lives, at last the total
		game.frames(8);
		assertTrue(text("peopleTb").startsWith(GameText.getInstance().getText("GAME_WIN_SAVED")));
		assertEquals("", text("scoreTb"));
		game.frames(32);
		assertEquals(GameText.getInstance().getText("GAME_WIN_TOTAL") + " " + total, text("scoreTb"));
		return total;
	}

	private static Object field(String name) throws Exception {
		return LevelEnd.field(GameWinScreen.getInstance(), name);
	}

	private static String text(String name) throws Exception {
		return LevelEnd.text(GameWinScreen.getInstance(), name);
	}
}
