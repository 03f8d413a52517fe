/*
 * Each instance is built with its kind, and target is set afterwards; onClick casts target to the
 * screen class for that kind and passes the clicked view on.
 */
package listener;

import android.view.View;

import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PostVideoActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;

/**
 * A click that a binding hands to its screen's handler method, chosen by kind: 0 picks a video,
 * 1 posts it and 2 plays it on the post-video screen; 3 submits the feedback report.
 */
public final class IssueSubmitListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must hold a PostVideoActivity for kinds 0 to 2 and an IssueActivity otherwise, or the cast
     * in onClick throws ClassCastException.
     */
    public Object target;

    public IssueSubmitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((PostVideoActivity) target).onSelectVideo(view);
                break;
            case 1:
                ((PostVideoActivity) target).onPostVideo(view);
                break;
            case 2:
                ((PostVideoActivity) target).onPlayVideo(view);
                break;
            // Kind 3 and every higher kind.
            default:
                ((IssueActivity) target).onIssueSubmit(view);
                break;
        }
    }
}
