/*
 * Android key events go into DisplayImpl, and the static state of CKey is read back. The test
 * checks both the held value, which changes at once on dispatch, and the new-press flag, which
 * holds for one frame.
 */
package renbera.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import game.key.CKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * An Android key event on the game's view reaches CKey as its bit, and is a new press for one
 * frame only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyPathTest {

	/**
	 * Each row pairs a key code with the CKey bit it should set. Several codes share a bit (the
	 * digits 2, 8, 4, 6 and 5 match the D-pad), and a 0 means the key must leave m_fastCurrentKey
	 * at 0.
	 */
	private static final int[][] KEYS = {
		{KeyEvent.KEYCODE_DPAD_UP, 1}, {KeyEvent.KEYCODE_DPAD_DOWN, 2},
		{KeyEvent.KEYCODE_DPAD_LEFT, 4}, {KeyEvent.KEYCODE_DPAD_RIGHT, 8},
		{KeyEvent.KEYCODE_DPAD_CENTER, 16384}, {KeyEvent.KEYCODE_ENTER, 16384},
		{KeyEvent.KEYCODE_SOFT_LEFT, 4096}, {KeyEvent.KEYCODE_MENU, 4096},
		{KeyEvent.KEYCODE_SOFT_RIGHT, 8192}, {KeyEvent.KEYCODE_BACK, 8192},
		{KeyEvent.KEYCODE_STAR, 32}, {KeyEvent.KEYCODE_POUND, 64},
		{KeyEvent.KEYCODE_2, 1}, {KeyEvent.KEYCODE_8, 2}, {KeyEvent.KEYCODE_4, 4},
		{KeyEvent.KEYCODE_6, 8}, {KeyEvent.KEYCODE_5, 16384}, {KeyEvent.KEYCODE_1, 32},
		{KeyEvent.KEYCODE_3, 64}, {KeyEvent.KEYCODE_0, 0}, {KeyEvent.KEYCODE_VOLUME_UP, 0},
	};

	@Test
	public void keyEventsReachCKey() throws Exception {
		final GameDriver game = new GameDriver(480, 320);
		game.launch();
		final DisplayImpl view = game.view();
		for (int[] k : KEYS) {
			view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, k[0]));
			// No frame runs between dispatch and read, so m_fastCurrentKey changes during dispatch
			// itself.
			assertEquals("key " + k[0], k[1], CKey.m_fastCurrentKey);
			view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, k[0]));
			// The release brings the value back to 0 before the next row, so each key starts from
			// a clean state.
			assertEquals("key " + k[0], 0, CKey.m_fastCurrentKey);
		}

		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
		game.frame();
		assertTrue(CKey.isKeyPressed(16384));
		// The key is still held, yet a second frame clears the press, so isKeyPressed only reports
		// new presses.
		game.frame();
		assertFalse(CKey.isKeyPressed(16384));
		// The release leaves the static CKey state free of a held key.
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
	}
}
