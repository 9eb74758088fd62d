package com.valvotia.mdl.map;

import com.valvotia.res.ResLoader;

import game.CTools;

import renbera.lcdui.Image;

/**
 * The map of the current level, read from one "level" section of map.bin:
 * <pre>
 * level L
 * size W H          tiles of 16 px, both even
 * image NAME        the whole W*16 x H*16 picture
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
     * The whole map picture.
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
        try {
            String[] lines = ResLoader.readTextLines(file);
            int i = 0;
            while (!isLevelLine(lines[i], level)) {
                i++;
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
                } else if (f[0].equals("image")) {
                    m_image = loadImage(level, f[1]);
                } else if (f[0].equals("phy")) {
                    for (int cy = 0; cy < m_mapHeightByTile / 2; cy++) {
                        String row = lines[++i];
                        for (int cx = 0; cx < m_mapWidthByTile / 2; cx++) {
                            byte v = toPhy(row.charAt(cx));
                            int pos = cy * 2 * m_mapWidthByTile + cx * 2;
                            m_phyData[pos] = v;
                            m_phyData[pos + 1] = v;
                            m_phyData[pos + m_mapWidthByTile] = v;
                            m_phyData[pos + m_mapWidthByTile + 1] = v;
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("MapData: ERROR: cannot read level " + level + " of " + file);
            e.printStackTrace();
        }
    }

    private static boolean isLevelLine(String line, int level) {
        String[] f = ResLoader.fields(line);
        return f[0].equals("level") && f[1].equals(String.valueOf(level));
    }

    private static byte toPhy(char c) {
        switch (c) {
            case 'o':
                return PHY_ROAD;
            case 'S':
                return PHY_ENTRANCE;
            case 'E':
                return PHY_EXIT;
            case '.':
                return PHY_GROUND;
            default: // 'x'
                return PHY_FILL;
        }
    }

    /**
     * A level's image is loaded once and kept until all animations are dropped.
     */
    private static Image loadImage(int level, String name) {
        if (mlgFlag == null || levelImages == null) {
            mlgFlag = new boolean[ResLoader.sceneCount];
            levelImages = new Image[ResLoader.sceneCount];
        }
        if (!mlgFlag[level]) {
            levelImages[level] = CTools.loadImage(name);
            mlgFlag[level] = levelImages[level] != null;
        }
        return levelImages[level];
    }

    /**
     * Drops the physics and image of the current map; with all, the kept level images too.
     */
    public void destroyLeveLMap(boolean all) {
        m_phyData = null;
        m_image = null;
        if (all) {
            levelImages = null;
        }
    }
}
