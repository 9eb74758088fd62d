package renbera.lcdui;

import android.graphics.Bitmap;

/**
 * Low-level screen drawn by DisplayImpl. DisplayImpl calls the protected hooks with J2ME key codes
 * and with pointer positions in the 480x320 game space.
 */
public abstract class Canvas extends Displayable {

	/**
	 * Owned by DisplayImpl, which creates it and points it at each locked surface canvas.
	 */
	Graphics graphics;

	/**
	 * The view's on-screen bitmap; it only gives this canvas its size.
	 */
	private Bitmap bitmap;

	private boolean shown;

	/**
	 * The view that showed this canvas last. DisplayImpl.shutdown drops its singleton while the
	 * view stays on screen, so repaint falls back to this one.
	 */
	private DisplayImpl view;

	protected Canvas() {
	}

	protected abstract void paint(Graphics g);

	/**
	 * The view is always full screen.
	 */
	public void setFullScreenMode(boolean b) {
	}

	/**
	 * Asks the view for a frame. Safe from any thread; it never paints here.
	 */
	public final void repaint() {
		DisplayImpl v = DisplayImpl.getInstance();
		if (v == null) {
			v = view;
		}
		v.postInvalidate();
	}

	protected void keyPressed(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void keyRepeated(int keyCode) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}

	protected void pointerDragged(int x, int y) {
	}

	protected void sizeChanged(int w, int h) {
	}

	protected void showNotify() {
	}

	protected void hideNotify() {
	}

	/**
	 * Sent by DisplayImpl each time this canvas is set current, also again on the same canvas.
	 */
	void _showNotify() {
		shown = true;
		final DisplayImpl v = DisplayImpl.getInstance();
		if (v != null) {
			view = v;
		}
		showNotify();
	}

	void _hideNotify() {
		shown = false;
		hideNotify();
	}

	void setBitmap(Bitmap b) {
		bitmap = b;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public boolean isShown() {
		return shown;
	}
}
