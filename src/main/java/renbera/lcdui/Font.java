package renbera.lcdui;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * MIDP font over an Android Paint. Sizes are in game pixels: small 12, medium 16, large 20.
 */
public class Font {

	public static final int FACE_SYSTEM = 0;
	public static final int STYLE_PLAIN = 0;
	public static final int SIZE_SMALL = 8;
	public static final int SIZE_MEDIUM = 0;
	public static final int SIZE_LARGE = 16;

	private static final HashMap<Integer, Font> fonts = new HashMap<Integer, Font>();

	private final float textSize;
	/** Measures with exactly the settings initPaint gives. */
	private final Paint paint = new Paint();
	private final int height;
	private final int baseline;

	private Font(int size) {
		this.textSize = size == SIZE_SMALL ? 12 : size == SIZE_LARGE ? 20 : 16;
		initPaint(paint);
		final Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		height = fm.descent - fm.ascent;
		baseline = -fm.ascent;
	}

	/**
	 * One shared instance for each size. Only the plain system font is asked for, so face and
	 * style make no difference.
	 */
	public static synchronized Font getFont(int face, int style, int size) {
		final Integer key = Integer.valueOf(size);
		Font font = fonts.get(key);
		if (font == null) {
			font = new Font(size);
			fonts.put(key, font);
		}
		return font;
	}

	public static Font getDefaultFont() {
		return getFont(FACE_SYSTEM, STYLE_PLAIN, SIZE_MEDIUM);
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Pixels from the top of the line down to the baseline.
	 */
	public int getBaselinePosition() {
		return baseline;
	}

	public int stringWidth(String s) {
		return (int) Math.ceil(paint.measureText(s));
	}

	/**
	 * Sets typeface and size only; colour, paint style, alignment and anti-aliasing belong to
	 * Graphics.
	 */
	public void initPaint(Paint p) {
		p.setTypeface(Typeface.DEFAULT);
		p.setTextSize(textSize);
	}
}
