package com.valvotia.ui;

import static org.junit.Assert.assertEquals;

import game.CGame;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * Text boxes and buttons built on the game's own fonts and layout, once the game has loaded
 * them: wrapping past a page or past the box width, multi-page counts, and buttons placed by
 * their layout block. The font is 12 px high and an ASCII character 7 px wide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextAndButtonTest {

	private static String lines(int n) {
		return String.join("|", Collections.nCopies(n, "a"));
	}

	/** The help screen's text box: 400x140, 11 lines a page. */
	private static TextBoxEx pages() {
		final TextBoxEx box = new TextBoxEx(4, 2);
		box.useCustom = true;
		box.SetMulitPage(true);
		return box;
	}

	@Test
	public void textBoxesAndButtons() throws Exception {
		final GameDriver game = new GameDriver();
		game.launch();
		for (int i = 0; i < 600 && CGame.m_curState != 17; i++) {
			game.frame();
		}

		// A 105 px wide box: one ten-letter word a line, one page of 15 lines at most.
		TextBoxEx box = new TextBoxEx(4, 5);
		box.SetMulitPage(false);
		box.SetText("abcdefghij ".repeat(20) + "|ok");
		assertEquals("abcdefghij ", box.mParsedString[14]);
		box.SetText(lines(20));
		box.SetText("abcdefghijklmnopq ok");
		assertEquals("abcdefghijklmnopq ", box.mParsedString[0]);
		assertEquals("ok", box.mParsedString[1]);

		box = pages();
		box.setUnParse(false);
		box.SetText(lines(20));
		assertEquals("a", box.mParsedString[19]);

		box = pages();
		box.SetText(lines(12));
		assertEquals(11, box.mMaxLineNum);
		box.mCurPageIndex = 1;
		box.SetText("a");
		assertEquals(1, box.mMaxPageNum);
		assertEquals(0, box.mCurPageIndex);

		// Block 7 of the level screen: animation 56 at (203, 63).
		Button button = new Button(2, 7);
		assertEquals(56, button.aniID);
		assertEquals(203, button.mRect.getX());
		button.ReleaseEx();
		button = new Button("Left", 2, 7);
		assertEquals(63, button.mRect.getY());
	}
}
