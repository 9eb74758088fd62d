package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import game.object.CObject;
import game.object.Tower;
import game.util.PathUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * Building on level 3 (towers nangua 50, xiangjiao 70, xianrenzhang 80, yumi 100): by taps (an
 * affordable icon, again to drop it, then a free cell) and by keys (star/pound or 1/3 choose,
 * fire builds). Road, filled and taken cells refuse.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuildJobTest {

	private static final int TOWER_XIANGJIAO = 17;
	private static final int TOWER_NANGUA = 14;

	@Test
	public void towersAreBuiltOnFreeCellsAndPaid() throws Exception {
		final GameDriver game = LevelDriver.launchToMenu(null);
		LevelDriver.openLevel(game, 2);
		final Cursor cursor = Cursor.getInstance();
		CGame.curLvlMoney = 75;
		game.frame();

		// icons 2 and 3 are too dear; icon 0 is picked and dropped again; icon 1 is picked
		tapIcon(game, 2);
		tapIcon(game, 3);
		assertEquals(0, cursor.curState);
		tapIcon(game, 0);
		assertEquals(1, cursor.curState);
		tapIcon(game, 0);
		assertEquals(0, cursor.curState);
		tapIcon(game, 1);
		assertEquals(1, cursor.curState);
		assertEquals(1, CGame.towerIndex);

		// road, filled and block cells refuse; a free cell takes the tower and its price
		tapCell(game, 10, 6);
		tapCell(game, 14, 4);
		tapCell(game, 12, 3);
		assertEquals(75, CGame.curLvlMoney);
		tapCell(game, 10, 7);
		game.frames(2);
		assertEquals(5, CGame.curLvlMoney);
		assertEquals(0, cursor.curState);
		assertEquals(PathUtil.MAP_TOWER, PathUtil.getInstance().getMap(10, 7));
		assertEquals(TOWER_XIANGJIAO, towerAt(10, 7).m_classID);
		assertNull(towerAt(10, 6));
		assertNull(towerAt(14, 4));

		// keys: star enters the choice (the last one kept), pound and 3 go right, star and 1 go left,
		// the arrows move the cursor with the chosen tower shown on its cell, fire builds
		CGame.curLvlMoney = 200;
		tapCell(game, 11, 6);
		game.key("star");
		assertEquals(1, cursor.curState);
		assertEquals(1, CGame.towerIndex);
		game.key("pound");
		game.key("3");
		assertEquals(3, CGame.towerIndex);
		game.key("1");
		game.key("star");
		game.key("star");
		assertEquals(0, CGame.towerIndex);
		assertFalse(orangeAt(game, 11, 7));
		game.key("down");
		assertTrue("the nangua shown at the cursor", orangeAt(game, 11, 7));
		assertNull(towerAt(11, 7));
		game.key("fire");
		game.frames(2);
		assertEquals(150, CGame.curLvlMoney);
		assertEquals(TOWER_NANGUA, towerAt(11, 7).m_classID);
		// the road above and the taken cell to the left refuse
		game.key("up");
		game.key("fire");
		game.key("down");
		game.key("left");
		game.key("fire");
		game.frames(2);
		assertEquals(150, CGame.curLvlMoney);
		assertNull(towerAt(11, 6));
		assertEquals(TOWER_XIANGJIAO, towerAt(10, 7).m_classID);
	}

	/** Tower bar icon i: the bar is centred, 45 px a tower. */
	private static void tapIcon(GameDriver game, int i) {
		game.tap(CGame.towerX + i * 45, 300);
	}

	private static void tapCell(GameDriver game, int cx, int cy) {
		game.tap(LevelDriver.cellX(cx), LevelDriver.cellY(cy));
	}

	/** The cell's centre shows nangua orange (under the range's light veil). */
	private static boolean orangeAt(GameDriver game, int cx, int cy) {
		final int p = game.pixel(LevelDriver.cellX(cx), LevelDriver.cellY(cy) - 6);
		return ((p >> 16) & 0xff) > 230 && (p & 0xff) < 110;
	}

	private static Tower towerAt(int cx, int cy) {
		for (int s = CGame.activeActorsListHead; s >= 0; s = CGame.nextActorShellID[s]) {
			final CObject o = CGame.m_actorShells[s];
			if (o instanceof Tower && !((Tower) o).isShowed && o.m_actorID < 0 && o.map_x == cx
					&& o.map_y == cy) {
				assertNotNull(o);
				return (Tower) o;
			}
		}
		return null;
	}
}
