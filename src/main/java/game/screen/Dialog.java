/*
 * Holds a popup frame and one message text box. It keeps no state of its own, so the owning screen
 * paints it and polls its two key checks each frame.
 */
package game.screen;

import com.valvotia.font.EngFont;
import com.valvotia.ui.AniBox;
import com.valvotia.ui.TextBoxEx;

import game.key.CKey;

import renbera.lcdui.Graphics;

public class Dialog {

	private AniBox dialogBox;

	private TextBoxEx contentTb;

	private String content;

	public Dialog(String ctn) {
		dialogBox = new AniBox(dFormID.Form_tanchu, dFormID.B_tanchu_ab_tanchu);
		contentTb = new TextBoxEx(dFormID.Form_tanchu, dFormID.B_tanchu_tb_tishi);
		content = ctn;
		contentTb.setType(EngFont.FONT_NORMAL);
		contentTb.SetText(content);
	}

	/**
	 * Key code 20480 here and 8192 in isPressCancal are the only keys this popup reports; the
	 * caller decides what they do.
	 */
	public boolean isPressOK() {
		return CKey.isKeyPressed(20480);
	}

	public boolean isPressCancal() {
		return CKey.isKeyPressed(8192);
	}

	public void paint(Graphics g) {
		dialogBox.paint(g);
		contentTb.paint(g);
	}

}
