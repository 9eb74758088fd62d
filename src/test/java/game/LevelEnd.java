package game;

import com.valvotia.res.ResLoader;
import com.valvotia.ui.TextBoxEx;

import game.object.CObject;
import game.object.Enemy;

import java.lang.reflect.Field;

import renbera.host.GameDriver;

/**
 * Helpers for the tests that play a level to its end: a quick way through the waves, and the
 * result screens' fields.
 */
public final class LevelEnd {

	private LevelEnd() {
	}

	/**
	 * One frame in which the next wave comes at once and every walking enemy is struck down: its HP
	 * goes to 0 and the game lets it die and pay.
	 */
	public static void strikeFrame(GameDriver game) {
		LevelDriver.shortWait(1);
		for (int s = CGame.activeActorsListHead; s >= 0; s = CGame.nextActorShellID[s]) {
			final CObject o = CGame.m_actorShells[s];
			if (ResLoader.classAIIDs[o.m_classID] == 10 && o.m_currentState == 1) {
				((Enemy) o).changeHp(-o.m_actorProperty[Enemy.PRO_HP]);
			}
		}
		game.frame();
	}

	/** A private field of a screen. */
	public static Object field(Object screen, String name) throws Exception {
		final Field f = screen.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(screen);
	}

	/** The text of a screen's text box, "" when it has none. */
	public static String text(Object screen, String name) throws Exception {
		final String t = ((TextBoxEx) field(screen, name)).mText;
		return t == null ? "" : t;
	}
}
