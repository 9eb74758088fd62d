/*
 * Lets the player choose one of twelve levels and story or challenge mode with keys or touch,
 * sharing the choice through CGame.curLevelID and CGame.curMode. Each change calls updateText,
 * which refreshes the level label, the stored high score, the mode label and which arrow indicator
 * shows. confirm starts play only when the level is unlocked for the current mode, and releases
 * the cached images first. loadLevelMap must have filled the static map and icon arrays before
 * painting, since paintMap and drawAnim index them directly.
 */
package game.screen;

import com.valvotia.font.EngFont;
import com.valvotia.ui.AniBox;
import com.valvotia.ui.TextBoxEx;

import game.CGame;
import game.CTools;
import game.Recorder;
import game.key.CKey;
import game.util.GameText;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

public class LevelSelectScreen implements IScreen
{
	private static LevelSelectScreen instance;
	private AniBox selectBox;
	private AniBox mapAb;
	private AniBox animAb;
	private AniBox upDownAb;
	private AniBox upAb;
	private AniBox downAb;
	private TextBoxEx modeText;
	private TextBoxEx lvlTb;
	private TextBoxEx scoreTb;

	private static final int POINT_UP = 0;
	private static final int POINT_DOWN = 1;
	private static final int POINT_LEFT = 2;
	private static final int POINT_RIGHT = 3;
	/**
	 * The number of levels, so ids run from 0 to 11; it is also the map slot that holds the lock
	 * overlay.
	 */
	private static final int LEVEL = 12;
	
	/**
	 * Touch zones; index 4 holds the operation that pointLogic compares.
	 */
	private static int point[][]=
	{
		{203,63,278,90,POINT_UP},
		{203, 234,278,255,POINT_DOWN},
		{121,286,157,310,POINT_LEFT},
		{322,286,357,310,POINT_RIGHT},
	};
	private static Image[] icon;
	private static Image[] map;
	
	/**
	 * For each level, the indices into icon[] (0 to 6) of the tower icons drawn in a row; it needs
	 * one row per level.
	 */
	public static int[][]towerIcon = 
	{   
		{0,2},           //1
		{0,1,2},         //2
		{0,1,2,3},       //3
		{0,1,2,3,4},     //4
		{0,1,2,3,4,5},   //5
		{0,1,2,3,4,5,6}, //6
		{0,1,2,3,4,5,6}, //7
		{0,1,2,3,4,5,6}, //8
		{0,1,2,3,4,6},   //9
		{0,1,3,4,5,6},   //10
		{0,1,2,4,5},     //11
		{0,1,2,3,4,5,6}  //12     
	};

	public static LevelSelectScreen getInstance()
	{
		if (instance == null)
		{
			instance = new LevelSelectScreen();
		}
		return instance;
	}

	private LevelSelectScreen()
	{
		selectBox = new AniBox(dFormID.Form_level, dFormID.B_level_ab_level);
		lvlTb = new TextBoxEx(dFormID.Form_level, dFormID.B_level_tb_level);
		lvlTb.setType(EngFont.FONT_TITLE);
		scoreTb = new TextBoxEx(dFormID.Form_level, dFormID.B_level_tb_highscore);
		scoreTb.setType(EngFont.FONT_TITLE);
		mapAb = new AniBox(dFormID.Form_level, dFormID.B_level_ab_map);
		animAb = new AniBox(dFormID.Form_level, dFormID.B_level_ab_zhiwu);
		upAb = new AniBox(dFormID.Form_level, dFormID.B_level_ab_up);
		upDownAb = new AniBox(dFormID.Form_level, dFormID.B_level_ab_jiantou);
		downAb = new AniBox(dFormID.Form_level, dFormID.B_level_ab_down);
		modeText = new TextBoxEx(dFormID.Form_level, dFormID.B_level_tb_moshi);
		modeText.setType(EngFont.FONT_TITLE);
	}

	@Override
	public void doLogic()
	{
		// Level changes stop at the first and last level instead of wrapping. The mode keys toggle
		// curMode between story and challenge.
		if (CKey.isKeyPressed(1))
		{
			if (CGame.curLevelID > 0)
			{
				CGame.curLevelID--;
			}
			updateText();
		}
		else if (CKey.isKeyPressed(2))
		{
			if (CGame.curLevelID < LEVEL - 1)
			{
				CGame.curLevelID++;
			}
			updateText();
		}
		else if (CKey.isKeyPressed(4)
				|| CKey.isKeyPressed(8))
		{
			// Either mode key flips between the two modes.
			CGame.curMode = CGame.curMode == CGame.MODE_STORY ? CGame.MODE_CHALLANGE : CGame.MODE_STORY;
			updateText();
		}
		// This is a separate if, so confirm or back is still checked in the same frame as a
		// navigation key.
		if (CKey.isKeyPressed(20480))
		{
			confirm();
		}
		else if (CKey.isKeyPressed(8192))
		{
			CGame.setGameState(GST_MAIN_MENU);
		}
	}

