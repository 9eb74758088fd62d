/*
 * Wraps an Android Canvas and a single Paint to offer a drawing API with integer coordinates,
 * anchor bit flags and a running translation. Drawing methods add translateX and translateY to
 * their coordinates before calling the canvas, except drawRegion and fillPolygon, which use their
 * arguments as given. The Paint is shared by every call and kept in STROKE style between calls:
 * fill methods switch it to FILL for one draw and back again. Colour, font settings and text
 * alignment also live on that Paint, so a setColor or setFont call affects every later draw until
 * changed.
 */
package renbera.lcdui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

public class Graphics {

	/**The dotted stroke style.*/
	public static final int DOTTED = 1;
	/**The solid stroke style.*/
	public static final int SOLID = 0;
	
	/** The horizontal center of bounding box. */
	public static final int HCENTER = 1;
	/** The vertical center of bounding box. */
	public static final int VCENTER = 2;
	/** The left side of bounding box. */
	public static final int LEFT = 4;
	/** The right side of bounding box. */
	public static final int RIGHT = 8;
	/** The top side of bounding box. */
	public static final int TOP = 16;
	/** The bottom side of bounding box. */
	public static final int BOTTOM = 32;
	/** The baseline of first glyph in bounding box. */
	public static final int BASELINE = 64;
	
	/**
	 * Package-private, so code in the same package can reach it directly; every draw and clip
	 * query reads it at call time.
	 */
	android.graphics.Canvas canvas = null;
	/**
	 * Shared by all draws and expected to be in STROKE style between calls, because drawRect and
	 * drawArc outline with whatever style it holds.
	 */
	private Paint paint;
	private Font font;
	/**
	 * Accumulated offset added to caller coordinates; translate adds to it rather than replacing
	 * it, so translate(5, 0) twice gives an x offset of 10.
	 */
	private int translateY;
	private int translateX;
	private int strokeStyle;
	private static Rect scratchRectOne = new Rect();
	private static Rect scratchRectTwo = new Rect();
	private static Matrix matrix = new Matrix();
	private static Matrix mirrorYMatrix = new Matrix();
	private static Matrix mirrorXMatrix = new Matrix();

	/**
	 * Sets up the Paint in STROKE style, without a path effect or anti-aliasing, with subpixel
	 * text. The font field gets the default font, but initPaint is not called here, so text uses
	 * the Paint's own text settings until setFont runs.
	 */
	public Graphics (android.graphics.Canvas canvas) {
		this.canvas = canvas;
		this.paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setPathEffect(null);
		paint.setAntiAlias(false);
		paint.setSubpixelText(true);
		font = Font.getDefaultFont();
	}

	public Graphics() {
		// Uses a new Canvas created without a bitmap.
		this(new android.graphics.Canvas());
	}
	
	public void translate(int x, int y) {
		translateX += x;
		translateY += y;
	}

	public int getTranslateX() {
		return translateX;
	}

	public int getTranslateY() {
		return translateY;
	}

	public int getColor() {
		return paint.getColor();
	}

	/** Gets the red component of the current color. */
	public int getRedComponent() {
		// Shifts the ARGB int right and masks one byte: 0xFF336699 gives 0x33, that is 51.
		return (paint.getColor() >>> 16) & 0xFF;
	}

	/** Gets the green component of the current color. */
	public int getGreenComponent() {
		return (paint.getColor() >>> 8) & 0xFF;
	}

	/** Gets the blue component of the current color. */
	public int getBlueComponent() {
		return paint.getColor() & 0xFF;
	}

	/** Gets the gray scale of the current color. */
	public int getGrayScale() {
		// Plain mean of the three channels with integer division: red 30, green 60 and blue 91
		// give 181 / 3 = 60.
		return (getRedComponent() + getGreenComponent() + getBlueComponent()) / 3;
	}

	public void setColor(int red, int green, int blue) {

		// Alpha is forced to 255, so this overload always sets an opaque colour.
		paint.setARGB(255, red, green, blue);

	}

	/** Sets the current color. */
	public void setColor(int rgb) {
		int argb;

		// A zero top byte is treated as opaque: 0x336699 becomes 0xFF336699. A nonzero top byte is
		// kept, so 0x80336699 draws half-transparent. The arithmetic shift makes 0xFF000000 give
		// -1, which is also kept as is.
		if (rgb >> 24 == 0) {
			argb = rgb | 0xFF000000;
		} else {
			argb = rgb;
		}

		paint.setColor(argb);

	}

