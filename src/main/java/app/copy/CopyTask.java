/*
 * Keeps a copy's state between reads. The runner feeds byte counts to notifyProgress, calls
 * finishCopy after the last read, and calls closeStreams at the end. finishCopy reads the cancel
 * flag under lock, so a cancel made while holding the same lock cannot overlap with completing the
 * sink.
 */
package app.copy;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.AppLogger;
import app.storage.StreamSink;

/**
 * A copy of a source into a sink, run by a TaskRunnable: it resumes from what the sink holds and
 * tells its progress in percent as it changes.
 */
public class CopyTask {
    public final Object source;
    public final Object sink;
    public final Object lock = new Object();
    public final AtomicInteger errorCount = new AtomicInteger();
    public volatile boolean cancelled;
    public int progress;

    public CopyTask(SourceStream source, StreamSink sink) {
        this.source = source;
        this.sink = sink;
    }

    /** Called with the new percentage each time it changes. */
    public void reportProgress(int percent) {
        AppLogger.log("CopyTask", AppLogger.join("progress ", percent), 'D');
    }

    /** With an unknown total (-1) the percentage stays where it is. */
    public void notifyProgress(long read, long total) {
        // Example: 512 of 2048 bytes gives 25. Integer division rounds down, so 2047 of 2048 gives
        // 99, and only the full total gives 100.
        int percent = total <= 0 ? progress : (int) (read * 100 / total);
        // Reporting only on a change writes one log line per percent instead of one per buffer.
        if (percent != progress) {
            progress = percent;
            reportProgress(percent);
        }
    }

    public void finishCopy() throws IOException {
        synchronized (lock) {
            if (!cancelled) {
                ((StreamSink) sink).complete();
            }
        }
    }

    public void closeStreams() {
        // The sink is still closed when closing the source fails, because close catches and logs
        // IOException.
        close((Closeable) source);
        close((Closeable) sink);
    }

    private static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            AppLogger.log("CopyTask", AppLogger.join("close failed ", e), 'W');
        }
    }
}
