/*
 * Loading screen that runs the asset load on a background thread, then moves on to language
 * selection the first time or to the main menu otherwise. init must run first: it resets the
 * counters, reads the loading text and starts the thread, which sets the volatile completion flag
 * that doLogic polls each frame. The first load shows a centred logo, and later loads animate the
 * loading text letter by letter. exit clears isFirstLoad, so later uses take the UI-image path
 * unless it is set again.
 */
package game.screen;

import game.CGame;
import game.CTools;
import game.util.GameText;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

public class PreLoadScreen implements IScreen {
    private int index;
    /**
     * Written by the loader thread and read by the frame loop, hence volatile.
     */
    private volatile boolean isComplete;
    private Image logo;
    //索引点
    private int loadingPaintTimer;
    public static boolean isFirstLoad;
    private String loadingStr;

    @Override
    public void doLogic() {
        loadingPaintTimer++;
        index++;
        // The timer starts at the text length and wraps back to it after the last INDEX_DEFINE
        // entry, so it cycles over length up to INDEX_DEFINE.length-1.
        if(loadingPaintTimer>INDEX_DEFINE.length-1){
        	loadingPaintTimer=loadingStr.length();
        }
        if (isComplete ) {
        	if(isFirstLoad){
        		// On first load the logo stays at least 20 frames, even if loading is already
        		// done.
        		if(index>=20){
        		   CGame.setGameState(GST_LANG_SEL);
        		}
        	}else{
        		CGame.setGameState(GST_MAIN_MENU);
        	}
        }
        
    }

    @Override
    public void exit() {
    	logo=null;
    	isFirstLoad=false;
    }

    @Override
    public void init() {
    	if(isFirstLoad){
        logo = CTools.loadImage("logo");
    	}
    	isComplete = false;
        loadingStr = GameText.getInstance().getText(GameText.GAME_LOADING);
        index = 0;
        loadingPaintTimer=loadingStr.length();
        loadGolabal();
    }
	private void loadGolabal(){
	    // The load runs off the frame thread so doLogic and paintScreen keep running while it
	    // works.
	    Thread t = new Thread() {
	            @Override
	            public void run() {
	            	if(isFirstLoad){
	                CGame.loadGolabal();
	            	}else{
	            		CGame.loadUIImg();
	            	}
	                isComplete = true;
	            }
	        };
	      t.start();
	  }
    @Override
    public void paintScreen(Graphics g) {
        CGame.cls(g, COLOR_BLACK);
        if(isFirstLoad){
        	 g.drawImage(logo, S_WIDTH_HALF, S_HEIGHT_HALF, Graphics.HCENTER|Graphics.VCENTER);
        }else{
	        // Letter i reads INDEX_DEFINE at loadingPaintTimer-i, one entry behind the letter
	        // before it; with a 7-letter text and the timer at 7, the letters read entries 7 down
	        // to 1, so the table must be longer than the text.
	        for (int i = 0; i < loadingStr.length(); i++) {
	        	g.setColor(COLOR_TEXT);
	        	CTools.afficheSmall(g,loadingStr.substring(i, i + 1),
	             SF_WIDTH * i+2, (S_HEIGHT-INDEX_DEFINE[loadingPaintTimer-i]), 36,DLG_TEXT_DEFAULT_COLOR,DLG_TEXT_EDEGE_COLOR);
	        }
        }
    }

    @Override
    public void pointLogic(int x, int y, byte pointerType) {
    }
}
