/*
 * Keeps a fixed grid of on-screen item slots over a longer storage array, and moves a selection
 * cell across that grid with up, down, left and right. Items are added into the grid slots first,
 * then finishAddItems records each slot's rectangle. Refresh and the scrolling methods later reuse
 * those rectangles when they copy a window of storage, starting at row mIndex, into the slots.
 * When the selection runs off the top or bottom row, the window scrolls one row, and the InList
 * variants wrap between the first and last page. Paint draws common items, the grid, and a scroll
 * bar fed with mIndex and the last valid window row.
 */
package com.valvotia.ui;

import java.util.Hashtable;

import renbera.lcdui.Graphics;

public class ListEx {
	public Hashtable mTable;
	
	/**
	 * Column of the selected slot in mFocusableItems; together with mCurSelectItemVNum it indexes
	 * the grid as [row][column].
	 */
	public int mCurSelectItemHNum = 0;
	/**
	 * Row of the selected slot inside the visible window, from 0 to mFocusableItemsVMaxNum - 1; it
	 * is a window row, not a storage row.
	 */
	public int mCurSelectItemVNum = 0;
	/**
	 * Columns per grid row, and also items per storage row, so storage item i belongs to storage
	 * row i / this value.
	 */
	public int mFocusableItemsHMaxNum;
	public int mFocusableItemsVMaxNum;
	/**
	 * Storage row shown in the top grid row; the window covers storage indices mIndex * columns up
	 * to mIndex * columns + columns * rows - 1.
	 */
	public int mIndex;
	public UIObject[][] mFocusableItems;//当前可见的
	/**
	 * Laid out row-major with the same column count as the grid, so the window is a contiguous
	 * slice of this array.
	 */
	public UIObject[] mFocusableItemsStorage;//全部item存储
	/**
	 * When false, Paint draws nothing and the down-movement methods return true at the bottom row
	 * without scrolling.
	 */
	public boolean mIsVisble = true;
	public boolean mNeedRefresh;
	public boolean mCanBeCycle;
	/**
	 * Passed as the first argument of setListPos for every item added to the grid or the common
	 * items.
	 */
	public short mListIndex;
    /**
     * Items painted before the grid and never selected; stays null when the constructor gets zero
     * or fewer, and AddCommonItems then cannot be used.
     */
    public UIObject[] mCommonItems;
	/**
	 * Saved slot rectangles, indexed row * columns + column and filled by finishAddItems; every
	 * window reload resets a slot's rectangle from here, so an item taken from storage takes on
	 * the slot's position.
	 */
	public Rect[] mRectList;
    /**
     * Optional; Paint draws it only when storage is non-empty.
     */
    public ScrollBar mScrollBar;	
	
    public ListEx(int pListNum, int pFocusableItemsHNum, int pFocusableItemsVNum, int pMaxCommonItemsNum)
    {
        mListIndex = (short)pListNum;
        mFocusableItemsHMaxNum = pFocusableItemsHNum;
        mFocusableItemsVMaxNum = pFocusableItemsVNum;
		// Allocated as [rows][columns], so the first index is always the vertical one.
		this.mFocusableItems = new UIObject[this.mFocusableItemsVMaxNum][this.mFocusableItemsHMaxNum];
        if(pMaxCommonItemsNum > 0)
        	mCommonItems = new UIObject[pMaxCommonItemsNum];
        mNeedRefresh = false;
        mIndex = 0;
        mCanBeCycle = true;
    }

    /**
     * Calls ReleaseEx on every non-null common item, grid slot and storage item, and nulls the
     * arrays; mScrollBar gets Release, but the field keeps its reference.
     */
    public void Release()
    {
    	int i=0;
        if(mCommonItems != null)
        {
            for(i = 0; i < mCommonItems.length; i++)
                if(mCommonItems[i] != null)
                {
                    mCommonItems[i].ReleaseEx();
                    mCommonItems[i] = null;
                }

            mCommonItems = null;
        }
        if(this.mFocusableItems != null) {
            for (i = 0; i < this.mFocusableItems.length; i++) {
                for(int j=0; j<this.mFocusableItems[i].length; j++) {
                    if(this.mFocusableItems[i][j] != null) {
                        this.mFocusableItems[i][j].ReleaseEx();
                        this.mFocusableItems[i][j] = null;
                    }
                }
                this.mFocusableItems[i] = null;
            }
            this.mFocusableItems = null;
        }
        if(this.mFocusableItemsStorage != null) {
            for (i = 0; i < this.mFocusableItemsStorage.length; i++) {
                if(this.mFocusableItemsStorage[i] != null) {
                    this.mFocusableItemsStorage[i].ReleaseEx();
                    this.mFocusableItemsStorage[i] = null;
                }
            }
        }
        this.mFocusableItemsStorage = null;
        if(this.mRectList != null) {
            for (i = 0; i < this.mRectList.length; i++) {
                this.mRectList[i] = null;
            }
            this.mRectList = null;
        }
        this.mTable = null;

        if(this.mScrollBar != null) {
            this.mScrollBar.Release();
        }
    }

