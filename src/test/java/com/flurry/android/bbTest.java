package com.flurry.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

public class bbTest {

	private static byte[] write(bb record) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		record.a(new DataOutputStream(bytes));
		return bytes.toByteArray();
	}

	private static DataInputStream in(byte[] bytes) {
		return new DataInputStream(new ByteArrayInputStream(bytes));
	}

	@Test
	public void readsBackWhatItWrites() throws IOException {
		ByteArrayOutputStream entryBytes = new ByteArrayOutputStream();
		DataOutputStream entries = new DataOutputStream(entryBytes);
		entries.writeUTF("first");
		entries.writeLong(1L);
		entries.writeUTF("second");
		entries.writeLong(2L);
		DataInputStream entryIn = in(entryBytes.toByteArray());

		bb record = new bb(1234L, "session");
		record.a(new an_2(entryIn));
		record.a(new an_2(entryIn));
		byte[] written = write(record);

		bb back = new bb(in(written));
		assertEquals(record.a(), back.a());
		assertEquals(1234L, back.c());
		assertEquals("session", back.b());
		assertEquals(2, back.d().size());
		assertArrayEquals(written, write(back));
	}
}
