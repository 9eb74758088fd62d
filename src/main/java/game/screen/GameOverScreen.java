/*
 * Shows the result screen after a failed level. init, run on entry, reads CGame's level counters,
 * computes the total score and the perfect flag, stores a new best in Recorder and saves. doLogic
 * then fills the score lines one stage every three frames and may open a new-record dialog. While
 * no dialog is open, a key or one of the two touch buttons either rebuilds and restarts the same
 * level or tears it down and switches to GST_TEAM_LOGO.
 */
package game.screen;

import com.valvotia.font.EngFont;
import com.valvotia.mdl.ani.AniData;
import com.valvotia.res.ResLoader;
import com.valvotia.ui.AniBox;
import com.valvotia.ui.TextBoxEx;

import game.CGame;
import game.CTools;
import game.Cursor;
import game.Recorder;
import game.key.CKey;
import game.object.Tower;
import game.util.GameText;
import game.util.PathUtil;

import renbera.lcdui.Graphics;

public class GameOverScreen implements IScreen {

    private AniBox gameOverBox = new AniBox(dFormID.Form_lost, dFormID.B_lost_ab_lost);
    private static GameOverScreen instance;

    private TextBoxEx overTb = new TextBoxEx(dFormID.Form_lost, dFormID.B_lost_tb_lost);
    private TextBoxEx peopleTb;
    private TextBoxEx enemyTb;
    private TextBoxEx moneyTb;
    private TextBoxEx proTb;

    private TextBoxEx scoreTb;
    private TextBoxEx againTb;
    private TextBoxEx returnTb;
    /**
     * Touch buttons for this screen. The fifth entry of each row is the action code that
     * pointLogic reads: 0 restarts the level and 1 leaves it.
     */
    private static int[][] confirm = { { 127, 276, 202, 297, 0 }, { 278, 276, 350, 297, 1 } };
    private Dialog dialog;

    /**
     * Frame counter for the reveal in doLogic. init resets it to 0, and doLogic holds it at 50
     * once it gets there.
     */
    private int index;
    /**
     * Set by init when totalScore beats the stored best for this mode. doLogic opens the
     * new-record dialog at frame 45 only when it is set.
     */
    private boolean isMax;
    /**
     * True when CGame.curLvlCount equals the Tower.data entry picked by difficulty, for example
     * Tower.data[3] when curDiff is 1. It adds 500 to the total and fills the perfect line.
     */
    private boolean isPerfect;

    private int totalScore;

    /**
     * Each text box is built once. The title and button captions are set here, while the five
     * score lines get their text only from doLogic.
     */
    private GameOverScreen() {
        overTb.setType(EngFont.FONT_TITLE);
        overTb.SetText(GameText.getInstance().getText("GAME_FAIL"));
        peopleTb = new TextBoxEx(dFormID.Form_lost, dFormID.B_lost_tb_people);
        peopleTb.anchor = 20;
        peopleTb.setType(EngFont.FONT_TITLE);
        enemyTb = new TextBoxEx(dFormID.Form_lost, dFormID.B_lost_tb_enemy);
        enemyTb.anchor = 20;
        enemyTb.setType(EngFont.FONT_TITLE);
        moneyTb = new TextBoxEx(dFormID.Form_lost, dFormID.B_lost_tb_money);
        moneyTb.anchor = 20;
        moneyTb.setType(EngFont.FONT_TITLE);
        proTb = new TextBoxEx(dFormID.Form_lost, dFormID.B_lost_tb_pro);
        proTb.anchor = 20;
        proTb.setType(EngFont.FONT_TITLE);
        scoreTb = new TextBoxEx(dFormID.Form_lost, dFormID.B_lost_tb_scroe);
        scoreTb.anchor = 20;
        scoreTb.setType(EngFont.FONT_TITLE);
        againTb = new TextBoxEx(dFormID.Form_lost, dFormID.B_lost_tb_nextlevel);
        againTb.setType(EngFont.FONT_NORMAL);
        againTb.SetText(GameText.getInstance().getText("GAME_FAIL_AG"));
        returnTb = new TextBoxEx(dFormID.Form_lost, dFormID.B_lost_tb_back);
        returnTb.setType(EngFont.FONT_NORMAL);
        returnTb.SetText(GameText.getInstance().getText("GAME_FAIL_RET"));
    }

