/*
 * Shows the result screen after a cleared level. init computes the total score, unlocks the next
 * level, marks this one finished, keeps the best total per mode in Recorder and saves. doLogic
 * reveals the score lines one stage every three frames, then may show a one-time challenge hint
 * and after it a new-record dialog. When no dialog is open, a key or button either loads the next
 * level through GST_GAME_LOAD or tears the level down for GST_TEAM_LOGO.
 */
package game.screen;

import com.valvotia.font.EngFont;
import com.valvotia.mdl.ani.AniData;
import com.valvotia.res.ResLoader;
import com.valvotia.ui.AniBox;
import com.valvotia.ui.TextBoxEx;

import game.CGame;
import game.CTools;
import game.Recorder;
import game.key.CKey;
import game.object.Tower;
import game.util.GameText;

import renbera.lcdui.Graphics;

public class GameWinScreen implements IScreen {

    private static GameWinScreen instance;
    private AniBox gameWinBox = new AniBox(dFormID.Form_win, dFormID.B_win_ab_win);

    private TextBoxEx winTb = new TextBoxEx(dFormID.Form_win, dFormID.B_win_tb_win);
    private TextBoxEx nextTb;
    private TextBoxEx returnTb;
    private TextBoxEx peopleTb;
    private TextBoxEx enemyTb;
    private TextBoxEx moneyTb;
    private TextBoxEx proTb;
    private TextBoxEx scoreTb;
    /**
     * Touch buttons for this screen. The fifth entry of each row is the action code: 0 goes on to
     * the next level and 1 leaves.
     */
    private static int[][] confirm = { { 127, 276, 202, 297, 0 }, { 278, 276, 350, 297, 1 } };
    /**
     * Challenge hint dialog. While it is open, the reveal is held at frame 45 and the keys below
     * are ignored.
     */
    private Dialog dChalOpened;
    private Dialog dialog;

    private int index;
    private boolean isMax;
    private boolean isPerfect;
    /**
     * True only on the first clear of level 0. init reads it from Recorder before marking the
     * level finished.
     */
    private boolean clueShowChal;

    private int totalScore;

    private GameWinScreen() {
        winTb.setType(EngFont.FONT_TITLE);
        winTb.SetText(GameText.getInstance().getText("GAME_WIN"));
        peopleTb = new TextBoxEx(dFormID.Form_win, dFormID.B_win_tb_people);
        peopleTb.anchor = 20;
        peopleTb.setType(EngFont.FONT_TITLE);
        enemyTb = new TextBoxEx(dFormID.Form_win, dFormID.B_win_tb_enemy);
        enemyTb.anchor = 20;
        enemyTb.setType(EngFont.FONT_TITLE);
        moneyTb = new TextBoxEx(dFormID.Form_win, dFormID.B_win_tb_money);
        moneyTb.anchor = 20;
        moneyTb.setType(EngFont.FONT_TITLE);
        proTb = new TextBoxEx(dFormID.Form_win, dFormID.B_win_tb_pro);
        proTb.anchor = 20;
        proTb.setType(EngFont.FONT_TITLE);
        scoreTb = new TextBoxEx(dFormID.Form_win, dFormID.B_win_tb_scroe);
        scoreTb.anchor = 20;
        scoreTb.setType(EngFont.FONT_TITLE);
        nextTb = new TextBoxEx(dFormID.Form_win, dFormID.B_win_tb_nextlevel);
        nextTb.setType(EngFont.FONT_NORMAL);
        nextTb.SetText(GameText.getInstance().getText("GAME_WIN_NEXT"));
        returnTb = new TextBoxEx(dFormID.Form_win, dFormID.B_win_tb_back);
        returnTb.setType(EngFont.FONT_NORMAL);
        returnTb.SetText(GameText.getInstance().getText("GAME_WIN_RET"));
    }

    public static GameWinScreen getInstance() {
        if (instance == null) {
            instance = new GameWinScreen();
        }
        return instance;
    }

