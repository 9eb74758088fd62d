package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import game.object.CObject;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * Level 2 opens with its dialog (LEVEL_2_DIALOG, three pages): a tap or fire shows the next page,
 * the waves wait until the last page is passed, and the dialog marks itself done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelDialogJobTest {

	@Test
	public void levelOpensWithItsDialog() throws Exception {
		final GameDriver game = LevelDriver.launchToMenu(null);
		LevelDriver.openLevel(game, 1);
		LevelDriver.shortWait(3);
		final CObject script = scriptDialog();
		assertNotNull("no dialog at the start of level 2", script);
		assertTrue(CGame.isInScript);

		// The first page is drawn in its framed box; the waves wait however long it stays.
		final int[] page1 = dialogArea(game);
		assertTrue("no dialog frame", isNear(0x7AC4F8, game.pixel(20, 160)));
		game.frames(30);
		assertEquals(0, CGame.curWave);

		game.tap(240, 160);
		assertTrue(script.isScriptDlg);
		final int[] page2 = dialogArea(game);
		assertFalse("the tap did not turn the page", Arrays.equals(page1, page2));
		game.key("fire");
		assertTrue(script.isScriptDlg);
		assertFalse("fire did not turn the page", Arrays.equals(page2, dialogArea(game)));
		game.tap(240, 160);
		assertFalse(script.isScriptDlg);

		game.frames(2);
		assertFalse(CGame.isInScript);
		assertEquals(1, Script.systemVariates[1]);
		game.frames(20);
		assertTrue("no wave after the dialog", CGame.curWave >= 1);
	}

	private static CObject scriptDialog() {
		for (int s = CGame.activeActorsListHead; s >= 0; s = CGame.nextActorShellID[s]) {
			if (CGame.m_actorShells[s].isScriptDlg) {
				return CGame.m_actorShells[s];
			}
		}
		return null;
	}

	/** Whether a screen colour is the colour rgb, give or take the scaling's rounding. */
	static boolean isNear(int rgb, int argb) {
		for (int shift = 0; shift < 24; shift += 8) {
			if (Math.abs((rgb >> shift & 0xFF) - (argb >> shift & 0xFF)) > 8) {
				return false;
			}
		}
		return true;
	}

	/** The screen rows of the dialog box, the middle of the game space (y 140..180). */
	private static int[] dialogArea(GameDriver game) {
		final Bitmap screen = game.screen();
		final int top = screen.getHeight() * 140 / 320;
		final int h = screen.getHeight() * 40 / 320;
		final int[] px = new int[screen.getWidth() * h];
		screen.getPixels(px, 0, screen.getWidth(), 0, top, screen.getWidth(), h);
		return px;
	}
}
