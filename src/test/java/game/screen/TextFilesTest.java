/*
 * Reads the five language files from assets as key=value lines and checks each of them against
 * GameText. Every static String of GameText whose name does not end in File must be a key of the
 * English file. Each file must hold exactly the English keys, each with a nonempty value, and end
 * with two line breaks. The menu and help texts must split on | into 5, 7 and 7 parts.
 */
package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.CTools;
import game.util.GameText;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The five text files that the language screen loads (in the order of its names) hold every
 * text the screens read, in the number of parts the screens split them into.
 */
public class TextFilesTest {

	private static final String[] FILES = { GameText.textFile, GameText.textFraFile, GameText.textGerFile,
			GameText.textItaFile, GameText.textSpFile };

	@Test
	public void everyLanguageHasEveryText() throws Exception {
		final Map<String, String> english = read(GameText.textFile);
		for (Field f : GameText.class.getFields()) {
			// Fields ending in File hold file names, not text keys; get(null) works because the
			// field is static.
			if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class && !f.getName().endsWith("File")) {
				assertTrue(f.getName(), english.containsKey((String) f.get(null)));
			}
		}
		for (String file : FILES) {
			final Map<String, String> texts = read(file);
			// The keys are compared as sets, so a missing or extra key fails and names the file.
			assertEquals(file, english.keySet(), texts.keySet());
			for (Map.Entry<String, String> e : texts.entrySet()) {
				assertFalse(file + " " + e.getKey(), e.getValue().isEmpty());
			}
			// GameText never reads the last two characters of a file.
			assertTrue(file + " ends with two line breaks", text(file).endsWith("\n\n"));
		}
	}

	@Test
	public void menuAndHelpSplitIntoTheirEntries() throws Exception {
		for (String file : FILES) {
			final Map<String, String> texts = read(file);
			assertEquals(file, 5, CTools.split(texts.get(GameText.MAIN_MENU), "|").length);
			assertEquals(file, 7, CTools.split(texts.get(GameText.HELP_ICON), "|").length);
			assertEquals(file, 7, CTools.split(texts.get(GameText.HELP_CONTENT), "|").length);
		}
	}

	private static String text(String file) throws IOException {
		return new String(Files.readAllBytes(Paths.get("assets", file)), StandardCharsets.UTF_8);
	}

	private static Map<String, String> read(String file) throws IOException {
		final Map<String, String> texts = new LinkedHashMap<>();
		// A trailing \r left by the split is removed by the trims below.
		for (String line : text(file).split("\n")) {
			final int eq = line.indexOf('=');
			// eq > 0 skips lines without = and lines with an empty key; a repeated key keeps its
			// last value.
			if (!line.startsWith("#") && eq > 0) {
				texts.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
			}
		}
		return texts;
	}
}
