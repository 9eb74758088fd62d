/*
 * Pause menu drawn over the level scene, with three entries: continue, restart, and return to the
 * main menu. Keys and taps move opIndex and run confirm. Choosing the main menu sets
 * returnToMainMenu, which shows a confirmation Dialog and sends all input to it until it is
 * accepted or dismissed. Accepting saves through Recorder, destroys the level and switches to
 * GST_TEAM_LOGO.
 */
package game.screen;

import com.valvotia.font.EngFont;
import com.valvotia.mdl.ani.AniData;
import com.valvotia.mdl.map.MapDraw;
import com.valvotia.res.ResLoader;
import com.valvotia.ui.AniBox;
import com.valvotia.ui.TextBoxEx;

import game.CGame;
import game.CTools;
import game.Camera;
import game.Cursor;
import game.Recorder;
import game.key.CKey;
import game.util.GameText;
import game.util.PathUtil;

import renbera.lcdui.Graphics;

public class GameMenuScreen implements IScreen {

	private static final int RESTART = 1;

	private static final int CONTINUE = 0;

	private static final int POINT_OK = 3;

	private static final int POINT_CANCEL = 4;

	private static final int MAIN_MENU = 2;

	private AniBox menuBox;

	private TextBoxEx continueBox;

	private TextBoxEx restartBox;

	private TextBoxEx returnBox;

	/**
	 * Created on the first main menu choice and set to null in exit, so the next visit builds a
	 * new one.
	 */
	private Dialog d;

	private int opIndex;    // button index, 0, 1, 2

	private boolean returnToMainMenu;

	private static GameMenuScreen instance;

	private GameMenuScreen() {
		menuBox = new AniBox(dFormID.Form_caidan, dFormID.B_caidan_ab_caidan);
		menuBox.SetAniPlayFlag(1);
		continueBox = new TextBoxEx(dFormID.Form_caidan, dFormID.B_caidan_tb_continue);
		continueBox.SetVisble(true);
		continueBox.setType(EngFont.FONT_NORMAL);
		continueBox.SetText(GameText.getInstance().getText(
				"GAME_MENU_CONTINUE"));

		restartBox = new TextBoxEx(dFormID.Form_caidan, dFormID.B_caidan_tb_restart);
		restartBox.SetVisble(true);
		restartBox.setType(EngFont.FONT_NORMAL);
		restartBox.SetText(GameText.getInstance().getText(
				"GAME_MENU_RESTART"));

		returnBox = new TextBoxEx(dFormID.Form_caidan, dFormID.B_caidan_tb_back);
		returnBox.SetVisble(true);
		returnBox.setType(EngFont.FONT_NORMAL);
		returnBox.SetText(GameText.getInstance().getText(
				"GAME_MENU_MAINMENU"));
	}

	public static GameMenuScreen getInstance() {
		if (instance == null) {
			instance = new GameMenuScreen();
		}
		return instance;

	}

	public void doLogic() {
		// While the dialog is up, keys reach only the dialog, and 8192 closes it instead of
		// resuming play.
		if (returnToMainMenu) {
			if (d.isPressOK()) {
				Recorder.save(true);
				CGame.destroyLevel(true);
				CGame.setGameState(GST_TEAM_LOGO);
			} else if (d.isPressCancal()) {
				returnToMainMenu = false;
			}
		} else {
			// Codes 1 and 2 cycle opIndex through 0 to 2 with wrap (from 0, code 1 moves to 2),
			// and the menu animation sequence follows the index.
			if (CKey.isKeyPressed(1)) {
				opIndex--;
				if (opIndex < 0) {
					opIndex = 2;
				}
				menuBox.SetAniPlaySquenceId(opIndex);
			} else if (CKey.isKeyPressed(2)) {
				opIndex++;
				if (opIndex > 2) {
					opIndex = 0;
				}
				menuBox.SetAniPlaySquenceId(opIndex);
			} else if (CKey.isKeyPressed(20480)) {
				confirm();
			} else if (CKey.isKeyPressed(8192)) {
				CGame.setGameState(GST_GAME_RUN);
			}
		}
	}

