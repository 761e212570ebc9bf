/*
 * Stand-in for the analytics SDK's entry class that EntryGroup stores, written from EntryGroup's
 * calls alone: an entry with a name and a timestamp that it writes to a stream and reads back in
 * the same order.
 */
package com.flurry.android;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

final class Entry
{
	private final String name;
	private final long timestamp;

	Entry(final DataInput dataInput) throws IOException {
		super();
		this.name = dataInput.readUTF();
		this.timestamp = dataInput.readLong();
	}

	final void write(final DataOutput dataOutput) throws IOException {
		dataOutput.writeUTF(this.name);
		dataOutput.writeLong(this.timestamp);
	}
}
