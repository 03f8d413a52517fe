/*
 * Logging abstraction keyed by java.util.logging Level, optionally with a throwable.
 */
package app.logwriter;

import java.util.logging.Level;

/**
 * Writes log messages at java.util.logging levels.
 */
public interface LogWriter {
    void log(Level level, String message);

    void log(Level level, String message, Throwable throwable);
}
