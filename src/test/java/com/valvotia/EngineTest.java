/*
 * Calls engine widgets directly under Robolectric, with native graphics so that pixels written by
 * engine paint code can be read back from a Bitmap. The window and screen-effect tests share
 * static engine state. Each window test therefore starts with Windows.clearAllWindow, and the list
 * tests build fresh lists through a helper.
 */
package com.valvotia;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.valvotia.effect.CutoverScreenEffect;
import com.valvotia.ui.ListEx;
import com.valvotia.ui.TabControl;
import com.valvotia.ui.UIObject;
import com.valvotia.ui.Windows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.lcdui.Graphics;
import renbera.lcdui.Image;

/**
 * Engine widgets called directly: list moves next to empty or hidden slots, a tab control with
 * no page yet, window placement and the open and close cycle, and the closing screen effect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineTest {

	/** A list of 3 columns and 2 rows holding items in the slots of row 0 named by cols. */
	private static ListEx list(int... cols) {
		final ListEx l = new ListEx(0, 3, 2, 0);
		for (int c : cols) {
			l.AddFocusableItems(new UIObject(), 0, c);
		}
		l.finishAddItems();
		return l;
	}

	@Test
	public void listMovesBesideEmptySlotsStayInTheGrid() {
		ListEx l = list(0);
		// Only slot (0, 0) holds an item, so both downward moves are expected to leave the
		// selection index at 0.
		l.SelectItemToDownInList();
		assertEquals(0, l.mCurSelectItemVNum);
		l.SelectItemToDown();
		assertEquals(0, l.mCurSelectItemVNum);

		l = list(0, 1);
		l.AddFocusableItems(new UIObject(), 1, 0);
		// Hides the item in slot [0][0], so the upward move from index 1 has a hidden slot beside
		// it.
		l.mFocusableItems[0][0].SetVisble(false);
		l.mCurSelectItemVNum = 1;
		l.SelectItemToUpInList();
		assertEquals(0, l.mCurSelectItemVNum);
		assertEquals(0, l.mCurSelectItemHNum);

		l = list(0, 1);
		l.SelectItemToLeft();
		assertEquals(1, l.mCurSelectItemVNum);
		assertEquals(0, l.mCurSelectItemHNum);
	}

	@Test
	public void tabControlWithoutPagesPaints() {
		final Bitmap b = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
		final TabControl tab = new TabControl(0, 0, 0, 0, 0);
		tab.SetPosition(10, 10, 100, 20);
		tab.paint(new Graphics(new Canvas(b)));
		// (50, 20) lies inside the 100x20 control placed at (10, 10), so this opaque grey shows
		// that paint drew the control's body although no page was ever added.
		assertEquals(0xFF555555, b.getPixel(50, 20));
	}

	/**
	 * Runs the given number of window drawing frames on a fresh offscreen 480x320 image; the
	 * window tests count animation frames through it.
	 */
	private static void draw(int frames) {
		final Graphics g = Image.createImage(480, 320).getGraphics();
		for (int i = 0; i < frames; i++) {
			Windows.drawWindow(g);
		}
	}

	@Test
	public void tallWindowNearTheTopStaysOnScreen() {
		Windows.clearAllWindow();
		final int id = Windows.createWindow(1, 100, 50, 100, 200, 10, 0, false, 1);
		// The requested y of 50 is not kept: with a height of 200 the window is expected at y 10.
		assertEquals(10, Windows.windowList[id][Windows.WINDOWS_YPOS]);
	}

	@Test
	public void windowOpenedOnTheLastStepCloses() {
		Windows.clearAllWindow();
		// 180 px high: 14 steps, so the opening ends on the last step of a frame.
		final int id = Windows.createWindow(2, 100, 100, 100, 180, 10, 0, false, 1);
		// Ten frames are expected to finish opening, and 20 more after closeWindow to bring the
		// state back to 0.
		draw(10);
		assertEquals(Windows.WINDOWS_STATE_OPENED, Windows.windowList[id][0]);
		Windows.closeWindow(id);
		draw(20);
		assertEquals(0, Windows.windowList[id][0]);
	}

	@Test
	public void reusedSlotOpensSideways() {
		Windows.clearAllWindow();
		// Creating and then clearing a window leaves a used slot for the next createWindow to
		// take.
		Windows.clearWindow(Windows.createWindow(2, 100, 100, 100, 180, 10, 0, false, 1));
		final int id = Windows.createWindow(Windows.WINDOWS_STATE_OPENING_H, 100, 100, 100, 180, 10, 0, false, 1);
		draw(10);
		assertEquals(Windows.WINDOWS_STATE_OPENED, Windows.windowList[id][0]);
	}

	@Test
	public void closedScreenStaysCovered() {
		final Image screen = Image.createImage(480, 320);
		final Graphics g = screen.getGraphics();
		CutoverScreenEffect.initScreenEffect(CutoverScreenEffect.CUT_SCRN_EFF_DBL_WINDOW, CutoverScreenEffect.SCRN_EFF_CLOSE);
		for (int i = 0; i < 20; i++) {
			CutoverScreenEffect.drawScreenEffect(g);
		}
		// After 20 frames the close effect has finished; the screen is then painted white and the
		// effect drawn once more, so the black pixel checked below shows that a closed effect
		// keeps covering the screen.
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, 480, 320);
		CutoverScreenEffect.drawScreenEffect(g);
		assertEquals(0xFF000000, screen.getBitmap().getPixel(23, 319));
	}
}
