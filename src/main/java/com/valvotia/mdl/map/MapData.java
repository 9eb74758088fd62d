package com.valvotia.mdl.map;

import com.valvotia.res.ResLoader;

import game.CTools;

import renbera.lcdui.Image;

/**
 * The map of the current level, read from one "level" section of map.bin:
 * <pre>
 * level L
 * size W H          tiles of 16 px, both even
 * tileset NAME      a PNG cut into 16x16 tiles, ids row-major from 0, then a tiles block
 * tiles             H lines of W tile ids, -1 = nothing
 * image NAME        or a whole W*16 x H*16 picture instead of tileset and tiles
 * phy               H/2 lines of W/2 chars, one per 32-px cell
 * end
 * </pre>
 * Cell chars: 'o' road, 'x' fill, 'S' entrance, 'E' exit, '.' buildable ground.
 */
public class MapData {

    public static final int TILE_SIZE = 16;
    /**
     * m_phyData values.
     */
    public static final byte PHY_ROAD = 0;
    public static final byte PHY_FILL = 1;
    public static final byte PHY_ENTRANCE = 2;
    public static final byte PHY_EXIT = 3;
    public static final byte PHY_GROUND = 4;
    private static MapData instance;
    /**
     * Per level: its map image is kept in levelImages. Dropped with all animations.
     */
    public static boolean[] mlgFlag;
    private static Image[] levelImages;
    public int m_mapWidthByTile;
    public int m_mapHeightByTile;
    public int m_mapTotalWidthByPixel;
    public int m_mapTotalHeightByPixel;
    /**
     * One value per tile, row-major. Each 32-px cell writes its value into all four of its tiles.
     */
    public byte[] m_phyData;
    /**
     * Tile ids, row-major, -1 = empty. Null when the map is one image.
     */
    public short[] m_tileData;
    /**
     * The tileset, or the whole map picture when m_tileData is null.
     */
    public Image m_image;

    public static MapData getInstance() {
        if (instance == null) {
            instance = new MapData();
        }
        return instance;
    }

    public void loadLevelMap(int level, String file) {
        destroyLeveLMap(false);
        m_mapWidthByTile = m_mapHeightByTile = 0;
        m_mapTotalWidthByPixel = m_mapTotalHeightByPixel = 0;
        String imageName = null;
        try {
            String[] lines = ResLoader.readTextLines(file);
            int i = 0;
            while (i < lines.length && !isLevelLine(lines[i], level)) {
                i++;
            }
            if (i == lines.length) {
                System.out.println("MapData: ERROR: " + file + " has no section 'level " + level + "'");
                return;
            }
            for (i++; i < lines.length; i++) {
                String[] f = ResLoader.fields(lines[i]);
                if (f[0].equals("end")) {
                    break;
                } else if (f[0].equals("size")) {
                    m_mapWidthByTile = Integer.parseInt(f[1]);
                    m_mapHeightByTile = Integer.parseInt(f[2]);
                    m_mapTotalWidthByPixel = m_mapWidthByTile * TILE_SIZE;
                    m_mapTotalHeightByPixel = m_mapHeightByTile * TILE_SIZE;
                    m_phyData = new byte[m_mapWidthByTile * m_mapHeightByTile];
                } else if (f[0].equals("tileset") || f[0].equals("image")) {
                    imageName = f[1];
                } else if (f[0].equals("tiles")) {
                    m_tileData = new short[m_mapWidthByTile * m_mapHeightByTile];
                    for (int y = 0; y < m_mapHeightByTile; y++) {
                        String[] row = ResLoader.fields(lines[++i]);
                        for (int x = 0; x < m_mapWidthByTile; x++) {
                            m_tileData[y * m_mapWidthByTile + x] = Short.parseShort(row[x]);
                        }
                    }
                } else if (f[0].equals("phy")) {
                    for (int cy = 0; cy < m_mapHeightByTile / 2; cy++) {
                        String row = lines[++i];
                        for (int cx = 0; cx < m_mapWidthByTile / 2; cx++) {
                            byte v = toPhy(cx < row.length() ? row.charAt(cx) : ' ', level, cx, cy);
                            int pos = cy * 2 * m_mapWidthByTile + cx * 2;
                            m_phyData[pos] = v;
                            m_phyData[pos + 1] = v;
                            m_phyData[pos + m_mapWidthByTile] = v;
                            m_phyData[pos + m_mapWidthByTile + 1] = v;
                        }
                    }
                } else {
                    System.out.println("MapData: " + file + ": unknown line: " + lines[i]);
                }
            }
        } catch (Exception e) {
            System.out.println("MapData: ERROR: cannot read level " + level + " of " + file);
            e.printStackTrace();
        }
        if (imageName != null) {
            m_image = loadImage(level, imageName);
        }
    }

    private static boolean isLevelLine(String line, int level) {
        String[] f = ResLoader.fields(line);
        return f.length == 2 && f[0].equals("level") && f[1].equals(String.valueOf(level));
    }

    private static byte toPhy(char c, int level, int cx, int cy) {
        switch (c) {
            case 'o':
                return PHY_ROAD;
            case 'x':
                return PHY_FILL;
            case 'S':
                return PHY_ENTRANCE;
            case 'E':
                return PHY_EXIT;
            case '.':
                return PHY_GROUND;
            default:
                System.out.println("MapData: level " + level + ": bad cell '" + c + "' at (" + cx + "," + cy + "), taken as fill");
                return PHY_FILL;
        }
    }

    /**
     * A level's image is loaded once and kept until all animations are dropped.
     */
    private static Image loadImage(int level, String name) {
        if (mlgFlag == null || levelImages == null || level >= mlgFlag.length) {
            int n = Math.max(level + 1, ResLoader.sceneCount);
            mlgFlag = new boolean[n];
            levelImages = new Image[n];
        }
        if (!mlgFlag[level]) {
            levelImages[level] = CTools.loadImage(name);
            mlgFlag[level] = levelImages[level] != null;
        }
        return levelImages[level];
    }

    /**
     * Drops the tiles, physics and image of the current map; with all, the kept level images
     * too.
     */
    public void destroyLeveLMap(boolean all) {
        m_phyData = null;
        m_tileData = null;
        m_image = null;
        if (all) {
            levelImages = null;
        }
    }
}
