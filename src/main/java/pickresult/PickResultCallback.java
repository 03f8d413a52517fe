/*
 * Adapts the media picker's activity result to the AndroidX result-callback interface and passes
 * it on to PicVideoObserver.
 */
package pickresult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.elvatra.ads.mobileapp.mine.home.ui.lifecycleobserver.PicVideoObserver;

/**
 * Hands the result of the media picker to its observer; kind 0 is a picker started from a
 * fragment, kind 1 one started from an activity.
 */
public final class PickResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PicVideoObserver observer;
    public final int kind;

    public PickResultCallback(PicVideoObserver observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The static handler receives the observer this callback was built with as its first
        // argument, followed by the result.
        PicVideoObserver.handleActivityResult3(observer, result);
    }
}
