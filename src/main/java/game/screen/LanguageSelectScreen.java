/*
 * Lets the player pick one of five languages with keys or touch, then loads the text, the font and
 * the language's score, wave and title images into CGame and moves to the main menu. init resets
 * the choice to English. doLogic moves the choice with wrap-around and keeps the highlight
 * animation in step with it. paintScreen lists the names down the middle of the screen and
 * brackets the current one with arrows. lanId is public and static so loadTileImage can load the
 * matching title image again later from the main menu.
 */
package game.screen;

import com.valvotia.font.CustomFont;
import com.valvotia.font.EngFont;
import com.valvotia.res.ResLoader;
import com.valvotia.ui.AniBox;

import game.CGame;
import game.CTools;
import game.key.CKey;
import game.object.CObject;
import game.util.GameText;

import renbera.lcdui.Graphics;

public class LanguageSelectScreen implements IScreen
{
	private static LanguageSelectScreen instance;
	public static final byte LANG_ENG = 0;
	public static final byte LANG_FRA = LANG_ENG + 1;
	public static final byte LANG_GER = LANG_FRA + 1;
	public static final byte LANG_ITA = LANG_GER + 1;
	public static final byte LANG_SP = LANG_ITA + 1;
	/**
	 * Equals 5, one past the last id, and serves as the wrap bound in doLogic.
	 */
	private static final byte LANG_LENGTH = LANG_SP+1;
	/**
	 * lanId indexes this array, so its order must match the LANG_ ids.
	 */
	public static final String[] text_Language = { "English", "Français", "Deutsch", "Italiano", "Español", };

	/**
	 * Kept after this screen closes, because loadTileImage reads it to pick the title image.
	 */
	public static int lanId;
	
	/**
	 * Only the x bounds 50 and 430 are fixed; pointLogic writes the top and bottom at indices 1
	 * and 3 on each press from the current font height.
	 */
	public static int[][]lanSelectButton =
	{
		{50,0,430,0},
		{50,0,430,0},
		{50,0,430,0},
		{50,0,430,0},
		{50,0,430,0},
	};
	
	private static int[][] menu =
	{
		{171,68,311,99,0},
		{171,105,311,137,1},
		{171,144,311,176,2},
		{171,184,311,214,3},
		{171,222,311,257,4},
	};
	
	@Override
	public void doLogic()
	{
		if(CKey.isKeyPressed(2))
		{
			// Wraps forward, so from LANG_SP (4) it becomes 5, which reaches LANG_LENGTH and
			// resets to English.
			lanId++;
			if(lanId>=LANG_LENGTH)
			{
				lanId = LANG_ENG;
			}
			// Keeps the highlight frame in step with lanId.
			langSelAni.SetAniPlaySquenceId(lanId);
		}
		else if(CKey.isKeyPressed(1))
		{
			lanId--;
			// Wraps backward, so from English (0) it goes to -1 and then to LANG_SP.
			if(lanId<LANG_ENG)
			{
				lanId = LANG_SP;
			}
			langSelAni.SetAniPlaySquenceId(lanId);
		}
		else if(CKey.isKeyPressed(20480))
		{
			loadLangRes();
			CGame.setGameState(GST_MAIN_MENU);
		}
	}
	
	private void loadLangRes()
	{
		GameText.getInstance().load();
		EngFont.loadImg();
		ResLoader.loadString(0);
		// The images load only while scoreImg is null, so a later selection keeps the images
		// already loaded.
		if(CGame.scoreImg==null)
		{
			switch(lanId)
			{
			case LANG_ENG:
				CGame.scoreImg = CTools.loadImage("score");
				CGame.waveImage = CTools.loadImage("wave");
				CGame.tileImage = CTools.loadImage("en_480");
				break;
			case LANG_FRA:
				// French and Italian reuse the English title image en_480 and use their own score
				// or wave images where those exist.
				CGame.scoreImg = CTools.loadImage("score");
				CGame.waveImage = CTools.loadImage("wave_fra");
				CGame.tileImage = CTools.loadImage("en_480");
				break;
			case LANG_GER:
				CGame.scoreImg = CTools.loadImage("score_ger");
				CGame.waveImage = CTools.loadImage("wave_ger");
				CGame.tileImage = CTools.loadImage("gr_480");
				break;
			case LANG_SP:
				CGame.scoreImg = CTools.loadImage("score_sp");
				CGame.waveImage = CTools.loadImage("wave_sp");
				CGame.tileImage = CTools.loadImage("sp_480");
				break;
			case LANG_ITA:
				CGame.scoreImg = CTools.loadImage("score_it");
				CGame.waveImage = CTools.loadImage("wave_it");
				CGame.tileImage = CTools.loadImage("en_480");
				break;
			}
		}
	}

	

