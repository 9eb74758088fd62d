package renbera.lcdui;

/**
 * High-level form item. The high-level user interface is not implemented; this is only the type
 * that Display.setCurrentItem takes.
 */
public abstract class Item {
}
