package com.valvotia.mdl.map;

import game.IGame;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

/**
 * Draws the map. The whole map is rendered once into a buffer image, which each frame is drawn
 * shifted by the camera.
 */
public class MapDraw {

    private static MapDraw instance;
    public MapData mapRes;
    private Image buffer;

    public static MapDraw getInstance() {
        if (instance == null) {
            instance = new MapDraw();
        }
        return instance;
    }

    /**
     * Prepares the drawer. It can be called any number of times, before any map is loaded.
     */
    public static void createBufferMap() {
        getInstance();
    }

    public void setMapData(MapData m) {
        mapRes = m;
        renderMap();
    }

    /**
     * The buffer holds the whole map, so scrolling needs no work; it is rendered again only when
     * asked to.
     */
    public void updateMap(int left, int top, boolean redraw) {
        if (redraw) {
            renderMap();
        }
    }

    public void paintMap(Graphics g, int left, int top) {
        g.setClip(0, 0, IGame.S_WIDTH, IGame.S_HEIGHT);
        g.drawImage(buffer, -left, -top, Graphics.TOP | Graphics.LEFT);
    }

    private void renderMap() {
        MapData m = mapRes;
        if (buffer == null || buffer.getWidth() != m.m_mapTotalWidthByPixel
                || buffer.getHeight() != m.m_mapTotalHeightByPixel) {
            buffer = Image.createImage(m.m_mapTotalWidthByPixel, m.m_mapTotalHeightByPixel);
        }
        Graphics g = buffer.getGraphics();
        // Black under the picture, so a reused buffer shows nothing of the map before.
        g.setColor(IGame.COLOR_BLACK);
        g.fillRect(0, 0, m.m_mapTotalWidthByPixel, m.m_mapTotalHeightByPixel);
        g.drawImage(m.m_image, 0, 0, Graphics.TOP | Graphics.LEFT);
    }
}
