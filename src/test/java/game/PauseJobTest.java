package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.valvotia.sound.SoundPlayer;

import game.object.CObject;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;
import renbera.midlet.zombieblitz.R;

/**
 * When the app is hidden (its surface goes away) and comes back, the game shows its pause text; a
 * tap or fire resumes where it was. The menu music (the raw resource menu, by the id that SoundPlayer
 * names) stops while hidden and plays again on the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PauseJobTest {

	@Test
	public void hiddenAppPausesAndResumes() throws Exception {
		final GameDriver game = LevelDriver.launchToMenu(null);
		assertEquals(R.raw.menu, shadowOf(menuMusic()).getSourceResId());
		assertTrue(menuMusic().isPlaying());
		game.pause();
		assertFalse(menuMusic().isPlaying());
		game.resume();
		game.frames(3);
		assertTrue(CGame.isPauseApp);
		assertPauseText(game);
		assertFalse(menuMusic().isPlaying());
		game.tap(100, 100);
		assertFalse(CGame.isPauseApp);
		assertEquals(2, CGame.m_curState);
		assertTrue(menuMusic().isPlaying());

		// in play: nothing moves while the app is hidden or paused, and fire goes on from there
		LevelDriver.openLevel(game, 2);
		LevelDriver.shortWait(1);
		CObject monster = null;
		for (int i = 0; i < 100 && monster == null; i++) {
			game.frame();
			for (int s = CGame.activeActorsListHead; s >= 0 && monster == null; s = CGame.nextActorShellID[s]) {
				monster = CGame.m_actorShells[s].m_classID == 6 ? CGame.m_actorShells[s] : null;
			}
		}
		game.frames(10);
		final int x = monster.m_x;
		game.pause();
		game.frames(10);
		game.resume();
		game.frames(10);
		assertPauseText(game);
		assertEquals(x, monster.m_x);
		game.key("fire");
		assertFalse(CGame.isPauseApp);
		assertEquals(4, CGame.m_curState);
		assertTrue(monster.m_x != x && Math.abs(monster.m_x - x) <= 2 * 512);
	}

	/** The screen is black but for the pause text at its centre. */
	private static void assertPauseText(GameDriver game) {
		assertEquals(0xFF000000, game.pixel(40, 40));
		boolean text = false;
		for (int x = 200; x < 280; x++) {
			text |= game.pixel(x, 160) != 0xFF000000;
		}
		assertTrue(text);
	}

	private static MediaPlayer menuMusic() throws Exception {
		final Field f = SoundPlayer.class.getDeclaredField("soundPlayer");
		f.setAccessible(true);
		return ((MediaPlayer[]) f.get(null))[SoundPlayer.SOUND_ID_MENU];
	}
}
