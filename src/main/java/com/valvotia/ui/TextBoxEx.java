package com.valvotia.ui;

import com.valvotia.font.CustomFont;
import com.valvotia.font.EngFont;

import game.CGame;
import game.CTools;
import game.key.CKey;

import renbera.lcdui.Graphics;

public class TextBoxEx extends UIObject
{
	//加强型文字组件初始化，增加单行滚动，断经处理
	public static final int G_SCROLLSTRING_SPEED = 3;
	/**
	 * Static, so it is shared by every text box: SetMulitPage or setUnParse on one box changes the
	 * line capacity of arrays later made by any other box.
	 */
	public static int G_MAX_STRINGLINE = 15;
	public String[] mParsedString;		//分析完成后的文字
	public String mText;				//文字
	private String mDesText = "";
	byte type;							//英文的字体Type
	boolean mMulitPage = false;			//是否有多页
	boolean mUnPrase = false;			//是否不要求处理
	public int mCurScrollDir = -1;		//当前的滚动方向
	public short mCurPos = 0;			//字符串当前的x坐标
	public int mCurStringWidth = 0;		//字符串的当前宽度
	public int mCurPageIndex = 0;		//当前的页码索引
	public int mMaxPageNum = 0;			//最大页码数
	public CustomFont mFont = CGame.defaultFont;	//字体
	public boolean useCustom;			//是否使用自定义字库
	
	int mMaxLineNum; //每页的行数

	/**
	 * Does not parse; mParsedString stays null until SetText or ParseString is called.
	 */
	public TextBoxEx(int frameID, int blockID)
	{
		short []box = UIdata.getBlock(frameID, blockID);
		mRect = new Rect(box);
		anchor = 3;
		mIsVisble = true;
		mColor = -1;
		mParseCount = 0;
	}
	/**
	 * Parses at once, so the line array is sized by whatever G_MAX_STRINGLINE holds at this
	 * moment.
	 */
	public TextBoxEx(int frameID,int blockID,String pText)
	{
		short []box = UIdata.getBlock(frameID, blockID);
		mRect = new Rect(box);
		anchor = 3;
		mIsVisble = true;
		mText = pText;
		mColor = -1;
		mParseCount = 0;
		ParseString(pText);
	}
	
	public void setDesText(String desText){
		mDesText = desText;
	}
	public String getDesText(){
		return mDesText;
	}
	public void setType(byte t){
		type = t;
	}
	
	public void Release()
	{
		super.Release();
		if(mParsedString != null)
		{
			for(int i=0; i<mParsedString.length; i++)
			{
				mParsedString[i] = null;
			}
			mParsedString = null;
		}
	}
	public void setUnParse(boolean isUnparse)
	{
		this.mUnPrase = isUnparse;
		// Puts the shared line capacity back to the size for this box's paging, as SetMulitPage
		// does.
		G_MAX_STRINGLINE = mMulitPage ? 150 : 15;
	}
	//设置是否有多页 调用本方法 请在SetText之前
	public void SetMulitPage(boolean isMulitPage)
	{
		this.mMulitPage = isMulitPage;
		if(mMulitPage)
		{
			// A multi-page box needs room for far more wrapped lines than the 15 one page holds.
			G_MAX_STRINGLINE = 150;
		}
		else
		{
			G_MAX_STRINGLINE = 15;
		}
	}
	
	public void SetText(String vString)
	{
		this.mText = vString;
		// Previous lines are dropped so old text cannot merge into the new one.
		mParsedString = null;
		if(mParsedString == null)
		{
			mParsedString = new String[G_MAX_STRINGLINE];
		}
		ParseString(mText);
	}
	
	public int mParseCount ;
	
