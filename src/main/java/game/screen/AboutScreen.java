/*
 * Shows a fixed about page. A lazily built singleton holds an animated frame and two text boxes
 * whose strings come from GameText, and paints them over a black screen. It returns to the main
 * menu on key code 8192 or on a tap.
 */
package game.screen;

import com.valvotia.font.EngFont;
import com.valvotia.ui.AniBox;
import com.valvotia.ui.TextBoxEx;

import game.CGame;
import game.CTools;
import game.key.CKey;
import game.util.GameText;

import renbera.lcdui.Graphics;

public class AboutScreen implements IScreen {

	private static AboutScreen instance;

	private AniBox aboutBox;

	private TextBoxEx title;

	private TextBoxEx content;

	/**
	 * All widgets are built once here, so the page keeps whatever strings GameText returned the
	 * first time it was used.
	 */
	private AboutScreen() {
		aboutBox = new AniBox(dFormID.Form_guanyu, dFormID.B_guanyu_ab_about);
		title = new TextBoxEx(dFormID.Form_guanyu, dFormID.B_guanyu_tb_about);
		title.setType(EngFont.FONT_TITLE);
		title.SetText(GameText.getInstance().getText("ABOUT_TITLE"));
		content = new TextBoxEx(dFormID.Form_guanyu, dFormID.B_guanyu_tb_introduce);
		content.SetText(GameText.getInstance().getText("ABOUT_CONTENT"));
		content.useCustom = true;
		content.SetColor(COLOR_YELLOW);
	}

	public static AboutScreen getInstance() {
		if (instance == null) {
			instance = new AboutScreen();
		}
		return instance;
	}

	public void doLogic() {
		if (CKey.isKeyPressed(8192)) {
			CGame.setGameState(GST_MAIN_MENU);
		}
	}

	public void exit() {

	}

	public void init() {

	}

	public void paintScreen(Graphics g) {
		CGame.cls(g, COLOR_BLACK);
		aboutBox.paint(g);
		title.paint(g);
		content.paint(g);

	}

	/**
	 * Only a press inside sureRect[1] counts; other touch types and positions are ignored.
	 */
	public void pointLogic(int px, int py, byte type) {
		if (type == POINT_PRESS) {
			if (CTools.isPointInRect(px, py, sureRect[1])) {
				CGame.setGameState(GST_MAIN_MENU);
			}
		}
	}

}
