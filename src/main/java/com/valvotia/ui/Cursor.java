/*
 * Draws a cursor with a trailing tail that follows the selected UIObject. It keeps a chain of
 * mMaxPointNum points: each update, the head eases toward the target and every other point copies
 * the one in front of it. Reset snaps all points to the centre of the object's rectangle, using
 * mRectEx in place of mRect when it is set. Paint calls Updata and then draws each point. Reset
 * must run before Paint with an object selected, because Updata dereferences every point in the
 * array.
 */
package com.valvotia.ui;

import game.CTools;
import game.IGame;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

public class Cursor implements IGame{

	/**
	 * Static, so it is shared by all cursors. Each Paint of a multi-frame cursor increments it,
	 * and it picks the strip frame shown at each point.
	 */
	static int g_time_count = 0;
	
	UIObject mCurObject;
	
	boolean  mIsVisble;
	 
	/**
	 * Index 0 is the head that moves toward the target, and higher indices trail behind it.
	 */
	Point []mPointArray;		 
	int mMaxPointNum=6;
	
	Point mDestPoint;
	/**
	 * Divisor for easing: the head covers distance/mMoveSpeed of the remaining gap on each update.
	 */
	int mMoveSpeed;
	
	Image mImage;
	public int mCursorWidth;
	public int mCursorHeight;
	public int mCursorImageNum=1;
	public Cursor(String pImageName){
		mPointArray=new Point[mMaxPointNum];
		mIsVisble=true;
		mMoveSpeed=2;
		mImage=CTools.loadImage(pImageName);
		mCursorWidth=mImage.getWidth();
		mCursorHeight=mImage.getHeight();
	}
	public Cursor(String pImageName,int num){
		mPointArray=new Point[mMaxPointNum];
		mIsVisble=true;
		mMoveSpeed=2;
		mImage=CTools.loadImage(pImageName);
		// The image is treated as a horizontal strip of num equal frames, and the cursor is one
		// frame wide.
		mCursorImageNum=num;
		mCursorWidth=mImage.getWidth()/mCursorImageNum;
		mCursorHeight=mImage.getHeight();
	}
	public void setVisble(boolean isShow){
		mIsVisble=isShow;
	}
	public boolean getVisble(){
		return mIsVisble;
	}
	public void Release(){
		mImage=null;
		mDestPoint=null;
	}
	
