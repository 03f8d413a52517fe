/*
 * Cleanup hook for objects being torn down; the default only logs at info level.
 */
package app.lifecycle;

import app.log.AppLogger;

public interface Clearable {
    /**
     * The default just logs, so implementers need not override it.
     */
    default void onCleared() {
        AppLogger.log("Clearable", AppLogger.concat("base onCleared called"), 'I');
    }
}
