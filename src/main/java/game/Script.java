package game;

/**
 * Quest variables and per-level script tables. The level dialogs and the tutorial are run by the
 * script actor (see CObject); they need no script data of their own.
 */
public class Script {

    public static final int QUEST_VAR_COUNT = 8;
    /**
     * Quest variables, saved and loaded by Recorder. A script actor marks itself done in one of
     * them, so its dialog is shown once.
     */
    public static short[] systemVariates;
    /**
     * Type of each quest variable; type 2 is zeroed on every level load.
     */
    public static byte[] svType;
    public static short[][] scriptLevelConditions;
    public static short[][] scriptLevelConducts;
    public static String[] dailogLevelText;

    public static void loadQuestVar() {
        systemVariates = new short[QUEST_VAR_COUNT];
        svType = new byte[QUEST_VAR_COUNT];
    }

    /**
     * Nothing reads the script tables, so there is nothing to load.
     */
    public static void loadScript(int level) {
    }
}
