package game.util;

/**
 * Integer geometry in whole degrees. 0 degrees points right (+x) and 90 degrees down (+y), so
 * angles turn clockwise on screen and lie in 0..359.
 */
public class MyMath {

    public static int getDistance(int dx, int dy) {
        return (int) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * The direction from (x, y) to (x1, y1). Equal points give 0.
     */
    public static int getAngle(int x, int y, int x1, int y1) {
        return arcTan(x1 - x, y1 - y);
    }

    /**
     * Example: (0, 10) gives 90 and (-10, 0) gives 180.
     */
    public static int arcTan(int dx, int dy) {
        int angle = (int) Math.round(Math.toDegrees(Math.atan2(dy, dx)));
        if (angle < 0) {
            angle += 360;
        }
        return angle;
    }

    /**
     * Rounded, not truncated: a step of 2 px at 60 degrees moves 1 px in x rather than 0.
     */
    public static int lenCos(int len, int deg) {
        return (int) Math.round(len * Math.cos(Math.toRadians(deg)));
    }

    public static int lenSin(int len, int deg) {
        return (int) Math.round(len * Math.sin(Math.toRadians(deg)));
    }
}
