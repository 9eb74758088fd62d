/*
 * Draws a vertical position marker inside a UIdata block: a filled dot when no bar image is
 * loaded, and the bar image otherwise. Updata stores the current and maximum index, which both
 * paint paths scale into the block height.
 */
package com.valvotia.ui;

import game.CTools;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

public class ScrollBar extends UIObject{
	/**
	 * Static, so the first image loaded is shared by every ScrollBar, including ones built without
	 * an image name, which then also take the image path.
	 */
	public static Image mBarImage;
	int mCurIndex;
	int mMaxIndex;
	int mMarkPointColor = COLOR_RED;
	int mMarkPointSize  = 3;
	short mBarWidth;
	short mBarHeight;
	public ScrollBar(int frameID , int blockID ,int pMPS) {
		short[] block = UIdata.getBlock(frameID, blockID);
		mRect = new Rect(block);
		if (pMPS > 0)
			mMarkPointSize = pMPS;
		mIsVisble = true;
	}
	
	public ScrollBar(int frameID , int blockID ,String pImageName) {
		short[] block = UIdata.getBlock(frameID, blockID);
		mRect = new Rect(block);
		if (mBarImage == null)
			mBarImage = CTools.loadImage(pImageName);
		mBarWidth = (short)mBarImage.getWidth();
		mBarHeight= (short)mBarImage.getHeight();
		mIsVisble = true;
	}
	
	@Override
	public void Release() {
		super.Release();
	}
	
	public void Updata(int pCurIndex , int pMaxINdex){
		mCurIndex = pCurIndex;
		mMaxIndex = pMaxINdex;
	}
	
	private void drawSimpleVScrollbar(Graphics g){
		short[] vTempRect = mRect.getXY(Graphics.HCENTER|Graphics.TOP);
		g.setColor(mMarkPointColor);
		if (mMaxIndex > 0)
			g.fillArc(vTempRect[0]-(mMarkPointSize>>1), mCurIndex*mRect.h/mMaxIndex + mRect.y0-(mMarkPointSize>>1),
					mMarkPointSize, mMarkPointSize, 0, 360);
	}
	
	private void drawVScrollbar(Graphics g){
		// The image moves over h minus its own height, so h 100, bar 20 and index 5 of 10 put its
		// top 40 pixels down.
		if (mMaxIndex > 0 && mRect.h > mBarHeight)
			g.drawImage(mBarImage,mRect.x0 + (mRect.w >> 1) - (mBarWidth>>1), mRect.y0 + (mRect.h - mBarHeight)*mCurIndex/mMaxIndex,0);
	}
	
	@Override
	public void paint(Graphics g) {
		if (mIsVisble) {
			if (mBarImage == null) {
				drawSimpleVScrollbar(g);
			}else {
				drawVScrollbar(g);
			}
		}
	}
}
