/*
 * Runs a horizontal tab strip in one of two modes, chosen at construction. When UIdata supplies an
 * animation for the block, an AniPlayer draws it, and DoLogic moves the selection on key presses
 * and slides mRectEx to the selected item. Otherwise tabs are added as text with AddTabPage and
 * painted as outlined cells. tabIndex is the selection that both modes, the move methods and the
 * position helpers all read.
 */
package com.valvotia.ui;

import com.valvotia.mdl.ani.AniData;
import com.valvotia.mdl.ani.AniPlayer;

import game.key.CKey;

import renbera.lcdui.Graphics;

public class TabControl extends UIObject {
	//基本默认只支持横向的Tab

	public static final int TabPageMaxCount = 10;
	public String[] TabPageText = new String[TabPageMaxCount];
	private int tabIndex = 0;
	
	public int mainBackColor;
	public int mainBodyColor;
	public int mainHighLightColor;
	public int mainFontColor;
	public int tabPageNum;
	public int tabPageAddToNum;
	public int mEachItemWidth;

	public int mEachOtherItemWidth;
	
	/**
	 * aniPlayer is created only in the animated constructor branch, and unlike the move methods
	 * this also moves mRectEx.
	 */
	public void SetIndex(int x) {
		tabIndex = x;
		aniPlayer.actionSequenceID = tabIndex;
		if (mRectEx != null)
			mRectEx.ResetX(mRect.x0 + tabIndex * mEachOtherItemWidth);
	}
	
	public int GetIndex() {
		return tabIndex;
	}

	
	/**
	 * Wraps around, so moving left from the first page selects the last. Only tabIndex changes
	 * here, not mRectEx or the animation sequence as in DoLogic.
	 */
	public void MoveTabLeft() {
		if ((tabIndex - 1) < 0) 
			tabIndex = tabPageNum - 1;
		else 
			--tabIndex;
	};
	
	public void MoveTabRight() {
		if ((tabIndex + 1) >= tabPageNum)
			tabIndex = 0;
		else 
			++tabIndex;
	};
	
	//初始化基本信息，默认为暗色调
	public TabControl (int frameID , int blockID , int pIndex , int tabMaxCount, int eachItemWidth) {
		// When both IDs are zero or below, the control uses the drawn mode with a dark default
		// colour scheme and no pages.
		if (frameID <= 0 && blockID <= 0 ){
			mRect = new Rect(0,0,0,0);
			mRect.ResetRect(0, 0, 0, 0);
			mainBackColor = 0x555555;
			mainBodyColor = COLOR_WHITE;
			mainHighLightColor = COLOR_RED;
			mainFontColor = COLOR_BLUE;
			tabPageNum = 0;
			tabIndex = 0;
			tabPageAddToNum = 0;
			aniID = -1;
			mIsVisble = true;
		}else{
			aniID = UIdata.getAniID(frameID, blockID);
			if (aniID >= 0){
				actionID = UIdata.getActionID(frameID, blockID);
				this.frameID = UIdata.getFrameID(frameID, blockID);
				this.layerID = UIdata.getLayerID(frameID, blockID);
				this.blockID = blockID;
				aniPlayer = new AniPlayer(UIdata.UIanimations[aniID]);
				short[] block = UIdata.getBlock(frameID, blockID);
				this.mRect = new Rect(block);
				anchor = Graphics.HCENTER|Graphics.VCENTER;
				mRectEx = new Rect(mRect);
				mEachItemWidth = eachItemWidth;
				// The step spreads the remaining width over the other tabs so that the last item
				// ends at the right edge: width 200, item 50 and 4 tabs give a step of 50, which
				// puts tab 3 at x0+150. tabMaxCount must be above 1 to avoid dividing by zero.
				mEachOtherItemWidth = (mRect.w - eachItemWidth)/(tabMaxCount - 1);
				mRectEx.ResetX(mRect.x0 + mEachOtherItemWidth * pIndex); 
				mRectEx.ResetW(mEachItemWidth);
				if (actionID >= 0)
					aniPlayer.setActionID(actionID);
				//动画全部更换一次MLGS
				AniData.setMlgs(UIdata.UIaniMlgs);
				tabIndex = pIndex;
				tabPageNum = tabMaxCount;
				aniPlayer.setAniPlayFlag(1);
				aniPlayer.setAniSqID(pIndex);
			}else{//不存在使用默认值。
				mRect.ResetRect(0, 0, 0, 0);
				mainBackColor = 0x555555;
				mainBodyColor = COLOR_WHITE;
				mainHighLightColor = COLOR_RED;
				mainFontColor = COLOR_BLUE;
				tabPageNum = 0;
				tabIndex = 0;
				tabPageAddToNum = 0;
			}
			mIsVisble = true;
		}
	}

	@Override
	public void Release() {
		super.Release();
		if (TabPageText != null) {
			for (int i = 0; i < TabPageText.length; ++i) {
				TabPageText[i] = null;
			}
			TabPageText = null;
		}
	}

