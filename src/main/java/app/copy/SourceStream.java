/*
 * The read side of a copy. seek lets a resumed copy skip the bytes the sink already holds, and
 * size supplies the total for percentages.
 */
package app.copy;

import java.io.Closeable;
import java.io.IOException;

/** Where a copy reads from: a source that can start at an offset and tells its size. */
public interface SourceStream extends Closeable {
    void seek(long offset) throws IOException;

    long size() throws IOException;

    /** The count of bytes read into buffer, or -1 at the end. */
    int read(byte[] buffer) throws IOException;
}
