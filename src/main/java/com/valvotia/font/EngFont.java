/*
 * Draws English text by passing it to the game's shared CustomFont objects: bigFont for FONT_TITLE
 * and smallFont otherwise. Both calls use the normal style in yellow.
 */
package com.valvotia.font;

import game.CGame;
import game.IGame;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

/**英文字体类
 */
public class EngFont {
	
	private static int ENG_LENGTH = 26;	//字母个数
	private static Image[] smallEng;   //小写
	private static Image[] bigEng;     //大写
	private static Image[] bigShiftEng;	//按下shift键之后,显示的大写
	
	private static int big_width;
	private static int big_height;
	private static int small_width;
	private static int small_height;
	
	public final static byte FONT_TITLE=0;
	public final static byte FONT_NORMAL=1;
	
	public static int getWidth(byte t){
		return 0;
	}
	
	public static int getHeight(byte t){
		return 0;
	}
	
	public static int getBigHeight(){
		return big_height;
	}
	
	public static int getSmallHeight(){
		return small_height;
	}
	
	public static void loadImg(){
	}
	 
	/**渲染英文
	 */
	public static void drawEng(String str , byte t ,int x, int y, Graphics g) {
		
		// Anchor 3 sets bits 1 and 2, centring the text on (x,y) both ways.
		if(t == FONT_TITLE){
			CGame.bigFont.drawCustomString(g,CustomFont.TYPE_NORMAL,str,x,y,IGame.COLOR_FONTYELLOW,-1,3);
		}else {
			// Both calls overwrite the chosen font's stored colour and background, which its later
			// five-argument drawCustomString calls reuse.
			CGame.smallFont.drawCustomString(g,CustomFont.TYPE_NORMAL,str,x,y,IGame.COLOR_FONTYELLOW,-1,3);
		}
	}
}
