/*
 * Defines the contract every screen follows: setup in init, per-frame doLogic and paintScreen,
 * teardown in exit, and touch input through pointLogic with press or release events.
 */
package game.screen;

import game.IGame;

import renbera.lcdui.Graphics;

public interface IScreen extends IGame,dFormID
{
	/**
	 * Each row ends with an action id at index 4, which the screens read after a hit test; 0 means
	 * confirm and 1 means cancel.
	 */
	static final int[][] popSureRect=
	{
		{121,204,150,228,0},
		{329,204,360,229,1}
	};

	public static final byte POINT_PRESS = 0;
	public static final byte POINT_RELEASE = 1;
	static final int[][] sureRect=
	{
		{1,295,32,320,0},
		{449,293,480,320,1},
	};
	
	void init();
	
	void doLogic();
	
	void paintScreen(Graphics g);
	
	void exit();
	
	/*
	 * 	
	 *  @param	x 		x坐标
	 *  @param	y 		y坐标
	 *  @param	event	可能值为POINT_PRESS
	 *       			        POINT_RELEASE
	 */
	void pointLogic(int x,int y,byte event);
}
