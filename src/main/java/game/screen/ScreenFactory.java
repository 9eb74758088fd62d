/*
 * Maps a game-state byte to the screen object that handles it, using the GST_ constants reached
 * unqualified through IGame. Most states return a cached singleton, so going back to such a state
 * resumes that object with its fields as they were left. The preload and story states get a fresh
 * object on each call. Any unlisted state falls back to CGame.cGame.
 */
package game.screen;

import game.CGame;
import game.IGame;

public class ScreenFactory implements IGame {

    public static IScreen createScreen(byte state) {
        IScreen scr;
        switch (state) {
            case GST_TEAM_LOGO:
                // A new object each time, so its fields start at their defaults before init runs.
                scr = new PreLoadScreen();
                break;
            case GST_MAIN_MENU:
                scr = MainMenuScreen.getInstance();
                break;
            case GST_GAME_LOAD:
                scr = GameLoadScreen.getInstance();
                break;
            case GST_GAME_OVER:
                scr = GameOverScreen.getInstance();
                break;
            case GST_GAME_PASS:
                scr = GameWinScreen.getInstance();
                break;
            case GST_GAME_MENU:
                scr = GameMenuScreen.getInstance();
                break;
            case GST_GAME_HELP:
                scr = HelpScreen.getInstance();
                break;
            case GST_GAME_ABOUT:
                scr = AboutScreen.getInstance();
                break;
            case GST_LEVEL_SELECT:
                scr = LevelSelectScreen.getInstance();
                break;
            case GST_DIFF_SELECT:
                scr = DiffSelectScreen.getInstance();
                break;
            case GST_GAME_OPTION:
                scr = OptionScreen.getInstance();
                break;
            case GST_GAME_STORY:
                scr = new GameStoryScreen();
                break;
            case GST_LANG_SEL:
                scr = LanguageSelectScreen.getInstance();
                break;
            default:
                // Every state not listed above ends here, so the result is never null as long as
                // CGame.cGame is set.
                scr = CGame.cGame;
        }
        return scr;
    }
}
