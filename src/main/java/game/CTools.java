package game;

import com.valvotia.font.CustomFont;

import game.key.CKey;
import game.object.CObject;
import game.util.GameText;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

/**
 * Asset loading, drawing helpers, hit tests, string splitting and array (de)serialisation.
 */
public class CTools {

    /**
     * Lines of the tutorial hint strip.
     */
    private static final int HINT_LINES = 2;
    private static final int HINT_PADDING = 4;

    /**
     * Loads assets/<name>.png. Returns null, after a message, when it cannot be read.
     */
    public static Image loadImage(String name) {
        try {
            InputStream in = Image.getInputStream(name + ".png");
            try {
                return Image.createImage(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            System.out.println("CTools.loadImage: cannot load image " + name + ".png");
            return null;
        }
    }

    /**
     * Reads the whole asset into memory, so available() gives its full length. A missing asset
     * throws IOException.
     */
    public static DataInputStream getDataInputStream(String name) throws IOException {
        InputStream in = Image.getInputStream(name);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                bos.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        return new DataInputStream(new ByteArrayInputStream(bos.toByteArray()));
    }

    /**
     * One outlined line in the default font. The anchor bits are those of Graphics (1 HCENTER,
     * 2 VCENTER, 8 RIGHT, 32 BOTTOM, 64 BASELINE).
     */
    public static void afficheSmall(Graphics g, String s, int x, int y, int anchor, int color, int edgeColor) {
        CGame.defaultFont.drawCustomString(g, CustomFont.TYPE_ART, s, x, y, color, edgeColor, anchor);
    }

    /**
     * Draws the decimal digits of value (0 if negative) left to right from x, one digit image
     * width apart. Example: 205 draws digits[2], digits[0], digits[5].
     */
    public static void drawImageNum(Graphics g, Image[] digits, int value, int x, int y, int anchor) {
        String num = String.valueOf(Math.max(value, 0));
        int w = digits[0].getWidth();
        for (int i = 0; i < num.length(); i++) {
            g.drawImage(digits[num.charAt(i) - '0'], x + i * w, y, anchor);
        }
    }

    /**
     * r is {left, top, right, bottom[, op]}; all edges are inside.
     */
    public static boolean isPointInRect(int x, int y, int[] r) {
        return x >= r[0] && x <= r[2] && y >= r[1] && y <= r[3];
    }

    /**
     * Boxes are {left, top, right, bottom}; touching edges count as intersecting.
     */
    public static boolean isIntersecting(short[] a, short[] b) {
        return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
    }

    /**
     * Literal split that keeps empty pieces. Example: "a||b" gives {"a", "", "b"}; a string
     * without sep gives {s}.
     */
    public static String[] split(String s, String sep) {
        Vector<String> parts = new Vector<>();
        int start = 0;
        int pos;
        while ((pos = s.indexOf(sep, start)) >= 0) {
            parts.addElement(s.substring(start, pos));
            start = pos + sep.length();
        }
        parts.addElement(s.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /**
     * Splits after each c and keeps it on its piece, so the pieces join back to s. Example:
     * "ab cd" gives {"ab ", "cd"}. null or "" gives null.
     */
    public static String[] splitBlank(String s, char c) {
        if (s == null || s.length() == 0) {
            return null;
        }
        Vector<String> parts = new Vector<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == c) {
                parts.addElement(s.substring(start, i + 1));
                start = i + 1;
            }
        }
        if (start < s.length()) {
            parts.addElement(s.substring(start));
        }
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /**
     * A rectangle filled with an ARGB colour, blended by its alpha.
     */
    public static void fillPolygon(Graphics g, int x, int y, int w, int h, int argb) {
        g.drawAplaRect(x, y, w, h, argb);
    }

    /**
     * Length, then the values.
     */
    public static void saveArrayInt1(int[] array, DataOutputStream dos) throws IOException {
        dos.writeInt(array.length);
        for (int i = 0; i < array.length; i++) {
            dos.writeInt(array[i]);
        }
    }

    public static int[] readArrayInt1(DataInputStream dis) throws IOException {
        int len = dis.readInt();
        int[] array = new int[len];
        for (int i = 0; i < len; i++) {
            array[i] = dis.readInt();
        }
        return array;
    }

    public static void saveArrayShort1(short[] array, DataOutputStream dos) throws IOException {
        dos.writeInt(array.length);
        for (int i = 0; i < array.length; i++) {
            dos.writeShort(array[i]);
        }
    }

    public static short[] readArrayShort1(DataInputStream dis) throws IOException {
        int len = dis.readInt();
        short[] array = new short[len];
        for (int i = 0; i < len; i++) {
            array[i] = dis.readShort();
        }
        return array;
    }

    /**
     * Row count, then each row as saveArrayInt1 writes it, so rows may differ in length.
     */
    public static void saveArrayInt2(int[][] array, DataOutputStream dos) throws IOException {
        dos.writeInt(array.length);
        for (int i = 0; i < array.length; i++) {
            saveArrayInt1(array[i], dos);
        }
    }

    public static int[][] readArrayInt2(DataInputStream dis) throws IOException {
        int len = dis.readInt();
        int[][] array = new int[len][];
        for (int i = 0; i < len; i++) {
            array[i] = readArrayInt1(dis);
        }
        return array;
    }

    /**
     * Number images are cut where they are used (CGame, LootMoneyData), so there is nothing to
     * load here.
     */
    public static void loadImageNumber() {
    }

    /**
     * While the tutorial shows its hint: page hintID of GAME_TEACH_DIALOG on a full-width strip
     * at y (at most two lines), and the pointing hand CGame.teachPlayer in screen space.
     */
    public static void drawHintString(Graphics g, int hintID, int x, int y, int argb) {
        if (!CKey.isShowHint) {
            return;
        }
        g.setClip(0, 0, IGame.S_WIDTH, IGame.S_HEIGHT);
        String[] hints = split(GameText.getInstance().getText(GameText.GAME_TEACH_DIALOG), "|");
        fillPolygon(g, 0, y, IGame.S_WIDTH, HINT_LINES * CObject.LINE_H + HINT_PADDING * 2, argb);
        CObject.drawText(g, hints[hintID], 0, x + HINT_PADDING * 2, y + HINT_PADDING, HINT_LINES,
                CustomFont.TYPE_ART, CObject.LINE_H - CObject.FONT_H, true,
                IGame.S_WIDTH - x - HINT_PADDING * 4, 0);
        CGame.teachPlayer.updateAnimation();
        CGame.teachPlayer.drawFrame(g);
    }
}
