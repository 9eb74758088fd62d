package com.valvotia.res;

import com.valvotia.mdl.ContractionMLG;
import com.valvotia.mdl.ani.AniData;

import game.CGame;
import game.CTools;

import java.io.DataInputStream;
import java.util.Vector;

/**
 * Game-wide tables (global.txt) and the actor records of the current level (scene<L>.txt).
 *
 * A record is one short array slice: [0] class id, [1] actor id, [2] basic flags (0x1 hidden,
 * 0x2 template, 0x4 always active), [3] x px, [4] y px, [5] z, [6..9] 0, [10..13] activation box
 * left, top, right, bottom, [14] parameter count n, [15..15+n-1] parameters.
 */
public class ResLoader {

    public static final String GLOBAL_FILE = "global.txt";
    public static final int RECORD_HEADER_LENGTH = 15;
    public static int sceneCount = 12;
    public static int animationCount = 75;
    /**
     * Per class: AI id, animation id (-1 none) and class flags (0x10 air, 0x20 ground, 64 and 128
     * the targets of a tower).
     */
    public static short[] classAIIDs;
    public static short[] classesAnimID;
    public static short[] classFlags;
    /**
     * CSS[id][0] is an index into IGame.SD_COLOR_TABLE.
     */
    public static short[][] CSS;
    public static AniData[] animations;
    public static ContractionMLG[] aniMlgs;
    public static short[] actorsBasicInfo;
    public static int[] actorsBasicInfoOffset;
    public static int nActorsCount;
    public static short[] nTrailersDuration;
    public static short[] nTrailersTimeLinesCount;
    public static short[][] nTrailersTimeLinesActorID;
    public static short[][] trailers;
    private static Vector<String[]> cssLines = new Vector<>();

    /**
     * Reads a UTF-8 data file into its records: '#' starts a comment, '\r' is dropped, each line
     * is trimmed, and empty lines are left out.
     */
    public static String[] readTextLines(String file) throws Exception {
        DataInputStream dis = CTools.getDataInputStream(file);
        byte[] data = new byte[dis.available()];
        dis.readFully(data);
        dis.close();
        String[] rows = CTools.split(new String(data, "UTF-8").replace("\r", ""), "\n");
        Vector<String> lines = new Vector<>();
        for (int i = 0; i < rows.length; i++) {
            String line = rows[i];
            int comment = line.indexOf('#');
            if (comment >= 0) {
                line = line.substring(0, comment);
            }
            line = line.trim();
            if (line.length() > 0) {
                lines.addElement(line);
            }
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    /**
     * The blank-separated fields of a record line.
     */
    public static String[] fields(String line) {
        line = line.trim();
        return line.length() == 0 ? new String[0] : line.split("\\s+");
    }

    /**
     * global.txt: "scenes N", "animations N" and one "class id ai anim flags" line per class,
     * ids 0..n-1 in order, and "css id colourIndex" lines for loadCssData.
     */
    public static void loadGlobalData() {
        Vector<short[]> classes = new Vector<>();
        cssLines.removeAllElements();
        try {
            String[] lines = readTextLines(GLOBAL_FILE);
            for (int i = 0; i < lines.length; i++) {
                String[] f = fields(lines[i]);
                if (f[0].equals("scenes")) {
                    sceneCount = Integer.parseInt(f[1]);
                } else if (f[0].equals("animations")) {
                    animationCount = Integer.parseInt(f[1]);
                } else if (f[0].equals("class")) {
                    classes.addElement(new short[] {Short.parseShort(f[2]),
                        Short.parseShort(f[3]), Short.parseShort(f[4])});
                } else if (f[0].equals("css")) {
                    cssLines.addElement(f);
                }
            }
        } catch (Exception e) {
            System.out.println("ResLoader: cannot read " + GLOBAL_FILE);
            e.printStackTrace();
        }
        int n = classes.size();
        classAIIDs = new short[n];
        classesAnimID = new short[n];
        classFlags = new short[n];
        for (int i = 0; i < n; i++) {
            short[] c = classes.elementAt(i);
            classAIIDs[i] = c[0];
            classesAnimID[i] = c[1];
            classFlags[i] = c[2];
        }
        animations = new AniData[animationCount];
        aniMlgs = new ContractionMLG[animationCount];
    }

    /**
     * scene<level>.txt, one actor a line, ids 0..n-1 in order:
     * "id class flags x y z left top right bottom | param0 param1 ...".
     */
    public static void loadScene(int level) {
        String file = "scene" + level + ".txt";
        Vector<short[]> records = new Vector<>();
        try {
            String[] lines = readTextLines(file);
            for (int i = 0; i < lines.length; i++) {
                int bar = lines[i].indexOf('|');
                String[] head = fields(bar >= 0 ? lines[i].substring(0, bar) : lines[i]);
                String[] params = fields(bar >= 0 ? lines[i].substring(bar + 1) : "");
                short[] rec = new short[RECORD_HEADER_LENGTH + params.length];
                rec[0] = Short.parseShort(head[1]);
                rec[1] = Short.parseShort(head[0]);
                rec[2] = Short.parseShort(head[2]);
                rec[3] = Short.parseShort(head[3]);
                rec[4] = Short.parseShort(head[4]);
                rec[5] = Short.parseShort(head[5]);
                for (int k = 0; k < 4; k++) {
                    rec[10 + k] = Short.parseShort(head[6 + k]);
                }
                rec[14] = (short) params.length;
                for (int k = 0; k < params.length; k++) {
                    rec[RECORD_HEADER_LENGTH + k] = Short.parseShort(params[k]);
                }
                records.addElement(rec);
            }
        } catch (Exception e) {
            System.out.println("ResLoader: cannot read " + file);
            e.printStackTrace();
        }
        nActorsCount = records.size();
        actorsBasicInfoOffset = new int[nActorsCount];
        int length = 0;
        for (int i = 0; i < nActorsCount; i++) {
            actorsBasicInfoOffset[i] = length;
            length += records.elementAt(i).length;
        }
        short[] info = new short[length];
        for (int i = 0; i < nActorsCount; i++) {
            short[] rec = records.elementAt(i);
            System.arraycopy(rec, 0, info, actorsBasicInfoOffset[i], rec.length);
        }
        actorsBasicInfo = info;
        CGame.actorsShellID = new short[nActorsCount];
        CGame.actorsRegionFlags = new long[nActorsCount];
        // The levels have no trailers.
        CGame.currentTrailerIndex = -1;
        CGame.currentTrailerFrame = -1;
    }

    /**
     * Texts are read by GameText.
     */
    public static void loadString(int lanId) {
    }

    /**
     * The option screen has no data of its own.
     */
    public static void loadOptionDlgData() {
    }

    /**
     * The "css id colourIndex" lines that loadGlobalData found, ids 0..n-1.
     */
    public static void loadCssData() {
        CSS = new short[cssLines.size()][];
        for (int i = 0; i < cssLines.size(); i++) {
            String[] f = cssLines.elementAt(i);
            CSS[Integer.parseInt(f[1])] = new short[] {Short.parseShort(f[2])};
        }
    }
}
