/*
 * Forwards key events from the safe-code input views to one of two static handlers on
 * CheckSafeCodeActivity, chosen by the mode fixed at construction. Modes 0 to 2 go to
 * onKeyClearSecond, and every other value, including negatives, goes to onKeyClearFirst. onKey
 * always returns false, so the event is never consumed and the view's own key handling still runs
 * after the handler.
 */
package account.safecode;

import android.view.KeyEvent;
import android.view.View;

import com.elvatra.ads.mobileapp.common.activities.CheckSafeCodeActivity;

/**
 * CheckSafeCodeKey监听
 *
 */
public final class CheckSafeCodeKeyListener implements View.OnKeyListener {
    /** Selects which key handler of the activity the event goes to. */
    public final int mode;
    public final CheckSafeCodeActivity activity;

    /**
     * The mode is stored as given and never checked; for example mode 4 or 42 both end in
     * onKeyClearFirst.
     */
    public CheckSafeCodeKeyListener(CheckSafeCodeActivity checkSafeCodeActivity, int i) {
        this.mode = i;
        this.activity = checkSafeCodeActivity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (mode) {
            case 0:
                CheckSafeCodeActivity.onKeyClearSecond(activity, v, keyCode, event);
                return false;
            case 1:
                CheckSafeCodeActivity.onKeyClearSecond(activity, v, keyCode, event);
                return false;
            case 2:
                CheckSafeCodeActivity.onKeyClearSecond(activity, v, keyCode, event);
                return false;
            case 3:
                CheckSafeCodeActivity.onKeyClearFirst(activity, v, keyCode, event);
                return false;
            case 4:
                CheckSafeCodeActivity.onKeyClearFirst(activity, v, keyCode, event);
                return false;
            case 5:
                CheckSafeCodeActivity.onKeyClearFirst(activity, v, keyCode, event);
                return false;
            case 6:
                CheckSafeCodeActivity.onKeyClearFirst(activity, v, keyCode, event);
                return false;
            // Negative modes and values above 6 land here too.
            default:
                CheckSafeCodeActivity.onKeyClearFirst(activity, v, keyCode, event);
                return false;
        }

    }
}