	/** Sets the gray scale of the current color. */
	public void setGrayScale(int value) {
		// Builds 0x00vvvvvv and relies on setColor to add full alpha: value 0x40 gives 0xFF404040.
		// Values above 255 spill into the neighbouring channel.
		setColor(value << 16 | value << 8 | value);
	}

	public Font getFont() {
		return this.font;
	}

	public void setStrokeStyle(int style) {
		this.strokeStyle = style;
	}

	public int getStrokeStyle() {
		return this.strokeStyle;
	}

	public void setFont(Font font) {
		// A null font falls back to the default, so getFont does not return null after this call.
		if (font == null) {
			font = Font.getDefaultFont();
		}

		// The font configures the shared Paint before the field is replaced, so later drawString
		// calls use its settings.
		font.initPaint(paint);
		this.font = font;
	}

	public int getClipX() {
		// Bounds come back in canvas coordinates, so they include the translation applied in
		// clipRect or setClip; translateX is not subtracted here.
		Rect r = canvas.getClipBounds();

		return r.left;
	}

	public int getClipY() {
		Rect r = canvas.getClipBounds();

		return r.top;
	}

	public int getClipWidth() {
		Rect r = canvas.getClipBounds();

		// an empty clip rect falls back to the width of the canvas
		if (r.top == 0 && r.bottom == 0 && r.left == 0 && r.right == 0) {
			return canvas.getWidth();
		} else {
			return r.right - r.left;
		}
	}

	public int getClipHeight() {
		Rect r = canvas.getClipBounds();

		// Same empty-rectangle fallback as getClipWidth, using the canvas height instead.
		if (r.top == 0 && r.bottom == 0 && r.left == 0 && r.right == 0) {
			return canvas.getHeight();
		} else {
			return r.bottom - r.top;
		}
	}

	/**
	 * Intersects the current clip with the translated rectangle, so repeated calls can only shrink
	 * the clip.
	 */
	public void clipRect(int x, int y, int width, int height) {
		x += translateX;
		y += translateY;
		Rect rect = new Rect(x, y, x + width, y + height);

		canvas.clipRect(rect);
	}

	public void setClip(int x, int y, int width, int height) {
		x += translateX;
		y += translateY;
		Rect rect = new Rect(x, y, x + width, y + height);

		// Region.Op.REPLACE discards the previous clip, so unlike clipRect this can widen the clip
		// again.
		canvas.clipRect(rect, Region.Op.REPLACE);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		x1 += translateX;
		x2 += translateX;
		y1 += translateY;
		y2 += translateY;
		// The stroke width is set to 2 for this line and restored afterward, so a width set
		// elsewhere on the Paint survives the call.
		float oldStrokeWidth = paint.getStrokeWidth();

		paint.setStrokeWidth(2);
		canvas.drawLine(x1, y1, x2, y2, paint);
		paint.setStrokeWidth(oldStrokeWidth);
	}

