package game.screen;

import game.CGame;
import game.IGame;

public class ScreenFactory implements IGame {

    /**
     * Maps a game state to its screen. Most are shared singletons that keep their fields across
     * visits. States 0 and 16 get a fresh instance each time. Any other value, such as 1, 4 or 8,
     * returns CGame.cGame.
     */
    public static IScreen createScreen(byte state) {
        IScreen scr;
        switch (state) {
            case 0:
                scr = new PreLoadScreen();
                break;
            case 2:
                scr = MainMenuScreen.getInstance();
                break;
            case 3:
                scr = GameLoadScreen.getInstance();
                break;
            case 5:
                scr = GameOverScreen.getInstance();
                break;
            case 6:
                scr = GameWinScreen.getInstance();
                break;
            case 7:
                scr = GameMenuScreen.getInstance();
                break;
            case 9:
                scr = HelpScreen.getInstance();
                break;
            case 10:
                scr = AboutScreen.getInstance();
                break;
            case 12:
                scr = LevelSelectScreen.getInstance();
                break;
            case 13:
                scr = DiffSelectScreen.getInstance();
                break;
            case 14:
                scr = OptionScreen.getInstance();
                break;
            case 16:
                scr = new GameStoryScreen();
                break;
            case 17:
                scr = LanguageSelectScreen.getInstance();
                break;
            default:
                scr = CGame.cGame;
        }
        return scr;
    }
}
