/*
 * Sends java.util.logging messages to Android's Log.println under a fixed tag. Each Level is
 * converted to an Android priority by toLogPriority, and the stack trace is appended when a
 * throwable is given; logType only changes what toString returns.
 */
package app.logging;

import android.util.Log;

import java.util.logging.Level;

import app.logwriter.LogWriter;

public final class AndroidLogHandler implements LogWriter {

    /**
     * A value of 1 keeps Object's toString, 2 prints the tag in angle brackets, and any other
     * value behaves like 1.
     */
    public int logType;
    public String logContext;

    public AndroidLogHandler() {
        logType = 1;
        logContext = "";
    }

    // The argument is ignored.
    public AndroidLogHandler(int type) {
        this();
        logType = 1;
    }

    public AndroidLogHandler(String tag, int type) {
        logType = type;
        logContext = tag;
    }

    // Maps java.util.logging levels to android.util.Log priorities.
    public static int toLogPriority(Level level) {
        // Thresholds fall on the standard level values: FINE (500) and CONFIG (700) give 3, INFO
        // (800) gives 4, WARNING (900) gives 5, SEVERE (1000) and above give 6, and anything under
        // 500 gives 2.
        int value = level.intValue();
        if (value < 800) {
            return value < 500 ? 2 : 3;
        }
        if (value < 900) {
            return 4;
        }
        return value < 1000 ? 5 : 6;
    }

    @Override
    public final void log(Level level, String message) {
        if (level != Level.OFF) {
            Log.println(toLogPriority(level), logContext, message);
        }
    }

    @Override
    public final void log(Level level, String message, Throwable throwable) {
        if (level != Level.OFF) {
            StringBuilder builder = new StringBuilder().append(message).append("\n");
            builder.append(Log.getStackTraceString(throwable));
            Log.println(toLogPriority(level), logContext, builder.toString());
        }
    }

    @Override
    public final String toString() {
        switch (logType) {
            case 1:
                return super.toString();
            case 2:
                StringBuilder builder = new StringBuilder();
                builder.append("<");
                builder.append(logContext);
                builder.append(">");
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
