package renbera.midlet.zombieblitz;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import game.CMIDlet;
import renbera.lcdui.Display;
import renbera.lcdui.DisplayImpl;

/**
 * The Activity: it starts the MIDlet and shows its DisplayImpl. The surface callbacks then drive
 * showing and hiding the game.
 */
public class ZombieBlitz extends Activity {

	public static ZombieBlitz instance;

	/** The size of the drawing surface in pixels, onto which the 480x320 game space is scaled. */
	public int displayWidth;
	public int displayHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// Landscape: the longer side is the width. surfaceChanged gives the real size later.
		final DisplayMetrics dm = getResources().getDisplayMetrics();
		displayWidth = Math.max(dm.widthPixels, dm.heightPixels);
		displayHeight = Math.min(dm.widthPixels, dm.heightPixels);

		final CMIDlet midlet = new CMIDlet();
		midlet.startApp();

		final DisplayImpl view = Display.getDisplay(midlet).getDisplayImpl();
		// A SurfaceView starts with willNotDraw set; without this, postInvalidate never reaches
		// onDraw and the game never runs a frame.
		view.setWillNotDraw(false);
		setContentView(view);
		view.requestFocus();
	}

	/**
	 * Called by DisplayImpl when the surface size changes. A back buffer of another size is
	 * dropped so that the next frame builds it anew.
	 */
	public void onSizeChanged(int width, int height) {
		displayWidth = width;
		displayHeight = height;
		final DisplayImpl view = DisplayImpl.getInstance();
		if (view != null && view.sMainBackImage != null
				&& (view.sMainBackImage.getWidth() != width || view.sMainBackImage.getHeight() != height)) {
			view.sMainBackImage = null;
		}
	}
}
