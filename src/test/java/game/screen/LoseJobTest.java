package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valvotia.res.ResLoader;

import game.CGame;
import game.LevelDriver;
import game.LevelEnd;
import game.Recorder;
import game.object.CObject;
import game.util.GameText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * Losing level 2: when the last life is gone the house falls and the game-over screen counts up
 * the score, kept as the level's best; retry plays the level again from its start. A worse second
 * try leaves the best as it was, and return goes to the main menu. (Each try starts with one life,
 * so that the first enemy home ends it.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoseJobTest {

	private GameDriver game;

	@Test
	public void theHouseFallsTheScoreIsKeptRetryAndReturn() throws Exception {
		game = LevelDriver.launchToMenu(null);
		LevelDriver.openLevel(game, 1);
		LevelDriver.passDialog(game);
		final int money = CGame.curLvlMoney;

		lose();
		// lives 0*100 + score 0 + money*5
		final int total = money * 5;
		assertEquals(total, total());
		assertEquals(total, Recorder.record[1][2]);
		// a new best: the dialog says so, and OK closes it
		game.frames(10);
		assertNotNull(field("dialog"));
		game.tap(135, 215);
		assertNull(field("dialog"));

		// retry: the level from its start
		game.tap(165, 286);
		assertEquals(4, CGame.m_curState);
		assertEquals(20, CGame.curLvlCount);
		assertEquals(money, CGame.curLvlMoney);
		assertEquals(0, CGame.curWave);

		// a worse try (a tower bought, out of reach of the road): the best stays; return goes to
		// the main menu
		game.tap(CGame.towerX, 300);
		game.tap(LevelDriver.cellX(1), LevelDriver.cellY(7));
		assertEquals(money - 50, CGame.curLvlMoney);
		lose();
		assertTrue(total() < total);
		assertEquals(total, Recorder.record[1][2]);
		game.frames(10);
		assertNull(field("dialog"));
		game.tap(315, 286);
		for (int i = 0; i < 100 && CGame.m_curState != 2; i++) {
			game.frame();
		}
		assertEquals(2, CGame.m_curState);
	}

	/** One life left: the first enemy home takes it, the house falls, the game-over screen counts. */
	private void lose() throws Exception {
		CGame.curLvlCount = 1;
		LevelDriver.shortWait(1);
		final CObject house = house();
		int frames = 0;
		while (CGame.curLvlCount > 0 && frames++ < 900) {
			game.frame();
		}
		assertEquals(0, CGame.curLvlCount);
		game.frames(2);
		assertEquals(2, house.m_actionID);
		frames = 0;
		while (CGame.m_curState != 5 && frames++ < 100) {
			game.frame();
		}
		assertEquals(5, CGame.m_curState);
		// the lines count up: first the lives, at last the total
		game.frames(8);
		assertTrue(text("peopleTb").startsWith(GameText.getInstance().getText("GAME_WIN_SAVED")));
		assertEquals("", text("scoreTb"));
		game.frames(40);
	}

	private static CObject house() {
		for (int s = CGame.activeActorsListHead; s >= 0; s = CGame.nextActorShellID[s]) {
			if (ResLoader.classAIIDs[CGame.m_actorShells[s].m_classID] == 61) {
				return CGame.m_actorShells[s];
			}
		}
		throw new AssertionError("no house");
	}

	/** The total on the screen. */
	private static int total() throws Exception {
		final String prefix = GameText.getInstance().getText("GAME_WIN_TOTAL") + " ";
		assertTrue(text("scoreTb").startsWith(prefix));
		return Integer.parseInt(text("scoreTb").substring(prefix.length()));
	}

	private static Object field(String name) throws Exception {
		return LevelEnd.field(GameOverScreen.getInstance(), name);
	}

	private static String text(String name) throws Exception {
		return LevelEnd.text(GameOverScreen.getInstance(), name);
	}
}
