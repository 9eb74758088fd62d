/*
 * Paints a horizontal progress strip inside a UIdata block and fills the share of its width given
 * by the current value over the maximum value. The fill is either a solid colour or an image
 * clipped to that share, and the image is used whenever one is set.
 */
package com.valvotia.ui;

import game.CTools;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

public class StripControl extends UIObject {
	private int mCurValue;
	private int mMaxValue;
	private int mColor;
	Image mImage;
	public void SetValue(int curValue, int maxValue){
		mCurValue = curValue;
		mMaxValue = maxValue;
	}
	
	public int GetCurValue(){
		return mCurValue;
	}
	
	public void SetCurValue(int pValue){
		mCurValue = pValue;
	}
	
	public int GetMaxValue(){
		return mMaxValue;
	}
	
	public void SetMaxValue(int pValue){
		mMaxValue = pValue;
	}
	
	@Override
	public void Release() {
		super.Release();
		mImage = null;
	}
	
	public int GetColor(){
		return mColor;
	}
	
	@Override
	public void SetColor(int pValue){
		mColor = pValue;
	}
	
	
	public StripControl(int frameID , int blockID , int pCurValue, int pMaxValue, int pColor) {
		short[] block = UIdata.getBlock(frameID, blockID);
		mRect = new Rect(block);
		mCurValue = pCurValue;
		mMaxValue = pMaxValue;
		mColor	  = pColor;
	}
	
	public StripControl(int frameID , int blockID , int pCurValue, int pMaxValue, Image pImage){
		short[] block = UIdata.getBlock(frameID, blockID);
		mRect = new Rect(block);
		mCurValue = pCurValue;
		mMaxValue = pMaxValue;
		mColor	  = 0;
		mImage	  = pImage;
	}
	
	public StripControl(int frameID , int blockID , int pCurValue, int pMaxValue, String pImageName){
		short[] block = UIdata.getBlock(frameID, blockID);
		mRect = new Rect(block);
		mCurValue = pCurValue;
		mMaxValue = pMaxValue;
		mColor	  = 0;
		// The image is loaded separately for each instance here, unlike ScrollBar's shared static
		// image.
		mImage	  = CTools.loadImage(pImageName);
	}
	
	@Override
	public void paint(Graphics g) {
		// mMaxValue must be nonzero, because both branches divide by it. For example, 30 of 60 on
		// an 80-pixel block fills 40 pixels.
		int vColor = g.getColor();
		// The image branch never changes the colour, so only the fill branch restores the colour
		// saved above.
		if (mImage != null){
			g.setClip(mRect.x0, mRect.y0, mCurValue*mRect.w/mMaxValue, mRect.h);
			g.drawImage(mImage, mRect.x0, mRect.y0, 0);
			// The clip is reset to the whole screen, not to the clip that was set before painting.
			g.setClip(0,0,S_WIDTH,S_HEIGHT);
		}else{
			g.setColor(mColor);
			g.fillRect(mRect.x0, mRect.y0, mCurValue*mRect.w/mMaxValue, mRect.h);
		    g.setColor(vColor);
		}
	}

	@Override
	public int GetType() {
		return UI_STRIPCONTROL;
	}
}