	/**
	 * Runs once: after the first call mRectList is non-null and later calls do nothing. It
	 * therefore belongs after the last AddFocusableItems and before Refresh or any scrolling, all
	 * of which read mRectList.
	 */
	public void finishAddItems() {
		if(mRectList == null) {
			mRectList = new Rect[this.mFocusableItemsVMaxNum*this.mFocusableItemsHMaxNum];
			for(int i=0; i<mRectList.length; i++) {
					// Slot i maps to row i / columns and column i % columns; with 3 columns, i = 4
					// is row 1, column 1. Empty slots leave a null rectangle.
					if(this.mFocusableItems[i/this.mFocusableItemsHMaxNum][i%this.mFocusableItemsHMaxNum] != null)
						mRectList[i] = new Rect(mFocusableItems[i/this.mFocusableItemsHMaxNum][i%this.mFocusableItemsHMaxNum].mRect);
			}
		}
	}

	/**
	 * Any existing scroll bar is dropped and a new one built from the arguments, so both branches
	 * end in the same state.
	 */
	public void SetScrollBar(int pFrameID, int pBlockID, int pMaskPointSize)
    {
        if(mScrollBar == null)
        {
            mScrollBar = new ScrollBar(pFrameID, pBlockID, pMaskPointSize);
        }
        else
        {
            mScrollBar = null;
            mScrollBar = new ScrollBar(pFrameID, pBlockID, pMaskPointSize);
        }
    }

	/**
	 * Same as the other overload, but passes a String to the ScrollBar constructor in place of the
	 * int.
	 */
	public void SetScrollBar(int pFrameID, int pBlockID, String name)
    {
        if(mScrollBar == null)
        {
            mScrollBar = new ScrollBar(pFrameID, pBlockID, name);
        }
        else
        {
            mScrollBar = null;
            mScrollBar = new ScrollBar(pFrameID, pBlockID, name);
        }
    }

	public void Clear() {}

	public void SetHashtable(Hashtable pTable, boolean isForceRefresh, boolean isShowCount) {}

	/**
	 * Reloads the grid from storage at the current mIndex without moving the selection; it is the
	 * same reload the scrolling methods run after changing mIndex.
	 */
	public void Refresh() {
		if(this.mFocusableItemsStorage != null) {
			// The loop stops at the first null grid slot, so only slots up to the first gap are
			// reloaded. With 3 columns, 2 rows and mIndex 1, it reads storage 3 to 8 into slots 0
			// to 5.
			for (int i = this.mIndex * this.mFocusableItemsHMaxNum, vTempIndex = 0;
				 i < (this.mIndex * this.mFocusableItemsHMaxNum + this.mFocusableItemsHMaxNum * this.mFocusableItemsVMaxNum) && this.mFocusableItems[vTempIndex / this.mFocusableItemsHMaxNum][vTempIndex % this.mFocusableItemsHMaxNum] != null; i++) {
				// Past the end of storage, the slot gets a new blank UIObject placed at the saved
				// rectangle. Keeping the slot non-null lets later reloads, which stop at null
				// slots, still reach the slots after it.
				if(i >= this.mFocusableItemsStorage.length){
					this.mFocusableItems[vTempIndex / this.mFocusableItemsHMaxNum][vTempIndex % this.mFocusableItemsHMaxNum] = null;
					this.mFocusableItems[vTempIndex / this.mFocusableItemsHMaxNum][vTempIndex % this.mFocusableItemsHMaxNum] = new UIObject();
					this.mFocusableItems[vTempIndex / this.mFocusableItemsHMaxNum][vTempIndex % this.mFocusableItemsHMaxNum].mRect.ResetRect(this.mRectList[vTempIndex]);
				}else{
					this.mFocusableItems[vTempIndex / this.mFocusableItemsHMaxNum][vTempIndex % this.mFocusableItemsHMaxNum] = null;
					this.mFocusableItems[vTempIndex / this.mFocusableItemsHMaxNum][vTempIndex % this.mFocusableItemsHMaxNum] = this.mFocusableItemsStorage[i];
					this.mFocusableItems[vTempIndex / this.mFocusableItemsHMaxNum][vTempIndex % this.mFocusableItemsHMaxNum].mRect.ResetRect(this.mRectList[vTempIndex]);
					this.mFocusableItems[vTempIndex / this.mFocusableItemsHMaxNum][vTempIndex % this.mFocusableItemsHMaxNum].SetColor(this.mFocusableItemsStorage[i].getColor());
				}
				vTempIndex++;
			}
		}
	}	 

