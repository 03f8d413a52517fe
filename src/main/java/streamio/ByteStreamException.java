/*
 * An IOException that carries only a message and no cause.
 */
package streamio;

import java.io.IOException;

public final class ByteStreamException
	extends IOException {
	private static final long serialVersionUID 
		= 1423979730178522822L;

	public ByteStreamException(final String s) {
		super(s);
	}
}
