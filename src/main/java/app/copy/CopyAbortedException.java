/*
 * As an IOException, an aborted copy is caught by any handler that catches IOException.
 */
package app.copy;

import java.io.IOException;

/** A copy stopped before its end. */
public class CopyAbortedException extends IOException {
    public CopyAbortedException(String message) {
        super(message);
    }
}