    /**
     * Puts the item into the first empty slot, scanning rows top to bottom and each row left to
     * right, and gives it its place as (list, column, row). Returns null, storing nothing, when
     * every slot is full.
     */
    public UIObject AddFocusableItems(UIObject pObject)
    {
        for(int i = 0; i < mFocusableItems.length; i++)
        {
            for(int j = 0; j < mFocusableItems[i].length; j++)
                if(mFocusableItems[i][j] == null)
                {
                    mFocusableItems[i][j] = pObject;
                    mFocusableItems[i][j].setListPos(mListIndex, j, i);
                    return pObject;
                }

        }

        return null;
    }

	/**
	 * Places the item at row y, column x, replacing whatever was there; setListPos still gets x
	 * before y, as in the other overload.
	 */
	public UIObject AddFocusableItems(UIObject pObject, int y, int x){
		mFocusableItems[y][x] = pObject;
		mFocusableItems[y][x].setListPos(mListIndex, x, y);
		return pObject;
	}

    /**
     * Fills the first free common slot and gives the item position (list, index, 0). It returns
     * pObject even when every slot is taken and nothing was stored, so the result doesn't show
     * success.
     */
    public UIObject AddCommonItems(UIObject pObject)
    {
        for(int i = 0; i < mCommonItems.length; i++)
        {
            if(mCommonItems[i] != null)
                continue;
            mCommonItems[i] = pObject;
            mCommonItems[i].setListPos(mListIndex, i, 0);
            break;
        }

        return pObject;
    }

