package renbera.lcdui.game;

import renbera.lcdui.Canvas;

/**
 * MIDP game canvas. Only its type is used, by Display.setCurrent(GameCanvas).
 */
public abstract class GameCanvas extends Canvas {
}