    public static GameOverScreen getInstance() {
        if (instance == null) {
            instance = new GameOverScreen();
        }
        return instance;
    }

    @Override
    public void doLogic() {
        // the score lines are revealed step by step as the frame counter grows
        index++;
        // index is raised before the switch, so the first frame sees 1. Each group of three frames
        // writes a longer form of one line. With 12 saved, frames 3-5 show the label and 12, and
        // frames 12-14 show 12*100=1200.
        switch (index) {
        case 0:
        case 1:
        case 2:
            peopleTb.SetText(GameText.getInstance().getText("GAME_WIN_SAVED"));
            break;
        case 3:
        case 4:
        case 5:
            peopleTb.SetText(GameText.getInstance().getText("GAME_WIN_SAVED") + " " + CGame.curLvlCount);
            break;
        case 6:
        case 7:
        case 8:
            peopleTb.SetText(GameText.getInstance().getText("GAME_WIN_SAVED") + " " + CGame.curLvlCount + "*");
            break;
        case 9:
        case 10:
        case 11:
            peopleTb.SetText(GameText.getInstance().getText("GAME_WIN_SAVED") + " " + CGame.curLvlCount + "*100");
            break;
        case 12:
        case 13:
        case 14:
            peopleTb.SetText(GameText.getInstance().getText("GAME_WIN_SAVED") + " " + CGame.curLvlCount + "*100="
                    + (CGame.curLvlCount * 100));
            break;
        case 15:
        case 16:
        case 17:
            enemyTb.SetText(GameText.getInstance().getText("GAME_WIN_KILL"));
            break;
        case 18:
        case 19:
        case 20:
            enemyTb.SetText(GameText.getInstance().getText("GAME_WIN_KILL") + " " + CGame.curLvlScore);
            break;
        case 21:
        case 22:
        case 23:
            moneyTb.SetText(GameText.getInstance().getText("GAME_WIN_MONEY"));
            break;
        case 24:
        case 25:
        case 26:
            moneyTb.SetText(GameText.getInstance().getText("GAME_WIN_MONEY") + " " + CGame.curLvlMoney);
            break;
        case 27:
        case 28:
        case 29:
            moneyTb.SetText(GameText.getInstance().getText("GAME_WIN_MONEY") + " " + CGame.curLvlMoney + "*5");
            break;
        case 30:
        case 31:
        case 32:
            moneyTb.SetText(GameText.getInstance().getText("GAME_WIN_MONEY") + " " + CGame.curLvlMoney + "*5="
                    + (CGame.curLvlMoney * 5));
            break;
        case 33:
        case 34:
        case 35:
            // Without a perfect result this line keeps its empty text.
            if (isPerfect) {
                proTb.SetText(GameText.getInstance().getText("GAME_WIN_PERFECT"));
            }
            break;
        case 36:
        case 37:
        case 38:
            scoreTb.SetText(GameText.getInstance().getText("GAME_WIN_TOTAL") + " " + totalScore);
            break;
        // Frame 45 is passed only once per visit, because index climbs past it and then stays at
        // 50. The record dialog is therefore created at most once.
        case 45: {
            if (this.isMax) {
                dialog = new Dialog(GameText.getInstance().getText("GAME_WIN_NEW_RECORD"));
            }
        }
            break;
        default:
            break;
        }
        if (index >= 50) {
            index = 50;
        }

        // While the record dialog is open, input only closes it. The keys below take effect from
        // the next frame on.
        if (dialog != null) {
            if (dialog.isPressOK() || dialog.isPressCancal())
                dialog = null;
        } else {
            // Key 20480 restarts the same level. It resets the animation data and the paths,
            // rebuilds the enemy data, the waves and the level, and then enters GST_GAME_RUN and
            // resets the cursor. Button 0 in pointLogic repeats this sequence, so the two must
            // change together.
            if (CKey.isKeyPressed(20480)) {
                AniData.setMlgs(ResLoader.aniMlgs);
                PathUtil.getInstance().init();

                CGame.getLvlEnemyData();
                CGame.initWave();
                CGame.initLevel();

                CGame.setGameState(GST_GAME_RUN);
                Cursor.getInstance().init();

            } else if (CKey.isKeyPressed(8192)) {
                CGame.destroyLevel(true);
                CGame.setGameState(GST_TEAM_LOGO);
            }
        }
    }