    /**
     * Down with wrap-around. It returns true when the selection moved within the window or the
     * window scrolled one row, and also when it stayed in column 0 above an empty or hidden slot.
     * It returns false when it wrapped to the first page (selection on row 0) or there is no
     * storage.
     */
    public boolean SelectItemToDownInList()
    {
        // When not on the bottom row, the column is moved left until the slot below holds a
        // visible item. Column 0 is the stopping point, and the selection then moves down one row.
        // From column 0 with no visible item below, the selection stays where it is.
        if(mCurSelectItemVNum != mFocusableItems.length - 1)
        {
            while(true) 
            {
            	if(mFocusableItems[mCurSelectItemVNum + 1][mCurSelectItemHNum] != null && mFocusableItems[mCurSelectItemVNum + 1][mCurSelectItemHNum].GetVisble())
            		break;

            	if(mCurSelectItemHNum == 0 && (mFocusableItems[mCurSelectItemVNum + 1][mCurSelectItemHNum] == null || !mFocusableItems[mCurSelectItemVNum + 1][mCurSelectItemHNum].GetVisble()))
            		return true;

            	mCurSelectItemHNum--;
            	if(mCurSelectItemHNum == 0)
            		break;
            	
            }
            	mCurSelectItemVNum++;
            	return true;

        }
        
    	// vTempNum is 1 when the last storage row is only partly filled, which turns the row count
    	// below into a ceiling.
    	int vTempNum = 0;
    	if(mFocusableItemsStorage != null) {
			vTempNum = (mFocusableItemsStorage.length%mFocusableItemsHMaxNum==0)?0:1;
		} 
        if(!mIsVisble)
        {
            return true;
        }
        
        if(mFocusableItemsStorage != null && mFocusableItemsVMaxNum != 0){
			// The last valid top row is ceil(length / columns) - rows; with 10 items, 3 columns
			// and 2 rows that is 4 - 2 = 2, so mIndex 2 wraps while 0 and 1 scroll.
			if(mIndex >= mFocusableItemsStorage.length/mFocusableItemsHMaxNum - mFocusableItemsVMaxNum + vTempNum){
				// past the last page: wrap back to the first one
				mIndex = 0;
				for (int i=mIndex*mFocusableItemsHMaxNum, vTempIndex=0; i<(mIndex*mFocusableItemsHMaxNum+mFocusableItemsHMaxNum*mFocusableItemsVMaxNum) && mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] != null; i++) {
					if(i >= mFocusableItemsStorage.length){
						if(mFocusableItemsStorage != null) {
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = null;
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = new UIObject();
						}
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].mRect.ResetRect(mRectList[vTempIndex]);							
					}else{
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = null;
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = mFocusableItemsStorage[i];
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].mRect.ResetRect(mRectList[vTempIndex]);	
                        mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].SetColor(mFocusableItemsStorage[i].getColor());
                    }
					vTempIndex++;
				}
				// After the wrap the selection goes to the top row; its column is left as it was.
				mCurSelectItemVNum = 0;
				return false;
			}else{
				// Scrolls one row while the selection stays on the bottom row, which now shows the
				// next storage row. Going from 1 to 2 in the example above loads storage 6 to 11,
				// and the slots for 10 and 11 get blank placeholders.
				mIndex++;
				for (int i=mIndex*mFocusableItemsHMaxNum, vTempIndex=0; i<(mIndex*mFocusableItemsHMaxNum+mFocusableItemsHMaxNum*mFocusableItemsVMaxNum) && mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] != null; i++) {
					if(i >= mFocusableItemsStorage.length){
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = null;
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = new UIObject();
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].mRect.ResetRect(mRectList[vTempIndex]);
					}else{
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = null;
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = mFocusableItemsStorage[i];
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].mRect.ResetRect(mRectList[vTempIndex]);							
                        mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].SetColor(mFocusableItemsStorage[i].getColor());
					}
					vTempIndex++;
				}
			}
		}else{
			// With no storage, or a window with zero rows, a press on the bottom row sends the
			// selection to the top row without touching the grid.
			mCurSelectItemVNum = 0;
			return false;
		}
        return true;
    }

	/**
	 * Same as SelectItemToDownInList, except that at the last page it returns false with nothing
	 * changed instead of wrapping. With no storage it also returns false without moving the
	 * selection, and the column search clamps the column at 0.
	 */
	public boolean SelectItemToDown()
	    {
	        if(mCurSelectItemVNum != mFocusableItems.length - 1)
	        {
	            while(true) 
	            {
	            	if(mFocusableItems[mCurSelectItemVNum + 1][mCurSelectItemHNum] != null && mFocusableItems[mCurSelectItemVNum + 1][mCurSelectItemHNum].GetVisble())
	            		break;

	            	if(mCurSelectItemHNum == 0 && (mFocusableItems[mCurSelectItemVNum + 1][mCurSelectItemHNum] == null || !mFocusableItems[mCurSelectItemVNum + 1][mCurSelectItemHNum].GetVisble()))
	            		return true;

	            	mCurSelectItemHNum--;
	            	if(mCurSelectItemHNum <= 0)
	            	{
	            		mCurSelectItemHNum = 0;
	            		break;
	            	}
	            }
	            	mCurSelectItemVNum++;
	            	return true;
	        }
	        
	    	int vTempNum = 0;
	    	if(mFocusableItemsStorage != null) {
				vTempNum = (mFocusableItemsStorage.length%mFocusableItemsHMaxNum==0)?0:1;
			} 
	        if(!mIsVisble)
	        {
	            return true;
	        }
	        
	        if(mFocusableItemsStorage != null && mFocusableItemsVMaxNum != 0){
				// Same bound as the wrapping version, ceil(length / columns) - rows.
				if(mIndex >= mFocusableItemsStorage.length/mFocusableItemsHMaxNum - mFocusableItemsVMaxNum + vTempNum){
					return false;
				}else{
					mIndex++;
					for (int i=mIndex*mFocusableItemsHMaxNum, vTempIndex=0; i<(mIndex*mFocusableItemsHMaxNum+mFocusableItemsHMaxNum*mFocusableItemsVMaxNum) && mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] != null; i++) {
						if(i >= mFocusableItemsStorage.length){
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = null;
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = new UIObject();
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].mRect.ResetRect(mRectList[vTempIndex]);
						}else{
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = null;
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = mFocusableItemsStorage[i];
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].mRect.ResetRect(mRectList[vTempIndex]);							
	                        mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].SetColor(mFocusableItemsStorage[i].getColor());
						}
						vTempIndex++;
					}
				}
			}else{
				return false;
			}
	        return true;
	    }
	
    /**
     * Moves the selection up one row or scrolls the window up, wrapping from the first page to the
     * last. With a window of one row or less it returns false and changes nothing. It otherwise
     * returns false only on the wrap; a move or a scroll returns true.
     */
    public boolean SelectItemToUpInList()
    {
        if(mFocusableItemsVMaxNum > 1){
			if(mCurSelectItemVNum != 0 ) {
				// Steps left until the slot above holds a visible item, stopping at column 0 even
				// when that slot is empty; the row then moves up.
				while(mFocusableItems[mCurSelectItemVNum - 1][mCurSelectItemHNum] == null || !mFocusableItems[mCurSelectItemVNum - 1][mCurSelectItemHNum].GetVisble())
				{
					mCurSelectItemHNum--;
	            	if(mCurSelectItemHNum <= 0)
	            	{
	            		mCurSelectItemHNum = 0;
	            		break;
	            	}
				} 
				mCurSelectItemVNum--;
				return true;
			}else{
				if (mIndex == 0) {
					// at the first page: wrap to the last one
					if(mFocusableItemsStorage == null) {
						mIndex = 0;
					}else{
						// Jumps to the last valid top row, ceil(length / columns) - rows, clamped
						// to 0 below when storage has fewer rows than the window. For example, 10
						// items in 3 columns and 2 rows give 4 - 2 = 2.
						mIndex = mFocusableItemsStorage.length/mFocusableItemsHMaxNum + ((mFocusableItemsStorage.length%mFocusableItemsHMaxNum==0)?0:1) - mFocusableItemsVMaxNum;
					}
					if(mIndex < 0) {
						mIndex = 0;
					}
					for (int i=mIndex*mFocusableItemsHMaxNum, vTempIndex=0; i<(mIndex*mFocusableItemsHMaxNum+mFocusableItemsHMaxNum*mFocusableItemsVMaxNum) && mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] != null; i++) {
						if(mFocusableItemsStorage != null && i < mFocusableItemsStorage.length){
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = null;
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = mFocusableItemsStorage[i];
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].mRect.ResetRect(mRectList[vTempIndex]);
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].SetColor(mFocusableItemsStorage[i].getColor());
						}else{
							if(mFocusableItemsStorage != null) {
								mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = null;
								mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = new UIObject();
							}
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].mRect.ResetRect(mRectList[vTempIndex]);
						}
						vTempIndex++;
					}
					// The selection lands on the bottom row of the last page and keeps its column.
					mCurSelectItemVNum = mFocusableItemsVMaxNum - 1;
		            return false;
		        }else{
		        	mIndex--;
		        	int vTempIndex=0;
		        	// Unlike the other reloads, this loop doesn't stop at a null slot, so every
		        	// grid slot is written, with a blank UIObject past the end of storage.
		        	for (int i=mIndex*mFocusableItemsHMaxNum; i<(mIndex*mFocusableItemsHMaxNum+mFocusableItemsHMaxNum*mFocusableItemsVMaxNum); i++) {
						if(i >= mFocusableItemsStorage.length){
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = null;
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = new UIObject();
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].mRect.ResetRect(mRectList[vTempIndex]);
						}else{
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = null;
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = mFocusableItemsStorage[i];
							mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].mRect.ResetRect(mRectList[vTempIndex]);							
	                        mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].SetColor(mFocusableItemsStorage[i].getColor());
						}
						vTempIndex++;
					}
		        	return true;
		        }
			}
		} else{
			return false;
		}
    }
    
    /**
     * Non-wrapping counterpart of SelectItemToUpInList: at row 0 of the first page it returns
     * false with nothing changed. It has no one-row guard, so with a single row it scrolls up
     * whenever mIndex is above 0.
     */
    public boolean SelectItemToUp() {
        if (mCurSelectItemVNum != 0) {
            while(mFocusableItems[mCurSelectItemVNum - 1][mCurSelectItemHNum] == null || !mFocusableItems[mCurSelectItemVNum - 1][mCurSelectItemHNum].GetVisble())
			{
				mCurSelectItemHNum--;
            	if(mCurSelectItemHNum <= 0)
            	{
            		mCurSelectItemHNum = 0;
            		break;
            	}
			} 
			mCurSelectItemVNum--;
			return true;
        }else{
        	if (mIndex == 0) {
	            return false;
	        }else{
	        	mIndex--;
	        	int vTempIndex=0;
	        	for (int i=mIndex*mFocusableItemsHMaxNum; i<(mIndex*mFocusableItemsHMaxNum+mFocusableItemsHMaxNum*mFocusableItemsVMaxNum) && mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] != null; i++) {
					if(i >= mFocusableItemsStorage.length){
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = null;
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = new UIObject();
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].mRect.ResetRect(mRectList[vTempIndex]);
					}else{
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = null;
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum] = mFocusableItemsStorage[i];
						mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].mRect.ResetRect(mRectList[vTempIndex]);							
                        mFocusableItems[vTempIndex/mFocusableItemsHMaxNum][vTempIndex%mFocusableItemsHMaxNum].SetColor(mFocusableItemsStorage[i].getColor());
					}
					vTempIndex++;
				}
	        	return true;
	        }
        }
    }

	/**
	 * Moves one column right while a next slot exists in the row and is non-null. Otherwise it
	 * moves down through SelectItemToDownInList, including its scroll or wrap, and then resets to
	 * column 0 whatever column that call left.
	 */
	public void SelectItemToRight()
    {
        if(mCurSelectItemHNum + 1 >= mFocusableItemsHMaxNum || mFocusableItems[mCurSelectItemVNum][mCurSelectItemHNum + 1] == null)
        {
            SelectItemToDownInList();
            mCurSelectItemHNum = 0;
        } else
        {
            mCurSelectItemHNum++;
        }
    }

	public void SelectItemToLeft()
    {
        // At the start of a row, or after an empty slot, the selection moves up (wrapping to the
        // last page). It then takes the rightmost filled slot in the new row, and keeps its column
        // when that row is empty.
        if(mCurSelectItemHNum - 1 < 0 || mFocusableItems[mCurSelectItemVNum][mCurSelectItemHNum - 1] == null)
        {
            // The result of the move is ignored; the column is picked below the same way whether
            // the row changed, the window scrolled or it wrapped.
            SelectItemToUpInList();
            int i = mFocusableItemsHMaxNum - 1;
            do
            {
                if(mFocusableItems[mCurSelectItemVNum][i] != null)
                {
                    mCurSelectItemHNum = i;
                    return;
                }
                i--;
            } while(i >= 0);
        } else
        {
            mCurSelectItemHNum--;
            return;
        }
    }	 

    /**
     * Draws common items, then the grid slots, then the scroll bar last, all only while the list
     * is visible.
     */
    public void Paint(Graphics g)
    {
        if(mIsVisble)
        {
            if(mCommonItems != null)
            {
                for(int i = 0; i < mCommonItems.length; i++) 
                	if(mCommonItems[i] != null)
                		mCommonItems[i].paint(g);
            }
            
            for(int i = 0; i < mFocusableItems.length; i++) {
                for(int j = 0; j < mFocusableItems[i].length; j++)
                	if(mFocusableItems[i][j] != null)
                    mFocusableItems[i][j].paint(g);
            }
            
            if(mScrollBar != null && mFocusableItemsStorage != null && mFocusableItemsStorage.length != 0){
	        	// The scroll bar gets the top row and the last valid top row. With 10 items, 3
	        	// columns and 2 rows the range is 0 to 2, and an mIndex beyond the last valid row
	        	// is shown as the end.
	        	int vTempNum = (mFocusableItemsStorage.length%mFocusableItemsHMaxNum==0)?0:1;
	        	int vMaxIndex = mFocusableItemsStorage.length/mFocusableItemsHMaxNum - mFocusableItemsVMaxNum + vTempNum;
	        	if(mIndex > vMaxIndex){
	        		mScrollBar.Updata(vMaxIndex, vMaxIndex);
	        	}else{
	        		mScrollBar.Updata(mIndex, vMaxIndex);
	        	}
	        	mScrollBar.paint(g);
	        }
        }
    }
    
    /**
     * Returns the first slot, scanning rows top to bottom and columns left to right, whose
     * aniPlayer is null, and falls back to the top-left slot when every slot has one. It reads
     * aniPlayer on each slot, so all slots must be non-null.
     */
    public UIObject getLastNullAniPlayerObjectInFousableItems(){
    	for (int i = 0; i < mFocusableItemsVMaxNum; i++) {
			for (int j = 0; j < mFocusableItemsHMaxNum; j++) {
				if(mFocusableItems[i][j].aniPlayer == null){
					return mFocusableItems[i][j];
				}
			}
		}
    	return mFocusableItems[0][0];
    }
}
