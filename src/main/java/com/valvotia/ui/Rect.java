/*
 * Keeps an axis-aligned box as short origin, size and cached right and bottom edges, and every
 * constructor and reset updates them together. Controls build it from a UIdata block array, read
 * anchor points from it with getXY and can outline it with showRect.
 */
package com.valvotia.ui;

import game.CTools;
import game.IGame;

import renbera.lcdui.Graphics;

public class Rect implements IGame{
	//实际的区域，指明锚点的位置//x0,x1,y0,y1
    short flag;
	short	      x0;
	short	      y0;
	/**
	 * x1 and y1 are recomputed as x0 + w and y0 + h by every constructor and reset here.
	 */
	short	      x1;
	short         y1;
	short         w;
	short         h;
	public short getX() {
		return x0;
	};
	public short getY() {
		return y0;
	};
	public short getW() {
		return w;
	};
	public short getH() {
		return h;
	};
	/**
	 * Arguments are cast to short, so values outside the short range wrap instead of failing.
	 */
	public Rect(int x0, int y0, int w, int h) {
		this.x0 = (short)x0;
		this.y0 = (short)y0;
		this.x1 = (short)(x0 + w);
		this.y1 = (short)(y0 + h);
		this.w = (short)w;
		this.h = (short)h;
	}
	
	public Rect(Rect pRect) {
		this.x0 = pRect.x0;
		this.y0 = pRect.y0;
		this.x1 = (short)(pRect.x0 + pRect.w);
		this.y1 = (short)(pRect.y0 + pRect.h);
		this.w = pRect.w;
		this.h = pRect.h;
	}
	
	/**
	 * The array is read as x, y, width, height.
	 */
	public Rect(short[] rect) {
		this.x0 = rect[0];
		this.y0 = rect[1];
		this.x1 = (short)(rect[0] + rect[2]);
		this.y1 = (short)(rect[1] + rect[3]);
		this.w  = rect[2];
		this.h  = rect[3];
	}
	
	public void ResetX(int x) {
		this.x0 = (short)x;
		this.x1 = (short)(this.x0 + this.w);
	}
	
	public void ResetW(int w) {
		this.w = (short)w;
		this.x1 = (short)(this.x0 + this.w);
	}
	public void ResetRect(int _x ,int _y, int _w, int _h ){
		this.x0 = (short)_x;
		this.y0 = (short)_y;
		this.w  = (short)_w;
		this.h  = (short)_h;
		this.x1 = (short)(_x + _w );
		this.y1 = (short)(_y + _h );
	}
	
	public void ResetRect(Rect pRect) {
		if (pRect!= null) {
			this.x0 = pRect.x0;
			this.y0 = pRect.y0;
			this.w  = pRect.w;
			this.h  = pRect.h;
			this.x1 = pRect.x1;
			this.y1 = pRect.y1;
		}			
	}
	
	/**
	 * Returns a new array that starts at the top-left corner and is shifted for the anchor, and
	 * any anchor not listed, such as TOP|LEFT, keeps the top-left. For 10,20,40,30 and
	 * HCENTER|VCENTER the result is 30,35.
	 */
	public short[] getXY(int anchor) {
		short[] p={x0,y0};
		switch(anchor) {
		case  Graphics.HCENTER|Graphics.VCENTER:	p[0]+=w>>1; p[1]+=h>>1; break;
		case  Graphics.VCENTER|Graphics.LEFT:       p[1]+=h>>1;break;
		case  Graphics.VCENTER|Graphics.RIGHT:		p[0]+=w; p[1]+=h>>1;break;
		case  Graphics.HCENTER|Graphics.TOP:		p[0]+=w>>1;break;
		case  Graphics.RIGHT|Graphics.TOP:			p[0]+=w;break;
		case  Graphics.HCENTER|Graphics.BOTTOM:		p[0]+=w>>1; p[1]+=h;break;
		case  Graphics.BOTTOM|Graphics.LEFT:		p[1]+=h;break;
		case  Graphics.RIGHT|Graphics.BOTTOM:		p[0]+=w; p[1]+=h;break;
		case  Graphics.HCENTER | Graphics.BASELINE: p[0]+=w>>1; p[1]+=(h>>1) + SF_DELTA_BASELINE; break;
		}
		return p;
	}
	
	public void showRect(Graphics g , int color , int alphaColor) {
		// An alphaColor of -1 skips the fill, and the outline sits one pixel outside the box on
		// every side.
		if (alphaColor != -1)
			CTools.fillPolygon(g, x0, y0, w, h, alphaColor);
		g.setColor(color);
		g.drawRect(x0-1, y0-1, w+2, h+2);
	}
}