	@Override
	public void exit()
	{
	}

	@Override
	public void init()
	{
		lanId = LANG_ENG;
	}


	public static LanguageSelectScreen getInstance()
	{
		if (instance == null)
		{
			instance = new LanguageSelectScreen();
		}
		return instance;
	}

	private AniBox langSelAni;

	private LanguageSelectScreen()
	{
		langSelAni = new AniBox(Form_yuyan, B_yuyan_ab_kuang);
		langSelAni.SetAniPlayFlag(0x1);
	}
	@Override
	public void pointLogic(int x, int y, byte event)
	{
		if(event==IScreen.POINT_PRESS)
		{
			for(int i=0;i<lanSelectButton.length;i++)
			{
				// Same layout as paintScreen, with row step h+10, but moved up by h/2. For h=20
				// the step is 30 and the top is S_HEIGHT_HALF-75-10; the product is taken before
				// /2, so an odd total rounds down.
				int height = S_HEIGHT_HALF - (CGame.defaultFont.getHeight()+10)*text_Language.length/2 -CGame.defaultFont.getHeight()/2;
				lanSelectButton[i][1] = height + (CGame.defaultFont.getHeight()+10)*i;
				lanSelectButton[i][3] = height + (CGame.defaultFont.getHeight()+10)*i + CGame.defaultFont.getHeight();
				// The first row that holds the point wins, and break skips the rest.
				if(CTools.isPointInRect(x, y, lanSelectButton[i]))
				{
					lanId = i;
					loadLangRes();
					CGame.setGameState(GST_MAIN_MENU);
					break;
				}
			}
		}
	}
	/**
	 * Uses the same lanId-to-title-image mapping as loadLangRes but leaves the score and wave
	 * images alone.
	 */
	public static void loadTileImage()
	{
		switch(lanId)
		{
		case LANG_ENG:
			CGame.tileImage = CTools.loadImage("en_480");
			break;
		case LANG_FRA:
			CGame.tileImage = CTools.loadImage("en_480");
			break;
		case LANG_GER:
			CGame.tileImage = CTools.loadImage("gr_480");
			break;
		case LANG_SP:
			CGame.tileImage = CTools.loadImage("sp_480");
			break;
		case LANG_ITA:
			CGame.tileImage = CTools.loadImage("en_480");
			break;
		}
	}
	@Override
	public void paintScreen(Graphics g)
	{
		CGame.cls(g,COLOR_BLACK);
		
		CGame.cls(g, COLOR_BLACK);
		for(int i=0;i<text_Language.length;i++)
		{
			// Centres each name, using getFontOffset as the text width.
			int posx = S_WIDTH_HALF-CGame.defaultFont.getFontOffset(text_Language[i])/2;
			int posy = S_HEIGHT_HALF - (CGame.defaultFont.getHeight()+10)*text_Language.length/2 + (CGame.defaultFont.getHeight()+10)*i;
			CObject.drawText(g, text_Language[i], 0, posx, posy, 3, CustomFont.TYPE_ART, 10, false, 0, 0);
		}
		
		// The arrows sit 20 px outside the left and right edges of the chosen name, on the same
		// row.
		int posx_left = S_WIDTH_HALF-CGame.defaultFont.getFontOffset(text_Language[lanId])/2;
		int posx_right = S_WIDTH_HALF+CGame.defaultFont.getFontOffset(text_Language[lanId])/2;
		int posy = S_HEIGHT_HALF - (CGame.defaultFont.getHeight()+10)*text_Language.length/2 + (CGame.defaultFont.getHeight()+10)*lanId;
		CObject.drawText(g, "<", 0, posx_left-20, posy, 3, CustomFont.TYPE_ART, 10, false, 0, 0);
		CObject.drawText(g, ">", 0, posx_right+20, posy, 3, CustomFont.TYPE_ART, 10, false, 0, 0);
	}
}
