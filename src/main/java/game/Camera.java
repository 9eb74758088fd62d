package game;

import com.valvotia.mdl.map.MapData;

/**
 * The 480x320 view on the map, in world pixels. The cursor asks for a centre every tick; only a
 * changed request moves the view, so a drag by the player is not undone on the next tick.
 */
public class Camera {

    public static final int VIEW_WIDTH = 480;
    public static final int VIEW_HEIGHT = 320;
    public static int cameraLeft;
    public static int cameraTop;
    public static int cameraCenterX = VIEW_WIDTH / 2;
    public static int cameraCenterY = VIEW_HEIGHT / 2;
    /**
     * {left, top, right, bottom} of the view.
     */
    public static short[] cameraBox = {0, 0, VIEW_WIDTH, VIEW_HEIGHT};
    public static boolean isLockHeroInArea;
    /**
     * While set, centre requests are ignored.
     */
    public static boolean isOnlyLockCam;
    private static boolean hasRequest;
    private static int requestX;
    private static int requestY;

    /**
     * Centres the view on (cx, cy) if this request differs from the last one applied.
     */
    public static void setCameraCenter(int cx, int cy) {
        if (isOnlyLockCam) {
            return;
        }
        if (hasRequest && cx == requestX && cy == requestY) {
            return;
        }
        hasRequest = true;
        requestX = cx;
        requestY = cy;
        cameraLeft = cx - VIEW_WIDTH / 2;
        cameraTop = cy - VIEW_HEIGHT / 2;
        updateCamera(true);
    }

    /**
     * Clamps the view to the map and refreshes the centre and the box. byUser true (a drag) keeps
     * the last centre request; false forgets it, so the next request is applied whatever it is.
     */
    public static void updateCamera(boolean byUser) {
        if (!byUser) {
            hasRequest = false;
        }
        int maxLeft = Math.max(0, MapData.getInstance().m_mapTotalWidthByPixel - VIEW_WIDTH);
        int maxTop = Math.max(0, MapData.getInstance().m_mapTotalHeightByPixel - VIEW_HEIGHT);
        if (cameraLeft > maxLeft) {
            cameraLeft = maxLeft;
        }
        if (cameraLeft < 0) {
            cameraLeft = 0;
        }
        if (cameraTop > maxTop) {
            cameraTop = maxTop;
        }
        if (cameraTop < 0) {
            cameraTop = 0;
        }
        cameraCenterX = cameraLeft + VIEW_WIDTH / 2;
        cameraCenterY = cameraTop + VIEW_HEIGHT / 2;
        cameraBox[0] = (short) cameraLeft;
        cameraBox[1] = (short) cameraTop;
        cameraBox[2] = (short) (cameraLeft + VIEW_WIDTH);
        cameraBox[3] = (short) (cameraTop + VIEW_HEIGHT);
    }
}
