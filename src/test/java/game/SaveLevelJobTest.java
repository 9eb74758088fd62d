package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renbera.host.GameDriver;
import renbera.host.ScreenSurfaceShadow;
import renbera.rms.RecordStore;

/**
 * Leaving a level through the game menu's return, after its dialog's OK, saves the progress
 * (record store Recorder.RECORD_NAME: the level in play and its money, lives, score and wave)
 * and the level itself (Recorder.RECORD_GAME: the path map and its actors).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ScreenSurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveLevelJobTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void returnFromTheGameMenuSavesTheLevel() throws Exception {
		final GameDriver game = LevelDriver.launchToMenu(tmp.newFolder("records"));
		LevelDriver.openLevel(game, 0);
		LevelDriver.passDialog(game);
		// the tutorial: the pumpkin from the bar onto cell (5, 5)
		game.tap(220, 300);
		game.tap(175, 175);
		for (int i = 0; i < 400 && CGame.curWave == 0; i++) {
			game.frame();
		}
		game.frames(20);
		game.tap(10, 310);
		final int[] left = {CGame.curLvlMoney, CGame.curLvlCount, CGame.curLvlScore, CGame.curWave};
		SaveSteps.returnToMainMenu(game);

		CGame.curLevelID = CGame.curLvlMoney = CGame.curLvlCount = CGame.curLvlScore = CGame.curWave = -1;
		assertTrue(Recorder.load());
		assertTrue(Recorder.hasUncompleteGame());
		assertEquals(0, CGame.curLevelID);
		assertEquals(150, left[0]);
		assertEquals(1, left[3]);
		assertEquals(left[0] + " " + left[1] + " " + left[2] + " " + left[3],
				CGame.curLvlMoney + " " + CGame.curLvlCount + " " + CGame.curLvlScore + " " + CGame.curWave);

		// the level: wave fields, the path map with the tower's cell taken, then the actors
		final RecordStore rs = RecordStore.openRecordStore(Recorder.RECORD_GAME, false);
		final DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
		in.readInt();
		in.readInt();
		in.readInt();
		in.readUTF();
		in.readBoolean();
		assertEquals(1, CTools.readArrayInt2(in)[5][5]);
		int towers = 0;
		int enemies = 0;
		while (in.readByte() != 0) {
			in.readInt();
			final int link = in.readInt();
			in.skipBytes(12);
			CTools.readArrayInt1(in);
			towers += link == 5 ? 1 : 0;
			enemies += link == 34 ? 1 : 0;
		}
		assertEquals(1, towers);
		assertTrue(enemies > 0);
	}
}
