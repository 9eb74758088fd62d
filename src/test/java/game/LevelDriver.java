package game;

import static org.junit.Assert.assertEquals;

import game.object.Enemy;

import java.io.File;
import java.io.IOException;

import renbera.host.GameDriver;

/**
 * Brings a launched game quickly to a level in play, for the tests whose job starts there. The
 * way a player opens a level (level screen, story, loading) is itself tested in OpenLevelJobTest;
 * here the level is chosen and unlocked directly on the level screen.
 */
public final class LevelDriver {

	private LevelDriver() {
	}

	/**
	 * Starts the app (with the records folder's files, if any) and waits for the language
	 * screen, then picks English: the main menu.
	 */
	public static GameDriver launchToMenu(File records) throws IOException {
		final GameDriver game = new GameDriver();
		game.launch(records);
		for (int i = 0; i < 600 && CGame.m_curState != 17; i++) {
			game.frame();
		}
		game.tap(240, 105);
		game.frames(2);
		assertEquals(2, CGame.m_curState);
		return game;
	}

	/**
	 * From the main menu (Play) or the level screen: the level unlocked and chosen on the level
	 * screen, fire, the story skipped, and frames until the level is in play.
	 */
	public static void openLevel(GameDriver game, int level) {
		if (CGame.m_curState == 2) {
			game.key("fire");
		}
		assertEquals(12, CGame.m_curState);
		CGame.curLevelID = level;
		Recorder.record[level][CGame.curMode] = 1;
		game.key("fire");
		if (CGame.m_curState == 16) {
			game.key("back");
		}
		for (int i = 0; i < 300 && CGame.m_curState != 4; i++) {
			game.frame();
		}
		assertEquals(4, CGame.m_curState);
		game.frames(2);
	}

	/**
	 * Closes the level's opening dialog (levels 1 and 2) with fire presses.
	 */
	public static void passDialog(GameDriver game) {
		for (int i = 0; i < 10 && CGame.isInScript; i++) {
			game.key("fire");
		}
	}

	/**
	 * Shortens the wait before the next wave to n frames.
	 */
	public static void shortWait(int n) {
		Enemy.waitTime = n;
	}

	/**
	 * The screen point of a map cell's centre, for taps.
	 */
	public static int cellX(int cx) {
		return cx * 32 + 16 - Camera.cameraLeft;
	}

	public static int cellY(int cy) {
		return cy * 32 + 16 - Camera.cameraTop;
	}
}
