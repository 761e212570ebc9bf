/*
 * Stand-in for the analytics SDK's entry class that bb stores, written from bb's calls alone: an
 * entry with a name and a timestamp that it writes to a stream and reads back in the same order.
 */
package com.flurry.android;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

final class an_2
{
	private final String a;
	private final long b;

	an_2(final DataInput dataInput) throws IOException {
		super();
		this.a = dataInput.readUTF();
		this.b = dataInput.readLong();
	}

	final void a(final DataOutput dataOutput) throws IOException {
		dataOutput.writeUTF(this.a);
		dataOutput.writeLong(this.b);
	}
}
