package renbera.host;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the game under Robolectric and plays the commands it reads, one a line, from a
 * file or standard input:
 * <pre>
 * tap X Y              a finger tap (game space, 480x320)
 * drag X1 Y1 X2 Y2     a finger drag
 * key NAME             up down left right fire soft1 soft2 back star pound 0-9
 * wait N               N frames (one frame = one game tick of 70 ms)
 * shot FILE.png        the screen as the player sees it
 * pause / resume       the app hidden (its surface goes away) and shown again
 * quit                 the end (so is the end of the input)
 * </pre>
 * Blank lines and lines starting with # are skipped. Usage:
 * {@code Start [COMMANDS|-] [RECORDS_DIR]}: COMMANDS is a file ("-" or none: standard input);
 * RECORDS_DIR keeps the app's files (its saved records) from one run to the next. The screen is
 * 960x640 unless -Dstart.screen=WxH says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	static final String COMMANDS = "start.commands";
	static final String RECORDS = "start.records";
	static final String SCREEN = "start.screen";

	public static void main(String[] args) {
		if (args.length > 0 && !args[0].equals("-")) {
			System.setProperty(COMMANDS, args[0]);
		}
		if (args.length > 1) {
			System.setProperty(RECORDS, args[1]);
		}
		final Result result = new JUnitCore().run(Start.class);
		for (Failure f : result.getFailures()) {
			System.err.println(f.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws IOException {
		final String commands = System.getProperty(COMMANDS);
		final String records = System.getProperty(RECORDS);
		final String[] size = System.getProperty(SCREEN, "960x640").split("x");
		final GameDriver game = new GameDriver(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
		game.launch(records == null ? null : new File(records));
		try (InputStream in = commands == null ? System.in : new FileInputStream(commands)) {
			play(game, new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
		}
	}

	/**
	 * Plays the commands until quit, the end of the input, or the game closing itself; then
	 * quits the driver.
	 */
	public static void play(GameDriver game, BufferedReader in) throws IOException {
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			if (!command(game, line.split("\\s+"))) {
				break;
			}
			if (game.isFinished()) {
				System.out.println("start: the game has closed");
				break;
			}
		}
		game.quit();
	}

	/**
	 * Runs one command; false for quit.
	 */
	static boolean command(GameDriver game, String[] w) throws IOException {
		try {
			switch (w[0]) {
			case "tap":
				game.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
				return true;
			case "drag":
				game.drag(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]),
						Integer.parseInt(w[4]));
				return true;
			case "key":
				final int code = GameDriver.keyCode(w[1]);
				if (code < 0) {
					break;
				}
				game.key(code);
				return true;
			case "wait":
				game.frames(Integer.parseInt(w[1]));
				return true;
			case "shot":
				game.shot(new File(w[1]));
				return true;
			case "pause":
				game.pause();
				return true;
			case "resume":
				game.resume();
				return true;
			case "quit":
				return false;
			default:
				break;
			}
		} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
			// reported below
		}
		System.err.println("start: not a command: " + String.join(" ", w));
		return true;
	}
}
