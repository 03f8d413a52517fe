/*
 * Adapter from the Activity Result API to AccountAuthObserver: each result goes to the observer's
 * static handler.
 */
package auth;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;

/**
 * Hands the result of the account sign-in screen to the observer that launched it, from a
 * fragment (0) or an activity (1).
 */
public final class AuthResultCallback implements ActivityResultCallback<ActivityResult> {
    public final AccountAuthObserver observer;
    public final int source;

    public AuthResultCallback(AccountAuthObserver observer, int source) {
        this.observer = observer;
        this.source = source;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Both source values take this same path; the result is forwarded unchanged, together with
        // the captured observer.
        AccountAuthObserver.handleActivityResult2(observer, result);
    }
}
