package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import game.screen.LevelSelectScreen;
import game.util.PathUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * Opening a level from the level screen: a locked level does nothing; fire, the left soft key and
 * the corner OK open an unlocked one; with no record saved the story plays first (its pages fade
 * in and out, back or a tap at the bottom right skips it), then the loading screen, then play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenLevelJobTest {

	@Test
	public void confirmOpensAnUnlockedLevelThroughTheStory() throws Exception {
		final GameDriver game = LevelDriver.launchToMenu(null);
		game.key("fire");
		assertEquals(12, CGame.m_curState);

		// level 2 is locked: none of the three confirms opens it
		game.key("down");
		assertEquals(1, CGame.curLevelID);
		game.key("fire");
		game.key("soft1");
		game.tap(16, 307);
		assertEquals(12, CGame.m_curState);

		// level 1 is open: each confirm starts the story, as no record is saved yet
		game.key("up");
		game.key("soft1");
		assertEquals(16, CGame.m_curState);
		backToLevelScreen(game);
		game.tap(16, 307);
		assertEquals(16, CGame.m_curState);
		backToLevelScreen(game);
		game.key("fire");
		assertEquals(16, CGame.m_curState);

		// the first page fades in and out, then the second page comes
		final int dark = textBrightness(game);
		game.frames(18);
		final int[] page1 = textPixels(game);
		assertTrue(textBrightness(game) > dark + 150);
		int i = 0;
		while (i++ < 60 && textBrightness(game) > dark + 30) {
			game.frame();
		}
		while (i++ < 90 && textBrightness(game) < dark + 150) {
			game.frame();
		}
		assertTrue(i < 90);
		assertFalse(java.util.Arrays.equals(page1, textPixels(game)));

		// back skips it: loading, then level 1 in play
		game.key("back");
		assertEquals(3, CGame.m_curState);
		playWhenLoaded(game);
		assertEquals(0, CGame.curLevelID);
		assertEquals(0, PathUtil.getInstance().getStartX());
		assertEquals(4, PathUtil.getInstance().getStartY());

		// a tap at the bottom right skips it too
		backToLevelScreen(game);
		game.key("fire");
		assertEquals(16, CGame.m_curState);
		game.tap(455, 300);
		assertEquals(3, CGame.m_curState);
		playWhenLoaded(game);

		// once a record is saved, the level loads without the story
		Recorder.save(false);
		backToLevelScreen(game);
		game.key("fire");
		assertEquals(3, CGame.m_curState);
		playWhenLoaded(game);
	}

	/** Back to the level screen without going through the other screens. */
	private static void backToLevelScreen(GameDriver game) {
		LevelSelectScreen.loadLevelMap();
		CGame.setGameState(12);
		game.frames(2);
	}

	private static void playWhenLoaded(GameDriver game) {
		for (int i = 0; i < 300 && CGame.m_curState != 4; i++) {
			game.frame();
		}
		assertEquals(4, CGame.m_curState);
	}

	/** The story line sits just above the middle of the screen. */
	private static int[] textPixels(GameDriver game) {
		final Bitmap s = game.screen();
		final int w = s.getWidth();
		final int y0 = s.getHeight() * 140 / 320;
		final int h = s.getHeight() * 25 / 320;
		final int[] px = new int[w * h];
		s.getPixels(px, 0, w, 0, y0, w, h);
		return px;
	}

	private static int textBrightness(GameDriver game) {
		int max = 0;
		for (int p : textPixels(game)) {
			max = Math.max(max, ((p >> 16) & 0xff) + ((p >> 8) & 0xff) + (p & 0xff));
		}
		return max / 3;
	}
}
