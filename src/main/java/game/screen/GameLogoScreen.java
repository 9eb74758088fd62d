/*
 * Shows the logo image centred on black for 50 logic ticks, then switches to the main menu. The
 * image is loaded in init and released in exit.
 */
package game.screen;

import game.CGame;
import game.CTools;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

public class GameLogoScreen implements IScreen {

	private Image logo;

	private int index;

	public GameLogoScreen() {

	}

	public void doLogic() {
		index++;
		if (index >= 50) {
			CGame.setGameState(GST_MAIN_MENU);
		}
	}

	public void exit() {
		logo = null;
	}

	public void init() {
		logo = CTools.loadImage("logo00");
	}

	public void paintScreen(Graphics g) {
		CGame.cls(g, COLOR_BLACK);
		// Anchor 3 centres the image on the screen.
		g.drawImage(logo, S_WIDTH_HALF, S_HEIGHT_HALF,
				3);
	}

	public void pointLogic(int px, int py, byte type) {
	}

}
