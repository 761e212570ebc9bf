/*
 * Round-trips an EntryGroup with two entries through a byte stream and checks the fields and bytes
 * that come back.
 */
package com.flurry.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

public class EntryGroupTest {

	private static byte[] write(EntryGroup record) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		record.write(new DataOutputStream(bytes));
		return bytes.toByteArray();
	}

	private static DataInputStream in(byte[] bytes) {
		return new DataInputStream(new ByteArrayInputStream(bytes));
	}

	@Test
	public void readsBackWhatItWrites() throws IOException {
		// Entry can only be built from a stream, so its bytes are written by hand in the order it
		// reads them: a UTF name, then a long.
		ByteArrayOutputStream entryBytes = new ByteArrayOutputStream();
		DataOutputStream entries = new DataOutputStream(entryBytes);
		entries.writeUTF("first");
		entries.writeLong(1L);
		entries.writeUTF("second");
		entries.writeLong(2L);
		DataInputStream entryIn = in(entryBytes.toByteArray());

		EntryGroup record = new EntryGroup(1234L, "session");
		record.add(new Entry(entryIn));
		record.add(new Entry(entryIn));
		byte[] written = write(record);

		EntryGroup back = new EntryGroup(in(written));
		// The id is read from the stream, not taken from the counter, so the copy keeps the
		// original id.
		assertEquals(record.id(), back.id());
		assertEquals(1234L, back.timestamp());
		assertEquals("session", back.name());
		assertEquals(2, back.entries().size());
		// Writing the copy again must give exactly the bytes of the first write.
		assertArrayEquals(written, write(back));
	}
}
