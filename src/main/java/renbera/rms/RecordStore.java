package renbera.rms;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import renbera.midlet.zombieblitz.ZombieBlitz;

/**
 * MIDP record store kept as one file per store in the app's files folder. Record ids run from 1;
 * every change is written at once, so the records outlive the store and the app.
 * File layout: the record count, then each record as its length and its bytes.
 */
public class RecordStore {

	private final File file;
	private final ArrayList<byte[]> records = new ArrayList<byte[]>();
	private boolean open = true;

	private RecordStore(File file) {
		this.file = file;
	}

	/**
	 * The game always opens with create set, so a missing store is made empty.
	 */
	public static RecordStore openRecordStore(String name, boolean create) throws RecordStoreException {
		final RecordStore rs = new RecordStore(new File(ZombieBlitz.instance.getFilesDir(), name + ".rms"));
		if (rs.file.exists()) {
			rs.read();
		} else {
			rs.write();
		}
		return rs;
	}

	public int getNumRecords() throws RecordStoreNotOpenException {
		checkOpen();
		return records.size();
	}

	public int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
		checkOpen();
		records.add(Arrays.copyOfRange(data, offset, offset + numBytes));
		write();
		return records.size();
	}

	public void setRecord(int recordId, byte[] newData, int offset, int numBytes) throws RecordStoreException {
		checkId(recordId);
		records.set(recordId - 1, Arrays.copyOfRange(newData, offset, offset + numBytes));
		write();
	}

	public byte[] getRecord(int recordId) throws RecordStoreException {
		checkId(recordId);
		return records.get(recordId - 1);
	}

	/**
	 * Every change is already written, so closing only marks the store closed.
	 */
	public void closeRecordStore() throws RecordStoreNotOpenException, RecordStoreException {
		checkOpen();
		open = false;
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

	private void read() throws RecordStoreException {
		try {
			final DataInputStream in = new DataInputStream(new FileInputStream(file));
			try {
				final int n = in.readInt();
				for (int i = 0; i < n; i++) {
					final byte[] d = new byte[in.readInt()];
					in.readFully(d);
					records.add(d);
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RecordStoreException(e.toString());
		}
	}

	private void write() throws RecordStoreException {
		try {
			final DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
			try {
				out.writeInt(records.size());
				for (byte[] d : records) {
					out.writeInt(d.length);
					out.write(d);
				}
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new RecordStoreException(e.toString());
		}
	}
}