	/**
	 * Acts on opIndex, whose values are the same CONTINUE, RESTART and MAIN_MENU used in the touch
	 * table.
	 */
	private void confirm() {
		switch (opIndex) {
		case CONTINUE:
			CGame.setGameState(GST_GAME_RUN);
			break;
		case RESTART:
			// Restart rebuilds the level in place without reloading it: path, enemy data, waves
			// and level state are reset before play resumes, and the cursor is reset last.
			PathUtil.getInstance().init();
			CGame.getLvlEnemyData();
			CGame.initWave();
			CGame.initLevel();
			CGame.setGameState(GST_GAME_RUN);
			Cursor.getInstance().init();
			break;
		case MAIN_MENU:
			returnToMainMenu = true;
			if (d == null) {
				d = new Dialog(GameText.getInstance().getText(
						"GAME_MENU_RETURN_CLUE"));
			}
			break;
		}
	}

	public void exit() {
		// Sets the level's animation images again when leaving, as paintScreen does before each
		// frame.
		AniData.setMlgs(ResLoader.aniMlgs);
		d = null;
	}

	public void init() {
		opIndex = 0;
		returnToMainMenu = false;
		menuBox.SetAniPlaySquenceId(opIndex);
	}

	public void paintScreen(Graphics g) {
		CGame.cls(g, COLOR_BLACK);

		// The level images are set before the map and actors are drawn, so the level scene appears
		// under the menu.
		AniData.setMlgs(ResLoader.aniMlgs);
		MapDraw.getInstance().paintMap(g, Camera.cameraLeft,
				Camera.cameraTop);

		CGame.sortAndPaintActors(g);
		CGame.drawUI(g);

		menuBox.paint(g);
		continueBox.paint(g);
		restartBox.paint(g);
		returnBox.paint(g);
		// The image is drawn top-left at y 292, so this 16x14 clip at y 306 shows only its rows 14
		// to 27. The whole screen is open again for the dialog.
		g.setClip(0, 306, 16, 14);
		g.drawImage(CGame.goldImg, 0, 292, 0x14);
		g.setClip(0, 0, S_WIDTH, S_HEIGHT);

		// The dialog is drawn last so it sits on top of the menu.
		if (returnToMainMenu) {
			d.paint(g);
		}

	}

	/**
	 * Touch targets. The first four values of each row go to CTools.isPointInRect and the fifth
	 * names the action. The last two rows confirm the current entry or resume play.
	 */
	private static int[][] point = { { 177, 131, 301, 155, CONTINUE },
			{ 177, 159, 301, 182, RESTART },
			{ 177, 186, 301, 210, MAIN_MENU },
			{ 119, 202, 154, 233, POINT_OK },
			{ 327, 202, 362, 233, POINT_CANCEL } };

	public void pointLogic(int px, int py, byte type) {
		if (returnToMainMenu) {
			if (type == POINT_PRESS) {
				// Dialog taps are tested against popSureRect: index 0 accepts and index 1
				// dismisses.
				if (CTools.isPointInRect(px, py, popSureRect[0])) {
					Recorder.save(true);
					CGame.destroyLevel(true);
					CGame.setGameState(GST_TEAM_LOGO);
				} else if (CTools.isPointInRect(px, py, popSureRect[1])) {
					returnToMainMenu = false;
				}
			}
		} else {
			if (type == POINT_PRESS) {
				for (int i = 0; i < point.length; i++) {
					if (CTools.isPointInRect(px, py, point[i])) {
						int op = point[i][4];
						if (op == CONTINUE || op == RESTART || op == MAIN_MENU) {
							// A tap on an unselected entry only selects it; a second tap on the
							// same entry confirms it.
							if (opIndex == op) {
								confirm();
							} else {
								opIndex = op;
								menuBox.SetAniPlaySquenceId(opIndex);
							}
						} else if (op == POINT_OK) {
							confirm();
						} else if (op == POINT_CANCEL) {
							CGame.setGameState(GST_GAME_RUN);
						}
					}
				}
			}
		}
	}
}
