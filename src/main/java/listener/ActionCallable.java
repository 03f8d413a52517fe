/*
 * Routes one click to the discover tab; the kind is fixed at construction, while the target is a
 * public field set afterwards.
 */
package listener;

import android.view.View;

import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoverFragment;

/**
 * A click of the discover tab's post buttons, handed to the tab, chosen by kind: 0 posts a video
 * again after it failed, 1 starts a new post, 2 gives up the failed post.
 */
public final class ActionCallable implements View.OnClickListener {
    public final int kind;
    /**
     * Must be set before the first click, or onClick throws NullPointerException.
     */
    public DiscoverFragment target;

    public ActionCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                target.uploadVideo();
                break;
            case 1:
                target.onPostVideoClicked();
                break;
            // Every kind other than 0 and 1 lands here.
            default:
                target.appViewModel.clearPostVideoCache();
                break;
        }
    }
}
