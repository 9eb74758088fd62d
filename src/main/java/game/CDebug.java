package game;

/**
 * Debug switches and the active actor counter. Assertions only print; they never throw.
 */
public class CDebug {

    public static boolean bEnableTrace = false;
    public static boolean bShowKeyInfo = false;
    /**
     * Raised by each activation and lowered by each deactivation of an actor shell.
     */
    public static int __active_actors_count;

    public static void _assert(boolean ok, String msg) {
        if (!ok) {
            System.out.println("ASSERT FAILED: " + msg);
        }
    }

    public static void _showActiveActorCounter() {
        __active_actors_count++;
        if (bEnableTrace) {
            _trace(" ++ _active_actors_count " + __active_actors_count);
        }
    }

    public static void _trace(String s) {
        System.out.println(s);
    }
}
