/*
 * Plays the intro story as text pages, made by splitting the GAME_STORY text on "|". Each page
 * fades in from black, holds, then fades out before the next page starts. init loads the pages and
 * the image and resets the fade. doLogic advances the fade each frame and switches to
 * GST_GAME_LOAD after the last page, or at once on a skip key.
 */
package game.screen;

import com.valvotia.font.EngFont;

import game.CGame;
import game.CTools;
import game.key.CKey;
import game.util.GameText;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

public class GameStoryScreen implements IScreen {

    private int textX;
    private int textY;
    private int width;
    private int height;

    private int x;
    private int y;

    private String story;
    private String[] texts;
    private int curTextId;
    private Image img;

    private int index;
    /**
     * 0 shows the text fully and 255 hides it. doLogic moves it by colorSpeed each frame and
     * clamps it at both ends.
     */
    private int curAlpha;
    private int colorSpeed;
    private byte step;
    private static final byte TYPE_FADE_IN = 0;
    private static final byte TYPE_FADE_OUT = 1;

    @Override
    public void doLogic() {
        // With colorSpeed at 20, the fade-in takes 13 frames: 255 - 13*20 = -5, which is clamped
        // to 0. The page then holds until index reaches 40, counted from the start of the fade-in.
        if (step == TYPE_FADE_IN) {
            index++;
            curAlpha -= colorSpeed;
            if (curAlpha <= 0) {
                curAlpha = 0;
            }
            if (index >= 40) {
                step = TYPE_FADE_OUT;
                index = 0;
            }
        } else if (step == TYPE_FADE_OUT) {
            // The fade-out also takes 13 frames to reach 255. Only then does the page change, and
            // the next fade-in starts with index already reset to 0.
            curAlpha += colorSpeed;
            if (curAlpha >= 255) {
                curAlpha = 255;
                if (curTextId >= texts.length - 1) {
                    CGame.setGameState(GST_GAME_LOAD);
                } else {
                    curTextId++;
                    step = TYPE_FADE_IN;
                }
            }
        }
        if (CKey.isKeyPressed(8192)) {
            CGame.setGameState(GST_GAME_LOAD);
        }
    }

    @Override
    public void exit() {
        img = null;
    }

    @Override
    public void init() {
        story = GameText.getInstance().getText("GAME_STORY");
        texts = CTools.split(story, "|");
        curTextId = 0;
        index = 0;
        step = TYPE_FADE_IN;
        curAlpha = 0xff;
        colorSpeed = 20;
        img = CTools.loadImage("story");
        int imgHeight = img.getHeight();
        x = 5; y = imgHeight; width = S_WIDTH;
        height = S_HEIGHT - imgHeight - EngFont.getHeight(EngFont.FONT_NORMAL);
        textY = y + height;
        CKey.initKey();
    }

    @Override
    public void paintScreen(Graphics g) {
        CGame.cls(g, COLOR_BLACK);

        // The story image appears only on the third page.
        if (curTextId == 2) {
            g.drawImage(img, S_WIDTH_HALF, 0, 17);
        }

        // curAlpha 255 fades the text to black, 0 shows it white
        int color = 0xffffffff - ((curAlpha << 16) | (curAlpha << 8) | curAlpha);

        CTools.afficheSmall(g, texts[curTextId], S_WIDTH_HALF, S_HEIGHT_HALF, 33, color, COLOR_BLACK);

        g.setClip(0, 0, S_WIDTH, S_HEIGHT);
        EngFont.drawEng(GameText.getInstance().getText("GAME_STORY_SKIP"),
                EngFont.FONT_NORMAL, S_WIDTH
                - (CGame.defaultFont.stringWidth(GameText.getInstance().getText("GAME_STORY_SKIP"))),
                S_HEIGHT
                - (CGame.defaultFont.getHeight()), g);
    }

    @Override
    public void pointLogic(int px, int py, byte type) {
        // A touch in the bottom-right corner, where the skip hint is drawn, skips the story. Any
        // touch type counts, not only presses.
        if (px >= 430 && px <= S_WIDTH && py >= 280 && py <= S_HEIGHT) {
            CGame.setGameState(GST_GAME_LOAD);
        }
    }

}
