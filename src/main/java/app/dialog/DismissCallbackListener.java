package app.dialog;

import android.content.DialogInterface;
import app.callback.Callback2;

/**
 * Runs the callback when the dialog is dismissed.
 */
public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Callback2 callback;

    public DismissCallbackListener(Callback2 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A non-zero mode skips a null callback; mode 0 calls it unconditionally.
        if (mode != 0) {
            Callback2 callback2 = callback;
            if (callback2 != null) {
                callback2.callback();
                return;
            }
            return;
        }
        callback.callback();
    }
}
