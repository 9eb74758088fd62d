package renbera.midlet.zombieblitz;

import android.content.Context;

/**
 * MIDP application base. The Android Activity ZombieBlitz hosts it and calls startApp.
 */
public abstract class MIDlet {

	/**
	 * The Android Context behind this MIDlet: the host Activity.
	 */
	public Context _getMidletBridge() {
		return ZombieBlitz.instance;
	}

	protected abstract void startApp();

	protected abstract void destroyApp(boolean unconditional);
}
