/*
 * Pages through seven help entries. Each entry has a text from HELP_CONTENT, a page label from
 * HELP_ICON and an animation sequence shown on three animated boxes. Keys or the two arrow areas
 * in dir move one page at a time, and update then pushes the new index into every box. A back key
 * or a touch on sureRect[1] returns to GST_MAIN_MENU.
 */
package game.screen;

import com.valvotia.font.EngFont;
import com.valvotia.ui.AniBox;
import com.valvotia.ui.TextBoxEx;

import game.CGame;
import game.CTools;
import game.key.CKey;
import game.util.GameText;

import renbera.lcdui.Graphics;

public class HelpScreen implements IScreen {

    private AniBox helpBox = new AniBox(dFormID.Form_bangzhu, dFormID.B_bangzhu_ab_help);
    private AniBox figBox = new AniBox(dFormID.Form_bangzhu, dFormID.B_bangzhu_ab_finger);
    private AniBox leftBox = new AniBox(dFormID.Form_bangzhu, dFormID.B_bangzhu_or3);
    private AniBox midBox;
    private AniBox rightBox;

    private TextBoxEx page;
    private TextBoxEx title;
    private TextBoxEx content;

    private int index;
    /**
     * Both arrays are filled once, in the constructor, by splitting the text on "|". Each needs at
     * least LENGHT entries, because update indexes both with values up to LENGHT - 1.
     */
    private static String[] help;
    private static String[] icon;
    private static final int LENGHT = 7;

    /**
     * Arrow hit areas. The fifth entry of each row is the direction that pointLogic reads: 0 goes
     * back a page and 1 goes forward.
     */
    public static int[][] dir = { { 148, 50, 188, 75, 0 }, { 293, 50, 335, 75, 1 } };
    private static HelpScreen instance;

    private HelpScreen() {
        leftBox.SetAniPlayFlag(1);
        midBox = new AniBox(dFormID.Form_bangzhu, dFormID.B_bangzhu_or4);
        midBox.SetAniPlayFlag(1);
        rightBox = new AniBox(dFormID.Form_bangzhu, dFormID.B_bangzhu_or5);
        rightBox.SetAniPlayFlag(1);
        page = new TextBoxEx(dFormID.Form_bangzhu, dFormID.B_bangzhu_tb_yema);
        page.setType(EngFont.FONT_NORMAL);
        page.SetAnchor(3);

        title = new TextBoxEx(dFormID.Form_bangzhu, dFormID.B_bangzhu_tb_help);
        title.setType(EngFont.FONT_TITLE);
        title.SetText(GameText.getInstance().getText("HELP_TITLE"));

        content = new TextBoxEx(dFormID.Form_bangzhu, dFormID.B_bangzhu_tb_introduce);
        content.useCustom = true;
        icon = CTools.split(GameText.getInstance().getText("HELP_ICON"), "|");
        help = CTools.split(GameText.getInstance().getText("HELP_CONTENT"), "|");
        content.SetColor(COLOR_WHITE);
    }

    public static HelpScreen getInstance() {
        if (instance == null) {
            instance = new HelpScreen();
        }
        return instance;
    }

    @Override
    public void doLogic() {
        // At the first or last page the key is ignored, so index stays within 0 to LENGHT - 1.
        if (CKey.isKeyPressed(4)) {
            if (index > 0) {
                index--;
                update();
            }
        } else if (CKey.isKeyPressed(8)) {
            if (index < LENGHT - 1) {
                index++;
                update();
            }
        }
        if (CKey.isKeyPressed(8192)) {
            CGame.setGameState(GST_MAIN_MENU);
        }
    }

    /**
     * Keeps the text, the page label and all three animations on the same index. Every change to
     * index must be followed by this call.
     */
    private void update() {
        content.SetText(help[index]);
        page.SetText(icon[index]);
        leftBox.SetAniPlaySquenceId(index);
        midBox.SetAniPlaySquenceId(index);
        rightBox.SetAniPlaySquenceId(index);
    }

    @Override
    public void exit() {

    }

    @Override
    public void init() {
        this.index = 0;
        // Without this call, the boxes would keep showing the page from the previous visit while
        // index is 0.
        update();
    }

    @Override
    public void paintScreen(Graphics g) {
        CGame.cls(g, COLOR_BLACK);

        helpBox.paint(g);
        title.paint(g);
        content.paint(g);
        page.paint(g);
        figBox.paint(g);
        leftBox.paint(g);
        midBox.paint(g);
        rightBox.paint(g);

    }

    @Override
    public void pointLogic(int px, int py, byte type) {
        if (type == POINT_PRESS) {
            for (int i = 0; i < dir.length; i++) {

                if (CTools.isPointInRect(px, py, dir[i])) {

                    int op = dir[i][4];
                    if (op == 0) {
                        if (index > 0) {
                            index--;
                            update();
                            // The break ends the loop after one page move. At the first or last
                            // page nothing changes and the loop goes on to test the other area.
                            break;
                        }
                    } else if (op == 1) {
                        if (index < LENGHT - 1) {
                            index++;
                            update();
                            break;
                        }
                    }
                }
            }

            // This is the back button, with the same effect as key 8192.
            if (CTools.isPointInRect(px, py, sureRect[1])) {
                CGame.setGameState(GST_MAIN_MENU);
            }

        }
    }

}