	public void ParseString(String vString)
	{
		if(this.mParsedString == null)
		{
			mParsedString = new String[G_MAX_STRINGLINE];
		}
		if(vString == null)
		{
			return;
		}
		if(mUnPrase==false)
		{
			//解析文字 
			//将文字按|符号分解成多个短的串
			
			int vStartPos = 0;
			int vEndPos = 0;
			int index=0;
			String[] vTempStringList = new String[G_MAX_STRINGLINE];
			// Splits on '|'; the last character is counted in by the extra vEndPos step. Example:
			// "ab|cd" gives "ab" and "cd". An empty string gives no lines. Text past the line
			// capacity is left out, here and in the wrapping below.
			for (int i=0;i<vString.length() && index<vTempStringList.length;i++)
			{
				if(vString.charAt(i)=='|' || i == vString.length()-1)
				{
					if(i==vString.length()-1)
					{
						vEndPos++;
					}
					vTempStringList[index++] = vString.substring(vStartPos, vEndPos);
					vStartPos = vEndPos+1;
				}
				vEndPos++;
			}
			
			int vWidth = 0;
			int curStringIndex = 0;
			
			//将Temp里面每行的串继续按空格分解
			for(int i=0;i<vTempStringList.length;i++)
			{
				if(vTempStringList[i]==null || curStringIndex==mParsedString.length)
				{
					break;
				}
				String[] vStringL = CTools.splitBlank(vTempStringList[i], ' ');
				if(vStringL==null)
				{
					continue;
				}
				
				for (int j=0;j<vStringL.length;j++)
				{
					//测定长度
					int tempWidth = mFont.stringWidth(vStringL[j]);
					// A word that would pass the box width starts the next line, and that line's
					// width restarts at the word's own width; a line's first word stays on it even
					// when wider than the box. Words are joined with no separator added.
					if(vWidth+tempWidth>mRect.w && vWidth>0)
					{
						if(curStringIndex+1==mParsedString.length)
						{
							break;
						}
						if(this.mParsedString[curStringIndex+1]==null)
						{
							this.mParsedString[++curStringIndex] = vStringL[j];
						}
						else
						{
							this.mParsedString[++curStringIndex] += vStringL[j];
						}
						this.mParseCount ++;
						vWidth = tempWidth;
						continue;
					}
					else
					{
						if(this.mParsedString[curStringIndex]==null)
						{
							this.mParsedString[curStringIndex] = vStringL[j];						
						}
						else
						{
							mParsedString[curStringIndex] += vStringL[j];
						}
						vWidth = vWidth+tempWidth;
					}
				}
				// Every '|' segment ends its line, even a short one.
				curStringIndex ++;
				this.mParseCount++;
				//换行
				vWidth = 0;
			}
			if(!mMulitPage)
			{
				return;
			}
			// Pages are counted from line heights; mMaxLineNum is only set while still on the
			// first page, and every page reuses it. A new text starts again on its first page.
			mMaxPageNum = 0;
			mCurPageIndex = 0;
			int vCurHeight=0;
			int vCurPageCount=1;
			boolean isFindMaxLine = false;
			int vMaxLineNumInPage=0;
			for(int i=0;i<mParsedString.length;i++)
			{
				if(mParsedString[i]==null)
				{
					break;
				}
				if (useCustom)
				{
					if(vCurHeight+mFont.getHeight()>mRect.h)
					{
						vCurHeight=0;
						vCurPageCount++;
						isFindMaxLine = true;
						mMaxPageNum = vCurPageCount;
					}
				}
				else
				{
					if(vCurHeight+EngFont.getHeight(type)>mRect.h)
					{
						vCurHeight=0;
						vCurPageCount++;
						isFindMaxLine = true;
						mMaxPageNum = vCurPageCount;
					}
				}
				if (useCustom)
				{
					vCurHeight+=mFont.getHeight();
				}
				else
				{
					vCurHeight+=EngFont.getHeight(type);
				}
				
				if(!isFindMaxLine)
				{

					vMaxLineNumInPage += 1;
					mMaxLineNum = vMaxLineNumInPage;
				}
			}
			// mMaxPageNum is only set when a line overflows the height, so text that fits stays at
			// 0 without this.
			if(mMaxPageNum<=0)
			{
				mMaxPageNum = 1;
			}
			return;
		}
		else
		{
			//不解析
			mParsedString[0] = vString;
			mParseCount = 1;
			if (useCustom)
			{
				mCurStringWidth = mFont.stringWidth(vString);
			}
			else
			{
				mCurStringWidth = EngFont.getWidth(type)*vString.length();
			}
			mCurScrollDir = -1;
			mCurPos = 0;
			return;
		}		
	}
	public void paint(Graphics g)
	{
		if (!mIsVisble)
		{
			return;
		}
		if(mText==null || mText=="")
		{
			return;
		}
		
		int vTempColor = 0;
		// The font is shared, so its colour is saved here and put back at the end; -1 means no
		// override.
		if (mColor!=-1)
		{
			vTempColor = mFont.getFontColor();
			mFont.setFontColor(mColor);
		}
		if(mMulitPage==false && mUnPrase==false)
		{
			for (int i=0;i<mParsedString.length;i++)
			{
				if(mParsedString[i]==null)
				{
					break;
				}
				if(i>mParseCount)
				{
					break;
				}
				if (useCustom)
				{
					mFont.drawCustomString(g, mParsedString[i], mRect.x0, mRect.y0+ mFont.getHeight()*i,0);
				}
				else
				{
					int len = mParsedString[i].length()*EngFont.getWidth(type);
					int tempHeight = EngFont.getHeight(type);
					// Each EngFont line is centred in the box. Example: w 100, 5 chars of width 8,
					// so x = x0 + 30.
					int x = mRect.x0+(mRect.w-len)/2;
					int y = mRect.y0+(mRect.h-tempHeight)/2;
					EngFont.drawEng(mParsedString[i], type, x, y+EngFont.getHeight(type)*i, g);
				}
			}
		}
		else
		{
			if(mMulitPage==false && mUnPrase==true)
			{
				// Clips to the box so scrolled text is cut at its edges.
				g.setClip(mRect.x0, mRect.y0,mRect.w, mRect.h+20);
				if (useCustom)
				{
					mFont.drawCustomString(g, mParsedString[0], mRect.x0 + mCurPos, mRect.y0,0);
				}
				else
				{
					EngFont.drawEng(mParsedString[0], type, mRect.x0 + mCurPos, mRect.y0, g);
				}
				if(mCurStringWidth>mRect.w)
				{
					int vtempWidth = mCurStringWidth - mRect.w;
					// This reduces to reversing when mCurPos leaves -vtempWidth..0, so the text
					// never starts right of the box's left edge. Example: width 130 in a box of
					// 100 gives a limit of 30; at speed 3 from 0 heading left, it reaches -33,
					// then turns.
					if(mRect.x0+mCurPos<mRect.x0-vtempWidth || mRect.x1+mCurPos>mRect.x1)
					{
						mCurScrollDir=-mCurScrollDir;
					}
					
					mCurPos += mCurScrollDir*G_SCROLLSTRING_SPEED;
				}
				// Widens the clip again so later drawing is not limited to this box.
				g.setClip(0, 0, S_WIDTH, S_HEIGHT);
			}
			else
			{
				int index = 0;
				// Page p shows lines p*mMaxLineNum onward; index is the row on the page, and empty
				// rows still take their space.
				for (int i= mCurPageIndex * mMaxLineNum;i<mCurPageIndex * mMaxLineNum + mMaxLineNum;i++)
				{
					if(this.mParsedString[i]!=null && i<=mParseCount)
					{
						if (useCustom)
						{
							mFont.drawCustomString(g, mParsedString[i], mRect.x0, mRect.y0+ mFont.getHeight()*index,0);
						}
						else
						{
							EngFont.drawEng(mParsedString[i], type, mRect.x0, mRect.y0+EngFont.getHeight(type)*index, g);
						}
					}
					index+=1;
				}
			}
		}

		if (mColor!=-1)
		{
			mFont.setFontColor(vTempColor);
		}
	}
	public boolean doLogic()
	{
		if (mMulitPage)
		{
			// Key codes 1 and 2 are reported as handled without changing the page.
			if(CKey.isKeyPressed(1) || CKey.isKeyPressed(2))
			{
				return true;
			}
			else if(CKey.isKeyPressed(4))
			{
				// Paging wraps: back from the first page goes to the last, forward from the last
				// goes to 0.
				if(mCurPageIndex-1<0)
				{
					mCurPageIndex = this.mMaxPageNum-1;
				}
				else
				{
					mCurPageIndex--;
				}
				return true;
			}
			else if(CKey.isKeyPressed(8))
			{
				if(mCurPageIndex+1>=mMaxPageNum)
				{
					mCurPageIndex = 0;
				}
				else
				{
					mCurPageIndex++;
				}
				return true;
			}
		}
		
		return false;
	}
	
	
	public int GetType()
	{
		return UI_TEXTBOXEX;
	}
}
