package app.lifecycle;

import app.log.Logger2;

public interface Clearable2 {
    /**
     * The default just logs, so implementers need not override it.
     */
    default void onCleared() {
        Logger2.log("Clearable", Logger2.concat("base onCleared called"), 'I');
    }
}
