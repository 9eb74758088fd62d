package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import game.object.CObject;
import game.util.PathUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;

/**
 * Play on the main menu offers to continue a level that was left through the game menu: Cancel
 * opens the level screen, OK loads the level as it was left and play goes on. The level (3) has
 * blocks; it is left just as a monster reaches the house, while the house plays its hurt action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContinueJobTest {

	private static final int HOUSE = 3;
	private static final int BLOCK = 43;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void continueLoadsTheLevelAsItWasLeft() throws Exception {
		final GameDriver game = LevelDriver.launchToMenu(tmp.newFolder("records"));
		LevelDriver.openLevel(game, 2);
		// a pumpkin at (14, 2), upgraded, knocks down the stone at (12, 3), out of the road's reach
		game.tap(172, 300);
		game.tap(LevelDriver.cellX(14), LevelDriver.cellY(2));
		game.tap(LevelDriver.cellX(14), LevelDriver.cellY(2));
		game.tap(Cursor.xPixel - Camera.cameraLeft, Cursor.yPixel - Camera.cameraTop - 40);
		game.tap(LevelDriver.cellX(12), LevelDriver.cellY(3));
		for (int i = 0; i < 1500 && CObject.getActor(HOUSE).m_currentState != 5; i++) {
			game.frame();
		}
		assertEquals(5, CObject.getActor(HOUSE).m_currentState);
		game.tap(10, 310); // the game menu: play stops here
		final String left = scene();
		assertTrue(left.contains("cls15 ")); // the upgraded pumpkin
		assertTrue(left.contains("id" + BLOCK + " st11")); // the stone is down
		assertTrue(left.contains("cls6 ")); // monsters on the road
		SaveSteps.returnToMainMenu(game);

		SaveSteps.play(game);
		game.tap(344, 216); // Cancel
		assertEquals(12, CGame.m_curState);
		game.tap(464, 306); // Back
		SaveSteps.play(game);
		game.tap(135, 216); // OK
		for (int i = 0; i < 300 && CGame.m_curState != 4; i++) {
			game.frame();
		}
		assertEquals(left, scene());
		game.frames(20);
		assertEquals(0, CObject.getActor(HOUSE).m_currentState);
		assertNotEquals(left, scene());
	}

	/**
	 * The level's state: money, lives, score and waves, the cells of the path map, and every saved
	 * actor (class, state, position, properties), in a fixed order.
	 */
	static String scene() {
		final List<String> actors = new ArrayList<String>();
		for (int s = CGame.activeActorsListHead; s >= 0; s = CGame.nextActorShellID[s]) {
			final CObject o = CGame.m_actorShells[s];
			if (!o.testFlag(-2147483616)) {
				actors.add("cls" + o.m_classID + " id" + o.m_actorID + " st" + o.m_currentState + " " + o.m_x + ","
						+ o.m_y + " " + Arrays.toString(o.m_actorProperty));
			}
		}
		Collections.sort(actors);
		final StringBuilder b = new StringBuilder();
		b.append(CGame.curLevelID).append(' ').append(CGame.curLvlMoney).append(' ').append(CGame.curLvlCount)
				.append(' ').append(CGame.curLvlScore).append(' ').append(CGame.curWave).append('/')
				.append(CGame.curLvlWaveCount).append('\n');
		for (int y = 0; y < PathUtil.getInstance().height; y++) {
			for (int x = 0; x < PathUtil.getInstance().width; x++) {
				b.append(PathUtil.getInstance().getMap(x, y));
			}
			b.append('\n');
		}
		for (String a : actors) {
			b.append(a).append('\n');
		}
		return b.toString();
	}
}
