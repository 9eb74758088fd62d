/*
 * Shows one animation as a UI element inside a rectangle, drawn from either the UI animation
 * tables or the game animation tables depending on mAniType. The three constructors pick the
 * source and set mAniType: UIdata blocks with UI animations (TYPE_UI), game animations placed in a
 * UIdata block (TYPE_ANI), or a game animation sized by its own bounding box (TYPE_ANI_NO_POS).
 * paint dispatches on mAniType to showAniBox_UI or showAniBox_ANI. Each of those swaps the shared
 * static AniData table to its own set, draws, then puts the previous table back.
 */
package com.valvotia.ui;

import com.valvotia.mdl.ContractionMLG;
import com.valvotia.mdl.ani.AniData;
import com.valvotia.mdl.ani.AniPlayer;
import com.valvotia.res.ResLoader;

import renbera.lcdui.Graphics;

public class AniBox extends UIObject{
    public static final int TYPE_UI=0;
    public static final int TYPE_ANI=1;
	public static final int TYPE_ANI_NO_POS=2;
	public int mAniType;
	/**
	 * Builds a TYPE_ANI box that plays action actionId of game animation aniId, placed in the
	 * UIdata block at (w,h).
	 */
	public AniBox(int w,int h,int aniId,int actionId){
		aniPlayer = new AniPlayer(ResLoader.animations[aniId]);
		aniPlayer.setAnimAction(actionId);
		short[] block = UIdata.getBlock(w,h);
		mRect = new Rect(block);
		// Every constructor uses anchor 3, which the draw methods pass to mRect.getXY to find the
		// sprite position.
		anchor = 3;
		mAniType=TYPE_ANI;
		mIsVisble=true;
	}
	public void Release(){
		super.Release();
	}
    /**
     * A negative UIdata animation id leaves aniPlayer null, so paint draws nothing for this box.
     */
    public AniBox(int w,int h) {
    	aniID = UIdata.getAniID(w,h);
    	if(aniID>=0)
    	{
	        actionID = UIdata.getActionID(w,h);
	        frameID = UIdata.getFrameID(w,h);
	        layerID = UIdata.getLayerID(w,h);
	        blockID=h;
	        aniPlayer = new AniPlayer(UIdata.UIanimations[aniID]);
    	}
        short[] block = UIdata.getBlock(w,h);
        mRect = new Rect(block);
        anchor = 3;
        
        // aniPlayer exists only when aniID is non-negative, so both ids are checked before it is
        // used.
        if(aniID>=0&&actionID>=0)
        {
	        aniPlayer.setActionID(actionID);
	        AniData.setMlgs(UIdata.UIaniMlgs);	
        }
        	
        mAniType=TYPE_UI;
        mIsVisble=true;
    }
    /**
     * For TYPE_ANI_NO_POS, w and h are read as the game animation id and action id. For the other
     * flags no player is created here, and paint draws nothing until SetAniPlayer supplies one.
     */
    public AniBox(int ImageFlag,int w,int h){

    	if(ImageFlag!=TYPE_ANI_NO_POS)//type ui or type ani
    	{
	    	short[] block = UIdata.getBlock(w,h);
	    	mRect = new Rect(block);
    	}
    	else
    	{
    		aniPlayer = new AniPlayer(ResLoader.animations[w]);
    		aniPlayer.setAnimAction(h);
			// The rectangle sits at the origin and takes its size from boxInf. For example, boxInf
			// {-10,-20,10,0} gives a 20 by 20 rectangle.
			mRect = new Rect(0,0,
								(aniPlayer.boxInf[2]-aniPlayer.boxInf[0]),
								(aniPlayer.boxInf[3]-aniPlayer.boxInf[1]));
    	}
    	anchor = 3;
    	mAniType=ImageFlag;
    	mIsVisble=true;
    }
    public void SetAniPlayFlag(int playFlag)
    {
    	if(aniPlayer!=null)    	
    		aniPlayer.setAniPlayFlag(playFlag);
    	}
    public void SetAniPlaySquenceId(int aniId)
    {
    	if(aniPlayer!=null)    	
    		aniPlayer.setAniSqID(aniId);
    }
    /**
     * Requires aniPlayer to exist; showAniBox_ANI reads this suit info back when drawing.
     */
    public void setAniPlayerSuit(short[] suitInfo)
    {
    	aniPlayer.setSuitInfo(suitInfo);
    }
    //动作精灵类更改动画
    public void SetAniPlayer(int aniId,int actionId){
    	if(aniId==-1)
    		mIsVisble=false;
    	else
    	{
	    	if(aniPlayer==null)
	    		aniPlayer=new AniPlayer(ResLoader.animations[aniId]);
	    	else
	    		aniPlayer.aniData=ResLoader.animations[aniId];
	    	if(aniPlayer!=null)
	    		aniPlayer.setAnimAction(actionId);
	        mAniType=TYPE_ANI;
	    	mIsVisble=true;    
    	}
    	
    }
    /**************************UI**********************************/
    //显示Animation图像
    public void showAniBox_UI(Graphics g) {
		short[] p = mRect.getXY(anchor);
		if(aniPlayer!=null)
			aniPlayer.setSpritePos(p[0], p[1]);
		
    	// AniData holds one static table shared by all drawing. Saving it here and restoring it
    	// after the draw keeps other objects from drawing with the UI set.
    	ContractionMLG[] vTempCon=AniData.getMlgs();
    	AniData.setMlgs(UIdata.UIaniMlgs);
    	// A non-negative actionID advances and draws the running animation, otherwise frameID
    	// selects a still frame. If both are negative, nothing is drawn.
    	if(actionID>=0)
    	{
	        aniPlayer.updateAnimation();
	        aniPlayer.drawFrame(g);	
    	}
    	else if(frameID>=0)
    	{
    		aniPlayer.drawFrame(g, frameID);
    	}
    	AniData.setMlgs(vTempCon);
    }
    /**************************ANI**********************************/
	//显示Ani图像

    public void showAniBox_ANI(Graphics g) {
    	if(aniPlayer!=null)
    	{
	    	ContractionMLG[] vTempCon=AniData.getMlgs();
	    	AniData.setMlgs(ResLoader.aniMlgs);
			short[] p = mRect.getXY(anchor);
			aniPlayer.setSpritePos(p[0], p[1]);
	    	if(actionID>=0)
	    	{
		        aniPlayer.updateAnimation();
		        // Draws using the suit info set through setAniPlayerSuit.
		        aniPlayer.drawSuitFrame(g,aniPlayer.getSuitInfo());
	    	}
	    	else if(frameID>=0)
	    	{
	    		aniPlayer.drawFrame(g, frameID);
	    	}
	    	AniData.setMlgs(vTempCon);
    	}
    }
    //按类型绘制动画框
    public void paint(Graphics g) {
    	if(aniPlayer!=null&&mIsVisble==true)
    	{
    		switch (mAniType) 
    		{
				case TYPE_UI:
		    		showAniBox_UI(g);
		    		break;
				case TYPE_ANI:
				// TYPE_ANI_NO_POS falls through and is drawn the same way as TYPE_ANI.
				case TYPE_ANI_NO_POS:
					showAniBox_ANI(g);
					break;
			}
    	}
    }
	/* (non-Javadoc)
	 * @see com.valvotia.ui.UIObject#GetType()
	 */
	@Override
	public int GetType() {
		return UI_ANIBOX;
	}

}