	private void updateText()
	{
		// The label is 1-based: curLevelID 0 shows as level 1.
		lvlTb.SetText(GameText.getInstance().getText("LEVEL_SELECT") + " " + (CGame.curLevelID + 1));
		scoreTb.SetText(GameText
				.getInstance()
				.getText("LEVEL_SELECT_SCORE")
				+ " "
				+ Recorder.record[CGame.curLevelID][CGame.curMode + 2]);
		if (CGame.curMode == CGame.MODE_STORY)
		{
			modeText.SetText(GameText.getInstance().getText("MODE_STORY"));
		}
		else
		{
			modeText.SetText(GameText.getInstance().getText("MODE_CHALL"));
		}
		// The first level shows only the down indicator, the last shows only the up one, and the
		// levels between show the combined arrow.
		if (CGame.curLevelID <= 0)
		{
			downAb.SetVisble(true);
			upAb.SetVisble(false);
			upDownAb.SetVisble(false);
		}
		else if (CGame.curLevelID == LEVEL - 1)
		{
			downAb.SetVisble(false);
			upAb.SetVisble(true);
			upDownAb.SetVisble(false);
		}
		else
		{
			downAb.SetVisble(false);
			upAb.SetVisble(false);
			upDownAb.SetVisble(true);
		}
	}

	public static void loadLevelMap()
	{
		
		if(icon==null)
		{
			// Splits the sheet into seven equal-width frames from left to right; a 315 px wide
			// sheet gives 45 px frames, and integer division drops any remainder.
			icon = new Image[7];
			final Image img  = CTools.loadImage("towericon");
			
			final int width = img.getWidth()/7;
			final int height = img.getHeight();
			for(int i=0;i<7;i++)
			{
				icon[i] = Image.createImage(img, i*width, 0, width, height, 0);
			}
		}
		if(map==null)
		{
			// One extra slot at index LEVEL holds the lock overlay.
			map = new Image[LEVEL + 1];
			for(int i=0;i<LEVEL;i++)
			{
				map[i] = CTools.loadImage("map"+i);
			}
		}
		// Outside the null check, so the lock image is loaded again on every call even when the
		// maps are cached.
		map[LEVEL] = CTools.loadImage("maplock");
	}
	
	/**
	 * Drops the static image caches and the main menu image; loadLevelMap rebuilds map and icon on
	 * its next call.
	 */
	public void releaseImg()
	{
		map = null;
		icon = null;
		CGame.mainMenu = null;
	}
	
	private void confirm()
	{
		// A value of 1 means unlocked; any other value makes the confirm do nothing.
		if (Recorder.record[CGame.curLevelID][CGame.curMode] == 1)
		{
			releaseImg();
			// With no saved record the game goes to the story state, otherwise to the load state.
			if (!Recorder.hasRecord())
			{
				CGame.setGameState(GST_GAME_STORY);
			}
			else
			{
				CGame.setGameState(GST_GAME_LOAD);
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
		updateText();
	}
	private void drawAnim(Graphics g)
	{
		
		final int tCount = towerIcon[CGame.curLevelID].length;
		// Centres a row of 45 px slots on a 480 px width, then shifts it 8 px right; 4 icons give
		// (480-180)>>1=150+8=158, then 203, 248 and 293.
		int x = (480 - (tCount*45))>>1;
		x +=8;
		int y = animAb.mRect.getY();
		for(int i=0;i<tCount;i++)
		{
			g.drawImage(icon[towerIcon[CGame.curLevelID][i]], x, y, Graphics.LEFT|Graphics.TOP);
			x+=45;
		}
	}
	
	private void paintMap(Graphics g)
	{
		if(map[CGame.curLevelID]!=null)
		{
			g.drawImage(map[CGame.curLevelID], mapAb.mRect.getX()+mapAb.mRect.getW()/2, mapAb.mRect.getY()+mapAb.mRect.getH()/2, Graphics.HCENTER|Graphics.VCENTER);
		}
		
		// A flag of 0 means locked, so the lock image is drawn centred over the map in the mapAb
		// rectangle.
		if(Recorder.record[CGame.curLevelID][CGame.curMode]==0)
		{
			g.drawImage(map[LEVEL], mapAb.mRect.getX()+mapAb.mRect.getW()/2, mapAb.mRect.getY()+mapAb.mRect.getH()/2, Graphics.HCENTER|Graphics.VCENTER);
		}
	}
	
	@Override
	public void paintScreen(Graphics g)
	{
		CGame.cls(g, COLOR_BLACK);
		selectBox.paint(g);
		lvlTb.paint(g);
		scoreTb.paint(g);
		mapAb.paint(g);
		animAb.paint(g);
		upAb.paint(g);
		upDownAb.paint(g);
		downAb.paint(g);
		modeText.paint(g);
		// The map and icons are drawn after the widgets so they sit on top.
		paintMap(g);
		drawAnim(g);
	}
	
	@Override
	public void pointLogic(int x,int y,byte event)
	{
		if(event==POINT_PRESS)
		{
			// There is no break, so every zone that holds the point acts.
			for (int i = 0; i < point.length; i++)
			{
				
				if(CTools.isPointInRect(x, y, point[i]))
				{
					final int op = point[i][4];
					if(op==POINT_UP)
					{
						if (CGame.curLevelID > 0)
						{
							CGame.curLevelID--;
						}
						updateText();
					}
					else if(op==POINT_DOWN)
					{
						if (CGame.curLevelID < LEVEL - 1)
						{
							CGame.curLevelID++;
						}
						updateText();
					}
					else if(op==POINT_LEFT||op==POINT_RIGHT)
					{
						CGame.curMode = CGame.curMode == CGame.MODE_STORY ? CGame.MODE_CHALLANGE : CGame.MODE_STORY;
						updateText();
					}
					
					
				}
			}
			// Checked after the navigation zones on the same press; op 0 confirms and any other
			// value returns to the main menu.
			for(int i=0;i<sureRect.length;i++)
			{
				if(CTools.isPointInRect(x, y,sureRect[i]))
				{
					final int op = sureRect[i][4];
					if(op==0)
					{
						confirm();
					}
					else{
						CGame.setGameState(GST_MAIN_MENU);
					}
				}
			}
		}
	}
}
