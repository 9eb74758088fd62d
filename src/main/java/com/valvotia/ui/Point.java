/*
 * Holds a mutable integer coordinate pair, tests it against a Rect and compares it with another
 * point or with a pair.
 */
package com.valvotia.ui;

public class Point {
	private int x;
	private int y;
	public int getX() {
		return x;
	}
	public void SetX(int px) {
		this.x = px;
	}
	public void SetY(int py) {
		this.y = py;
	}
	public int getY() {
		return y;
	}
	public Point() {
		this.x = 0;
		this.y = 0;
	}
	public Point(int px,int py) {
		this.x = px;
		this.y = py;
	}
	public void Reset(int px,int py) {
		this.x = px;
		this.y = py;
	}
	/**
	 * The test is strict on every side, so border points are outside: with x0 10 and w 20, only x
	 * from 11 to 29 passes.
	 */
	public boolean IsInRect(Rect pRect) {
		return x > pRect.getX() && x < pRect.getX() + pRect.getW()
		&& y > pRect.getY() && y < pRect.getY() + pRect.getH();
	}
	
	public boolean Equals(Point pPoint) {
		return (x == pPoint.getX() && y == pPoint.getY());
	}
	public boolean Equals(int px,int py) {
		return (x == px && y == py);
	}
}
