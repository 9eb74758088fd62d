package renbera.rms;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import renbera.midlet.zombieblitz.ZombieBlitz;

/**
 * MIDP record store kept as one file per store in the app's files folder. Record ids run from 1;
 * every change is written at once, so the records outlive the store and the app.
 * File layout: the record count, then each record as its length and its bytes.
 */
public class RecordStore {

	private static final Object LOCK = new Object();

	private final File file;
	private final ArrayList<byte[]> records = new ArrayList<byte[]>();
	private boolean open = true;

	private RecordStore(File file) {
		this.file = file;
	}

	public static RecordStore openRecordStore(String name, boolean create) throws RecordStoreException {
		synchronized (LOCK) {
			final RecordStore rs = new RecordStore(new File(ZombieBlitz.instance.getFilesDir(), name + ".rms"));
			if (rs.file.exists()) {
				rs.read();
			} else if (create) {
				rs.write();
			} else {
				throw new RecordStoreException("no record store " + name);
			}
			return rs;
		}
	}

	public int getNumRecords() throws RecordStoreNotOpenException {
		synchronized (LOCK) {
			checkOpen();
			return records.size();
		}
	}

	public int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
		synchronized (LOCK) {
			checkOpen();
			records.add(copy(data, offset, numBytes));
			write();
			return records.size();
		}
	}

	public void setRecord(int recordId, byte[] newData, int offset, int numBytes) throws RecordStoreException {
		synchronized (LOCK) {
			checkId(recordId);
			records.set(recordId - 1, copy(newData, offset, numBytes));
			write();
		}
	}

	public byte[] getRecord(int recordId) throws RecordStoreException {
		synchronized (LOCK) {
			checkId(recordId);
			final byte[] data = records.get(recordId - 1);
			return copy(data, 0, data.length);
		}
	}

	public void closeRecordStore() throws RecordStoreNotOpenException, RecordStoreException {
		synchronized (LOCK) {
			checkOpen();
			open = false;
		}
	}

	private void checkOpen() throws RecordStoreNotOpenException {
		if (!open) {
			throw new RecordStoreNotOpenException();
		}
	}

	private void checkId(int recordId) throws RecordStoreException {
		checkOpen();
		if (recordId < 1 || recordId > records.size()) {
			throw new RecordStoreException("no record " + recordId);
		}
	}

	private static byte[] copy(byte[] data, int offset, int numBytes) {
		final byte[] d = new byte[numBytes];
		System.arraycopy(data, offset, d, 0, numBytes);
		return d;
	}

	private void read() throws RecordStoreException {
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			final int n = in.readInt();
			for (int i = 0; i < n; i++) {
				final byte[] d = new byte[in.readInt()];
				in.readFully(d);
				records.add(d);
			}
		} catch (IOException e) {
			throw new RecordStoreException(e.toString());
		}
	}

	private void write() throws RecordStoreException {
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
			out.writeInt(records.size());
			for (byte[] d : records) {
				out.writeInt(d.length);
				out.write(d);
			}
		} catch (IOException e) {
			throw new RecordStoreException(e.toString());
		}
	}
}
