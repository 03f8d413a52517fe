/*
 * Handles clicks on the video preview screen, with kind choosing the action. Kind 0 opens a web
 * page when online, 1 expands or collapses the description, and 2 or any other kind toggles
 * playback, the others after logging.
 */
package app.video;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import app.log.AppLogger;
import network.NetworkUtils;

import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;

public final class PreviewClickListener implements View.OnClickListener {
    public final PreviewVideoActivity activity;
    public final int kind;

    public PreviewClickListener(PreviewVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PreviewVideoActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.getClass();
                // An offline click does nothing and shows no message.
                if (!NetworkUtils.isOffline()) {
                    String url = "https://docs.example/asset/asset/file-html-app/b60a11e90690482d1213e2e2b7f0658b20250421061405/index.html?ts=1745222404075#/";
                    ShowWebActivity.launch(activity, url, null);
                    return;
                }
                return;
            case 1:
                // pendingPlay serves here as the expanded flag: true after the toggle means the
                // description is shown expanded.
                activity.pendingPlay = !activity.pendingPlay;
                if (activity.pendingPlay) {
                    // The expanded description shows up to 6 lines and scrolls inside the view.
                    activity.binding.videoDescriptionText.setMaxLines(6);
                    activity.binding.videoDescriptionText.setEllipsize(TextUtils.TruncateAt.END);
                    activity.binding.videoDescriptionText.setMovementMethod(ScrollingMovementMethod.getInstance());
                    activity.binding.videoDescriptionText.setVerticalScrollBarEnabled(true);
                } else {
                    activity.binding.videoDescriptionText.setMovementMethod(null);
                    activity.binding.videoDescriptionText.setVerticalScrollBarEnabled(false);
                    // Collapsing removes scrolling, shows 1 line with an end ellipsis and sets the
                    // feed content as the text again.
                    activity.binding.videoDescriptionText.setMaxLines(1);
                    activity.binding.videoDescriptionText.setEllipsize(TextUtils.TruncateAt.END);
                    activity.binding.videoDescriptionText.setText(activity.feedInfo.getContent());
                }
                // 0 is View.VISIBLE, and the label reads collapse while expanded and expand while
                // collapsed.
                activity.binding.expandText.setVisibility(0);
                activity.binding.expandText.setText(activity.pendingPlay ? R.string.discovery_collapse : R.string.discovery_expand);
                return;
            case 2:
                activity.togglePlayback();
                return;
            default:
                activity.getClass();
                AppLogger.log("PreviewVideoActivity", AppLogger.format("clVideo.setOnClickListener"), 'I');
                activity.togglePlayback();
                return;
        }
    }
}