	public void fillRect(int x, int y, int width, int height) {
		x += translateX;
		y += translateY;
		// FILL is used only for this draw; the STROKE reset afterward keeps drawRect and drawArc
		// drawing outlines.
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + width, y + height, paint);
		paint.setStyle(Paint.Style.STROKE);
	}

	public void drawRect(int x, int y, int width, int height) {
		x += translateX;
		y += translateY;
		// The outline uses the paint's current style.
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	public void drawRegion(Image image, int x_src, int y_src, int width,
			int height, int transform, int x_dest, int y_dest, int anchor) {
		// save and restore bracket the scale, rotate and clipRect calls below so none of them leak
		// into later draws. The translation offset is not applied in this method.
		canvas.save();

		int flip_x = 0;
		int flip_y = 0;

		// transform picks a mirror and/or rotation about (x_dest, y_dest); flip_x and flip_y move
		// the region so that after the canvas turn it lands on the correct side of that point.
		// Case 3 rotates 180 degrees with both flips, so the clip starting at (x_dest - width,
		// y_dest - height) is mapped onto the rectangle starting at (x_dest, y_dest).
		switch (transform) {
		case 1: // mirror, rotate 180
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(180, x_dest, y_dest);
			flip_y = height;
			break;
		case 2: // mirror
			canvas.scale(-1, 1, x_dest, y_dest);
			flip_x = width;
			break;
		case 3: // rotate 180
			canvas.rotate(180, x_dest, y_dest);
			flip_x = width;
			flip_y = height;
			break;
		case 4: // mirror, rotate 90
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(90, x_dest, y_dest);
			break;
		case 5: // rotate 90
			canvas.rotate(90, x_dest, y_dest);
			flip_y = height;
			break;
		case 6: // rotate 270
			canvas.rotate(270, x_dest, y_dest);
			flip_x = width;
			break;
		case 7: // mirror, rotate 270
			canvas.scale(-1, 1, x_dest, y_dest);
			canvas.rotate(270, x_dest, y_dest);
			flip_x = width;
			flip_y = height;
			break;
		default:
			break;
		}

		// Anchor offsets are added in the turned canvas space, which is why each helper depends on
		// the transform as well as the anchor.
		x_dest += getAnchorImgX(width, transform, anchor);
		y_dest += getAnchorImgY(height, transform, anchor);

		Bitmap bitmap = image.getBitmap();

		// The clip limits the draw to width by height pixels; drawBitmap then shifts the whole
		// bitmap left and up by x_src and y_src so the wanted region sits inside that clip.
		canvas.clipRect(x_dest - flip_x, y_dest - flip_y, x_dest - flip_x
				+ width, y_dest - flip_y + height);

		canvas.drawBitmap(bitmap, x_dest - flip_x - x_src, y_dest - flip_y
				- y_src, paint);
		canvas.restore();
		if (bitmap.isRecycled()) {
			bitmap.recycle();
		}

	}

	/** Horizontal offset of a region for the given transform and anchor. */
	private int getAnchorImgX(int width, int rot, int anchor) {
		int x;

		// Each anchor case maps the transform codes 0 to 7 to zero, plus or minus half the width,
		// or plus or minus the whole width. For HCENTER|VCENTER and width 10, transform 0 gives -5
		// and transform 3 gives +5, because after a 180 degree turn canvas x points left on
		// screen. Anchors not listed give 0.
		switch (anchor) {
		case 0:
		case Graphics.TOP | Graphics.LEFT:
			x = 0;
			break;
		case Graphics.VCENTER:
			// -width >> 1 negates before shifting, so width 11 gives -6, whereas -(width >> 1)
			// elsewhere gives -5.
			x = -width >> 1;
			break;
		case Graphics.TOP | Graphics.HCENTER:
			if (rot == 0) {
				x = -(width >> 1);
			} else if (rot == 5) {
				x = 0;
			} else if (rot == 3) {
				x = width >> 1;
			} else if (rot == 6) {
				x = 0;
			} else if (rot == 2) {
				x = width >> 1;
			} else if (rot == 7) {
				x = 0;
			} else if (rot == 1) {
				x = -(width >> 1);
			} else if (rot == 4) {
				x = 0;
			} else {
				x = 0;
			}
			break;
		case Graphics.HCENTER | Graphics.VCENTER:
			if (rot == 0) {
				x = -(width >> 1);
			} else if (rot == 5) {
				x = -(width >> 1);
			} else if (rot == 3) {
				x = width >> 1;
			} else if (rot == 6) {
				x = width >> 1;
			} else if (rot == 2) {
				x = width >> 1;
			} else if (rot == 7) {
				x = width >> 1;
			} else if (rot == 1) {
				x = -(width >> 1);
			} else if (rot == 4) {
				x = -(width >> 1);
			} else {
				x = 0;
			}
			break;
		case Graphics.BOTTOM | Graphics.HCENTER:
			if (rot == 0) {
				x = -(width >> 1);
			} else if (rot == 5) {
				x = -width;
			} else if (rot == 3) {
				x = width >> 1;
			} else if (rot == 6) {
				x = width;
			} else if (rot == 2) {
				x = width >> 1;
			} else if (rot == 7) {
				x = width;
			} else if (rot == 1) {
				x = -(width >> 1);
			} else if (rot == 4) {
				x = -width;
			} else {
				x = 0;
			}
			break;
		case Graphics.VCENTER | Graphics.RIGHT:
			if (rot == 0) {
				x = -width;
			} else if (rot == 5) {
				x = -(width >> 1);
			} else if (rot == 3) {
				x = width;
			} else if (rot == 6) {
				x = width >> 1;
			} else if (rot == 2) {
				x = width;
			} else if (rot == 7) {
				x = width >> 1;
			} else if (rot == 1) {
				x = -width;
			} else if (rot == 4) {
				x = -(width >> 1);
			} else {
				x = 0;
			}
			break;
		case Graphics.TOP | Graphics.RIGHT:
			if (rot == 0) {
				x = -width;
			} else if (rot == 5) {
				x = 0;
			} else if (rot == 3) {
				x = width;
			} else if (rot == 6) {
				x = 0;
			} else if (rot == 2) {
				x = width;
			} else if (rot == 7) {
				x = 0;
			} else if (rot == 1) {
				x = -width;
			} else if (rot == 4) {
				x = 0;
			} else {
				x = 0;
			}
			break;
		case Graphics.BOTTOM | Graphics.LEFT:
			if (rot == 0) {
				x = 0;
			} else if (rot == 5) {
				x = -width;
			} else if (rot == 3) {
				x = 0;
			} else if (rot == 6) {
				x = width;
			} else if (rot == 2) {
				x = 0;
			} else if (rot == 7) {
				x = width;
			} else if (rot == 1) {
				x = 0;
			} else if (rot == 4) {
				x = -width;
			} else {
				x = -width >> 1;
			}
			break;
		case Graphics.VCENTER | Graphics.LEFT:
			if (rot == 0) {
				x = 0;
			} else if (rot == 5) {
				x = -(width >> 1);
			} else if (rot == 3) {
				x = 0;
			} else if (rot == 6) {
				x = width >> 1;
			} else if (rot == 2) {
				x = 0;
			} else if (rot == 7) {
				x = width >> 1;
			} else if (rot == 1) {
				x = 0;
			} else if (rot == 4) {
				x = -(width >> 1);
			} else {
				x = -width >> 1;
			}
			break;
		case Graphics.BOTTOM | Graphics.RIGHT:
			if (rot == 0) {
				x = -width;
			} else if (rot == 5) {
				x = -width;
			} else if (rot == 3) {
				x = width;
			} else if (rot == 6) {
				x = width;
			} else if (rot == 2) {
				x = width;
			} else if (rot == 7) {
				x = width;
			} else if (rot == 1) {
				x = -width;
			} else if (rot == 4) {
				x = -width;
			} else {
				x = 0;
			}
			break;
		default:
			x = 0;
		}

		return x;
	}

	/** Vertical offset of a region for the given transform and anchor. */
	private int getAnchorImgY(int height, int rot, int anchor) {
		int y;

		// Handles the vertical axis the same way as getAnchorImgX. A 90 or 270 degree turn makes
		// canvas y run along the screen's x axis, so BOTTOM|HCENTER with height 20 gives -20 for
		// transform 0 but -10 for transform 4.
		switch (anchor) {
		case 0:
		case Graphics.TOP | Graphics.LEFT:
			y = 0;
			break;
		case Graphics.TOP | Graphics.HCENTER:
			if (rot == 0) {
				y = 0;
			} else if (rot == 5) {
				y = height >> 1;
			} else if (rot == 3) {
				y = 0;
			} else if (rot == 6) {
				y = -(height >> 1);
			} else if (rot == 2) {
				y = 0;
			} else if (rot == 7) {
				y = height >> 1;
			} else if (rot == 1) {
				y = 0;
			} else if (rot == 4) {
				y = -(height >> 1);
			} else {
				y = 0;
			}
			break;
		case Graphics.HCENTER | Graphics.VCENTER:
			if (rot == 0) {
				y = -(height >> 1);
			} else if (rot == 5) {
				y = height >> 1;
			} else if (rot == 3) {
				y = height >> 1;
			} else if (rot == 6) {
				y = -(height >> 1);
			} else if (rot == 2) {
				y = -(height >> 1);
			} else if (rot == 7) {
				y = height >> 1;
			} else if (rot == 1) {
				y = height >> 1;
			} else if (rot == 4) {
				y = -(height >> 1);
			} else {
				y = 0;
			}
			break;
		case Graphics.BOTTOM | Graphics.HCENTER:
			if (rot == 0) {
				y = -height;
			} else if (rot == 5) {
				y = height >> 1;
			} else if (rot == 3) {
				y = height;
			} else if (rot == 6) {
				y = -(height >> 1);
			} else if (rot == 2) {
				y = -height;
			} else if (rot == 7) {
				y = height >> 1;
			} else if (rot == 1) {
				y = height;
			} else if (rot == 4) {
				y = -(height >> 1);
			} else {
				y = 0;
			}
			break;
		case Graphics.VCENTER | Graphics.RIGHT:
			if (rot == 0) {
				y = -(height >> 1);
			} else if (rot == 5) {
				y = height;
			} else if (rot == 3) {
				y = height >> 1;
			} else if (rot == 6) {
				y = -height;
			} else if (rot == 2) {
				// The negation happens before the shift, so height 21 gives -11 here rather than
				// -10.
				y = -height >> 1;
			} else if (rot == 7) {
				y = height;
			} else if (rot == 1) {
				y = height >> 1;
			} else if (rot == 4) {
				y = -height;
			} else {
				y = 0;
			}
			break;
		case Graphics.BOTTOM | Graphics.LEFT:
			if (rot == 0) {
				y = -height;
			} else if (rot == 5) {
				y = 0;
			} else if (rot == 3) {
				y = height;
			} else if (rot == 6) {
				y = 0;
			} else if (rot == 2) {
				y = -height;
			} else if (rot == 7) {
				y = 0;
			} else if (rot == 1) {
				y = height;
			} else if (rot == 4) {
				y = 0;
			} else {
				y = 0;
			}
			break;
		case Graphics.VCENTER | Graphics.LEFT:
			if (rot == 0) {
				y = -(height >> 1);
			} else if (rot == 3) {
				y = height >> 1;
			} else if (rot == 2) {
				y = -(height >> 1);
			} else if (rot == 7) {
				y = 0;
			} else if (rot == 1) {
				y = height >> 1;
			} else {
				y = 0;
			}
			break;
		case Graphics.TOP | Graphics.RIGHT:
			if (rot == 5) {
				y = height;
			} else if (rot == 3) {
				y = 0;
			} else if (rot == 6) {
				y = -height;
			} else if (rot == 2) {
				y = 0;
			} else if (rot == 7) {
				y = height;
			} else if (rot == 1) {
				y = 0;
			} else if (rot == 4) {
				y = -height;
			} else {
				y = 0;
			}
			break;
		case Graphics.BOTTOM | Graphics.RIGHT:
			if (rot == 0) {
				y = -height;
			} else if (rot == 5) {
				y = height;
			} else if (rot == 3) {
				y = height;
			} else if (rot == 6) {
				y = -height;
			} else if (rot == 2) {
				y = -height;
			} else if (rot == 7) {
				y = height;
			} else if (rot == 1) {
				y = height;
			} else if (rot == 4) {
				y = -height;
			} else {
				y = 0;
			}
			break;
		default:
			y = 0;
		}

		return y;
	}

	/**
	 * Moves a position by the given anchor.
	 * 
	 * @param point {x, y, width, height}
	 * @return the same array with x and y adjusted
	 */
	public int[] getAnchor(int[] point, int anchor) {
		// Changes the caller's array in place and returns it. Anchors not listed, such as
		// TOP|LEFT, 0, VCENTER alone or any BASELINE mix, leave the point unchanged. Example:
		// {100, 50, 40, 20} with BOTTOM|HCENTER becomes {80, 30, 40, 20}.
		switch (anchor) {
		case Graphics.HCENTER:
		case Graphics.TOP | Graphics.HCENTER:
			point[0] -= point[2] / 2;
			break;
		case Graphics.VCENTER | Graphics.HCENTER:
			point[0] -= point[2] / 2;
			point[1] -= point[3] / 2;
			break;
		case Graphics.VCENTER | Graphics.LEFT:
			point[1] -= point[3] / 2;
			break;
		case Graphics.RIGHT:
		case Graphics.TOP | Graphics.RIGHT:
			point[0] -= point[2];
			break;
		case Graphics.VCENTER | Graphics.RIGHT:
			point[0] -= point[2];
			point[1] -= point[3] / 2;
			break;
		case Graphics.BOTTOM | Graphics.HCENTER:
			point[0] -= point[2] / 2;
			point[1] -= point[3];
			break;
		case Graphics.BOTTOM | Graphics.LEFT:
			point[1] -= point[3];
			break;
		case Graphics.BOTTOM | Graphics.RIGHT:
			point[0] -= point[2];
			point[1] -= point[3];
			break;
		}
		return point;
	}

	public void drawRoundRect(int x, int y, int width, int height,
			int arcWidth, int arcHeight) {
		x += translateX;
		y += translateY;
		RectF r = new RectF(x, y, x + width, y + height);

		// arcWidth and arcHeight go to the canvas as corner radii, so 10 gives a 10-pixel radius.
		// Stroke width 1 applies only to this draw and is then restored.
		float oldStrokeWidth = paint.getStrokeWidth();
		paint.setStrokeWidth(1);
		canvas.drawRoundRect(r, arcWidth, arcHeight, paint);
		paint.setStrokeWidth(oldStrokeWidth);
	}
	
	public void fillRoundRect(int x, int y, int width, int height,
			int arcWidth, int arcHeight) {
		x += translateX;
		y += translateY;
		paint.setStyle(Paint.Style.FILL);
		RectF r = new RectF(x, y, x + width, y + height);
		canvas.drawRoundRect(r, arcWidth, arcHeight, paint);
		paint.setStyle(Paint.Style.STROKE);
	}

	public void fillArc(int x, int y, int width, int height, int startAngle,
			int arcAngle) {
		x += translateX;
		y += translateY;
		paint.setStyle(Paint.Style.FILL);
		RectF r = new RectF(x, y, x + width, y + height);
		// useCenter true closes the arc through the oval's centre, giving a pie slice, while
		// drawArc passes false for an open curve. Angles are in degrees, measured clockwise from
		// the positive x axis by the canvas.
		canvas.drawArc(r, startAngle, arcAngle, true, paint);
		paint.setStyle(Paint.Style.STROKE);
	}

	public void drawArc(int x, int y, int width, int height, int startAngle,
			int arcAngle) {
		x += translateX;
		y += translateY;
		RectF r = new RectF(x, y, x + width, y + height);
		canvas.drawArc(r, startAngle, arcAngle, false, paint);
	}

	public void drawString(String str, int x, int y, int anchor) {
		x += translateX;
		y += translateY;
		// The mask 0x0D keeps HCENTER, LEFT and RIGHT. Only a value of exactly HCENTER or RIGHT
		// changes alignment, so LEFT or HCENTER|LEFT keeps the alignment left by the reset after
		// the previous drawString.
		switch (anchor&0x0D) {
		case HCENTER:
			paint.setTextAlign(Paint.Align.CENTER);
			break;
		case RIGHT:
			paint.setTextAlign(Paint.Align.RIGHT);
			break;
		}

		// The vertical adjustment below reads height and baseline from this font.
		if (this.font == null) {
			this.font = Font.getDefaultFont();
		}

		// The mask 0x72 keeps the VCENTER, TOP, BOTTOM and BASELINE bits, and drawText takes y as
		// the baseline. With font height 20 and baseline 16, TOP adds 16, BOTTOM subtracts 4 and
		// VCENTER adds 6. BASELINE or no bit draws y as given.
		switch (anchor&0x72) {
		case BOTTOM:
			y -= this.font.getHeight() - this.font.getBaselinePosition();
			break;
		case VCENTER:
			y += this.font.getBaselinePosition() - (this.font.getHeight() >> 1);
			break;
		case TOP:
			y += this.font.getBaselinePosition();
		}

		canvas.drawText(str, x, y, paint);
		// Alignment is reset so the next call starts from LEFT when its anchor selects no
		// horizontal case.
		paint.setTextAlign(Paint.Align.LEFT);
	}

	public void drawSubstring(String str, int offset, int len, int x, int y,
			int anchor) {
		// offset and len become the end index offset + len for substring; out-of-range values
		// throw from substring.
		drawString(str.substring(offset, offset + len), x, y, anchor);
	}

	public void drawChar(char character, int x, int y, int anchor) {
		drawString(new String(new char[] { character }), x, y, anchor);
	}

	public void drawChars(char[] data, int offset, int length, int x, int y,
			int anchor) {
		drawString(new String(data, offset, length), x, y, anchor);
	}

	public void drawZoomImage(Image img, int x, int y, int destWidth,
			int destHeight, int anchor) {

		// Scaling happens first, and the anchor then uses the scaled size: with destWidth 40 and
		// RIGHT, the image ends at x. RIGHT wins over HCENTER and BOTTOM over VCENTER when both
		// bits are set.
		Bitmap b = img.getBitmap();
		// 图片进行缩放
		b = zoomBitmap(b, destWidth, destHeight);
		int w = b.getWidth();
		if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
			x -= w;
		} else if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
			x -= (w / 2);
		}
		int h = b.getHeight();
		if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
			y -= h;
		} else if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
			y -= (h / 2);
		}

		canvas.drawBitmap(b, this.translateX + x, this.translateY + y, paint);
	}

	public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// 计算缩放比例
		float scaleWidht = ((float) w / width);
		float scaleHeight = ((float) h / height);
		// 取得想要缩放的matrix参数
		matrix.postScale(scaleWidht, scaleHeight);
		// 得到新的图片
		Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
				true);
		return newbmp;
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		// Same anchor rules as drawZoomImage, using the bitmap's own size; the translation is
		// added only in the draw call, so the anchor math works in caller coordinates.
		Bitmap b = img.getBitmap();

		int w = b.getWidth();
		if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
			x -= w;
		} else if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
			x -= (w / 2);
		}
		int h = b.getHeight();
		if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
			y -= h;
		} else if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
			y -= (h / 2);
		}

		canvas.drawBitmap(b, this.translateX + x, this.translateY + y, paint);
	}

	public void copyArea(int x_src, int y_src, int width, int height,
			int x_dest, int y_dest, int anchor) {
		// TODO: implement
	}

	/**
	 * Fills the specified triangle with the current color.
	 */
	public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {

		x1 += this.translateX;
		y1 += this.translateY;
		x2 += this.translateX;
		y2 += this.translateY;
		x3 += this.translateX;
		y3 += this.translateY;

		paint.setStyle(Paint.Style.FILL);

		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		// The path returns to the first corner explicitly; in FILL style the canvas fills the
		// enclosed triangle.
		path.lineTo(x1, y1);
		this.canvas.drawPath(path, paint);

		paint.setStyle(Paint.Style.STROKE);
	}

	/**
	 * Draws ARGB pixel data; a scanlength of 0 uses the width instead.
	 * 
	 * @param rgbData
	 *            the array of ARGB values
	 * @param offset
	 *            the index of the first ARGB value
	 * @param scanlength
	 *            the distance between rows in the array
	 * @param x
	 *            the x coordinate of the top-left corner
	 * @param y
	 *            the y coordinate of the top-left corner
	 * @param width
	 *            the width of the region
	 * @param height
	 *            the height of the region
	 * @param processAlpha
	 *            true if the rgbData has an alpha channel
	 */
	public void drawRGB(int[] rgbData, int offset, int scanlength, int x, int y,
			int width, int height, boolean processAlpha) {
		x += this.translateX;
		y += this.translateY;

		if (scanlength == 0) {
			scanlength = width;
		}
		// The canvas reads width times height ints from offset, stepping scanlength per row;
		// processAlpha false draws each pixel as opaque.
		canvas.drawBitmap(rgbData, offset, scanlength, x, y, width, height,
				processAlpha, paint);
	}

	public int getDisplayColor(int color) {
		// Returns the requested colour unchanged.
		return color;
	}

	/**
	 * Fills the polygon through all points of the given arrays and closes it.
	 * The offsets and the point count are not used.
	 */
	public void fillPolygon(int[] xPoints, int xOffset, int[] yPoints,
			int yOffset, int pointCount, int alphaColor) {

		// The unsigned shift splits off the alpha byte: 0x80FF0000 gives alpha 128 and colour
		// 0xFF0000. Unlike setColor(int), a zero top byte here means fully transparent, and the
		// Paint keeps this colour for later draws.
		int alpha = alphaColor >>> 24;
		int color = alphaColor & 0xFFFFFF;

		// setColor replaces the alpha too, so the alpha byte is set after it.
		paint.setColor(color);
		paint.setAlpha(alpha);
		paint.setStyle(Paint.Style.FILL);

		Path polygonPath = new Path();
		polygonPath.moveTo(xPoints[0], yPoints[0]);
		// Runs over xPoints.length, so xPoints needs one entry or more and yPoints must be at
		// least as long.
		for (int i = 1; i < xPoints.length; i++) {
			polygonPath.lineTo(xPoints[i], yPoints[i]);
		}
		polygonPath.close();
		canvas.drawPath(polygonPath, paint);
		paint.setStyle(Paint.Style.STROKE);
	}

	public void drawAplaRect(int x, int y, int w, int h, int alphaColor) {
		// TODO 支持透明度
		int c = getColor();
		setColor(alphaColor);
		fillRect(x, y, w, h);
		setColor(c);
	}

}