	/**
	 * Only changes the target. The points keep their positions, so the cursor glides from where it
	 * is instead of jumping.
	 */
	public void ResetObject(UIObject pObject){

		if(mCurObject!=pObject){
			mCurObject=pObject;
		}
	}
	/**
	 * Snaps every point to the centre of the target rectangle. For example, x=10 and w=40 give a
	 * centre x of 10+20=30.
	 */
	public void Reset(UIObject pObject){

		// With no object, every point and the target park at the middle of the screen.
		if(pObject==null){//当没有任何选购物时的情况

			for (int i = 0; i < mPointArray.length; i++) {
				mPointArray[i]=new Point(S_WIDTH_HALF,S_HEIGHT_HALF);
			}
			mDestPoint=new Point(S_WIDTH_HALF,S_HEIGHT_HALF);
			return;
		}
		mCurObject=pObject;

		// Point objects that already exist are moved with Reset, and a new Point is created only
		// for an empty slot.
		for (int i = 0; i < mPointArray.length; i++) {
			if(mPointArray[i]==null){
				if(mCurObject.mRectEx!=null)
					mPointArray[i]=new Point(
							mCurObject.mRectEx.getX()+(mCurObject.mRectEx.getW()>>1),
							mCurObject.mRectEx.getY()+(mCurObject.mRectEx.getH()>>1)
							);
				else
					mPointArray[i]=new Point(
							mCurObject.mRect.getX()+(mCurObject.mRect.getW()>>1),
							mCurObject.mRect.getY()+(mCurObject.mRect.getH()>>1)
							);
			}else{
				if(mCurObject.mRectEx!=null)
					mPointArray[i].Reset(
							mCurObject.mRectEx.getX()+(mCurObject.mRectEx.getW()>>1),
							mCurObject.mRectEx.getY()+(mCurObject.mRectEx.getH()>>1)
							);
				else
					mPointArray[i].Reset(
							mCurObject.mRect.getX()+(mCurObject.mRect.getW()>>1),
							mCurObject.mRect.getY()+(mCurObject.mRect.getH()>>1)
							);
			}
		}	
		if(mDestPoint==null){
			if(mCurObject.mRectEx!=null)
				mDestPoint=new Point(
						mCurObject.mRectEx.getX()+(mCurObject.mRectEx.getW()>>1),
						mCurObject.mRectEx.getY()+(mCurObject.mRectEx.getH()>>1)
						);
			else
				mDestPoint=new Point(
						mCurObject.mRect.getX()+(mCurObject.mRect.getW()>>1),
						mCurObject.mRect.getY()+(mCurObject.mRect.getH()>>1)
						);
		}else{
			if(mCurObject.mRectEx!=null)
				mDestPoint.Reset(
						mCurObject.mRectEx.getX()+(mCurObject.mRectEx.getW()>>1),
						mCurObject.mRectEx.getY()+(mCurObject.mRectEx.getH()>>1)
						);
			else
				mDestPoint.Reset(
						mCurObject.mRect.getX()+(mCurObject.mRect.getW()>>1),
						mCurObject.mRect.getY()+(mCurObject.mRect.getH()>>1)
						);
		}
	}
	public void Updata(){

		if(mCurObject!=null){
			short[] vTempXY;
			if(mCurObject==null||mCurObject.mRect==null){
				vTempXY=new short[]{0,0};
			}
			else if(mCurObject.mRectEx!=null){
				// While moving, the head aims at getXY(3) of mRectEx when it is set, otherwise of
				// mRect.
				vTempXY=mCurObject.mRectEx.getXY(3);
			}
			else
				vTempXY=mCurObject.mRect.getXY(3);
			
			if(mPointArray[0].getX()!=vTempXY[0]){
				// Integer division shrinks the step as the gap closes, and a zero step snaps to
				// the target so the head always arrives. With speed 2, moving x from 0 to 10 goes
				// 5, 7, 8, 9, then snaps to 10.
				if(((vTempXY[0]-mPointArray[0].getX())/mMoveSpeed)==0)
					mPointArray[0].SetX(vTempXY[0]);
				else
					mPointArray[0]
				              .SetX(mPointArray[0]
				                                .getX()
				                                +
				                                ((vTempXY[0]
				                                          -mPointArray[0].getX())/mMoveSpeed));
			}
			if(mPointArray[0].getY()!=vTempXY[1]){
				if(((vTempXY[1]-mPointArray[0].getY())/mMoveSpeed)==0)
					mPointArray[0].SetY(vTempXY[1]);
				else
					mPointArray[0]
				              .SetY(mPointArray[0]
				                                .getY()
				                                +
				                                ((vTempXY[1]
				                                          -mPointArray[0].getY())/mMoveSpeed));
			}
			// Runs from the tail toward the head so each point takes the position its neighbour
			// held before this update. Running forward would collapse the whole tail onto the head
			// in one step.
			for (int i = mPointArray.length-1; i >0; i--) {
				if(!mPointArray[i].Equals(mPointArray[i-1]))
					mPointArray[i].Reset(mPointArray[i-1].getX(), mPointArray[i-1].getY());
			}

		}
	}
	public void Paint(Graphics g){
		if(mIsVisble){
			Updata();
			if(mCursorImageNum!=1){
				g_time_count++;
				for (int i = mPointArray.length-1; i >=0; i--) {
					// A point that overlaps the one ahead of it is skipped, so stacked points are
					// drawn only once.
					if(i>=1&&
							mPointArray[i].getX()==mPointArray[i-1].getX()&&
							mPointArray[i].getY()==mPointArray[i-1].getY()
							)
						continue;
					// Clips to a window one frame wide and shifts the strip left by frame index
					// times width. For example, with 3 frames of width 16 and g_time_count+i=4,
					// frame 1 is shown with a 16 pixel shift. The full-screen clip is then
					// restored.
					g.setClip(mPointArray[i].getX(), mPointArray[i].getY(), mCursorWidth, mCursorHeight);
					g.drawImage(mImage, mPointArray[i].getX()-(((g_time_count+i)%mCursorImageNum)*mCursorWidth), mPointArray[i].getY(), 0);
					g.setClip(0, 0, S_WIDTH, S_HEIGHT);
				}
			}else{
				// With a single-frame image, every point is drawn, including points that overlap.
				for (int i = mPointArray.length-1; i >=0; i--) {
					g.drawImage(mImage, mPointArray[i].getX(), mPointArray[i].getY(),0);
				}
			}
		}
	}

}
