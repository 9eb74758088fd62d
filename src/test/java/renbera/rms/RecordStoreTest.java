/*
 * Stores are opened through RecordStore with the Activity as host. The tests check that ids start
 * at 1, that setRecord stores only the given slice, that records persist across close and reopen,
 * and which exceptions bad calls throw.
 */
package renbera.rms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import game.Recorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renbera.midlet.zombieblitz.ZombieBlitz;

@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {

	/**
	 * This has to run before any openRecordStore, because the stores live in this instance's files
	 * folder.
	 */
	@Before
	public void host() {
		// The stores live in the Activity's files folder; the game itself is not started.
		ZombieBlitz.instance = Robolectric.buildActivity(ZombieBlitz.class).get();
	}

	@Test
	public void recordsSurviveCloseAndReopen() throws Exception {
		final RecordStore rs = RecordStore.openRecordStore(Recorder.RECORD_NAME, true);
		assertEquals(0, rs.getNumRecords());
		assertEquals(1, rs.addRecord(new byte[1], 0, 1));
		final byte[] data = {1, 2, 3, 4, 5};
		// Offset 1 with length 3 stores {2, 3, 4} in place of the one-byte record 1.
		rs.setRecord(1, data, 1, 3);
		assertEquals(2, rs.addRecord(data, 0, 5));
		rs.closeRecordStore();

		final RecordStore again = RecordStore.openRecordStore(Recorder.RECORD_NAME, true);
		assertEquals(2, again.getNumRecords());
		assertArrayEquals(new byte[] {2, 3, 4}, again.getRecord(1));
		assertArrayEquals(data, again.getRecord(2));
		again.closeRecordStore();
	}

	@Test(expected = RecordStoreException.class)
	public void unknownIdThrows() throws Exception {
		final RecordStore rs = RecordStore.openRecordStore(Recorder.RECORD_GAME, true);
		rs.addRecord(new byte[1], 0, 1);
		// Only record 1 exists, so id 2 is unknown.
		rs.getRecord(2);
	}

	@Test(expected = RecordStoreNotOpenException.class)
	public void closedStoreThrows() throws Exception {
		final RecordStore rs = RecordStore.openRecordStore(Recorder.RECORD_NAME, true);
		rs.closeRecordStore();
		// Once a store is closed, even a count request throws.
		rs.getNumRecords();
	}
}
