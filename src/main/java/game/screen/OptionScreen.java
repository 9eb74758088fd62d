/*
 * Sound options screen that shows a title and a line saying whether sound is on or off, and lets
 * the player flip sound and music together or go back to the main menu. One cached instance is
 * reused. Each time the screen is entered, init refreshes the on/off line. The key path in doLogic
 * and the touch path in pointLogic both toggle the same static SoundPlayer flags and then refresh
 * that line.
 */
package game.screen;

import com.valvotia.font.EngFont;
import com.valvotia.sound.SoundPlayer;
import com.valvotia.ui.AniBox;
import com.valvotia.ui.TextBoxEx;

import game.CGame;
import game.CTools;
import game.key.CKey;
import game.util.GameText;

import renbera.lcdui.Graphics;

/**声音选项界面
 * 声音开，声音关
 */
public class OptionScreen implements IScreen{
	private static OptionScreen instance;
	private AniBox optionBox=new AniBox(dFormID.Form_shezhi, dFormID.B_shezhi_ab_shezhi);
	private TextBoxEx title=new TextBoxEx(dFormID.Form_shezhi, dFormID.B_shezhi_tb_shezhi);
	private TextBoxEx content;
	private OptionScreen() {
        // The title text is fetched once, when the single instance is built; only the content line
        // is fetched again later.
        this.title.setType(EngFont.FONT_TITLE);
        this.title.SetText(GameText.getInstance().getText(GameText.GAME_OPTION_TITLE));
        this.content=new TextBoxEx(dFormID.Form_shezhi, dFormID.B_shezhi_tb_introduce);
        this.content.setType(EngFont.FONT_TITLE);
	}
	public static OptionScreen getInstance(){
		if(OptionScreen.instance==null){
			OptionScreen.instance=new OptionScreen();
		}
		return OptionScreen.instance;
	}
	@Override
	public void doLogic() {
        if (CKey.isKeyPressed(8192)) {
            CGame.setGameState(GST_MAIN_MENU);
        }else if(CKey.isKeyPressed(20480)){
        	// Each flag is inverted on its own, so if music and sound differ beforehand they still
        	// differ afterwards.
        	SoundPlayer.m_isMusicOn=!SoundPlayer.m_isMusicOn;
        	SoundPlayer.m_isSoundOn=!SoundPlayer.m_isSoundOn;
        	udpateText();
        	}
	}
	@Override
	public void exit() {
		
	}
    private void udpateText(){
    	// The text is chosen from m_isSoundOn alone; the music flag does not change what is shown.
    	if(SoundPlayer.m_isSoundOn){
			this.content.SetText(GameText.getInstance().getText(GameText.GAME_OPTION_ON));
		}
		else{
			this.content.SetText(GameText.getInstance().getText(GameText.GAME_OPTION_OFF));
		}
    }
	@Override
	public void init() {
		udpateText();
	}

	@Override
	public void paintScreen(Graphics g) {
        CGame.cls(g, COLOR_BLACK);
		optionBox.paint(g);
		title.paint(g);
		content.paint(g);
	}
	
	@Override
	public void pointLogic(int x, int y, byte pointerType) {
		//点击点状态
		if (pointerType == POINT_PRESS) {
			// Other pointer types do nothing; sureRect[0] toggles sound and sureRect[1] leaves for
			// the main menu.
			if(CTools.isPointInRect(x, y, sureRect[0])) {
				SoundPlayer.m_isMusicOn=!SoundPlayer.m_isMusicOn;
	        	SoundPlayer.m_isSoundOn=!SoundPlayer.m_isSoundOn;
	        	udpateText();
			}else if(CTools.isPointInRect(x, y, sureRect[1])) {
				CGame.setGameState(GST_MAIN_MENU);
			}
		}
	}
	
}
