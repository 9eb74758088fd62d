/*
 * Loads the key=value text table for the current language and serves its strings by key. The
 * single instance loads on the first getInstance call and picks the file from
 * LanguageSelectScreen.lanId. It reads the whole file as UTF-8, cuts it into lines at each line
 * feed and hands each line to loadString, which splits it at the first equals sign. Callers look
 * strings up with getText using the key constants. After a language change, load must be called
 * again before the new file takes effect.
 */
package game.util;

import game.CTools;
import game.screen.LanguageSelectScreen;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

public class GameText {

    /**
     * Each key constant holds its own name, so it matches the left side of a line in the text
     * files.
     */
    public static final String GAME_LOADING = "GAME_LOADING";
    public static final String GAME_PAUSE = "GAME_PAUSE";
    public static final String GAME_TEACH_DIALOG="GAME_TEACH_DIALOG";
    
    public static final String GAME_WIN_NEW_RECORD="GAME_WIN_NEW_RECORD";
    public static final String GAME_WIN_CHALLANGE="GAME_WIN_CHALLANGE";
    public static final String GAME_WIN_TOTAL="GAME_WIN_TOTAL";
    public static final String GAME_WIN_RET="GAME_WIN_RET";
    public static final String GAME_WIN_NEXT="GAME_WIN_NEXT";
    public static final String GAME_WIN_MONEY="GAME_WIN_MONEY";
    public static final String GAME_WIN_PERFECT="GAME_WIN_PERFECT";
    public static final String GAME_WIN_KILL="GAME_WIN_KILL";
    public static final String GAME_WIN_SAVED="GAME_WIN_SAVED";
    public static final String GAME_WIN_SCORE="GAME_WIN_SCORE";
    public static final String GAME_WIN="GAME_WIN";
    
    public static final String GAME_FAIL="GAME_FAIL";
    public static final String GAME_FAIL_AG="GAME_FAIL_AG";
    public static final String GAME_FAIL_RET="GAME_FAIL_RET";
    public static final String GAME_FAIL_SCORE="GAME_FAIL_SCORE";
    
    public static final String GAME_MENU_CONTINUE="GAME_MENU_CONTINUE";
    public static final String GAME_MENU_RESTART="GAME_MENU_RESTART";
    public static final String GAME_MENU_MAINMENU="GAME_MENU_MAINMENU";
    public static final String GAME_MENU_RETURN_CLUE="GAME_MENU_RETURN_CLUE";
    
    public static final String LEVEL_SELECT_SCORE="LEVEL_SELECT_SCORE";
    public static final String LEVEL_SELECT="LEVEL_SELECT";
    
    public static final String MAIN_MENU="MAIN_MENU";
    public static final String MAIN_MENU_CONTINUE="MAIN_MENU_CONTINUE";
    public static final String MAIN_MENU_QUIT="MAIN_MENU_QUIT";
    
    public static final String HOW_TO_PLAY="HOW_TO_PLAY";
    
    public static final String LEVEL_1_DIALOG="LEVEL_1_DIALOG";
    public static final String LEVEL_2_DIALOG="LEVEL_2_DIALOG";

    public static final String MODE_STORY_INSTR="MODE_STORY_INSTR";
    public static final String MODE_CHALL_INSTR="MODE_CHALL_INSTR";
    public static final String MODE_STORY="MODE_STORY";
    public static final String MODE_CHALL="MODE_CHALL";
    public static final String HELP_TITLE="HELP_TITLE";
    public static final String HELP_CONTENT="HELP_CONTENT";
    public static final String HELP_ICON="HELP_ICON";
    public static final String ABOUT_TITLE="ABOUT_TITLE";
    public static final String ABOUT_CONTENT="ABOUT_CONTENT";
    
    public static final String GAME_STORY="GAME_STORY";
    public static final String GAME_STORY_SKIP="GAME_STORY_SKIP";
    
