/*
 * Shows a button either as an animation frame taken from the UIdata tables or as text drawn with
 * CTools.afficheSmall. The constructors decide which: a non-negative animation id gives an icon
 * button, and a negative one gives a text button. paint makes the same check on aniID when it
 * draws. The first and third constructors also set the shared static AniData table to the UI set
 * and leave it that way.
 */
package com.valvotia.ui;

import com.valvotia.mdl.ani.AniData;
import com.valvotia.mdl.ani.AniPlayer;

import game.CTools;

import renbera.lcdui.Graphics;

public class Button extends UIObject {
	

    private String name = null;
    private int mainColor = COLOR_WHITE;
    private int edgeColor = COLOR_RED;
      
    /**
     * Requires UIdata.getAniID(w,h) to be non-negative, because it indexes UIanimations directly.
     */
    public Button(int w,int h) {
       
    	aniID = UIdata.getAniID(w,h);
        actionID = UIdata.getActionID(w,h);
        frameID = UIdata.getFrameID(w,h);
        layerID = UIdata.getLayerID(w,h);
        aniPlayer = new AniPlayer(UIdata.UIanimations[aniID]);
        short[] block = UIdata.getBlock(w,h);
        mRect = new Rect(block);
        anchor = 3;
        if(actionID>=0)
        	aniPlayer.setActionID(actionID);
        // Leaves the shared static table on the UI set, so later draws that do not set their own
        // table use it.
        AniData.setMlgs(UIdata.UIaniMlgs);
        mIsVisble=true;
    }
    /**
     * A negative SL animation id makes this a text button using str. In that case no AniPlayer is
     * created; otherwise the player shows the SL animation.
     */
    public   Button(int w,int h,String str)//普通按钮的初始化，str是按钮的文本
    {
    	 short[] block = UIdata.getBlock(w,h);
         mRect = new Rect(block);
         aniID=UIdata.getSLAniID(w,h);
         layerID=UIdata.getLayerID(w,h);
         // frameID first comes from the normal table. It is replaced by the SL frame only when an
         // SL animation exists.
         frameID=UIdata.getFrameID(w,h);
         if(aniID>=0) 
         {
        	  actionID=UIdata.getSLActionID(w,h);
	          frameID=UIdata.getSLFrameID(w,h);
	          aniPlayer = new AniPlayer(UIdata.UIanimations[aniID]);
	          if(actionID>=0)
	        	  aniPlayer.setActionID(actionID);
         }
         else
         {
        	 setBottonName(str);
         }
         mIsVisble=true;
 
    }
    /**
     * The text is stored, but paint draws text only when aniID is negative. With a valid animation
     * id, this button shows its icon.
     */
    public  Button(String sText,int w,int h) {//带图标的按钮的创建，直接选取frame，block
       
    	setBottonName(sText);
    	
    	aniID = UIdata.getAniID(w,h);
        actionID = UIdata.getActionID(w,h);
        frameID = UIdata.getFrameID(w,h);
        layerID = UIdata.getLayerID(w,h);
        aniPlayer = new AniPlayer(UIdata.UIanimations[aniID]);
        short[] block = UIdata.getBlock(w,h);
        mRect = new Rect(block);
        anchor = 3;
        if(actionID>=0)
        	aniPlayer.setActionID(actionID);
        AniData.setMlgs(UIdata.UIaniMlgs);
        mIsVisble=true;
    }
	public void Release(){
		super.Release();
	}
	
    public void setBottonName(String sText)
    {
    	this.name=sText;
    }

    public void setBottonColor(int m,int e)
    {
    	mainColor = m;
        edgeColor = e;
    }
    /**
     * Draws name at the rectangle point for anchor a, using the given fill and edge colours.
     */
    public void showButton(Graphics g,String name, int w, int h, int a,int mainColor,int edgeColor) //按钮显示 带文字
    {
        short[] p = mRect.getXY(a);
  		CTools.afficheSmall(g, name,p[0],p[1],a,mainColor,edgeColor);
    }

      /**
       * The sprite is moved to the anchor point on every call. It then either advances and draws
       * the animation when actionID is non-negative, or draws the fixed frameID.
       */
      public void showButton(Graphics g, int w, int h, int a) //按钮显示 带图标 
      {
          short[] p = mRect.getXY(a);
          aniPlayer.setSpritePos(p[0], p[1]);
          if(aniID>=0)
          {
        	  if(actionID>=0)
        	  {
        		  aniPlayer.updateAnimation();
        		  aniPlayer.drawFrame(g);	
        	  }
        	  else
	        	  if(frameID>=0)
	        		  aniPlayer.drawFrame(g, frameID);
          }
      }

     
    public void paint(Graphics g) {
        // Icon buttons go to the animation overload, and text buttons go to the text overload with
        // the stored colours.
        if(aniID >= 0){
            showButton(g,frameID,blockID,anchor);
        }
        else
        {
        	showButton(g,name,frameID, blockID, anchor,mainColor,edgeColor);
        }
        
        
    }



	/* (non-Javadoc)
	 * @see com.valvotia.ui.UIObject#GetType()
	 */
	@Override
	public int GetType() {
		return UI_BUTTON;
	}

}
