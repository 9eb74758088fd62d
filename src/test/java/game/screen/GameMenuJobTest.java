package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.CGame;
import game.LevelDriver;
import game.object.Bullet;
import game.util.PathUtil;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * The in-game menu on level 6, opened by the bottom-left corner or the left soft key: continue
 * goes on where the game was; restart begins the level again (no bullet of the game before flies
 * on); main menu asks first, and cancel keeps the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameMenuJobTest {

	@Test
	public void continueRestartAndReturnToTheMainMenu() throws Exception {
		final GameDriver game = LevelDriver.launchToMenu(null);
		LevelDriver.openLevel(game, 5);
		final int money = CGame.curLvlMoney;
		// a tower on cell (4,3), and the first wave comes
		game.tap(CGame.towerX, 300);
		game.tap(LevelDriver.cellX(4), LevelDriver.cellY(3));
		assertEquals(1, PathUtil.getInstance().getMap(4, 3));
		LevelDriver.shortWait(1);
		game.frames(20);
		assertEquals(1, CGame.curWave);

		// the corner opens the menu; continue (highlighted) goes on
		game.tap(10, 310);
		assertEquals(7, CGame.m_curState);
		game.frames(5);
		game.tap(240, 143);
		assertEquals(4, CGame.m_curState);
		assertEquals(money - 50, CGame.curLvlMoney);
		assertEquals(1, CGame.curWave);
		assertEquals(1, PathUtil.getInstance().getMap(4, 3));

		// the tower shoots at the wave
		for (int i = 0; i < 200 && bullets().isEmpty(); i++) {
			game.frame();
		}
		assertFalse(bullets().isEmpty());

		// the soft key opens it too; restart: the first tap highlights, the second restarts
		game.key("soft1");
		assertEquals(7, CGame.m_curState);
		game.tap(240, 170);
		assertEquals(7, CGame.m_curState);
		game.tap(240, 170);
		assertEquals(4, CGame.m_curState);
		assertEquals(money, CGame.curLvlMoney);
		assertEquals(0, CGame.curWave);
		assertEquals(20, CGame.curLvlCount);
		assertEquals(0, PathUtil.getInstance().getMap(4, 3));
		assertTrue(bullets().isEmpty());
		game.frames(5);
		assertEquals(0, CGame.curWave);

		// main menu asks first; cancel keeps the menu, OK leaves
		game.tap(10, 310);
		game.tap(240, 198);
		game.tap(240, 198);
		assertTrue(asking());
		game.tap(340, 215);
		assertFalse(asking());
		assertEquals(7, CGame.m_curState);
		game.tap(240, 198);
		assertTrue(asking());
		game.tap(135, 215);
		for (int i = 0; i < 100 && CGame.m_curState != 2; i++) {
			game.frame();
		}
		assertEquals(2, CGame.m_curState);
	}

	private static List<?> bullets() throws Exception {
		final Field f = Bullet.class.getDeclaredField("bullet");
		f.setAccessible(true);
		return (List<?>) f.get(null);
	}

	private static boolean asking() throws Exception {
		final Field f = GameMenuScreen.class.getDeclaredField("returnToMainMenu");
		f.setAccessible(true);
		return f.getBoolean(GameMenuScreen.getInstance());
	}
}
