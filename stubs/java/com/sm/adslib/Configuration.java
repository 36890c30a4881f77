/*
 * Stand-in for the ad library's settings store (com.sm.adslib.Configuration), which can't be
 * had. It keeps each key and value in an RMS record store, so a value lasts from one start to
 * the next.
 */
package com.sm.adslib;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class Configuration {

	private static final String STORE = "adslib";

	// Stores value under key, over any value it had.
	public static void Set(String key, String value) {
		try {
			RecordStore store = RecordStore.openRecordStore(STORE, true);
			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(bytes);
				out.writeUTF(key);
				out.writeUTF(value);
				byte[] record = bytes.toByteArray();
				int id = find(store, key);
				if (id > 0) {
					store.setRecord(id, record, 0, record.length);
				} else {
					store.addRecord(record, 0, record.length);
				}
			} finally {
				store.closeRecordStore();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// The value stored under key, or "" when there is none.
	public static String Get(String key) {
		try {
			RecordStore store = RecordStore.openRecordStore(STORE, true);
			try {
				int id = find(store, key);
				if (id > 0) {
					DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(id)));
					in.readUTF();
					return in.readUTF();
				}
			} finally {
				store.closeRecordStore();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	// The id of key's record, or 0.
	private static int find(RecordStore store, String key) throws Exception {
		RecordEnumeration records = store.enumerateRecords(null, null, false);
		try {
			while (records.hasNextElement()) {
				int id = records.nextRecordId();
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(id)));
				if (in.readUTF().equals(key)) {
					return id;
				}
			}
		} finally {
			records.destroy();
		}
		return 0;
	}
}
