/*
 * Persists game progress in two record stores, each using record 1. RECORD_NAME holds a flag byte,
 * the record table, the script variables and, when the flag is 1, seven current-level fields.
 * RECORD_GAME holds whatever CGame.saveGame writes. save fills both stores, load reads back the
 * first and sets the flag reported by hasUncompleteGame, and loadScense passes the second to
 * CGame.restoreGame. load must read fields in exactly the order save writes them.
 */
package game;

import com.valvotia.res.ResLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import renbera.rms.RecordStore;
import renbera.rms.RecordStoreException;
import renbera.rms.RecordStoreNotOpenException;

public class Recorder {
	public static final String RECORD_NAME = "ZombieBlize";
	public static final String RECORD_GAME = "ZombieBlize_Game";
	/**
	 * Set by load from the saved flag byte.
	 */
	private static boolean uncompleteGame;
	/**
	 * One row of four ints per scene, written and read as a whole by the CTools array helpers.
	 */
	public static int[][] record;

	public static boolean hasRecord() {
		RecordStore rms = null;
		try {
			// Opening with create set to true makes an empty store on first run, so the record
			// count decides the result; any exception yields false.
			rms = RecordStore.openRecordStore(RECORD_NAME, true);
			if (rms != null && rms.getNumRecords() > 0)
				return true;
		} catch (Exception e) {
		} finally {
			if (rms != null)
				try {
					rms.closeRecordStore();
				} catch (RecordStoreNotOpenException e) {
					e.printStackTrace();
				} catch (RecordStoreException e) {
					e.printStackTrace();
				}
		}

		return false;
	}

	public static void initRecord() {
		// Only row 0 starts with column 0 set to 1; with three scenes the table is
		// {1,0,0,0},{0,0,0,0},{0,0,0,0}.
		record = new int[ResLoader.sceneCount][4];
		for (int i = 0; i < record.length; i++) {
			if (i == 0) {
				record[i][0] = 1;
				record[i][1] = 0;
				record[i][2] = 0;
				record[i][3] = 0;
			} else {
				record[i][0] = 0;
				record[i][1] = 0;
				record[i][2] = 0;
				record[i][3] = 0;
			}
		}
	}

	public static boolean hasUncompleteGame() {
		return uncompleteGame;
	}

	public static boolean save(boolean saveProcess) {
		DataOutputStream dos = null;
		RecordStore rms = null;
		DataOutputStream lvlDos = null;
		RecordStore lvlRms = null;

		try {
			rms = RecordStore.openRecordStore(RECORD_NAME, true);
			if (rms == null) {
				System.out.println("============== No Record ==============");
				return false;
			}
			if (rms.getNumRecords() <= 0) {
				// A one-byte placeholder creates record 1, so setRecord(1, ...) below has a record
				// to overwrite in a new store.
				rms.addRecord(new byte[1], 0, 1);
			}

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			dos = new DataOutputStream(bos);

			System.out.println("============== Start Save Game ==============");

			// The leading byte tells load whether the seven level fields follow.
			if (saveProcess) {
				System.out.println("Save process");
				dos.writeByte(1);
			} else {
				System.out.println("Save Level");
				dos.writeByte(0);
			}

			CTools.saveArrayInt2(record, dos);
			CTools.saveArrayShort1(Script.systemVariates, dos);

			if (saveProcess) {
				System.out.println("============== Start Save Level ==============");

				// load reads these back as six ints then one byte, in this same order.
				dos.writeInt(CGame.curLevelID);
				dos.writeInt(CGame.curLvlMoney);
				dos.writeInt(CGame.curLvlCount);
				dos.writeInt(CGame.curLvlWaveCount);
				dos.writeInt(CGame.curLvlScore);
				dos.writeInt(CGame.curWave);
				dos.writeByte(CGame.curMode);

				lvlRms = RecordStore.openRecordStore(RECORD_GAME, true);
				if(lvlRms.getNumRecords() <= 0) {
					lvlRms.addRecord(new byte[1], 0, 1);
				}
				ByteArrayOutputStream lvlBos = new ByteArrayOutputStream();
				lvlDos = new DataOutputStream(lvlBos);

				CGame.saveGame(lvlDos);

				lvlDos.flush();

				byte[] bytes = lvlBos.toByteArray();
				// The level store is written before the main record is set below.
				lvlRms.setRecord(1, bytes, 0, bytes.length);

				System.out.println("============== Save Level Success ==============");
			}

			dos.flush();

			byte[] bytes = bos.toByteArray();
			rms.setRecord(1, bytes, 0, bytes.length);

			System.out.println("============== Save Game Success ==============");

		} catch (Exception e) {
			// The finally block still closes whatever was opened before the exception.
			return false;
		} finally {
			// A failed close stops the remaining closes but keeps the save result
			try {
				if (dos != null)
					dos.close();
				if (rms != null)
					rms.closeRecordStore();
				if (lvlDos != null)
					lvlDos.close();
				if (lvlRms != null) {
					lvlRms.closeRecordStore();
				}
			} catch (IOException e) {
			} catch (RecordStoreNotOpenException e) {
			} catch (RecordStoreException e) {
			}
		}
		return true;
	}

	public static boolean loadScense() {
		DataInputStream lvlDis = null;
		RecordStore lvlRms = null;
		try {
			lvlRms = RecordStore.openRecordStore(RECORD_GAME, true);
			if (lvlRms == null || lvlRms.getNumRecords() <= 0) {
				System.out.println("============== No Record ==============");
				return false;
			}
			// Only record 1, the one save overwrites, is read, and CGame.restoreGame parses all of
			// it.
			byte[] data = lvlRms.getRecord(1);
			lvlDis = new DataInputStream(new ByteArrayInputStream(data));
			System.out.println("----- Load Scense Record -----");
			CGame.restoreGame(lvlDis);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (lvlRms != null)
					lvlRms.closeRecordStore();
				if (lvlDis != null)
					lvlDis.close();
			} catch (Exception e) {
			}
		}

		return true;
	}

	public static boolean load() {
		DataInputStream dis = null;
		RecordStore rms = null;
		try {
			rms = RecordStore.openRecordStore(RECORD_NAME, true);
			if (rms == null || rms.getNumRecords() <= 0) {
				System.out.println("============== No Record ==============");
				return false;
			}
			byte[] data = rms.getRecord(1);
			dis = new DataInputStream(new ByteArrayInputStream(data));

			System.out.println("============== Start Load Game ==============");
			// Any flag value other than 1 means the level fields are skipped.
			uncompleteGame = dis.readByte() == 1;
			System.out.println("==  Has uncompleted game ==");

			record = CTools.readArrayInt2(dis);
			Script.systemVariates = CTools.readArrayShort1(dis);

			if (uncompleteGame) {
				CGame.curLevelID = dis.readInt();
				CGame.curLvlMoney = dis.readInt();
				CGame.curLvlCount = dis.readInt();
				CGame.curLvlWaveCount = dis.readInt();
				CGame.curLvlScore = dis.readInt();
				CGame.curWave = dis.readInt();
				CGame.curMode = dis.readByte();
			}

			System.out.println("==============  Load Game Success ==============");

		} catch (Exception e) {
			// A short or malformed record ends here with false, but fields already assigned above
			// keep their loaded values.
			return false;
		} finally {
			try {
				if (rms != null)
					rms.closeRecordStore();
				if (dis != null)
					dis.close();
			} catch (Exception e) {
			}
		}
		return true;
	}
}
