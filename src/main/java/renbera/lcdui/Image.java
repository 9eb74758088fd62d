/*
 * Wraps an Android Bitmap as an lcdui-style image: static factories build the bitmap from a size,
 * an asset name, bytes, a stream, an ARGB array or a transformed region of another image, and each
 * hands it to the private constructor. Instance methods read size, mutability and pixels straight
 * from that bitmap. getGraphics lazily binds a Canvas to it and caches the Graphics, so drawing
 * through one Image always lands on the same bitmap.
 */
package renbera.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.InputStream;

public class Image {

	private Bitmap bitmap;
	
	private Graphics graphics;

	/**
	 * Row-major 3x3 values: mirrorY negates x for a left-right flip, mirrorX negates y for an
	 * up-down flip.
	 */
	private static float[] mirrorY = new float[] { -1, 0, 0, 0, 1, 0, 0, 0, 1 };
	private static float[] mirrorX = new float[] { 1, 0, 0, 0, -1, 0, 0, 0, 1 };
	private static Matrix mirrorYMatrix = new Matrix();
	private static Matrix mirrorXMatrix = new Matrix();
	
	
	
	/**
	 * setValues copies the arrays into the matrices, and later calls only read them through
	 * postConcat, so the shared matrices stay unchanged between calls.
	 */
	static
	{
		mirrorYMatrix.setValues(mirrorY);
		mirrorXMatrix.setValues(mirrorX);
	}

	private Image(Bitmap b) {
		this.bitmap = b;
	}

	public static Image createImage(int width, int height) {
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		return new Image(b);
	}

	/**
	 * The new Image holds the same Bitmap object, so drawing through either one changes both.
	 */
	public static Image createImage(Image image) {
		return new Image(image.bitmap);
	}

	public static Image createImage(String name) throws IOException {
		InputStream inputStream = Image.getInputStream(name);
		if(inputStream == null)
			throw new IOException("for " + name);
		Bitmap b = BitmapFactory.decodeStream(inputStream);
		inputStream.close();
		return new Image(b);

	}

	public static InputStream getInputStream(String fileName) throws IOException {

		return DisplayImpl.res.getAssets().open(fileName);
	}

	public static Image createImage(byte[] imageData, int imageOffset,
			int imageLength) {
		Bitmap bitmap = BitmapFactory
				.decodeByteArray(imageData, imageOffset, imageLength);
		return new Image(bitmap);
	}

	public static Image createImage(Image image, int x, int y, int width,
			int height, int transform) {

		Bitmap source = image.getBitmap();
		Bitmap b = null;

		// A fresh matrix per call; postConcat and postRotate apply in order, so the mirror comes
		// first. Case 1 traced: (x,y) mirrors to (-x,y), then rotating 180 gives (x,-y), a
		// vertical flip. createBitmap fits the result to its new bounds, so the 90 and 270 cases
		// swap width and height.
		Matrix matrix = new Matrix();

		// transform values follow the MIDP Sprite/Graphics TRANS_* numbering
		switch (transform) {
		case 0: // none
			b = Bitmap.createBitmap(source, x, y, width, height);
			break;
		case 1: // mirror + rotate 180
			matrix.reset();
			matrix.postConcat(mirrorYMatrix);
			matrix.postRotate(180);
			b = Bitmap.createBitmap(source, x, y, width, height, matrix, true);
			break;
		case 2: // mirror
			matrix.reset();
			matrix.postConcat(mirrorYMatrix);
			
			b = Bitmap.createBitmap(source, x, y, width, height, matrix, true);
			break;
		case 3: // rotate 180
			matrix.reset();
			matrix.postRotate(180);
			b = Bitmap.createBitmap(source, x, y, width, height, matrix, true);
			break;
		case 4: // mirror + rotate 270
			matrix.reset();
			matrix.postConcat(mirrorYMatrix);
			matrix.postRotate(270);
			b = Bitmap.createBitmap(source, x, y, width, height, matrix, true);
			break;
		case 5: // rotate 90
			matrix.reset();
			matrix.postRotate(90);
			b = Bitmap.createBitmap(source, x, y, width, height, matrix, true);
			break;
		case 6: // rotate 270
			matrix.reset();
			matrix.postRotate(270);
			b = Bitmap.createBitmap(source, x, y, width, height, matrix, true);
			break;
		case 7: // mirror + rotate 90
			matrix.reset();
			matrix.postConcat(mirrorYMatrix);
			matrix.postRotate(90);
			b = Bitmap.createBitmap(source, x, y, width, height, matrix, true);
			break;
		default:
			break;
		}
		
		return new Image(b);

	}

	/**
	 * Built on first call and reused; a Canvas needs a mutable bitmap, such as one from
	 * createImage(width, height).
	 */
	public Graphics getGraphics() {
		if (graphics==null) {
			android.graphics.Canvas c = new android.graphics.Canvas();
			c.setBitmap(bitmap);
			graphics = new Graphics(c);
		}
		
		return graphics;

	}

	public int getWidth() {

		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();

	}

	public boolean isMutable() {
		return bitmap.isMutable();
	}

	public static Image createImage(InputStream inputStream) throws IOException {
		return new Image(BitmapFactory.decodeStream(inputStream));
	}

	public static Image createRGBImage(int[] rgb, int width, int height,
			boolean processAlpha) {

		// Without processAlpha the alpha bytes are ignored and every pixel is opaque.
		int[] pixels = rgb;
		// Example: 0x00123456 becomes 0xFF123456. In either branch rgb must hold at least
		// width*height entries.
		if (!processAlpha) {
			pixels = new int[width * height];
			for (int i = 0; i < pixels.length; i++) {
				pixels[i] = rgb[i] | 0xFF000000;
			}
		}
		Bitmap b = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

		return new Image(b);
	}

	/**
	 * Fills rgbData with ARGB ints; row r of the region starts at offset + r*scanlength.
	 */
	public void getRGB(int[] rgbData, int offset, int scanlength, int x, int y,
			int width, int height) {
		bitmap.getPixels(rgbData, offset, scanlength, x, y, width, height);

	}

	public Bitmap getBitmap() {
		return bitmap;
	}

}
