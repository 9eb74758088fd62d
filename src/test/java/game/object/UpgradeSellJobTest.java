package game.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import game.CGame;
import game.Camera;
import game.Cursor;
import game.LevelDriver;
import game.util.PathUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * Upgrade and sell on level 3: a tap on a tower opens its menu; the upgrade box (above the tower)
 * shows red and does nothing while the money is short, and upgrades once it suffices; the sell
 * box (below) refunds half of all that was spent and frees the cell.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpgradeSellJobTest {

	private static final int CX = 10;
	private static final int CY = 7;

	@Test
	public void upgradeWhenAffordableAndSellForHalf() throws Exception {
		final GameDriver game = LevelDriver.launchToMenu(null);
		LevelDriver.openLevel(game, 2);
		final Cursor cursor = Cursor.getInstance();
		// a nangua for 50; its upgrade costs 60
		game.tap(CGame.towerX, 300);
		tapCell(game, 0, 0);
		final Tower nangua = towerAt(CX, CY);
		assertEquals(190, CGame.curLvlMoney);

		// too little money: the menu opens with a red upgrade box, which does nothing
		CGame.curLvlMoney = 30;
		tapCell(game, 0, 0);
		assertEquals(Cursor.CURSOR_STATE_UP, cursor.curState);
		assertSame(nangua, cursor.curTower);
		assertTrue(upgradeBoxIsRed(game));
		tapCell(game, 0, -40);
		assertEquals(Cursor.CURSOR_STATE_NULL, cursor.curState);
		assertSame(nangua, towerAt(CX, CY));
		assertEquals(30, CGame.curLvlMoney);

		// enough money: green box, and the tap upgrades to the next tier on the same cell
		CGame.curLvlMoney = 100;
		tapCell(game, 0, 0);
		assertTrue(!upgradeBoxIsRed(game));
		tapCell(game, 0, -40);
		game.frames(2);
		assertEquals(40, CGame.curLvlMoney);
		final Tower upgraded = towerAt(CX, CY);
		assertEquals(nangua.m_actorProperty[Tower.LVUP_TOWER], upgraded.m_linkID);
		assertEquals(110, upgraded.m_actorProperty[Tower.PRO_MONEY]);

		// sell: half of 50 + 60 back, and the cell is free again
		tapCell(game, 0, 0);
		tapCell(game, 0, 40);
		assertEquals(95, CGame.curLvlMoney);
		assertEquals(PathUtil.MAP_NULL, PathUtil.getInstance().getMap(CX, CY));
		game.frames(10);
		assertNull(towerAt(CX, CY));
	}

	/** A tap dy pixels below the centre of the tower's cell. */
	private static void tapCell(GameDriver game, int dx, int dy) {
		game.tap(LevelDriver.cellX(CX) + dx, LevelDriver.cellY(CY) + dy);
	}

	/** The upgrade box above the cell: green when affordable, red when not. */
	private static boolean upgradeBoxIsRed(GameDriver game) {
		final int p = game.pixel(CX * 32 + 16 - Camera.cameraLeft - 14, CY * 32 + 16 - Camera.cameraTop - 24);
		return ((p >> 16) & 0xff) > ((p >> 8) & 0xff);
	}

	private static Tower towerAt(int cx, int cy) {
		for (int s = CGame.activeActorsListHead; s >= 0; s = CGame.nextActorShellID[s]) {
			final CObject o = CGame.m_actorShells[s];
			if (o instanceof Tower && !((Tower) o).isShowed && o.m_actorID < 0 && o.map_x == cx
					&& o.map_y == cy) {
				return (Tower) o;
			}
		}
		return null;
	}
}
