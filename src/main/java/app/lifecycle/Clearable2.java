package app.lifecycle;

import app.log.AppLogger;

public interface Clearable2 {
    /**
     * The default just logs, so implementers need not override it.
     */
    default void onCleared() {
        AppLogger.log("Clearable", AppLogger.concat("base onCleared called"), 'I');
    }
}
