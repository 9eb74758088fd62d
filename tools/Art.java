// Placeholder art and bitmap fonts. Run from the repository root:
//     java tools/Art.java
// It reads every art list tools/*.txt and writes assets/<name>.png for each image, then rasterises
// assets/font.bin, fontbig.bin and fontsmall.bin from DejaVu Sans for every character of the text files.
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.TreeSet;
import javax.imageio.ImageIO;

public class Art {
    static final String BOLD = "/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf";
    static final String PLAIN = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";
    static final String[] TEXTS = {"text.prop", "text_fr.prop", "text_ger.prop", "text_it.prop", "text_sp.prop"};
    // The language screen draws these names with the default font.
    static final String EXTRA = "English Français Deutsch Italiano Español";
    static final FontRenderContext FRC = new FontRenderContext(null, false, false);

    static Font bold;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        bold = Font.createFont(Font.TRUETYPE_FONT, new File(BOLD));
        File[] lists = new File("tools").listFiles((d, n) -> n.endsWith(".txt"));
        Arrays.sort(lists);
        for (File f : lists) {
            drawList(f);
        }
        Font plain = Font.createFont(Font.TRUETYPE_FONT, new File(PLAIN));
        // Short's own order is the signed order that CustomFont's binary search expects.
        TreeSet<Short> codes = new TreeSet<>();
        for (char c = 0x20; c < 0x7f; c++) {
            codes.add((short) c);
        }
        StringBuilder all = new StringBuilder(EXTRA);
        for (String t : TEXTS) {
            Path p = Path.of("assets", t);
            if (Files.exists(p)) {
                all.append(Files.readString(p, StandardCharsets.UTF_8));
            }
        }
        for (char c : all.toString().toCharArray()) {
            if (c >= 0x20) {
                codes.add((short) c);
            }
        }
        // 12 rows for the default font (its code's examples and TYPE_COMB's 12-row colour table),
        // 16 for the titles, 11 for buttons and dialogs.
        writeFont(plain, codes, 12, "font.bin");
        writeFont(plain, codes, 16, "fontbig.bin");
        writeFont(plain, codes, 11, "fontsmall.bin");
    }

    // ---------------------------------------------------------------- images

    static void drawList(File f) throws Exception {
        BufferedImage img = null;
        Graphics2D g = null;
        String name = null;
        for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
            line = line.replaceFirst("\\s+#.*", "").strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] p = line.split("\\s+", 7);
            if (p[0].equals("image")) {
                save(img, name);
                name = p[1];
                img = new BufferedImage(Integer.parseInt(p[2]), Integer.parseInt(p[3]), BufferedImage.TYPE_INT_ARGB);
                g = img.createGraphics();
                g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                g.setStroke(new BasicStroke(2));
                continue;
            }
            try {
                shape(g, p);
            } catch (RuntimeException e) {
                throw new IllegalArgumentException(f + ": " + line, e);
            }
        }
        save(img, name);
    }

    static void shape(Graphics2D g, String[] p) {
        int x = Integer.parseInt(p[1]), y = Integer.parseInt(p[2]);
        int w = Integer.parseInt(p[3]), h = Integer.parseInt(p[4]);
        long argb = Long.parseLong(p[5], 16);
        Color c = new Color((int) (p[5].length() <= 6 ? argb | 0xFF000000L : argb), true);
        g.setColor(c);
        switch (p[0]) {
            case "rect": g.fillRect(x, y, w, h); break;
            case "oval": g.fillOval(x, y, w, h); break;
            case "ring": g.drawOval(x + 1, y + 1, w - 2, h - 2); break;
            case "box": g.drawRect(x + 1, y + 1, w - 2, h - 2); break;
            case "up": g.fill(new Polygon(new int[]{x, x + w, x + w / 2}, new int[]{y + h, y + h, y}, 3)); break;
            case "down": g.fill(new Polygon(new int[]{x, x + w, x + w / 2}, new int[]{y, y, y + h}, 3)); break;
            case "left": g.fill(new Polygon(new int[]{x + w, x + w, x}, new int[]{y, y + h, y + h / 2}, 3)); break;
            case "right": g.fill(new Polygon(new int[]{x, x, x + w}, new int[]{y, y + h, y + h / 2}, 3)); break;
            case "text": break;
            default: throw new IllegalArgumentException("unknown shape");
        }
        if (p.length > 6) {
            Color ink = c;
            double room = w - 2;
            if (!p[0].equals("text")) {
                room = w * 0.9 - 2;
                int lum = c.getRed() * 299 + c.getGreen() * 587 + c.getBlue() * 114;
                ink = lum > 128000 ? Color.BLACK : Color.WHITE;
            }
            word(g, p[6], x, y, w, h, room, ink);
        }
    }

    /** Draws the word centred in the box, at the largest size up to 0.7 of its height whose ink is at most room wide. */
    static void word(Graphics2D g, String s, int x, int y, int w, int h, double room, Color ink) {
        float size = h * 0.7f;
        double inkW = bold.deriveFont(size).createGlyphVector(FRC, s).getVisualBounds().getWidth();
        if (inkW > room) {
            size *= room / inkW;
        }
        Font f = bold.deriveFont(size);
        Rectangle2D b = f.createGlyphVector(FRC, s).getVisualBounds();
        double cap = f.createGlyphVector(FRC, "H").getVisualBounds().getHeight();
        g.setFont(f);
        g.setColor(ink);
        g.drawString(s, (float) (x + (w - b.getWidth()) / 2 - b.getX()), (float) (y + (h + cap) / 2));
    }

    static void save(BufferedImage img, String name) throws Exception {
        if (img != null) {
            ImageIO.write(img, "png", new File("assets", name + ".png"));
        }
    }

    // ---------------------------------------------------------------- fonts

    /**
     * CustomFont's layout: byte height, short count, the char codes sorted as signed shorts, then per
     * glyph height rows of ((height-1)/8+1) bytes, leftmost pixel in the top bit. A char below 0x7f is
     * drawn height/2+1 pixels wide, any other height pixels wide; the last column stays empty.
     */
    static void writeFont(Font plain, TreeSet<Short> codes, int height, String name) throws Exception {
        // One size for all glyphs: the tallest ink above and below the baseline must fit the height.
        double top = 0, bottom = 0;
        Font probe = plain.deriveFont(100f);
        for (short code : codes) {
            Rectangle2D b = probe.createGlyphVector(FRC, String.valueOf((char) code)).getVisualBounds();
            top = Math.max(top, -b.getY());
            bottom = Math.max(bottom, b.getMaxY());
        }
        float size = (float) (height * 100 / (top + bottom));
        int baseline = (int) Math.round(top * size / 100);
        Font f = plain.deriveFont(size);
        int rowBytes = ((height - 1) >> 3) + 1;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File("assets", name)))) {
            out.writeByte(height);
            out.writeShort(codes.size());
            for (short code : codes) {
                out.writeShort(code);
            }
            for (short code : codes) {
                char c = (char) code;
                if (!f.canDisplay(c)) {
                    System.out.println(name + ": no glyph for U+" + Integer.toHexString(c));
                }
                int w = c < 0x7f ? (height >> 1) + 1 : height;
                out.write(glyph(f, c, w, height, baseline, rowBytes));
            }
        }
        System.out.println(name + ": height " + height + ", " + codes.size() + " chars, size " + size);
    }

    /**
     * One glyph in a cell w pixels wide: drawn on a wide scratch image, squeezed sideways until its
     * pixels leave the cell's last column empty, then centred.
     */
    static byte[] glyph(Font f, char c, int w, int height, int baseline, int rowBytes) {
        byte[] bits = new byte[height * rowBytes];
        for (double sx = 1; ; sx *= 0.95) {
            BufferedImage img = new BufferedImage(height * 3, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = img.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            g.translate(height, baseline);
            g.scale(sx, 1);
            g.setFont(f);
            g.setColor(Color.WHITE);
            g.drawString(String.valueOf(c), 0, 0);
            int min = img.getWidth(), max = -1;
            for (int x = 0; x < img.getWidth(); x++) {
                for (int y = 0; y < height; y++) {
                    if (img.getRGB(x, y) >>> 24 >= 128) {
                        min = Math.min(min, x);
                        max = Math.max(max, x);
                    }
                }
            }
            if (max < 0) {
                return bits;
            }
            if (max - min + 1 <= w - 1) {
                int left = min - (w - 1 - (max - min + 1)) / 2;
                for (int y = 0; y < height; y++) {
                    for (int z = 0; z < w - 1; z++) {
                        if (img.getRGB(left + z, y) >>> 24 >= 128) {
                            bits[y * rowBytes + (z >> 3)] |= 128 >> (z & 7);
                        }
                    }
                }
                return bits;
            }
        }
    }
}
