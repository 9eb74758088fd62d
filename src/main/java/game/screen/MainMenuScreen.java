/*
 * Runs the five-entry main menu, with opIndex marking the selected entry. Keys move the selection
 * with wrap-around, and tapping the selected entry confirms it. Two dialog flags, continueGame and
 * quitGame, take priority over menu input in both doLogic and pointLogic, and paintScreen draws
 * their dialogs above the menu. Choosing Play loads the saved record and either starts fresh,
 * offers to continue an unfinished game, or opens level select. init clears the dialog flags,
 * makes sure the title image exists and starts the menu sound; exit drops the dialogs and stops
 * that sound.
 */
package game.screen;

import com.valvotia.font.EngFont;
import com.valvotia.sound.SoundPlayer;
import com.valvotia.ui.AniBox;
import com.valvotia.ui.TextBoxEx;

import game.CGame;
import game.CTools;
import game.Recorder;
import game.key.CKey;
import game.util.GameText;

import renbera.lcdui.Graphics;

public class MainMenuScreen implements IScreen
{
	private static MainMenuScreen instance;
	private AniBox playBox;
	private TextBoxEx playTb;
	private TextBoxEx optionTb;
	private TextBoxEx helpTb;
	private TextBoxEx aboutTb;
	private TextBoxEx quitTb;
	/**
	 * Touch zones for the five entries; index 4 is the menu index that is compared with opIndex.
	 */
	private static int point[][]=
	{
		{332,126,461,162,0},
		{332,170,472,200,1},
		{342,209,461,240,2},
		{342,245,461,280,3},
		{342,286,461,317,4},
	};

	/**
	 * Split on "|"; the constructor reads menu[0] to menu[4], so the text needs at least five
	 * parts.
	 */
	private String[] menu;
	/**
	 * Not reset in init, so the singleton reopens on the last selected entry; init only syncs the
	 * animation to it.
	 */
	private int opIndex;
	private boolean continueGame;
	private Dialog dContinue;
	private boolean quitGame;
	private Dialog d;
	
	public static MainMenuScreen getInstance()
	{
		if(instance==null)
		{
			instance = new MainMenuScreen();
		}
		return instance;
	}
	
	private MainMenuScreen()
	{
		menu = CTools.split(GameText.getInstance().getText("MAIN_MENU"),"|");
		playBox = new AniBox(dFormID.Form_fengmian,dFormID.B_fengmian_ab_zhucaidan);
		playBox.SetAniPlayFlag(1);
		playBox.SetVisble(true);
		playTb = new TextBoxEx(dFormID.Form_fengmian,dFormID.B_fengmian_tb_play);
		playTb.setType(EngFont.FONT_TITLE);
		playTb.SetText(menu[0]);
		optionTb = new TextBoxEx(dFormID.Form_fengmian,dFormID.B_fengmian_tb_option);
		optionTb.setType(EngFont.FONT_TITLE);
		optionTb.SetText(menu[1]);
		helpTb = new TextBoxEx(dFormID.Form_fengmian,dFormID.B_fengmian_tb_help);
		helpTb.setType(EngFont.FONT_TITLE);
		helpTb.SetText(menu[2]);
		aboutTb = new TextBoxEx(dFormID.Form_fengmian,dFormID.B_fengmian_tb_about);
		aboutTb.setType(EngFont.FONT_TITLE);
		aboutTb.SetText(menu[3]);
		quitTb = new TextBoxEx(dFormID.Form_fengmian,dFormID.B_fengmian_tb_quit);
		quitTb.setType(EngFont.FONT_TITLE);
		quitTb.SetText(menu[4]);
	}

