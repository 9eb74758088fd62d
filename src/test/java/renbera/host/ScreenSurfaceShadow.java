/*
 * The display surface stand-in of the start: under Robolectric a SurfaceView has no surface, so
 * this shadow gives every SurfaceView (the game's DisplayImpl) a holder whose canvas draws into a
 * screen bitmap. GameDriver shows and hides that surface the way a device does.
 */
package renbera.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class ScreenSurfaceShadow extends ShadowSurfaceView {

	private final ScreenHolder holder = new ScreenHolder();

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	/**
	 * A surface over a screen bitmap. While shown, each lock hands out a new Canvas over the
	 * screen (the view scales each locked canvas, so one Canvas reused would scale twice). As on
	 * a device, a surface that is still locked gives null until it is unlocked.
	 */
	public static class ScreenHolder implements SurfaceHolder {

		private final List<Callback> callbacks = new ArrayList<Callback>();
		private Bitmap screen;
		private boolean shown;
		private boolean locked;

		/**
		 * The surface appears at the given size: surfaceCreated, then surfaceChanged.
		 */
		public void show(int width, int height) {
			if (screen == null || screen.getWidth() != width || screen.getHeight() != height) {
				screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			}
			shown = true;
			for (Callback c : new ArrayList<Callback>(callbacks)) {
				c.surfaceCreated(this);
			}
			for (Callback c : new ArrayList<Callback>(callbacks)) {
				c.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
			}
		}

		/**
		 * The surface goes away: locks give null until it is shown again.
		 */
		public void hide() {
			shown = false;
			for (Callback c : new ArrayList<Callback>(callbacks)) {
				c.surfaceDestroyed(this);
			}
		}

		public Bitmap getScreen() {
			return screen;
		}

		@Override
		public void addCallback(Callback callback) {
			if (!callbacks.contains(callback)) {
				callbacks.add(callback);
			}
		}

		@Override
		public void removeCallback(Callback callback) {
			callbacks.remove(callback);
		}

		@Override
		public boolean isCreating() {
			return false;
		}

		@Override
		public void setType(int type) {
		}

		@Override
		public void setFixedSize(int width, int height) {
		}

		@Override
		public void setSizeFromLayout() {
		}

		@Override
		public void setFormat(int format) {
		}

		@Override
		public void setKeepScreenOn(boolean screenOn) {
		}

		@Override
		public Canvas lockCanvas() {
			if (!shown || locked) {
				return null;
			}
			locked = true;
			return new Canvas(screen);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			locked = false;
		}

		@Override
		public Rect getSurfaceFrame() {
			return screen == null ? new Rect() : new Rect(0, 0, screen.getWidth(), screen.getHeight());
		}

		@Override
		public Surface getSurface() {
			return null;
		}
	}
}
