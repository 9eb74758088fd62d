package game.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.valvotia.res.ResLoader;

import game.CGame;
import game.Cursor;
import game.LevelDriver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * Towers fight on level 6, which offers all seven. Three enemies of the first wave are held in
 * place by the entrance with plenty of hit points, and one tower at a time is put beside them:
 * nangua turns, fires and hurts one enemy; xiangjiao hurts all around where its bullet lands;
 * xianrenzhang and yumi fire at several; tudou hurts and slows all in its area; xiangrikui raises
 * the attack of the nangua beside it, and speeds it and a xianrenzhang up; yaoqianshu pays money
 * now and then. A killed enemy pays its money and score, shown as a floating number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TowerFightJobTest {

	private static final int HP = 10000;
	private GameDriver game;
	private List<Enemy> enemies;

	@Test
	public void towersTurnFireAndHurt() throws Exception {
		game = LevelDriver.launchToMenu(null);
		LevelDriver.openLevel(game, 5);
		CGame.curLvlMoney = 5000;
		Enemy.waveEnemyStr = "000";
		LevelDriver.shortWait(1);
		game.frames(45);
		enemies = holdEnemies();
		assertEquals(3, enemies.size());

		// nangua (attack 20): turns to the enemies, attacks, and its bullet hurts one of them
		Tower t = build(0, 2, 6);
		assertEquals(0, t.m_actorProperty[Tower.PRO_ANGLE_INDEX]);
		assertHurt(watch(t), 1, 20);
		assertNotEquals(0, t.m_actorProperty[Tower.PRO_ANGLE_INDEX]);
		t.die(false);
		// xiangjiao (14): all around where the bullet lands
		t = build(1, 2, 6);
		assertHurt(watch(t), 2, 14);
		t.die(false);
		// xianrenzhang (10) and yumi (30): one bullet each at two enemies
		t = build(2, 2, 6);
		assertHurt(watch(t), 2, 10);
		final int cactus = period(t);
		watch(t);
		t.die(false);
		t = build(3, 2, 6);
		assertHurt(watch(t), 2, 30);
		t.die(false);
		// tudou (12): every enemy in its area is hurt and slowed
		t = build(4, 2, 6);
		assertHurt(watch(t), 3, 12);
		for (Enemy e : enemies) {
			assertTrue(e.isSlow);
		}
		t.die(false);
		// xiangrikui beside a nangua: its attack is 25% higher, and it fires more often
		t = build(0, 2, 6);
		final int period = period(t);
		build(5, 1, 6);
		assertTrue(period(t) < period);
		assertTrue(t.hasBuff);
		// the bullets fired while timing land first, then one shot is watched
		game.frames(15);
		watch(t);
		assertHurt(watch(t), 1, 25);
		// and so does a xianrenzhang in its place
		t.die(false);
		t = build(2, 2, 6);
		assertTrue(period(t) < cactus);
		watch(t);
		t.die(false);
		build(0, 2, 6);

		// yaoqianshu pays 20 now and then
		final Tower tree = build(6, 5, 5);
		final int money = CGame.curLvlMoney;
		int frames = 0;
		while (CGame.curLvlMoney == money && frames++ < 200) {
			game.frame();
		}
		assertEquals(money + 20, CGame.curLvlMoney);
		tree.die(false);

		// a killed enemy pays its money (4) and score (10), shown as a floating number
		for (Enemy e : enemies) {
			e.m_actorProperty[Enemy.PRO_HP] = 1;
		}
		final int paid = CGame.curLvlMoney;
		frames = 0;
		while (CGame.curLvlScore == 0 && frames++ < 60) {
			game.frame();
		}
		assertEquals(10, CGame.curLvlScore);
		assertEquals(paid + 4, CGame.curLvlMoney);
		assertEquals(1, LootMoneyData.showBonus.size());
	}

	/** Frames from one attack of the tower to the next. */
	private int period(Tower t) {
		int frames = 0;
		int starts = 0;
		int state = t.m_currentState;
		while (starts < 2 && frames < 100) {
			game.frame();
			if (starts > 0) {
				frames++;
			}
			if (state != Tower.ST_TOWER_ATTACK && t.m_currentState == Tower.ST_TOWER_ATTACK) {
				starts++;
			}
			state = t.m_currentState;
		}
		return frames;
	}

	/** n enemies lost hp each, the others nothing. */
	private static void assertHurt(int[] lost, int n, int hp) {
		int hit = 0;
		for (int l : lost) {
			assertTrue(l == 0 || l == hp);
			hit += l == hp ? 1 : 0;
		}
		assertEquals(n, hit);
	}

	/** Builds tower bar entry i on a cell, as the build job does, and returns the tower. */
	private Tower build(int i, int cx, int cy) {
		Cursor.x = cx;
		Cursor.y = cy;
		CGame.towerIndex = i;
		Cursor.getInstance().buildTower();
		game.frame();
		for (int s = CGame.activeActorsListHead; s >= 0; s = CGame.nextActorShellID[s]) {
			final CObject o = CGame.m_actorShells[s];
			if (o instanceof Tower && !((Tower) o).isShowed && o.m_actorID < 0 && o.map_x == cx
					&& o.map_y == cy) {
				return (Tower) o;
			}
		}
		throw new AssertionError("no tower");
	}

	/** The enemies, made to stand where they are with plenty of hit points. */
	private static List<Enemy> holdEnemies() {
		final List<Enemy> list = new ArrayList<>();
		for (int s = CGame.activeActorsListHead; s >= 0; s = CGame.nextActorShellID[s]) {
			final CObject o = CGame.m_actorShells[s];
			if (ResLoader.classAIIDs[o.m_classID] == 10) {
				o.m_actorProperty[Enemy.ENEMY_SPEED] = 0;
				o.m_vX = 0;
				o.m_vY = 0;
				o.m_actorProperty[Enemy.PRO_HP] = HP;
				o.m_actorProperty[Enemy.PRO_MAX_HP] = HP;
				list.add((Enemy) o);
			}
		}
		return list;
	}

	/**
	 * Frames until the tower has attacked once and its bullets have landed; returns what each
	 * enemy lost, and restores their hit points.
	 */
	private int[] watch(Tower t) {
		boolean attacked = false;
		for (int i = 0; i < 60; i++) {
			game.frame();
			attacked |= t.m_currentState == Tower.ST_TOWER_ATTACK;
			if (attacked && t.m_currentState == Tower.ST_TOWER_WAIT) {
				break;
			}
		}
		assertTrue(attacked);
		game.frames(12);
		final int[] lost = new int[enemies.size()];
		for (int i = 0; i < lost.length; i++) {
			lost[i] = HP - enemies.get(i).m_actorProperty[Enemy.PRO_HP];
			enemies.get(i).m_actorProperty[Enemy.PRO_HP] = HP;
		}
		return lost;
	}
}
