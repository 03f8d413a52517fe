/*
 * A BufferedInputStream whose buffered bytes and mark can be dropped without touching the
 * underlying stream.
 */
package streamio;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class ResettableBufferedInputStream
	extends BufferedInputStream {
	/**
	 * After this the next read refills from the underlying stream, and markpos -1 makes reset()
	 * fail until a new mark is set.
	 */
	public final void discardBuffer() {
		super.count = 0;
		super.marklimit = 0;
		super.markpos = -1;
		super.pos = 0;
	}

	public ResettableBufferedInputStream(final InputStream s, final int size) {
		super(s, size);
	}
}
