package game.screen;

import static org.junit.Assert.assertEquals;

import game.CGame;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import renbera.host.GameDriver;

/**
 * Plays the game up to its menus the way a player does, for the job tests of the menu screens.
 */
final class MenuRun {

	/** The rows of the language names: a tap on (240, LANGUAGE_Y[i]) takes language i. */
	static final int[] LANGUAGE_Y = { 105, 127, 149, 171, 193 };

	private MenuRun() {
	}

	/**
	 * Starts the app with an empty records folder and waits, as a player would, for the language
	 * screen.
	 */
	static GameDriver launch(File records) throws IOException {
		final GameDriver game = new GameDriver();
		game.launch(records);
		waitFor(game, 17);
		return game;
	}

	/**
	 * Starts the app and takes language lang with a tap: the main menu is then shown.
	 */
	static GameDriver toMainMenu(File records, int lang) throws IOException {
		final GameDriver game = launch(records);
		game.tap(240, LANGUAGE_Y[lang]);
		waitFor(game, 2);
		return game;
	}

	/** Frames until the game is in the state (loading runs on a thread of its own). */
	static void waitFor(GameDriver game, int state) {
		for (int i = 0; i < 600 && CGame.m_curState != state; i++) {
			game.frame();
		}
		assertEquals(state, CGame.m_curState);
	}

	/** A field of a screen, private ones too. */
	static Object field(Object screen, String name) {
		try {
			final Field f = screen.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(screen);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The text that a text box of a screen shows. */
	static String text(Object screen, String box) {
		return ((com.valvotia.ui.TextBoxEx) field(screen, box)).mText;
	}

	/**
	 * True when a screen colour is the art list colour rgb, give or take the screen's rounding.
	 */
	static boolean near(int argb, int rgb) {
		for (int shift = 0; shift <= 16; shift += 8) {
			if (Math.abs((argb >> shift & 0xFF) - (rgb >> shift & 0xFF)) > 12) {
				return false;
			}
		}
		return true;
	}
}
