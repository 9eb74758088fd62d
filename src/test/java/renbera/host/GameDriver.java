package renbera.host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import renbera.lcdui.DisplayImpl;
import renbera.midlet.zombieblitz.ZombieBlitz;

/**
 * Runs the game under Robolectric the way a device would: the Activity starts, its surface
 * appears, and then each frame is one onDraw of the game's view (one tick of game logic). Input
 * goes to the view as Android key and touch events; coordinates are in the 480x320 game space.
 *
 * A test class that uses it must run with
 * {@code @RunWith(RobolectricTestRunner.class) @Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
 * @GraphicsMode(GraphicsMode.Mode.NATIVE)} and launch the game once: the game keeps its state in
 * statics, so a second launch in the same JVM would start from the first one's leftovers.
 */
public class GameDriver {

	public static final int GAME_WIDTH = 480;
	public static final int GAME_HEIGHT = 320;
	/** The game asks for a frame every 70 ms. */
	public static final long FRAME_MILLIS = 70;

	private final int width;
	private final int height;
	private ActivityController<ZombieBlitz> controller;
	private DisplayImpl view;
	private ScreenSurfaceShadow.ScreenHolder holder;
	private Bitmap drawTarget;
	private File records;

	/**
	 * A screen of the given size in pixels, onto which the game space is scaled.
	 */
	public GameDriver(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** A 960x640 screen: the game space at twice its size. */
	public GameDriver() {
		this(960, 640);
	}

	public void launch() throws IOException {
		launch(null);
	}

	/**
	 * Starts the app. If records is a folder, its files become the app's files first (see quit).
	 */
	public void launch(File records) throws IOException {
		this.records = records;
		if (records != null && records.isDirectory()) {
			copyFiles(records, RuntimeEnvironment.getApplication().getFilesDir());
		}
		// Without media info Robolectric's MediaPlayer.create gives null.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		drawTarget = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		controller = Robolectric.buildActivity(ZombieBlitz.class).setup();
		view = DisplayImpl.getInstance();
		holder = (ScreenSurfaceShadow.ScreenHolder) view.getHolder();
		holder.show(width, height);
	}

	/**
	 * One frame: 70 ms pass (posted work runs), then the view draws once.
	 */
	public void frame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS));
		view.draw(new Canvas(drawTarget));
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	/**
	 * A finger down, held for a frame, and up again, followed by a frame.
	 */
	public void tap(int x, int y) {
		final long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(down, MotionEvent.ACTION_UP, x, y);
		frame();
	}

	/**
	 * A finger down at (x1, y1), moved to (x2, y2) over eight frames, and lifted there.
	 */
	public void drag(int x1, int y1, int x2, int y2) {
		final long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, x1, y1);
		frame();
		final int steps = 8;
		for (int i = 1; i <= steps; i++) {
			touch(down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
			frame();
		}
		touch(down, MotionEvent.ACTION_UP, x2, y2);
		frame();
	}

	/**
	 * A key pressed, held for a frame, and released, followed by a frame: the game sees the
	 * press in the second frame. Names: up, down, left, right, fire, soft1, soft2, back, star,
	 * pound, 0-9.
	 */
	public void key(String name) {
		key(keyCode(name));
	}

	public void key(int androidKeyCode) {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, androidKeyCode));
		frame();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, androidKeyCode));
		frame();
	}

	/**
	 * The Android key code of a key name, or -1 for an unknown name.
	 */
	public static int keyCode(String name) {
		if (name.length() == 1 && name.charAt(0) >= '0' && name.charAt(0) <= '9') {
			return KeyEvent.KEYCODE_0 + name.charAt(0) - '0';
		}
		switch (name) {
		case "up":
			return KeyEvent.KEYCODE_DPAD_UP;
		case "down":
			return KeyEvent.KEYCODE_DPAD_DOWN;
		case "left":
			return KeyEvent.KEYCODE_DPAD_LEFT;
		case "right":
			return KeyEvent.KEYCODE_DPAD_RIGHT;
		case "fire":
			return KeyEvent.KEYCODE_DPAD_CENTER;
		case "soft1":
			return KeyEvent.KEYCODE_SOFT_LEFT;
		case "soft2":
			return KeyEvent.KEYCODE_SOFT_RIGHT;
		case "back":
			return KeyEvent.KEYCODE_BACK;
		case "star":
			return KeyEvent.KEYCODE_STAR;
		case "pound":
			return KeyEvent.KEYCODE_POUND;
		default:
			return -1;
		}
	}

	/**
	 * Writes the screen as a PNG.
	 */
	public void shot(File png) throws IOException {
		final File dir = png.getAbsoluteFile().getParentFile();
		if (dir != null) {
			dir.mkdirs();
		}
		try (OutputStream out = new FileOutputStream(png)) {
			holder.getScreen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * The app is hidden: it pauses and its surface goes away. Frames draw nothing until resume.
	 */
	public void pause() {
		controller.pause().stop();
		holder.hide();
	}

	/**
	 * The app comes back: it restarts and its surface appears again.
	 */
	public void resume() {
		controller.restart().resume();
		holder.show(width, height);
	}

	/**
	 * The screen colour (ARGB) at a point of the game space.
	 */
	public int pixel(int x, int y) {
		return holder.getScreen().getPixel(screenX(x), screenY(y));
	}

	/**
	 * True once the game has closed its Activity.
	 */
	public boolean isFinished() {
		return controller.get().isFinishing();
	}

	/**
	 * Ends the run: the app's files go back to the records folder given to launch.
	 */
	public void quit() throws IOException {
		shadowOf(Looper.getMainLooper()).idle();
		if (records != null) {
			records.mkdirs();
			copyFiles(RuntimeEnvironment.getApplication().getFilesDir(), records);
		}
	}

	public DisplayImpl view() {
		return view;
	}

	public Bitmap screen() {
		return holder.getScreen();
	}

	private void touch(long downTime, int action, int x, int y) {
		final MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
				screenX(x) + 0.5f, screenY(y) + 0.5f, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	/** The screen pixel that the view maps back to game x. */
	private int screenX(int x) {
		return (int) ((x + 0.5f) * width / GAME_WIDTH);
	}

	private int screenY(int y) {
		return (int) ((y + 0.5f) * height / GAME_HEIGHT);
	}

	private static void copyFiles(File from, File to) throws IOException {
		final File[] files = from.listFiles();
		if (files == null) {
			return;
		}
		to.mkdirs();
		for (File f : files) {
			if (f.isFile()) {
				Files.copy(f.toPath(), new File(to, f.toPath().getFileName().toString()).toPath(),
						StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}
}
