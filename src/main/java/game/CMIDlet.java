package game;

import com.valvotia.sound.SoundPlayer;

import renbera.lcdui.Display;
import renbera.midlet.zombieblitz.MIDlet;
import renbera.midlet.zombieblitz.ZombieBlitz;

public class CMIDlet extends MIDlet {

	public static CMIDlet midlet;

	public CMIDlet() {
		midlet = this;
	}

	/**
	 * The Display comes first: building it sets the resources that CGame loads its data from.
	 */
	public void startApp() {
		final Display display = Display.getDisplay(this);
		if (CGame.cGame == null) {
			new CGame();
		}
		display.setCurrent(CGame.cGame);
	}

	/**
	 * Called from the game thread when the player quits: stops the music and closes the Activity
	 * on the UI thread.
	 */
	public void destroyApp(boolean unconditional) {
		SoundPlayer.stopAllSound();
		final ZombieBlitz activity = ZombieBlitz.instance;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.finish();
			}
		});
	}
}
