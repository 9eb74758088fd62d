package renbera.lcdui;

import android.view.KeyEvent;

/**
 * Converts Android key codes to J2ME key codes: the arrows and FIRE as the negative MIDP game
 * codes, the soft keys as -6 (left) and -7 (right), digits, star and pound as their characters.
 */
class DisplayUtil {

	/**
	 * The device makes no difference to the mapping.
	 */
	DisplayUtil(int deviceId) {
	}

	/**
	 * The same code for down and up; 0 for a key with no J2ME meaning.
	 */
	int handleKey(int keyCode, KeyEvent event, Canvas canvas) {
		if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
			return '0' + keyCode - KeyEvent.KEYCODE_0;
		}
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			return -1;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return -2;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return -3;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return -4;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
		case KeyEvent.KEYCODE_NUMPAD_ENTER:
			return -5;
		case KeyEvent.KEYCODE_SOFT_LEFT:
		case KeyEvent.KEYCODE_MENU:
			return -6;
		case KeyEvent.KEYCODE_SOFT_RIGHT:
		case KeyEvent.KEYCODE_BACK:
			return -7;
		case KeyEvent.KEYCODE_STAR:
			return '*';
		case KeyEvent.KEYCODE_POUND:
			return '#';
		default:
			return 0;
		}
	}
}
