package renbera.lcdui;

/**
 * Base type of what a Display can show. Only Canvas screens are supported, so it has no members.
 */
public abstract class Displayable {
}
