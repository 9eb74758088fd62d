package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.valvotia.res.ResLoader;

import game.object.CObject;
import game.object.Enemy;
import game.util.PathUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * Waves on level 3: after the wait the enemies come out at the entrance one by one and walk the
 * road; the top bar follows the wave and the lives; an enemy that reaches the house takes a life
 * and the house plays its hurt action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaveJobTest {

	@Test
	public void enemiesComeOutWalkAndCostALife() throws Exception {
		final GameDriver game = LevelDriver.launchToMenu(null);
		LevelDriver.openLevel(game, 2);
		assertEquals(7, CGame.curLvlWaveCount);
		assertEquals(20, CGame.curLvlCount);
		assertEquals(240, CGame.curLvlMoney);
		assertEquals(0, CGame.curWave);
		final int[] bar = topBar(game);

		// the wait of the first wave (150 ticks), then the wave number goes up
		int frames = 0;
		while (CGame.curWave == 0 && frames++ < 200) {
			game.frame();
		}
		assertTrue(frames > 140 && frames < 170);
		assertTrue(enemies().isEmpty());
		game.frame();
		assertFalse(Arrays.equals(bar, topBar(game)));

		// one enemy every 12 ticks, each at the entrance cell
		final int startX = (PathUtil.getInstance().getStartX() * 2 + 1) * 16;
		game.frames(12);
		assertEquals(1, enemies().size());
		final CObject first = enemies().get(0);
		assertEquals(startX, first.m_x >> 8);
		game.frames(12);
		assertEquals(2, enemies().size());
		// one still coming out is slowed: it comes out all the same, then walks slowed
		final Enemy second = (Enemy) enemies().get(enemies().get(0) == first ? 1 : 0);
		assertEquals(3, second.m_currentState);
		second.setSlow(25, 100);
		assertEquals(3, second.m_actionID);
		game.frames(12);
		assertEquals(1, second.m_currentState);
		assertEquals(4, second.m_actionID);
		// the road runs left from the entrance
		assertTrue((first.m_x >> 8) < startX - 8);

		// the first one reaches the house: one life less, and the house shows it
		final CObject house = actorOfAI(61);
		final int[] lifeBar = topBar(game);
		frames = 0;
		while (CGame.curLvlCount == 20 && frames++ < 700) {
			game.frame();
		}
		assertEquals(19, CGame.curLvlCount);
		game.frame();
		assertEquals(1, house.m_actionID);
		assertFalse(Arrays.equals(lifeBar, topBar(game)));
	}

	private static List<CObject> enemies() {
		final List<CObject> list = new ArrayList<>();
		for (int s = CGame.activeActorsListHead; s >= 0; s = CGame.nextActorShellID[s]) {
			if (ResLoader.classAIIDs[CGame.m_actorShells[s].m_classID] == 10) {
				list.add(CGame.m_actorShells[s]);
			}
		}
		return list;
	}

	private static CObject actorOfAI(int ai) {
		for (int s = CGame.activeActorsListHead; s >= 0; s = CGame.nextActorShellID[s]) {
			if (ResLoader.classAIIDs[CGame.m_actorShells[s].m_classID] == ai) {
				return CGame.m_actorShells[s];
			}
		}
		assertNotNull(null);
		return null;
	}

	/** The top bar: wave, money, score and lives. */
	private static int[] topBar(GameDriver game) {
		final Bitmap s = game.screen();
		final int h = s.getHeight() * 20 / 320;
		final int[] px = new int[s.getWidth() * h];
		s.getPixels(px, 0, s.getWidth(), 0, 0, s.getWidth(), h);
		return px;
	}
}
