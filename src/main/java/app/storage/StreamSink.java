/*
 * Contract for a resumable copy target: report a start offset, accept counted chunks, mark
 * completion, then close.
 */
package app.storage;

import java.io.Closeable;
import java.io.IOException;

/** Where a copy writes to: a sink that already holds the bytes before its start offset. */
public interface StreamSink extends Closeable {
    long getStartOffset() throws IOException;

    void write(int count, byte[] buffer) throws IOException;

    /** Marks the copy as whole. */
    void complete() throws IOException;
}
