package game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;
import renbera.host.Start;

/**
 * Records outlive the app: level 1 is won (level 2 unlocked, a best score), the app is closed
 * through Quit, and a second start on the same records folder shows both on its level screen.
 *
 * The game keeps its state in statics that a second launch in this JVM would inherit (Recorder's
 * record among them), so the second start is what a user runs: the start itself, in a JVM of its
 * own, with the same records folder. Its screenshots of the level screen must match the ones
 * taken before quitting: the best score of level 1, and level 2's map without the lock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordsOutliveAppJobTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void recordsAreThereAfterARestart() throws Exception {
		final File records = tmp.newFolder("records");
		final GameDriver game = LevelDriver.launchToMenu(records);
		LevelDriver.openLevel(game, 0);
		LevelDriver.passDialog(game);
		game.tap(220, 300);
		game.tap(175, 175);
		// more pumpkins beside the road while the money lasts, until the level is won
		final int[][] cells = {{7, 5}, {12, 5}, {14, 4}, {12, 7}, {4, 3}, {8, 7}, {3, 5}};
		int built = 0;
		for (int i = 0; i < 6000 && CGame.m_curState == 4; i++) {
			game.frame();
			if (built < cells.length && CGame.curLvlMoney >= 50 && Cursor.getInstance().curState == 0) {
				game.tap(217, 300);
				game.tap(LevelDriver.cellX(cells[built][0]), LevelDriver.cellY(cells[built][1]));
				built++;
			}
		}
		assertEquals(6, CGame.m_curState);
		assertEquals(1, Recorder.record[1][0]);
		assertTrue(Recorder.record[0][2] > 0);
		game.frames(20);
		game.tap(314, 286); // Menu
		for (int i = 0; i < 300 && CGame.m_curState != 2; i++) {
			game.frame();
		}
		// the level screen, then Back, Quit (highlight, choose) and its OK
		final File first = tmp.newFolder("first");
		Start.play(game, new BufferedReader(new StringReader(levelScreen(first)
				+ "tap 464 306\ntap 400 300\ntap 400 300\ntap 135 216\n")));
		// the game's own thread, which runs in real time, closes the app
		for (int i = 0; i < 100 && !game.isFinished(); i++) {
			game.frame();
			Thread.sleep(10);
		}
		assertTrue(game.isFinished());
		game.quit();
		assertTrue(new File(records, Recorder.RECORD_NAME + ".rms").isFile());

		final File second = tmp.newFolder("second");
		final File commands = tmp.newFile("second.txt");
		Files.write(commands.toPath(), ("wait 40\ntap 240 105\nwait 5\n" + levelScreen(second))
				.getBytes(StandardCharsets.UTF_8));
		final File log = tmp.newFile("second.log");
		final Process start = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "-Drobolectric.usePreinstrumentedJars=false",
				Start.class.getName(), commands.getPath(), records.getPath())
				.redirectErrorStream(true).redirectOutput(log).start();
		assertTrue(start.waitFor(10, TimeUnit.MINUTES));
		assertEquals(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8), 0, start.exitValue());
		// level 1's best score box, then level 2's map
		assertArrayEquals(region(first, "1.png", 240, 5, 220, 25), region(second, "1.png", 240, 5, 220, 25));
		assertArrayEquals(region(first, "2.png", 160, 90, 160, 145), region(second, "2.png", 160, 90, 160, 145));
	}

	/**
	 * Play on the main menu, then the level screen at level 1 and at level 2, each shot into dir.
	 */
	private static String levelScreen(File dir) {
		return "tap 396 144\nwait 3\nshot " + new File(dir, "1.png") + "\ntap 240 245\nwait 3\nshot "
				+ new File(dir, "2.png") + "\n";
	}

	/** The pixels of a rectangle of the game space in a 960x640 screenshot. */
	private static int[] region(File dir, String name, int x, int y, int w, int h) throws IOException {
		return ImageIO.read(new File(dir, name)).getRGB(x * 2, y * 2, w * 2, h * 2, null, 0, w * 2);
	}
}
