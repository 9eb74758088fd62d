package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.valvotia.res.ResLoader;

import game.object.CObject;
import game.object.Enemy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * Challenge mode on level 3: the top bar shows the endless mark; after the last wave the waves
 * start over, and each round's enemies have more HP (the bonus of the round before is added). A
 * new game afterwards starts without that bonus. (Enemies are struck down as they come and the
 * waits are short, to keep it quick.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChallengeJobTest {

	private GameDriver game;

	@Test
	public void theWavesNeverEndAndGrowStronger() throws Exception {
		game = LevelDriver.launchToMenu(null);
		// the level screen's mode switch, then level 3 (its challenge mode is unlocked by winning it)
		game.key("fire");
		assertEquals(12, CGame.m_curState);
		game.key("right");
		assertEquals(CGame.MODE_CHALLANGE, CGame.curMode);
		game.key("back");
		LevelDriver.openLevel(game, 2);
		assertTrue(endlessMarkShown());

		// round 1, wave 1: YL (hp 50) + 20%
		assertEquals(60, firstEnemyOfWave(1).m_actorProperty[Enemy.PRO_MAX_HP]);
		// round 2, wave 1: + 20% + 68% (the last wave's bonus)
		final Enemy e = firstEnemyOfWave(CGame.curLvlWaveCount + 1);
		assertEquals(94, e.m_actorProperty[Enemy.PRO_MAX_HP]);
		assertEquals(4, CGame.m_curState);
		assertTrue(endlessMarkShown());

		// back to the main menu, and level 3 in story mode: its first wave has no bonus
		game.tap(10, 310);
		game.tap(240, 198);
		game.tap(240, 198);
		game.tap(135, 215);
		for (int i = 0; i < 100 && CGame.m_curState != 2; i++) {
			game.frame();
		}
		// play: the saved game is offered, and declined
		game.key("fire");
		game.tap(340, 215);
		assertEquals(12, CGame.m_curState);
		assertEquals(2, CGame.curLevelID);
		game.key("right");
		assertEquals(CGame.MODE_STORY, CGame.curMode);
		Recorder.record[2][0] = 1;
		game.key("fire");
		for (int i = 0; i < 300 && CGame.m_curState != 4; i++) {
			game.frame();
		}
		assertEquals(4, CGame.m_curState);
		assertEquals(60, firstEnemyOfWave(1).m_actorProperty[Enemy.PRO_MAX_HP]);
	}

	/** Plays on, striking down each enemy as it comes out, until wave n's first enemy is out. */
	private Enemy firstEnemyOfWave(int n) {
		for (int i = 0; i < 2000; i++) {
			for (int s = CGame.activeActorsListHead; s >= 0; s = CGame.nextActorShellID[s]) {
				final CObject o = CGame.m_actorShells[s];
				if (ResLoader.classAIIDs[o.m_classID] == 10 && CGame.curWave == n
						&& o.m_actorProperty[Enemy.PRO_MAX_HP] > 0) {
					return (Enemy) o;
				}
			}
			LevelEnd.strikeFrame(game);
		}
		throw new AssertionError("wave " + n + " did not come");
	}

	/**
	 * The endless mark after the '/' of the wave count (at x 43 + two digit cells while the wave
	 * number has one digit): most of its white pixels are white on the screen.
	 */
	private boolean endlessMarkShown() {
		final Bitmap mark = CTools.loadImage("wuxian").getBitmap();
		final int x0 = 43 + 2 * CTools.loadImage("wavenum").getWidth() / 11;
		int white = 0;
		int shown = 0;
		for (int y = 0; y < mark.getHeight(); y++) {
			for (int x = 0; x < mark.getWidth(); x++) {
				if (Color.alpha(mark.getPixel(x, y)) == 255) {
					white++;
					final int p = game.pixel(x0 + x, 4 + y);
					shown += Color.red(p) > 200 && Color.green(p) > 200 && Color.blue(p) > 200 ? 1 : 0;
				}
			}
		}
		return white > 0 && shown * 10 >= white * 8;
	}
}