	public void SetPosition(int x, int y, int w, int h){
		// Only applies when aniID is zero or below; otherwise the box from UIdata is kept.
		if (aniID <= 0)
			mRect.ResetRect(x, y, w, h);
	}

	public void SetBackColor(int color) {
		this.mainBackColor = color;
	}
	
	public int GetBackColor() {
		return mainBackColor;
	}

	public void SetHighLightColor(int color) {
		this.mainHighLightColor = color;
	}
	
	public int GetHighLightColor() {
		return mainHighLightColor;
	}

	public void SetBodyColor(int color) {
		this.mainBodyColor = color;
	}
	
	public int GetBodyColor() {
		return mainBodyColor;
	}

	public void SetFontColor(int color) {
		this.mainFontColor = color;
	}
	
	public int GetFontColor() {
		return mainFontColor;
	}

	public void AddTabPage(String text) {
		if (aniID <= 0){
		// The limit is one below TabPageMaxCount, so at most nine labels are stored.
		if (tabPageAddToNum >= TabPageMaxCount - 1) {
			System.out.println("添加选项卡失败,超过界限");
		}
		else {
			TabPageText[tabPageAddToNum++] = text;
			this.tabPageNum++;
		}
		}
	}
	
	/**
	 * With no page yet, this is the left edge.
	 */
	public int GetCurTabItemCenterPosX() {
		int vEachTabW = tabPageNum > 0 ? mRect.w/tabPageNum : 0;
		return mRect.x0 +   GetIndex()*vEachTabW + (vEachTabW>>1);  
	}
	
	public int GetCurTabItemBottomPosY(){
		return mRect.y0 + mRect.h;
	}
	
	/**
	 * Tabs share the width evenly, so 300 pixels and 3 pages gives 100 each, with labels centred
	 * at 50, 150 and 250. With no page yet, only the background is drawn.
	 */
	public void DrawTabControl(Graphics g) {
		if (mRect.w > 0){
			//可以通过自己画，或者直接应该动画，暂时先把动画预留着。
			int i = 0;
			//整个背景
			g.setColor(mainBackColor);
			g.fillRect(mRect.x0, mRect.y0, mRect.w, mRect.h);
			//全部渲染
			int vEachTabW = tabPageNum > 0 ? mRect.w/tabPageNum : 0;
			for (i = 0; i < tabPageNum; ++i) {
				// The selected tab is outlined in the highlight colour and the others in the body
				// colour, and in both cases the label is centred at the top of the cell in the
				// font colour.
				if (i == tabIndex) {
			      g.setColor(mainHighLightColor);
                  g.drawRect(mRect.x0 + vEachTabW*i, mRect.y0, vEachTabW - 1, mRect.h - 2);
                  g.setColor(mainFontColor);
                  g.drawString(TabPageText[i],mRect.x0 +  vEachTabW*i + (vEachTabW>>1), mRect.y0  + 1, Graphics.HCENTER|Graphics.TOP);
				}
				else {
					g.setColor(mainBodyColor);
					g.drawRect(mRect.x0 + vEachTabW*i, mRect.y0, vEachTabW - 1, mRect.h - 2);
                    g.setColor(mainFontColor);
					g.drawString(TabPageText[i],mRect.x0 +  vEachTabW*i + (vEachTabW>>1), mRect.y0  + 1, Graphics.HCENTER|Graphics.TOP);
				}
			}
		}
	}
	
	public void showTabControl(Graphics g) {
		// anchor was set to the centre in the animated constructor, so the sprite sits at the
		// middle of the block, and with no action ID the static frame is drawn instead.
		short[] p = mRect.getXY(anchor);
		aniPlayer.setSpritePos(p[0], p[1]);
		if (actionID>=0){
			aniPlayer.updateAnimation();
			aniPlayer.drawFrame(g);
		}else  if (frameID >= 0) {
			aniPlayer.drawFrame(g, frameID);
		}
		p = null;
	}
	
	public void DoLogic(){
		// Code 4 steps back and code 8 steps forward, each wrapping around, so if both are pressed
		// in one call they cancel out.
		if (CKey.isKeyPressed(4)) {
			if (tabIndex - 1 < 0) 
				tabIndex = tabPageNum - 1;
			else 
				--tabIndex;
			mRectEx.ResetX(mRect.x0 + tabIndex * mEachOtherItemWidth); 
			mRectEx.ResetW(mEachItemWidth);
			aniPlayer.setAniSqID(tabIndex);
		};
	
		if (CKey.isKeyPressed(8)) {
			if ((tabIndex + 1) >= tabPageNum)
				tabIndex = 0;
			else 
				++tabIndex;
			mRectEx.ResetX(mRect.x0 + tabIndex * mEachOtherItemWidth); 
			mRectEx.ResetW(mEachItemWidth);
			aniPlayer.setAniSqID(tabIndex);
		};
	}

	@Override
	public void paint(Graphics g) {
		if(mIsVisble){
			if (aniID >= 0) {
				showTabControl(g);
			}else {
				DrawTabControl(g);
			}
		}
	}
	@Override
	public int GetType() {
		return UI_TABCONTROL;
	}
}
