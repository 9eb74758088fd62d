/*
 * Draws text from a bitmap font resource. The resource holds a height byte, a glyph count, a glyph
 * code table, and then one bitmap per glyph of fontHeight rows, each fontOffset bytes long, one
 * bit per pixel with the most significant bit first. drawString measures the string, shifts the
 * origin by the anchor, allocates an ARGB buffer as wide as the string, renders every glyph into
 * it in one of four styles, and blits the buffer with drawRGB. Characters below 0x7f are half the
 * height plus one pixel wide, and all others are fontHeight wide. The private renderers read
 * strLength, the colours and the static fontWidth set by drawString, so they must be reached
 * through it.
 */
package com.valvotia.font;

import game.CTools;
import game.IGame;

import java.io.DataInputStream;
import java.io.IOException;

import renbera.lcdui.Graphics;

/**
 * 字库管理
 */
public class CustomFont {
	
    public final static byte TYPE_NORMAL = 0;
    public final static byte TYPE_ART = 1;
    public final static byte TYPE_COMB = 2;
    public final static byte TYPE_BG = 3;
    
    private byte[] fontByteData;
    public byte fontHeight;
    public byte fontOffset;
    private short[] fontCode;
    private int[] fontRGBData;
    private int strLength;
    /**
     * Static, so one value is shared by every CustomFont, and each draw call overwrites it.
     */
    private static int fontWidth;
    private int fontColor;
    private int bgColor;
	private boolean isAplaColor;

    public int getFontColor() {
		return fontColor;
	}

	public void setFontColor(int pColor) {
		fontColor = pColor;
	}

	public int getBgColor() {
		return bgColor;
	}

	public void setBgCOlor(int pColor) {
		bgColor = pColor;
	}

	public void setAplaColor(boolean isApla) {
		isAplaColor = isApla;
	}

	public boolean getAplaColor() {
		return isAplaColor;
	}
	
	public int getWidth() {
		return fontHeight;
	}
	
	public int getHeight() {
		return fontHeight;
	}
	
	private int anchor;
	
	public void setAnchor(int pAnchor) {
		this.anchor = pAnchor;
	}
	
	public int getAnchor() {
		return anchor;
	}

	private byte type;

	public void setType(byte pType) {

		type = pType;
	}

	public byte getType() {
		return type;
	}
    

	public int substringWidth(String s, final int offset, final int len) {

	String vTempString = s.substring(offset, offset + len);
	return getFontOffset(vTempString);
	}

	public int stringWidth(String s) {
		return getFontOffset(s);
	}
	
	public CustomFont(String fontName){
        if( fontRGBData == null ){
            loadBitmapFont( fontName );
        }
        
        anchor = 0;
        type = TYPE_NORMAL;
        fontColor = IGame.COLOR_RED;
        bgColor = IGame.COLOR_WHITE;
	}
	
