/*
 * Tracks screen transition effects as bit flags in the static m_screenFlag, with the direction
 * (SCRN_EFF_OPEN or SCRN_EFF_CLOSE) in m_screenType. initScreenEffect is called first to set a
 * flag and direction, and for the double-window flag it resets the shared frame counter.
 * drawScreenEffect is then called once per frame and advances one step of that effect. The
 * double-window flag is the only one drawScreenEffect reacts to: it draws a grid of black cells
 * that shrink when opening or grow when closing.
 */
package com.valvotia.effect;

import game.IGame;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

public class CutoverScreenEffect implements IGame {
	public final static byte SCRN_EFF_OPEN 	= 0;//打开
	public final static byte SCRN_EFF_CLOSE = 1;//关闭
	//各个屏幕效果的状态
	public static final short CUT_SCRN_EFF_WINDOW = 1;
	public static final short CUT_SCRN_EFF_DBL_WINDOW = 2;//3个一组的百页效果
	public static final short CUT_SCRN_EFF_BOOK = 4;//翻书效果
	public static final short CUT_SCRN_EFF_DOOR = 8;
	public static final short CUT_SCRN_EFF_ARC = 0x10;
	public static final short CUT_SCRN_EFF_POLYGON_CIRCLE = 0x20;//地图上的多边形圆

	//当前屏幕的切换效果
	public static int m_screenFlag = 0x00;//0000 0000 0000 0000
	/**
	 * Holds SCRN_EFF_OPEN or SCRN_EFF_CLOSE, and drawScreenEffect passes it on to pick the
	 * direction.
	 */
	public static byte m_screenType;
	//脚本的屏幕开关
	public static final byte SCRIPT_SCRN_EFF_WINDOW = 0x00;//打开小窗效果
	public static final byte SCRIPT_SCRN_EFF_DBL_DWINDOW = 0x01;//打开3个一组双开的百页效果
	public static final byte SCRIPT_SCRN_EFF_ARC = 0x02;//打开弧形效果
	public static final byte SCRIPT_SCRN_EFF_POLYGON_CIRCLE = 0x03;//多边形圆效果
	public static final byte SCRIPT_SCRN_EFF_BOOK = 0x04;//翻书效果
	
	public static final byte SCRIPT_SCRN_EFF_WINDOW_OPEN  = 0x05;//关闭小窗效果
	public static final byte SCRIPT_SCRN_EFF_DBL_DWINDOW_OPEN  = 0x06;//关闭3个一组双开的百页效果
	public static final byte SCRIPT_SCRN_EFF_ARC_OPEN  = 0x07;//关闭弧形效果
	public static final byte SCRIPT_SCRN_EFF_POLYGON_CIRCLE_OPEN = 0x08;//关闭多边形圆效果
	public static final byte SCRIPT_SCRN_EFF_BOOK_OPEN = 0x09;//关闭翻书效果
	//设置屏幕效果
	public static void setScrnEff(short eff){
		// Flags combine by OR, so several can be set at once; for example, setting 2 and then 0x10
		// leaves 0x12.
		m_screenFlag |= eff;
	}
	//清除屏幕效果
	public static void clearScrnEff(short eff){
		// Only the given bits are cleared, and the other active effects stay set.
		m_screenFlag &= ~eff;
	}
	//测试屏幕效果
	public static boolean testScrnEff(short eff){
		return (m_screenFlag & eff) != 0;
	}
	
	public static void setScrnType(byte type){
		m_screenType = type;
	}
	//-----------双开百页效果------------//
	private static void initDblWindowEffect(){
		// Restarts the blind animation from step 0, so a new transition doesn't continue from
		// where the last one stopped.
		dblWindowTime = 0;
	}
	
