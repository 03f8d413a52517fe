/*
 * Constructs r6.a_2 over the stream and size, then clears d.
 */
package app.io;

import java.io.InputStream;

public final class LenientBitReader extends r6.a_2 {
    public LenientBitReader(InputStream stream, long size) {
        super(stream, size);
        this.d = false;
    }
}
