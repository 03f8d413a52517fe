/*
 * Runs a no-argument callback when a dialog is dismissed.
 */
package app.dialog;

import android.content.DialogInterface;
import app.callback.NoArgCallback;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final NoArgCallback callback;

    public DismissCallbackListener(NoArgCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A non-zero mode skips a null callback, while mode 0 calls it directly, so the callback
        // must be non-null there.
        if (mode != 0) {
            NoArgCallback callback2 = callback;
            if (callback2 != null) {
                callback2.callback();
                return;
            }
            return;
        }
        callback.callback();
    }
}