	/**
	 * Only the open case clears its flag when finished. After the close case finishes, the flag
	 * stays set, and each later call covers the whole screen again and returns true.
	 */
	private static boolean drawDblWindowEffect(Graphics g,byte type){
		switch(type){
			case SCRN_EFF_OPEN:{//百页打开扫描效果
				// The grid is 15 rows by 20 columns, with 20 steps per half cell.
				if (drawJalousie(g ,S_WIDTH ,S_HEIGHT ,15 ,20 ,COLOR_BLACK ,20 ,false)){
					clearScrnEff(CUT_SCRN_EFF_DBL_WINDOW);
					return true;
				}
			}break;
			case SCRN_EFF_CLOSE:{//百页关闭扫描效果
				if (drawJalousie(g ,S_WIDTH ,S_HEIGHT ,15 ,20 ,COLOR_BLACK ,20 ,true)){
					return true;
				}
			}
		}
		return false;
	}
	
	private static int dblWindowTime = 0;
	private final static boolean drawJalousie(Graphics g ,int width ,int height ,int rowNum ,int colNum
			,int RGB,int changeTime ,boolean isClosing){
		g.setColor(RGB);
		// Integer division, so any remainder at the right or bottom edge is outside every cell;
		// for example, 250/20 gives 12, which covers only 240 pixels.
		int cellMaxW = width / colNum;
		int cellMaxH = height / rowNum;

		// Pixels per side per frame, clamped below to 1 so the animation always ends; for example,
		// with 12-pixel cells, 12/40 is 0 and becomes 1.
		int perHalfCellWidthchange = cellMaxW / (changeTime * 2);
		int perHalfCellHeightchange = cellMaxH / (changeTime * 2);
		if (perHalfCellWidthchange < 1) perHalfCellWidthchange = 1;
		if (perHalfCellHeightchange < 1) perHalfCellHeightchange =1;

		int cellX,cellY, cellW, cellH;
		if (isClosing){
			// When closing, each cell grows from its centre by 2 pixels per step in each axis; for
			// example, with cellMaxW 12 and cellMaxH 21, the whole-screen fill happens at step 10,
			// when both offsets are 0 or less.
			cellX = cellMaxW / 2 - dblWindowTime * perHalfCellWidthchange;
			cellY = cellMaxH / 2 - dblWindowTime * perHalfCellHeightchange;
			cellW = perHalfCellWidthchange * dblWindowTime * 2;
			cellH = dblWindowTime * 2 * perHalfCellHeightchange;
			// Once closed, the whole area is filled before the counter would advance, so repeated
			// calls keep it covered and keep returning true.
			if (cellX <= 0 && cellY <= 0){
				g.fillRect(0, 0, width, height);
				return true;
			}
		}else{
			// When opening, each cell shrinks toward its centre, and this direction ends only once
			// both width and height reach 0 or less; with cellMaxH 21, that is step 11.
			cellX = dblWindowTime * perHalfCellWidthchange;
			cellY = dblWindowTime * perHalfCellHeightchange;
			cellW = cellMaxW - dblWindowTime * 2 * perHalfCellWidthchange;
			cellH = cellMaxH - dblWindowTime * 2 * perHalfCellHeightchange;
			if (cellW <= 0 && cellH <= 0)  return true;
		}
		// One rectangle per cell, placed at that cell's origin plus the current inset.
		for (int i = 0 ; i < rowNum ; i++){
			for (int j = 0 ; j < colNum ; j++){	
				g.fillRect(j * cellMaxW + cellX, i * cellMaxH + cellY, cellW, cellH);
			}
		}
		
		
		// The counter advances only on frames that didn't finish the effect.
		dblWindowTime++;
		g.setClip(0 ,0 ,S_WIDTH ,S_HEIGHT);

		return false;
	}

	private static Image bookImg;
	private static int bookX ;

	//--------------------------//
	public static void drawScreenEffect(Graphics g){
		
		// Resets the clip to the whole screen so the effect isn't cut off by an earlier clip.
		g.setClip(0,0,S_WIDTH,S_HEIGHT);
		
		if (testScrnEff(CUT_SCRN_EFF_DBL_WINDOW)){
			 drawDblWindowEffect(g ,m_screenType);
		}
	} 
	
	public static void initScreenEffect(short flag ,byte type){
		// The flag is added, not replaced, so effects set earlier stay active.
		setScrnEff(flag);
		setScrnType(type);
		
		if (testScrnEff(CUT_SCRN_EFF_DBL_WINDOW)){
			initDblWindowEffect();
		}
	}
	
	
}
