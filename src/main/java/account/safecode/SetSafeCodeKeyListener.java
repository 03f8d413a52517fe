/*
 * Forwards key events from the safe-code input views to one of two static handlers on
 * SetSafeCodeActivity, chosen by the mode fixed at construction. Modes 0 to 2 go to
 * handleConfirmBackspace, while every other value, including negatives, goes to
 * handleFirstBackspace. onKey always returns false, so the event is never consumed and the view's
 * default handling still runs.
 */
package account.safecode;

import android.view.KeyEvent;
import android.view.View;

import com.elvatra.ads.mobileapp.common.activities.SetSafeCodeActivity;

/**
 * Holds only the activity and the mode, so each input view can get its own instance.
 */
public final class SetSafeCodeKeyListener implements View.OnKeyListener {
    /** Selects which key handler of the activity the event goes to. */
    public final int mode;
    public final SetSafeCodeActivity activity;

    /**
     * The mode is stored unchecked; e.g. 3 and 99 both reach handleFirstBackspace.
     */
    public SetSafeCodeKeyListener(SetSafeCodeActivity setSafeCodeActivity, int i) {
        this.mode = i;
        this.activity = setSafeCodeActivity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (mode) {
            case 0:
                SetSafeCodeActivity.handleConfirmBackspace(activity, v, keyCode, event);
                return false;
            case 1:
                SetSafeCodeActivity.handleConfirmBackspace(activity, v, keyCode, event);
                return false;
            case 2:
                SetSafeCodeActivity.handleConfirmBackspace(activity, v, keyCode, event);
                return false;
            case 3:
                SetSafeCodeActivity.handleFirstBackspace(activity, v, keyCode, event);
                return false;
            case 4:
                SetSafeCodeActivity.handleFirstBackspace(activity, v, keyCode, event);
                return false;
            case 5:
                SetSafeCodeActivity.handleFirstBackspace(activity, v, keyCode, event);
                return false;
            case 6:
                SetSafeCodeActivity.handleFirstBackspace(activity, v, keyCode, event);
                return false;
            // Negative modes and values above 6 arrive here as well.
            default:
                SetSafeCodeActivity.handleFirstBackspace(activity, v, keyCode, event);
                return false;
        }
    }
}
