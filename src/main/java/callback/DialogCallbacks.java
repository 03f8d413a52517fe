/*
 * Implementers tell the two outcomes apart by state alone; exception goes with state 2.
 */
package callback;

import app.exception.BaseException;

/**
 * Told how a request of a screen goes: state 1 when it has finished, 2 when it has failed (with
 * the failure).
 */
public interface DialogCallbacks {
    void onStateChanged(int state, BaseException exception);
}