    @Override
    public void doLogic() {
        // the score lines are revealed step by step as the frame counter grows
        index++;
        // index is raised before the switch, so the first frame sees 1. Each group of three frames
        // builds up one score line a little further.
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
            if (isPerfect) {
                proTb.SetText(GameText.getInstance().getText("GAME_WIN_PERFECT"));
            }
            break;
        case 36:
        case 37:
        case 38: {
            scoreTb.SetText(GameText.getInstance().getText("GAME_WIN_TOTAL") + " " + totalScore);
        }
            break;
        // While the hint is pending, index falls back to 45 on every frame, so the reveal waits
        // here. Without the hint, index runs through 45 and 46 and on to 50.
        case 45:
        case 46:
            if (this.dChalOpened == null && clueShowChal) {
                this.dChalOpened = new Dialog(GameText.getInstance().getText("GAME_WIN_CHALLANGE"));
            }
            if (this.clueShowChal) {
                index = 45;
            }
            break;

        // This stage is reached once, after any hint has been dismissed. index then climbs to the
        // cap of 55, so the record dialog is created at most once.
        case 50: {
            if (this.isMax) {
                dialog = new Dialog(GameText.getInstance().getText("GAME_WIN_NEW_RECORD"));
            }
        }
            break;

        default:
            break;
        }
        if (index >= 55) {
            index = 55;
        }
        // The hint dialog is checked first, then the record dialog, then keys. Dismissing the hint
        // moves index to 49, so the record stage (50) runs next and the hint stage is never reached
        // again.
        if (dChalOpened != null) {
            if (this.dChalOpened.isPressCancal() || this.dChalOpened.isPressOK()) {
                dChalOpened = null;
                index = 49;
            }
        } else {
            if (this.dialog != null) {
                if (this.dialog.isPressOK() || this.dialog.isPressCancal())
                    dialog = null;
            } else {
                // The level id grows by one only while it is below 11, so from level 11 the same
                // level loads again. GST_GAME_LOAD then loads whatever id is current, and button 0
                // in pointLogic does the same.
                if (CKey.isKeyPressed(20480)) {
                    AniData.setMlgs(ResLoader.aniMlgs);
                    if (CGame.curLevelID < 11)
                        CGame.curLevelID++;
                    CGame.setGameState(GST_GAME_LOAD);
                } else if (CKey.isKeyPressed(8192)) {
                    CGame.destroyLevel(true);
                    CGame.setGameState(GST_TEAM_LOGO);
                }
            }
        }

    }

    @Override
    public void exit() {
        dChalOpened = null;
        dialog = null;
        peopleTb.SetText("");
        enemyTb.SetText("");
        moneyTb.SetText("");
        proTb.SetText("");
        scoreTb.SetText("");
    }

    @Override
    public void init() {
        this.index = 0;
        this.isMax = false;
        this.isPerfect = CGame.curLvlCount == Tower.data[CGame.curDiff * 2 + 1];
        // This test must come before record[curLevelID][1] is set further down. Otherwise, on
        // level 0, the level would always read as finished and the hint would never show.
        if (CGame.curLevelID == 0 && Recorder.record[0][1] == 0) {
            this.clueShowChal = true;
        } else {
            this.clueShowChal = false;
        }

        // For example, 20 saved, a kill score of 500, money of 40 and no perfect result give 2000
        // + 500 + 200 = 2500.
        totalScore = CGame.curLvlCount * 100 + CGame.curLvlScore + CGame.curLvlMoney * 5 + (isPerfect ? 500 : 0);

        // mark next
        if (CGame.curLevelID < (ResLoader.sceneCount - 1)) {
            Recorder.record[CGame.curLevelID + 1][0] = 1;
        }
        // mark this level finished
        Recorder.record[CGame.curLevelID][1] = 1;
        // best score per mode
        if (Recorder.record[CGame.curLevelID][CGame.curMode + 2] < totalScore) {
            isMax = true;
            Recorder.record[CGame.curLevelID][CGame.curMode + 2] = totalScore;
        }
        // Saved on every win, even without a new best, because the unlock and finished flags may
        // have changed.
        Recorder.save(false);
    }

    @Override
    public void pointLogic(int px, int py, byte type) {
        if (type == POINT_PRESS) {
            int i;
            // The hint's buttons are checked first. Closing the hint sets index to 49, so the next
            // doLogic frame reaches the record stage, just as when it is closed with a key.
            if (this.dChalOpened != null)
                for (i = 0; i < popSureRect.length; i++) {
                    if (CTools.isPointInRect(px, py, popSureRect[i])) {
                        dChalOpened = null;
                        index = 49;
                        return;
                    }
                }
            // Each dialog press returns at once, so the same touch cannot also trigger a button
            // underneath.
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
                        if (CGame.curLevelID < 11)
                            CGame.curLevelID++;
                        CGame.setGameState(GST_GAME_LOAD);
                    } else {
                        CGame.destroyLevel(true);
                        CGame.setGameState(GST_TEAM_LOGO);
                    }
                }
            }

        }
    }

    @Override
    public void paintScreen(Graphics g) {
        gameWinBox.paint(g);
        peopleTb.paint(g);
        enemyTb.paint(g);
        moneyTb.paint(g);
        proTb.paint(g);
        scoreTb.paint(g);
        winTb.paint(g);
        nextTb.paint(g);
        returnTb.paint(g);
        // Both dialogs are drawn after all other boxes, so they cover the score screen.
        if (dChalOpened != null)
            dChalOpened.paint(g);
        if (dialog != null)
            dialog.paint(g);
    }

}