	@Override
	public void doLogic()
	{
		// The open dialog handles input first, so menu keys are ignored until it closes.
		if(continueGame)
		{
			if(dContinue.isPressOK())
			{
				// Declining goes to level select, the same as a fresh start.
				CGame.loadType = CGame.LOAD_TYPE_CONTINUE_GAME;
				CGame.setGameState(GST_GAME_LOAD);
			}
			else if(dContinue.isPressCancal())
			{
				CGame.setGameState(GST_LEVEL_SELECT);
			}
		}
		else if(quitGame)
		{
			if(d.isPressOK())
			{
				CGame.isRunning = false;
			}
			else if(d.isPressCancal())
			{
				// Only the flag is cleared; d is kept and reused the next time Quit is chosen.
				quitGame = false;
			}
		}
		else if(CKey.isKeyPressed(20480))
		{
			confirm();
		}
		else if(CKey.isKeyPressed(1))
		{
			opIndex--;
			// Wraps from the first entry to the last (4), and the next branch wraps from 4 back to
			// 0.
			if(opIndex<0)
			{
				opIndex = 4;
			}
			playBox.SetAniPlaySquenceId(opIndex);
		}
		else if(CKey.isKeyPressed(2))
		{
			opIndex++;
			if(opIndex>4)
			{
				opIndex = 0;
			}
			playBox.SetAniPlaySquenceId(opIndex);
		}
	}
	private void confirm()
	{
		switch(opIndex)
		{
		case 0:
			// If no record loads, a fresh one is created and play goes straight to level select.
			if(!Recorder.load())
			{
				Recorder.initRecord();
				CGame.setGameState(GST_LEVEL_SELECT);
			}
			else if(Recorder.hasUncompleteGame()){
				// A new continue dialog is built on each request, unlike the quit dialog, which is
				// built once and reused.
				dContinue = new Dialog(GameText.getInstance().getText("MAIN_MENU_CONTINUE"));
				continueGame = true;
			}
			else{
				CGame.setGameState(GST_LEVEL_SELECT);
			}
			break;
		case 1:
			CGame.setGameState(GST_GAME_OPTION);
			break;
		case 2:
			CGame.setGameState(GST_GAME_HELP);
			break;
		case 3:
			CGame.setGameState(GST_GAME_ABOUT);
			break;
		case 4:
			quitGame = true;
			if(d==null)
			{
				d = new Dialog(GameText.getInstance().getText("MAIN_MENU_QUIT"));
			}
			break;
		}
		
	}
	
	@Override
	public void exit()
	{
		dContinue = null;
		d = null;
		SoundPlayer.stopSound(SoundPlayer.SOUND_ID_MENU);
	}

	@Override
	public void init()
	{
		// paintScreen reads the title image's height, so it must be loaded before the first paint;
		// loadTileImage picks it from the stored lanId.
		if(CGame.tileImage==null)
		{
			LanguageSelectScreen.loadTileImage();
		}
		continueGame = false;
		quitGame = false;
		playBox.SetAniPlaySquenceId(opIndex);
		SoundPlayer.playSound(SoundPlayer.SOUND_ID_MENU, -1);
	}

	@Override
	public void paintScreen(Graphics g)
	{
		CGame.cls(g, COLOR_BLACK);
		
		final int h = CGame.tileImage.getHeight();
		
		g.drawImage(CGame.mainMenu,S_WIDTH_HALF,S_HEIGHT_HALF,Graphics.HCENTER|Graphics.VCENTER);
		// The image is centred at h/2+2, so its top is 2 px below the screen edge; for h=60 the
		// centre is at y=32.
		g.drawImage(CGame.tileImage, S_WIDTH_HALF, (h>>1)+2, Graphics.HCENTER|Graphics.VCENTER);
		
		playBox.paint(g);
		playTb.paint(g);
		optionTb.paint(g);
		helpTb.paint(g);
		aboutTb.paint(g);
		quitTb.paint(g);
		// The dialogs are painted last so they cover the menu.
		if(quitGame)
		{
			d.paint(g);
		}
		if(continueGame)
		{
			dContinue.paint(g);
		}
	}
	
	@Override
	public void pointLogic(int x, int y, byte event)
	{
		// The branches follow the same priority as doLogic: quit dialog, then continue dialog,
		// then the menu.
		if(quitGame)
		{
			if(event==IScreen.POINT_PRESS)
			{
				for(int i=0;i<popSureRect.length;i++)
				{
					if(CTools.isPointInRect(x, y,popSureRect[i]))
					{
						// In popSureRect, op 0 is the OK zone and 1 is the cancel zone.
						final int op = popSureRect[i][4];
						if(op==0)
						{
							CGame.isRunning = false;
						}
						else{
							quitGame = false;
						}
					}
				}
			}
		}
		else if(continueGame)
		{
			if(event==IScreen.POINT_PRESS)
			{
				for(int i=0;i<popSureRect.length;i++)
				{
					if(CTools.isPointInRect(x, y,popSureRect[i]))
					{
						final int op = popSureRect[i][4];
						if(op==0)
						{
							CGame.loadType = CGame.LOAD_TYPE_CONTINUE_GAME;
							CGame.setGameState(GST_GAME_LOAD);
						}
						else{
							CGame.setGameState(GST_LEVEL_SELECT);
						}
					}
				}
			}
		}
		else
		{
			if(event==IScreen.POINT_PRESS)
			{
				for(int i=0;i<point.length;i++)
				{
					if(CTools.isPointInRect(x, y, point[i]))
					{			
						final int op = point[i][4];
						// tapping the selected entry confirms it, another entry only selects
						if(op==opIndex)
						{
							confirm();
						}
						else
						{
							opIndex = op;
							playBox.SetAniPlaySquenceId(opIndex);
						}
					}
				}
			}
		}
		
	}

	public void resumeSound()
	{
	}
	
}
