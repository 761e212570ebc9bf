package com.flurry.android;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A named, timestamped record holding a list of entries; it can be written to and read from a
 * binary stream.
 */
final class EntryGroup
{
	private final int id;
	private final String name;
	private final long timestamp;
	private List<Entry> entries;
	/**
	 * Shared by all instances; only the (long, String) constructor advances it, so ids of new
	 * records start at 1.
	 */
	private static int nextId = 1;

	EntryGroup(final long timestamp, final String name) {
		super();
		// New instances get ids from a static counter starting at 1; read-back instances keep
		// their stored id.
		this.id = EntryGroup.nextId++;
		this.timestamp = timestamp;
		this.name = name;
		this.entries = new ArrayList<Entry>();
	}

	/**
	 * Reads fields in the same order write(DataOutput) writes them: id, timestamp, name, count,
	 * entries.
	 */
	EntryGroup(final DataInput dataInput) throws IOException {
		super();
		this.id = dataInput.readInt();
		this.timestamp = dataInput.readLong();
		this.name = dataInput.readUTF();
		this.entries = new ArrayList<Entry>();
		// The count is a signed short, matching writeShort in write(DataOutput).
		for (short n = dataInput.readShort(), i = 0; i < n; ++i) {
			this.entries.add(new Entry(dataInput));
		}
	}

	final void add(final Entry entry) {
		this.entries.add(entry);
	}

	/**
	 * The field order must match the stream constructor.
	 */
	final void write(final DataOutput dataOutput) throws IOException {
		dataOutput.writeInt(this.id);
		dataOutput.writeLong(this.timestamp);
		// writeUTF throws on a null name or one whose modified UTF-8 form exceeds 65535 bytes.
		dataOutput.writeUTF(this.name);
		dataOutput.writeShort(this.entries.size());
		for (Entry entry : this.entries) {
			entry.write(dataOutput);
		}
	}

	final int id() {
		return this.id;
	}

	final String name() {
		return this.name;
	}

	final long timestamp() {
		return this.timestamp;
	}

	/**
	 * Returns the live list, so changes made through it are written by write(DataOutput).
	 */
	final List<Entry> entries() {
		return this.entries;
	}
}
