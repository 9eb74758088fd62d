package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.key.CKey;
import game.util.PathUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * After its dialog, level 1 walks through the tutorial: the finger points at the first tower of
 * the bar, then at a free cell; taps elsewhere do nothing, the right taps pick the tower and plant
 * it, and play goes on. Once saved, the tutorial is not shown again when the level is replayed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TutorialJobTest {

	/** The finger's colour. */
	private static final int FINGER = 0xFFE0B0;

	@Test
	public void levelOneTeachesPlanting() throws Exception {
		final GameDriver game = LevelDriver.launchToMenu(null);
		LevelDriver.openLevel(game, 0);
		for (int page = 0; page < 5; page++) {
			assertFalse(CKey.m_isKeyLocked);
			game.key("fire");
		}
		assertTrue(CKey.m_isKeyLocked);
		assertTrue(CKey.isShowHint);
		assertTrue(LevelDialogJobTest.isNear(FINGER, game.pixel(219, 250)));

		// Taps off the step do nothing: the cell of the next step, and the game menu's corner.
		final int money = CGame.curLvlMoney;
		game.tap(176, 176);
		game.tap(10, 310);
		assertEquals(0, CKey.m_hintStringID);
		assertEquals(4, CGame.m_curState);
		assertEquals(0, Cursor.getInstance().curState);

		// Step 0, the first tower of the bar: it is picked, as in play.
		game.tap(219, 300);
		assertEquals(1, CKey.m_hintStringID);
		assertEquals(1, Cursor.getInstance().curState);
		assertTrue(LevelDialogJobTest.isNear(FINGER, game.pixel(175, 128)));

		// Step 1, the free cell (5, 5): the tower is planted there, and the tutorial ends.
		game.tap(176, 176);
		assertFalse(CKey.m_isKeyLocked);
		assertFalse(CKey.isShowHint);
		assertEquals(1, PathUtil.getInstance().getMap(5, 5));
		assertTrue(CGame.curLvlMoney < money);
		game.frames(2);
		assertFalse(CGame.isInScript);
		assertEquals(1, Script.systemVariates[0]);
		LevelDriver.shortWait(3);
		game.frames(20);
		assertTrue("no wave after the tutorial", CGame.curWave >= 1);

		// Back to the main menu, which saves; a new start of the app has no quest variables until
		// Play loads the record.
		game.tap(10, 310);
		SaveSteps.returnToMainMenu(game);
		Script.loadQuestVar();
		SaveSteps.play(game);
		// The record offers the unfinished level; a new game of level 1 is chosen instead.
		game.key("back");
		assertEquals(12, CGame.m_curState);
		game.key("fire");
		if (CGame.m_curState == 16) {
			game.key("back");
		}
		for (int i = 0; i < 300 && CGame.m_curState != 4; i++) {
			game.frame();
		}
		game.frames(3);
		assertEquals(0, CGame.curLevelID);
		assertFalse(CGame.isInScript);
		assertFalse(CKey.isShowHint);
	}
}
