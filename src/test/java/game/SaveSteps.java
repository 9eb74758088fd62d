package game;

import static org.junit.Assert.assertEquals;

import renbera.host.GameDriver;

/**
 * The player's steps around a saved level: leaving it through the game menu, and Play on the
 * main menu.
 */
final class SaveSteps {

	private SaveSteps() {
	}

	/**
	 * In the open game menu: Return (the first tap highlights it, the second chooses it), the
	 * dialog's OK, and frames until the main menu is back.
	 */
	static void returnToMainMenu(GameDriver game) {
		assertEquals(7, CGame.m_curState);
		game.tap(240, 198);
		game.tap(240, 198);
		game.tap(135, 216);
		for (int i = 0; i < 300 && CGame.m_curState != 2; i++) {
			game.frame();
		}
		assertEquals(2, CGame.m_curState);
	}

	/**
	 * Play on the main menu, with a saved level: the continue dialog opens.
	 */
	static void play(GameDriver game) {
		assertEquals(2, CGame.m_curState);
		game.tap(396, 144);
		game.frames(2);
		assertEquals(2, CGame.m_curState);
	}
}
