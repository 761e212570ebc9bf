package com.flurry.android;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A named, timestamped record holding a list of an_2 entries; it can be written to and read from a
 * binary stream.
 */
final class bb
{
	private final int b;
	private final String d;
	private final long c;
	private List<an_2> e;
	private static int a = 1;

	bb(final long timestamp, final String name) {
		super();
		// New instances get ids from a static counter starting at 1; read-back instances keep
		// their stored id.
		this.b = bb.a++;
		this.c = timestamp;
		this.d = name;
		this.e = new ArrayList<an_2>();
	}

	/**
	 * Reads fields in the same order a(DataOutput) writes them: id, timestamp, name, count,
	 * entries.
	 */
	bb(final DataInput dataInput) throws IOException {
		super();
		this.b = dataInput.readInt();
		this.c = dataInput.readLong();
		this.d = dataInput.readUTF();
		this.e = new ArrayList<an_2>();
		for (short n = dataInput.readShort(), i = 0; i < n; ++i) {
			this.e.add(new an_2(dataInput));
		}
	}

	final void a(final an_2 entry) {
		this.e.add(entry);
	}

	/**
	 * The field order must match the stream constructor.
	 */
	final void a(final DataOutput dataOutput) throws IOException {
		dataOutput.writeInt(this.b);
		dataOutput.writeLong(this.c);
		dataOutput.writeUTF(this.d);
		dataOutput.writeShort(this.e.size());
		for (an_2 entry : this.e) {
			entry.a(dataOutput);
		}
	}

	final int a() {
		return this.b;
	}

	final String b() {
		return this.d;
	}

	final long c() {
		return this.c;
	}

	final List<an_2> d() {
		return this.e;
	}
}
