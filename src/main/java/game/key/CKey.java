package game.key;

/**
 * Key state of the game, as bits: 1 up, 2 down, 4 left, 8 right, 32 previous tower (star, '1'),
 * 64 next tower (pound, '3'), 4096 left soft key, 8192 right soft key (back), 16384 FIRE.
 * CGame sets and clears the held bits from the key events; updateKey, run once a frame after
 * drawing, turns them into the bits newly pressed this frame.
 */
public class CKey {

	/** The keys held now. */
	public static int m_fastCurrentKey;
	/** The keys newly pressed this frame. */
	public static int m_keyPressed;
	/** The keys held at the last updateKey. */
	private static int prevKey;

	/** The current tutorial step: a row of teachAutoKey and a page of GAME_TEACH_DIALOG. */
	public static int m_hintStringID = 0;
	/** While set during a script, only a tap inside teachAutoKey[m_hintStringID] goes on. */
	public static boolean m_isKeyLocked = false;
	/** While set, the tutorial hint is shown and the waves wait. */
	public static boolean isShowHint = false;

	/**
	 * The tutorial of level 1, one row a step, {x1, y1, x2, y2} in 480x320 screen space.
	 * Step 0: the first tower icon of the bar (level 1 offers two towers, so the bar starts at
	 * towerX = (480 - 2 * 45 + 45) >> 1 = 217 and icon 0 spans 197..242, y 284..316).
	 * Step 1: map cell (5, 5), screen 160..191 x 160..191: level 1's entrance is at the map's left
	 * edge, so after step 0 the view is at the left edge too, and its map keeps that cell free to
	 * build on.
	 */
	public static int[][] teachAutoKey = {
		{197, 284, 242, 316},
		{160, 160, 191, 191},
	};

	/**
	 * The bit of a J2ME key code, or 0.
	 */
	public static int GetKey(int keyCode) {
		switch (keyCode) {
		case -1:
		case '2':
			return 1;
		case -2:
		case '8':
			return 2;
		case -3:
		case '4':
			return 4;
		case -4:
		case '6':
			return 8;
		case -5:
		case '5':
			return 16384;
		case -6:
			return 4096;
		case -7:
			return 8192;
		case '*':
		case '1':
			return 32;
		case '#':
		case '3':
			return 64;
		default:
			return 0;
		}
	}

	/**
	 * True if any bit of the mask was newly pressed this frame.
	 */
	public static boolean isKeyPressed(int mask) {
		return (m_keyPressed & mask) != 0;
	}

	/**
	 * Called once a frame after drawing. A press is thus seen in the frame after the one in which
	 * it is first held, and only in that frame.
	 */
	public static void updateKey() {
		m_keyPressed = m_fastCurrentKey & ~prevKey;
		prevKey = m_fastCurrentKey;
	}

	/**
	 * Forgets all keys; the tutorial state stays.
	 */
	public static void initKey() {
		m_fastCurrentKey = 0;
		m_keyPressed = 0;
		prevKey = 0;
	}
}