	public final void loadBitmapFont(String fontName){
        DataInputStream datainputstream = null;
        try{
            datainputstream = CTools.getDataInputStream(fontName);
            fontHeight = datainputstream.readByte();
            // Bytes per bitmap row, which is the height rounded up to whole bytes; for example,
            // height 12 gives ((11)>>3)+1 = 2, and height 8 gives 1.
            fontOffset = (byte)(((fontHeight - 1) >> 3) + 1);  //位图偏移量
            short len = datainputstream.readShort();
            // getFontIndex does a binary search, so the codes have to be stored in ascending order
            // as signed shorts.
            fontCode = new short[len];   //字库容量
            for(int i = 0; i < len; i++){
                fontCode[i] = datainputstream.readShort(); //字库索引 
            }

            int fontbytes = fontHeight * fontOffset;
            // For example, a 12-pixel font with 500 glyphs takes 12*2 = 24 bytes per glyph, or
            // 12000 bytes.
            fontByteData = new byte[len * fontbytes]; //字库位图数据
            for(int j = 0; j < len; j++){
                datainputstream.readFully(fontByteData, j * fontbytes, fontbytes);
            }
            
        }catch (Exception e) {
            // Any exception, including a short read, only prints this message; fields already read
            // keep their values.
            System.out.println("字库初始化失败！");
        }
        finally{	
        	try {
        		if (datainputstream != null) {
        			datainputstream.close();
        		}
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
	}
	
    /**
     * Indexed by glyph row in drawCombString, so row j of every glyph gets entry j.
     */
    private final static int[] combeColor = new int[]{
        0xFFBBFF00, 0xFFAAFF11, 0xFF99FF22, 0xFF88FF33,
        0xFF77FF44, 0xFF66FF55, 0xFF55FF66, 0xFF44FF77,
        0xFF33FF88, 0xFF22FF99, 0xFF11FFAA, 0xFF00FFBB
    };
	
	/**
	 * 獲得字符串的像素长度
	 * return 像素长度
	 */
	public final short getFontOffset(String s){
	    short offset = 0;
        int len = s.length() - 1;
	    for(int i = len; i >= 0; i--){
	        // For example, at height 12, "Ab" followed by one CJK character measures 7 + 7 + 12 =
	        // 26 pixels.
	        if(s.charAt(i) < 0x007f){
                offset  += fontHeight >> 1;
	            offset++;
	        }else{
	            offset += fontHeight;
	        }
	    }
	    return offset;
	}
	
	/**
	 * Unless alpha is enabled, the top byte is forced to 0xFF; for example, 0x00FF0000 becomes
	 * 0xFFFF0000.
	 */
	private int getARGBcolor(int color){
		if (!isAplaColor){
			color = color & 0xffffff;
			color |=  0xff000000;
		}
		return color;
	}

	private final void setFont(int fontBytes ,int color ,int colorBg){
		fontRGBData = null;
		// A fresh buffer on every draw starts as all zeros, which drawRGB with alpha processing
		// shows as transparent, and the art style also reads 0 as "not painted yet".
		fontRGBData = new int[fontBytes];
		fontColor = getARGBcolor(color);
		bgColor = getARGBcolor(colorBg);
	}
	
	/**
	 * Anchor bit 1 centres the text horizontally by subtracting half the width, and bit 8
	 * right-aligns it by subtracting the full width; bit 1 is checked first.
	 */
	private final static int getWidthoffset(int anchor ,int offset){
        if((anchor & 1) != 0) {
            return offset >> 1; 
        }
        if(( anchor & 8) != 0) {
            return offset; 
        }
        return 0;
	}
	
	/**
	 * Bits 2 and 0x40 both subtract half the height, and 0x20 subtracts the full height.
	 */
	private final static int getHeightoffset(int anchor ,int offset){
        if((anchor & 2) != 0) {
            return offset >> 1;
        }
        if((anchor & 0x20) != 0) {
            return offset;
        }
        if((anchor & 0x40) != 0) {
            return offset  >> 1;
        }
        return 0;
	}
	
	public final void drawString(Graphics g ,String str,int x,int y,int anchor ,int color ,int bgColor ,byte type){
        try{
            // strLength is kept for the renderers, and an empty string returns before any state is
            // changed.
            if((strLength = str.length()) == 0){
                return ;
            }
            fontWidth = getFontOffset(str);
            int drawX = x - getWidthoffset(anchor ,fontWidth);
            int drawY = y - getHeightoffset(anchor ,fontHeight);
            switch(type){
            case TYPE_NORMAL:{
                setFont(fontWidth * fontHeight ,color ,-1);
                drawString(g ,str ,drawX ,drawY);
            } break;
            case TYPE_ART:{
                // The art style's buffer has two extra rows for the outline above the glyph's top
                // row and below its bottom row.
                setFont(fontWidth * (fontHeight + 2) ,color ,bgColor);
                drawArtString(g,str,drawX,drawY);
            } break;
            case TYPE_COMB:{
                // setFont stores the -1 arguments as opaque white, but the comb style takes its
                // colours from combeColor.
                setFont(fontWidth * fontHeight ,-1 ,-1);
                drawCombString(g,str,drawX,drawY);
            } break;
            case TYPE_BG:{
                setFont(fontWidth * fontHeight ,color ,bgColor);
                drawBgColorString(g,str,drawX,drawY);
            } break;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
	}
	
	/**
	 * 二分查找字符在字库中的索引，找不到时返回最后比较的位置
	 */
	private final int getFontIndex(short str){
        int m = 0;
        int n = fontCode.length - 1;
        int cur = -1;
        short code;
        while (m <= n){
            // On a miss, the index of the last probe is returned, so that nearby glyph is drawn,
            // and an empty table returns -1; casting a char above 0x7fff to short makes it
            // negative, which matches signed ordering.
            cur = (m + n) >> 1; 
            code = fontCode[cur];
            if (code == str) {
                break;
            }else if(code > str){
                n = cur - 1;
                continue;
            }else if (code < str){
                m = cur + 1;
                continue;
            }
        }
        return cur;
	}
        
	/*
	 * 基本型的绘制函数
	 */
	private final void drawString(Graphics g ,String str ,int x ,int y){
	    int width = 0;
	    int k = 0;
	    int count = 0;
	    int mask;
		try{
	        for(int i = 0; i < strLength; i++){
	            char code = str.charAt(i);
	            k = getFontIndex((short)code);
	            if(code < 0x007f){
                    width = fontHeight  >> 1;
	                width++;
	            }else{
	                width = fontHeight;
	            }
	            for (int j = fontHeight - 1; j >= 0; j--) {
	                for (int z = width - 1; z >= 0; z--) {
	                    // Glyph k starts at fontHeight*fontOffset*k, and row j at fontOffset*j
	                    // after that; column z sits in byte z>>3 as bit 128>>(z&7), so z=9 reads
	                    // byte 1 with mask 0x40.
	                    mask = fontByteData[fontHeight * fontOffset * k + fontOffset * j
	                              + (z >> 3)] & (128 >> (z & 7));
	                    if (mask != 0) {
	                        // count is this glyph's x offset within the shared buffer.
	                        fontRGBData[fontWidth * j + z + count] = fontColor;
	                    }
	                }
	            }
	            count += width;
	        }
            drawRGBString(g ,fontRGBData ,0 ,fontWidth ,x ,y
            		,fontWidth ,fontHeight);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	private final void drawArtString(Graphics g ,String str,int x,int y){
	    int width = 0;
	    int k;
        int mask;
        try{
            // 从第二行开始绘制，留出描边的空间
            int h =  fontWidth;
            for(int i = 0; i < strLength; i++){
                char code = str.charAt(i);
                k = getFontIndex((short)code);
                if(code < 0x007f){
                    width = fontHeight >> 1;
                    width++;
                }else{
                    width = fontHeight;
                }
                for (int j = fontHeight - 1; j >= 0; j--) {
                    for (int f = width - 1; f >= 0; f--) {
                        mask = fontByteData[fontHeight * fontOffset * k + fontOffset * j
                                    + (f >> 3)] & (128 >> (f & 7));
                        if (mask != 0) {
                            mask = fontWidth * j + f + h;
                            fontRGBData[mask] = fontColor;
                            // Left and right outline pixels stay inside the glyph's own cell, and
                            // up and down always fit because of the padding rows.
                            if (f > 0) {
                                // An outline pixel is written only over an empty pixel, and a
                                // glyph pixel visited later overwrites it with the text colour.
                                if (fontRGBData[mask - 1] == 0){
                                    fontRGBData[mask - 1] = bgColor;
                                }
                            }
                            if (f < width - 1){
                                if (fontRGBData[mask + 1] == 0){
                                    fontRGBData[mask + 1] = bgColor;
                                }
                            }
                            if (fontRGBData[mask - fontWidth] == 0){
                                fontRGBData[mask - fontWidth] = bgColor;
                            }
                            if (fontRGBData[mask + fontWidth] == 0){
                                fontRGBData[mask + fontWidth] = bgColor;
                            }
                        }
                    }
                }
                h += width;
            }
            drawRGBString(g ,fontRGBData ,0 ,fontWidth ,x ,y
            		,fontWidth ,fontHeight + 2);
	    } catch(Exception e) {
	        e.printStackTrace();
	    }
	}
	
	private final void drawCombString(Graphics g,String str,int x,int y){
        int width = 0;
        int m = 0;
        int k;
        int mask;
        try{
            for(int i = 0; i < strLength; i++){
                char code = str.charAt(i);
                k = getFontIndex((short)code);
                if(code < 0x007f){
                    width = fontHeight  >> 1;
                    width++;
                }else{
                    width = fontHeight;
                }
                for (int j = fontHeight - 1; j >= 0; j--) {
                    for (int f = width - 1; f >= 0; f--) {
                        mask = fontByteData[fontHeight * fontOffset * k + fontOffset * j
                                            + (f >> 3)] 
                                          & (128 >> (f & 7));
                        if (mask != 0) {
                            fontRGBData[fontWidth * j + f + m ] = combeColor[j];
                        }
                    }	           
                }
                
                m += width; 
            }
            
            drawRGBString(g ,fontRGBData ,0 ,fontWidth ,x ,y
            		,fontWidth ,fontHeight);
	    } catch(Exception e) {
	        e.printStackTrace();
	    }
	}	
	private final void drawBgColorString(Graphics g,String str,int x,int y){
        int width = 0;
        int m = 0;
        int k;
        try{ 
            for(int i = 0; i < strLength; i++){
                char code = str.charAt(i);
                k = getFontIndex((short)code);
                if(code < 0x007f){
                    width = fontHeight  >> 1;
                    width++;
                }else{
                    width = fontHeight;
                }
                for (int j = fontHeight - 1; j >= 0; j--) {
                    for (int f = width - 1; f >= 0; f--) {
                        int mask = fontByteData[fontHeight * fontOffset * k + fontOffset * j
                                            + (f >> 3)] 
                                          & (128 >> (f & 7));
                        if (mask != 0) {
                            fontRGBData[fontWidth * j + f + m ] = fontColor;
                        }else{
                            // Every pixel of each glyph cell is written, so the text sits on a
                            // solid background box.
                            fontRGBData[fontWidth * j + f + m ] = bgColor;
                        }
                    }	           
                }
                m += width; 
            }
            
            drawRGBString(g ,fontRGBData ,0 ,fontWidth ,x ,y
            		,fontWidth ,fontHeight);
	    } catch(Exception e) {
	        e.printStackTrace();
	    }
	}
	
	private final static void drawRGBString(Graphics g ,int[] rgb ,int offset 
			,int scanlength ,int x ,int y ,int width ,int height){
		try{
			// The last argument turns on alpha processing, so zero pixels leave what is underneath
			// visible.
			g.drawRGB(rgb ,offset ,scanlength ,x ,y ,width ,height,true);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void drawCustomString(Graphics g, String str, int x,
			int y, int pAnchor) {
		// Uses the stored style and colours, which an earlier draw call may have changed.
		this.drawString(g, str, x, y, pAnchor, fontColor, bgColor, type);
	}
	
	public void drawCustomString(Graphics g, int pType, String str, int x,int y, int pColor, int pBgColor, int pAnchor){
		// These colours persist and are reused by later five-argument calls; setFont also stores
		// them back with the opaque top byte forced when alpha is off.
		this.fontColor = pColor;
		this.bgColor = pBgColor;
		this.drawString(g, str, x, y, pAnchor, fontColor, bgColor, (byte)pType);
	}
	
}
