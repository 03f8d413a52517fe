/*
 * An uncaught-exception handler that passes the throwable and the thread's name to AppLogger under
 * the tag DispatchHandler. It neither rethrows the exception nor restarts the thread.
 */
package dispatch;

import app.log.AppLogger;

/**
 * Logs an exception that escaped a worker thread, with the thread's name, so that the thread
 * ends without taking the app down.
 */
public final class DispatchHandler implements Thread.UncaughtExceptionHandler {
    public final int kind;

    public DispatchHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        AppLogger.logError("DispatchHandler", throwable, "uncaught in ", thread.getName());
    }
}
