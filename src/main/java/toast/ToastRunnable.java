/*
 * Holds one AndroidLogHandler, created when the class loads and shared through a static field.
 */
package toast;

import app.logging.AndroidLogHandler;

/**
 * Holds the log handler that is tagged with the vehicle id of the current car.
 */
public final class ToastRunnable {
    public static final AndroidLogHandler logHandler = new AndroidLogHandler();

    private ToastRunnable() {
    }
}
