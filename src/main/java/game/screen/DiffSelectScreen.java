/*
 * Lets the player pick one of three difficulties with key codes 1 and 2. Key code 20480 stores the
 * choice in CGame.curDiff and starts the level load, and 8192 returns to level selection. The
 * frame's animation sequence follows the selected index.
 */
package game.screen;

import com.valvotia.ui.AniBox;
import com.valvotia.ui.TextBoxEx;

import game.CGame;
import game.key.CKey;

import renbera.lcdui.Graphics;

public class DiffSelectScreen implements IScreen {

	private static final int LENGTH = 3;

	private static DiffSelectScreen instance;

	/**
	 * The boxes of form 1; ui.bin defines no block of that form, so they draw nothing.
	 */
	private TextBoxEx easyBox = new TextBoxEx(dFormID.Form_moshi, 2);

	private TextBoxEx normalBox = new TextBoxEx(dFormID.Form_moshi, 3);

	private TextBoxEx hardBox = new TextBoxEx(dFormID.Form_moshi, 4);

	private AniBox diffBox = new AniBox(dFormID.Form_moshi, 1);

	private byte opIndex;

	private DiffSelectScreen() {
	}

	public static DiffSelectScreen getInstance() {
		if (instance == null) {
			instance = new DiffSelectScreen();
		}
		return instance;
	}

	public void doLogic() {
		if (CKey.isKeyPressed(20480)) {
			CGame.curDiff = opIndex;
			CGame.setGameState(GST_GAME_LOAD);
		} else if (CKey.isKeyPressed(8192)) {
			CGame.setGameState(GST_LEVEL_SELECT);
		} else if (CKey.isKeyPressed(1)) {
			// Moving past either end wraps. From 0, code 1 gives -1 and then LENGTH - 1 = 2; from
			// 2, code 2 gives 3 and then 0.
			opIndex--;
			if (opIndex < 0) {
				opIndex = LENGTH - 1;
			}
			diffBox.SetAniPlaySquenceId(opIndex);
		} else if (CKey.isKeyPressed(2)) {
			opIndex++;
			if (opIndex >= LENGTH) {
				opIndex = 0;
			}
			diffBox.SetAniPlaySquenceId(opIndex);
		}
	}

	public void exit() {

	}

	/**
	 * Only the index is reset here, and pointLogic is empty, so this screen ignores touch input.
	 */
	public void init() {
		opIndex = 0;
	}

	public void paintScreen(Graphics g) {
		CGame.cls(g, COLOR_BLACK);
		diffBox.paint(g);
		easyBox.paint(g);
		normalBox.paint(g);
		hardBox.paint(g);
	}

	public void pointLogic(int px, int py, byte type) {
	}

}
