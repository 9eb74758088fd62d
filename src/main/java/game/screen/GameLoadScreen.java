/*
 * Loads a level on a background thread while the UI thread animates a loading caption. init starts
 * the thread, which calls loadLevel step by step, with each step taking at least 20 ms. The shared
 * loadingProgress counter tells doLogic when to call CGame.doAfterLoadLevel.
 */
package game.screen;

import com.valvotia.mdl.ani.AniData;
import com.valvotia.mdl.map.MapData;
import com.valvotia.mdl.map.MapDraw;
import com.valvotia.res.ResLoader;

import game.CGame;
import game.CTools;
import game.Script;
import game.util.GameText;

import renbera.lcdui.Graphics;

public class GameLoadScreen implements IScreen {

	private static final int LOAD_OK = 100;

	private static GameLoadScreen instance;

	private String loadStr;

	private int loadingProgress;

	private int loadingPaintTimer;

	public static GameLoadScreen getInstance() {
		if (instance == null) {
			instance = new GameLoadScreen();
		}
		return instance;
	}

	private void createLoadThread() {
		new Thread() {
			public void run() {
				try {
					// If a step throws, the catch prints the exception and the thread stops with
					// progress below LOAD_OK, so doLogic never finishes the load.
					while (loadingProgress < LOAD_OK) {
						long sleepTime = System.currentTimeMillis();
						loadLevel();
						long curTime = System.currentTimeMillis();
						if (curTime - sleepTime < 20) {
							Thread.sleep(20 - (curTime - sleepTime));
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * Each call runs one step: clear the old level, load the map, pick animation ids, load the
	 * animations, then load the script and scene. Step 5 jumps to LOAD_OK - 1, so the next call
	 * raises progress to 100, matches no branch and ends the loop.
	 */
	private int loadLevel() {
		loadingProgress++;

		if (loadingProgress == 1) {
			// clear
			CGame.destroyLevel(false);
		} else if (loadingProgress == 2) {
			// load map
			MapData mapData = MapData.getInstance();
			mapData.loadLevelMap(CGame.curLevelID,
					"map.bin");
			MapDraw.getInstance().setMapData(MapData.getInstance());
		} else if (loadingProgress == 3) {
			// load ani id
			CGame.animationID = AniData.getLoadAniID(CGame.curLevelID);
		} else if (loadingProgress == 4) {
			// load animation
			AniData.loadAnimation("animation.bin",
					CGame.animationID, ResLoader.animations,
					ResLoader.aniMlgs);
			AniData.setMlgs(ResLoader.aniMlgs);
		} else if (loadingProgress == 5) {
			// load script and scene
			Script.loadScript(CGame.curLevelID);
			ResLoader.loadScene(CGame.curLevelID);
			loadingProgress = LOAD_OK - 1;
		}
		return loadingProgress;
	}

	public void doLogic() {
		loadingPaintTimer++;
		// Keeps the timer between loadStr.length() and INDEX_DEFINE.length - 1, so paintScreen's
		// index loadingPaintTimer - i stays at 1 or more for every character.
		if (loadingPaintTimer > INDEX_DEFINE.length - 1) {
			loadingPaintTimer = loadStr.length();
		}
		if (loadingProgress >= LOAD_OK) {
			CGame.doAfterLoadLevel();
		}
	}

	public void exit() {
		CGame.loadType = CGame.LOAD_TYPE_NEW_GAME;
	}

	public void init() {
		loadStr = GameText.getInstance().getText("GAME_LOADING");
		loadingProgress = 0;
		loadingPaintTimer = loadStr.length();
		createLoadThread();
	}

	public void paintScreen(Graphics g) {
		CGame.cls(g, COLOR_BLACK);
		// Each character takes its own y offset from INDEX_DEFINE. With a 10-character caption and
		// timer 10, the first character uses entry 10 and the last uses entry 1, so raising the
		// timer moves the wave along the text.
		for (int i = 0; i < loadStr.length(); i++) {
			g.setColor(COLOR_TEXT);
			CTools.afficheSmall(g, loadStr.substring(i, i + 1), SF_WIDTH * i + 2,
					S_HEIGHT - INDEX_DEFINE[loadingPaintTimer - i],
					36, DLG_TEXT_DEFAULT_COLOR, DLG_TEXT_EDEGE_COLOR);
		}
	}

	public void pointLogic(int px, int py, byte type) {
	}

}
