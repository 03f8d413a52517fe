/*
 * Forwards reading, available and close to whatever stream is stored in source. The field is
 * public and starts null, so it must be assigned before the first call or that call throws
 * NullPointerException.
 */
package streamio;

import logging.LogFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

public final class DelegatingInputStream
	extends InputStream {
	public InputStream source;


	@Override
	public final int available()
		throws IOException {
		return this.source.available();
	}

	@Override
	public final void close()
		throws IOException {
		this.source.close();
	}

	@Override
	public final int read()
		throws IOException {
		return this.source.read();
	}

	@Override
	public final int read(final byte[] buffer, final int offset, final int length)
		throws IOException {
		return this.source.read(buffer, offset, length);
	}


	static {
		final Logger logger = LogFactory.logger;
		LogFactory.getLogger(DelegatingInputStream.class.getName());
	}
}
