/*
 * Base UI element holding a rectangle, visibility, anchor, color and list position that subclasses
 * such as TextBoxEx draw from. Subclasses override GetType and paint, and ReleaseEx uses GetType
 * to reach Release, which drops the animation player and both rectangles. CopyPostionData copies
 * geometry between two elements.
 */
package com.valvotia.ui;

import com.valvotia.mdl.ani.AniPlayer;

import game.IGame;

import renbera.lcdui.Graphics;

public class UIObject implements IGame
{

	public int actionID;
	public int aniID;
	public int frameID;
	public int blockID;
	public Rect mRectEx;
	public int layerID;
	public AniPlayer aniPlayer;	
	/**
	 * -1 means no color override; TextBoxEx sets any other value on its font while painting, then
	 * puts the old color back.
	 */
	public int mColor = -1;
	public boolean mIsSigned = false;
	public short mListNum=0;
	public short mListHNum=0;
	public short mListVNum=0;
	
	public void SetColor(int pColor)
	{
		mColor = pColor;
	}
	
	public int getColor(){
		return mColor;
	}
	public Rect mRect = new Rect(0,0,0,0);
	public boolean mIsVisble = true;
	public int anchor = 3;	
	
	public static final char S_CONTROL = '@';		//解析字符已@为控制，参数为@后紧跟一个字符，代表相应控制符的参数
	public static final char S_NEWLINE = '|';		//换行
	public static final int UI_OBJECT = 0;			//统一ID
	public static final int UI_ANIBOX = 1;
	public static final int UI_BUTTON = 2;
	public static final int UI_STRIPCONTROL = 3;
	public static final int UI_GOODSBOX = 4;
	public static final int UI_TABCONTROL=5;      
	public static final int UI_TEXTBOXEX=6;      
	public static final int UI_PICNUMBOX=7;
	
	
	/**
	 * mRect becomes null here, so ResetDrawPos and CopyPostionData must not run on this element
	 * after release.
	 */
	public void Release()
	{
		if(aniPlayer!=null)
		{
			aniPlayer.Release();
			aniPlayer = null;
		}
		if (mRect!=null)
		{
			mRect = null;
		}
		if (mRectEx!=null)
		{
			mRectEx = null;
		}
	}
	
	
	public void ReleaseEx()
	{
		// A type with no case releases nothing here.
		switch (GetType()) 
		{
		case UI_OBJECT:
		case UI_PICNUMBOX:
		case UI_ANIBOX:
		case UI_BUTTON:
		case UI_STRIPCONTROL:
		case UI_GOODSBOX:
		case UI_TABCONTROL:
		case UI_TEXTBOXEX:
			// Release is virtual, so a subclass override such as TextBoxEx's also clears its own
			// data.
			this.Release();
			break;
		
		}
	}
	
	
	public void setListPos(int pListNum,int pListHNum,int pListVNum)
	{
		mListNum=(short)pListNum;	
		mListHNum=(short)pListHNum;	
		mListVNum=(short)pListVNum;			
	}
	
	public boolean GetVisble()
	{
		return mIsVisble;
	}
	
	public void SetVisble(boolean pIsVisble)
	{
		mIsVisble = pIsVisble;
	}
	
	public void SetAnchor(int pAnchor)
	{
		anchor = pAnchor;
	}
	
	/**
	 * Moves the origin and keeps the current width and height.
	 */
	public void ResetDrawPos(int px,int py)
	{
		mRect.ResetRect(px, py, mRect.w, mRect.h);
	}
	
	public int GetType()
	{
		return UI_OBJECT;
	}
	
	public void paint(Graphics g)
	{
		return;
	}
	
	public static void CopyPostionData(UIObject pSrc,UIObject pDest)
	{
		// Writes into pDest's existing rects, so pDest needs a non-null mRectEx whenever pSrc has
		// one.
		pDest.mRect.ResetRect(pSrc.mRect);
		if (pSrc.mRectEx!=null)
		{
			pDest.mRectEx.ResetRect(pSrc.mRectEx);
		}		
	}
	
	

}
