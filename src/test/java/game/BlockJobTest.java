package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valvotia.res.ResLoader;

import game.object.CObject;
import game.object.Enemy;
import game.util.PathUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * Blocks on level 4: towers leave a block alone until a tap marks it; then every tower in range
 * shoots it, and when its HP is gone it pays its money and score and its cell is free to build on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlockJobTest {

	@Test
	public void aMarkedBlockIsShotDownPaysAndFreesItsCell() throws Exception {
		final GameDriver game = LevelDriver.launchToMenu(null);
		LevelDriver.openLevel(game, 3);
		// the block KULOU on cell (9,4): hp 180, money 26, score 65
		final Enemy block = blockOn(9, 4);
		assertEquals(3, PathUtil.getInstance().getMap(9, 4));
		assertEquals(180, block.m_actorProperty[Enemy.PRO_HP]);

		// two nanguas beside it (50 each)
		final int money = CGame.curLvlMoney - 2 * 50;
		build(game, 9, 3);
		build(game, 10, 4);
		assertEquals(money, CGame.curLvlMoney);
		game.frames(40);
		assertEquals(180, block.m_actorProperty[Enemy.PRO_HP]);

		// a tap on the block marks it, and both towers shoot it
		tapCell(game, 9, 4);
		assertSame(block, Cursor.getInstance().blockEnemy);
		assertTrue(Cursor.getInstance().isBlockEnemyAttack);
		game.frames(40);
		final int hp = block.m_actorProperty[Enemy.PRO_HP];
		assertTrue(hp <= 180 - 2 * 20);

		int frames = 0;
		while (block.m_currentState != 11 && frames++ < 400) {
			game.frame();
		}
		assertEquals(11, block.m_currentState);
		assertEquals(money + 26, CGame.curLvlMoney);
		assertEquals(65, CGame.curLvlScore);
		assertNull(Cursor.getInstance().blockEnemy);

		// its cell is free: a tower goes there
		assertEquals(0, PathUtil.getInstance().getMap(9, 4));
		build(game, 9, 4);
		assertEquals(1, PathUtil.getInstance().getMap(9, 4));
		assertEquals(money + 26 - 50, CGame.curLvlMoney);
	}

	private static Enemy blockOn(int cx, int cy) {
		for (int s = CGame.activeActorsListHead; s >= 0; s = CGame.nextActorShellID[s]) {
			final CObject o = CGame.m_actorShells[s];
			if (ResLoader.classAIIDs[o.m_classID] == 60 && ((Enemy) o).map_pos[0] == cx
					&& ((Enemy) o).map_pos[1] == cy) {
				return (Enemy) o;
			}
		}
		throw new AssertionError("no block on " + cx + "," + cy);
	}

	/** The first tower of the bar, then the cell. */
	private static void build(GameDriver game, int cx, int cy) {
		game.tap(CGame.towerX, 300);
		tapCell(game, cx, cy);
	}

	private static void tapCell(GameDriver game, int cx, int cy) {
		game.tap(LevelDriver.cellX(cx), LevelDriver.cellY(cy));
	}
}
