package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvotia.mdl.map.MapData;
import com.valvotia.res.ResLoader;

import game.object.CObject;
import game.object.Tower;
import game.screen.LevelSelectScreen;
import game.util.PathUtil;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * All twelve levels load through the loading screen and are playable: the enemies' path runs
 * over road from the entrance to the house, the waves read from gameconfig.bin name enemies the
 * level's spawner knows, and the tower bar offers the towers the level screen shows, cheapest
 * first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelDataTest {

	@Test
	public void everyLevelLoadsWithPathWavesAndTowers() throws Exception {
		final GameDriver game = LevelDriver.launchToMenu(null);
		LevelDriver.openLevel(game, 0);
		for (int level = 0; level < 12; level++) {
			if (level > 0) {
				LevelSelectScreen.loadLevelMap();
				CGame.setGameState(12);
				game.frame();
				LevelDriver.openLevel(game, level);
			}
			assertEquals(level, CGame.curLevelID);
			checkPath(level);
			checkWaves(level);
			checkTowerBar(level);
		}
	}

	/** From the entrance, one cell a step over road, to the exit where the house stands. */
	private static void checkPath(int level) {
		final PathUtil path = PathUtil.getInstance();
		final MapData map = MapData.getInstance();
		final int[] p = path.getlvlPath();
		final Set<Integer> seen = new HashSet<>();
		assertEquals(path.getStartX(), p[0]);
		assertEquals(path.getStartY(), p[1]);
		int k = 0;
		while (path.getEnemyNextDir(k) >= 0) {
			k++;
			assertEquals("level " + level + " step " + k, 1,
					Math.abs(p[2 * k] - p[2 * k - 2]) + Math.abs(p[2 * k + 1] - p[2 * k - 1]));
			assertTrue(seen.add(p[2 * k] * 100 + p[2 * k + 1]));
			final int phy = map.m_phyData[p[2 * k + 1] * 2 * map.m_mapWidthByTile + p[2 * k] * 2];
			assertTrue(phy == MapData.PHY_ROAD || phy == MapData.PHY_EXIT);
		}
		assertEquals(path.getEndX(), p[2 * k]);
		assertEquals(path.getEndY(), p[2 * k + 1]);
		final CObject house = actorOfAI(61);
		assertEquals(path.getEndX(), (house.m_x >> 8) / 32);
		assertEquals(path.getEndY(), (house.m_y >> 8) / 32);
	}

	/**
	 * Each wave is wait$hp%enemies; every enemy char links to an enemy template. The reader drops
	 * the line's last character, which must therefore be the CR of its CRLF end.
	 */
	private static void checkWaves(int level) {
		assertTrue(CGame.lvlEnemyData.endsWith("\r"));
		final String data = CGame.lvlEnemyData.trim();
		final String[] waves = CTools.split(data, "|");
		assertEquals(waves.length, CGame.curLvlWaveCount);
		final CObject spawner = actorOfAI(2);
		for (String wave : waves) {
			final String enemies = wave.substring(wave.indexOf('%') + 1);
			Integer.parseInt(wave.substring(0, wave.indexOf('$')));
			Integer.parseInt(wave.substring(wave.indexOf('$') + 1, wave.indexOf('%')));
			assertTrue(enemies.length() > 0);
			for (char c : enemies.toCharArray()) {
				assertTrue("level " + level + " wave " + wave, c >= '0' && c <= '8');
				final int link = spawner.m_actorProperty[c - '0'];
				assertEquals("level " + level + " enemy " + c, 10,
						ResLoader.classAIIDs[CGame.getBasicClassID(link)]);
			}
		}
	}

	/** The bar's towers are the level screen's icons, in order, cheapest first. */
	private static void checkTowerBar(int level) {
		final int[] icons = LevelSelectScreen.towerIcon[level];
		assertEquals(icons.length, CGame.TOWER_LENGTH);
		for (int i = 0; i < icons.length; i++) {
			final int anim = ResLoader.classesAnimID[CGame.getBasicClassID(Tower.link_tower[2 * i])];
			assertEquals("level " + level + " tower " + i, icons[i], anim <= 25 ? (anim - 11) / 3 : anim - 21);
			assertTrue(i == 0 || Tower.link_tower[2 * i + 1] >= Tower.link_tower[2 * i - 1]);
		}
	}

	private static CObject actorOfAI(int ai) {
		for (int s = CGame.activeActorsListHead; s >= 0; s = CGame.nextActorShellID[s]) {
			if (ResLoader.classAIIDs[CGame.m_actorShells[s].m_classID] == ai) {
				return CGame.m_actorShells[s];
			}
		}
		throw new AssertionError("no actor of AI " + ai);
	}
}