    @Override
    public void exit() {
        // The record dialog is dropped so that a later visit does not open with a stale one. Only
        // the score lines are cleared, because the title and button texts are fixed in the
        // constructor. A later visit starts with empty lines until doLogic fills them.
        dialog = null;
        peopleTb.SetText("");
        enemyTb.SetText("");
        moneyTb.SetText("");
        proTb.SetText("");
        scoreTb.SetText("");
    }

    /**
     * Must run on each visit before doLogic, because it sets the flags and the total that the
     * reveal prints. For example, 12 saved, a kill score of 340, money of 60 and a perfect result
     * give 1200 + 340 + 300 + 500 = 2340.
     */
    @Override
    public void init() {
        this.index = 0;
        this.isMax = false;
        this.isPerfect = CGame.curLvlCount == Tower.data[CGame.curDiff * 2 + 1];
        totalScore = CGame.curLvlCount * 100 + CGame.curLvlScore + CGame.curLvlMoney * 5 + (isPerfect ? 500 : 0);
        // Only level ids below ResLoader.sceneCount touch the record table. Column curMode + 2
        // holds the best total for that mode, so mode 0 uses column 2. save runs whenever the id
        // is in range, even when the best is unchanged.
        if (CGame.curLevelID < ResLoader.sceneCount) {
            if (Recorder.record[CGame.curLevelID][CGame.curMode + 2] < totalScore) {
                isMax = true;
                Recorder.record[CGame.curLevelID][CGame.curMode + 2] = totalScore;
            }
            Recorder.save(false);
        }

    }

    @Override
    public void paintScreen(Graphics g) {
        // Boxes are drawn in order, with later ones on top. The dialog is drawn last so that it
        // covers everything else.
        gameOverBox.paint(g);
        overTb.paint(g);
        peopleTb.paint(g);
        enemyTb.paint(g);
        moneyTb.paint(g);
        proTb.paint(g);
        scoreTb.paint(g);
        againTb.paint(g);
        returnTb.paint(g);
        if (dialog != null)
            dialog.paint(g);
    }

    @Override
    public void pointLogic(int px, int py, byte type) {
        // With a dialog open, a press inside any popSureRect closes it and returns, so the same
        // touch does not also trigger a button. A press anywhere else falls through to the
        // buttons.
        if (type == POINT_PRESS) {
            int i;
            if (dialog != null)
                for (i = 0; i < popSureRect.length; i++) {
                    if (CTools.isPointInRect(px, py, popSureRect[i])) {
                        dialog = null;
                        return;
                    }
                }

            for (i = 0; i < confirm.length; i++) {
                if (CTools.isPointInRect(px, py, confirm[i])) {
                    int op = confirm[i][4];
                    if (op == 0) {
                        AniData.setMlgs(ResLoader.aniMlgs);
                        PathUtil.getInstance().init();

                        CGame.getLvlEnemyData();
                        CGame.initWave();
                        CGame.initLevel();

                        CGame.setGameState(GST_GAME_RUN);
                        Cursor.getInstance().init();

                    } else {
                        CGame.destroyLevel(true);
                        CGame.setGameState(GST_TEAM_LOGO);
                    }
                }
            }

        }
    }

}