    public static final String GAME_OPTION_TITLE="GAME_OPTION_TITLE";
    public static final String GAME_OPTION_ON="GAME_OPTION_ON";
    public static final String GAME_OPTION_OFF="GAME_OPTION_OFF";
    
    /**
     * Table from key to text; load replaces it with a new one and getText reads it.
     */
    private Hashtable data;
    public static final String textFile = "text.prop";
    public static final String textFraFile = "text_fr.prop";
    public static final String textGerFile = "text_ger.prop";
    public static final String textItaFile = "text_it.prop";
    public static final String textSpFile = "text_sp.prop";
    /**
     * Built lazily by getInstance; the check-and-create is not synchronized.
     */
    public static GameText instance;

    private GameText() {
        this.load();
    }

    /**
     * Reloads from scratch for the current lanId, so calling it after a language switch replaces
     * all strings; keys missing from the new file are gone rather than kept from the old one.
     */
    public void load() {
        if (this.data != null) {
            this.data.clear();
        }
        // A new table is made even after the old one is cleared; 60 is only the starting capacity,
        // and the table grows past it.
        data = new Hashtable(60);
        DataInputStream dis = null;
        try {
            // Only the LANG_ values select a file. Any other value leaves dis null, and the next line
            // throws NullPointerException, which the IOException handler does not catch.
            switch (LanguageSelectScreen.lanId) {
                case LanguageSelectScreen.LANG_ENG:
                    dis = CTools.getDataInputStream(textFile);
                    break;
                case LanguageSelectScreen.LANG_FRA:
                    dis = CTools.getDataInputStream(textFraFile);
                    break;
                case LanguageSelectScreen.LANG_GER:
                    dis=CTools.getDataInputStream(textGerFile);
                    break;
                case LanguageSelectScreen.LANG_ITA:
                    dis=CTools.getDataInputStream(textItaFile);
                    break;
                case LanguageSelectScreen.LANG_SP:
                    dis=CTools.getDataInputStream(textSpFile);
                    break;
                default:
                    break;
            }
            // The whole file goes into one buffer sized by available() and is decoded as UTF-8
            // before it is split.
            int length = dis.available();
            byte[] data0 = new byte[length];
            dis.read(data0);
            String dataStr = new String(data0, "UTF-8");
            String rightRow = "";
            String temp = null;
            int dataLegth=dataStr.length();
            int index = 0;
            // Each outer pass collects one line: characters are appended until a line feed, which
            // is dropped, and the next pass starts just after it. A blank line gives an empty row,
            // which loadString skips. A carriage return before the line feed stays in the row and
            // is removed by trim in loadString.
            while(index < dataLegth-2){
                rightRow = "";
                temp = dataStr.substring(index, index+1);
                index++;
                while(true){
                    if(!temp.equals("\n")){
                        rightRow += temp;
                        temp = dataStr.substring(index, index+1);
                        index++;
                        if(index < dataLegth-1){
                            continue;
                        }
                    }
                    break;
                }
                this.loadString(rightRow);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (dis != null) {
                try {
                    dis.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

    /**
     * Splits a row at its first equals sign, so a value may itself hold equals signs: "TITLE =
     * Hello = World" gives key "TITLE" and value "Hello = World" after trimming. Rows that are
     * empty or have no equals sign are skipped, and a repeated key keeps the value from its last
     * row.
     */
    private void loadString(String str) {
        if ((str != null) && (!str.equals(""))) {
            int index = str.indexOf("=");
            if (index != -1) {
                String key = str.substring(0, index).trim();
                String value = str.substring(index+1, str.length()).trim();
                this.data.put(key, value);
            }
        }
    }

    /**
     * Because creation is lazy, the first call loads the file for whatever lanId holds at that
     * moment.
     */
    public static GameText getInstance() {
        if (GameText.instance == null) {
            GameText.instance = new GameText();
        }
        return GameText.instance;
    }

    /**
     * Returns null for a key that is not in the loaded file.
     */
    public String getText(String key) {
        return (String) this.data.get(key);
    }
}
