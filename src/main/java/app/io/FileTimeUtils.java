/*
 * Converts a FileTime to whole seconds through TimeUnit, dropping any fraction, and maps a null
 * time to zero.
 */
package app.io;

import java.nio.file.attribute.FileTime;
import java.util.concurrent.TimeUnit;

public abstract class FileTimeUtils {
    public static final int ZERO = 0;

    public static long fileTimeToSeconds(FileTime fileTime) {
        return fileTime != null ? fileTime.to(TimeUnit.SECONDS) : ZERO;
    }

    static {
        TimeUnit.MILLISECONDS.toNanos(1L);
    }
}
