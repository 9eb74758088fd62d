/*
 * Opens Help from the main menu with two downs and fire, then pages with the right and left keys
 * and with taps on the two arrows. After each move it checks the page index, the German label and
 * that the content equals that index's entry in the screen's help array. It also samples three
 * icon pixels, which must change with the page and come back exactly on page 0; back returns to
 * state 2.
 */
package game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import game.CGame;

import java.util.Arrays;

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
 * Help: seven pages, paged by the left and right keys and by the arrow taps, stopping at the
 * ends; label, text and icons follow the page; back returns to the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpJobTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void pagesFollowKeysAndArrows() throws Exception {
		final GameDriver game = MenuRun.toMainMenu(tmp.newFolder("records"), 2);
		game.key("down");
		game.key("down");
		game.key("fire");
		assertEquals(9, CGame.m_curState);
		final HelpScreen help = HelpScreen.getInstance();
		assertEquals("Hilfe", MenuRun.text(help, "title"));
		assertPage(help, 0, "Ziel");
		final int[] icons0 = icons(game);

		game.key("right");
		assertPage(help, 1, "Bauen");
		assertFalse("the icons follow the page", Arrays.equals(icons0, icons(game)));
		// From page 1, six taps on the right arrow would reach index 7, one past the last page, so
		// ending on 6 shows the paging stops at the end instead of wrapping.
		for (int i = 0; i < 6; i++) {
			game.tap(310, 62);
		}
		assertPage(help, 6, "Blöcke");
		// One left key and one left-arrow tap take page 6 back to 4.
		game.key("left");
		game.tap(168, 62);
		assertPage(help, 4, "Türme 2");
		// Five lefts from page 4 would reach -1; ending on 0 shows the stop at the first page.
		for (int i = 0; i < 5; i++) {
			game.key("left");
		}
		assertPage(help, 0, "Ziel");
		assertEquals(Arrays.toString(icons0), Arrays.toString(icons(game)));

		game.key("back");
		assertEquals(2, CGame.m_curState);
	}

	/**
	 * Checking content against help[index] ties the text to the array entry, not to a fixed
	 * string.
	 */
	private static void assertPage(HelpScreen help, int index, String label) {
		assertEquals(index, MenuRun.field(help, "index"));
		assertEquals(label, MenuRun.text(help, "page"));
		final String[] pages = (String[]) MenuRun.field(help, "help");
		assertEquals(pages[index], MenuRun.text(help, "content"));
	}

	/** The centres of the three icon boxes. */
	private static int[] icons(GameDriver game) {
		// One pixel per icon box; comparing the arrays shows whether any of the three icons was
		// redrawn.
		return new int[] { game.pixel(100, 115), game.pixel(240, 115), game.pixel(380, 115) };
	}
}
