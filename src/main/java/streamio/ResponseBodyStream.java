/*
 * Streams an HttpCall's response body and ties releasing the call to how reading ends. The
 * constructor wraps the body's byte stream in a DelegatingInputStream, or falls back to an empty
 * stream after closing the call if obtaining it fails. Reads and available pass through to that
 * delegate. Reaching end of stream or hitting an IOException runs closeSource, and the closed and
 * eof flags make sure the call is closed at most once. close always closes the delegate as well.
 */
package streamio;

import logging.LogFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import app.haptics.DialogBuilder;

import net.http.HttpCall;

public final class ResponseBodyStream
	extends InputStream {
	public static final DialogBuilder LOG;

	static {
		final Logger logger = LogFactory.logger;
		LOG = LogFactory.getLogger(ResponseBodyStream.class.getName());
	}

	/**
	 * The call whose body is read; closeSource closes it when reading stops early.
	 */
	public final HttpCall body;
	public InputStream delegate;
	public boolean closed;
	public boolean eof;


	public ResponseBodyStream(final HttpCall input) {
		this.delegate = null;
		this.closed = false;
		this.eof = false;
		this.body = input;
		try {
			// Any exception here, not only IOException, triggers the fallback below, so
			// construction never throws and reads simply return -1.
			final InputStream bs = input.body.byteStream();
			final DelegatingInputStream dis = new DelegatingInputStream();
			dis.source = bs;
			this.delegate = dis;
		} catch (Exception e) {
			try {
				input.close();
			} catch (Exception e2) {
				LOG.logWarnWithException("io close failed.", e2);
			}
			final byte[] t = new byte[0];
			this.delegate = new ByteArrayInputStream(t);
		}
	}


	/**
	 * A failure here counts like a failed read: the call is released and the original exception is
	 * rethrown.
	 */
	@Override
	public final int available()
		throws IOException {
		try {
			return this.delegate.available();
		} catch (final IOException e) {
			try {
				this.closeSource();
			} catch (IOException e2) {
				LOG.logWarnWithException("io close failed.", e2);
			}
			throw e;
		}
	}

	@Override
	public final void close()
		throws IOException {
		// closeSource runs first so the call is released before the delegate; the delegate is
		// closed even when closeSource already ran.
		if (!this.closed) {
			this.closeSource();
		}
		this.delegate.close();
	}

	// Releases the response once, unless its body was read to the end.
	public final void closeSource()
		throws IOException {
		if (!this.closed) {
			if (!this.eof && this.body != null) {
				this.body.close();
			}
			this.closed = true;
		}
	}

	@Override
	public final int read()
		throws IOException {
		try {
			final int n = this.delegate.read();
			// At end of stream eof is set before closeSource, so closeSource only marks the stream
			// closed and does not close the call.
			if (n == -1) {
				this.eof = true;
				if (!this.closed) {
					this.closeSource();
				}
				return n;
			}
			return n;
		} catch (final IOException e) {
			// A failure while closing is only logged, so the caller sees the read error rather
			// than the close error.
			try {
				this.closeSource();
			} catch (IOException e2) {
				LOG.logWarnWithException("io close failed.", e2);
			}
			throw e;
		}
	}

	@Override
	public final int read(final byte[] buffer, final int offset, final int length)
		throws IOException {
		try {
			// Same end-of-stream and error handling as the single-byte read; a result of 0 is
			// returned as is and does not count as end.
			final int n = this.delegate.read(buffer, offset, length);
			if (n == -1) {
				this.eof = true;
				if (!this.closed) {
					this.closeSource();
				}
				return n;
			}
			return n;
		} catch (final IOException e) {
			try {
				this.closeSource();
			} catch (IOException e2) {
				LOG.logWarnWithException("io close failed.", e2);
			}
			throw e;
		}
	}
}
