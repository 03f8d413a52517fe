/*
 * Handles taps on a short-video page's controls, with one listener per button and kind choosing
 * the action. Orientation changes go through the host fragment's activity and record in
 * AppUtils2.orientationLocked whether the app asked for the turn. The other kinds change only the
 * VideoHolder's own flags and views.
 */
package player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoveryBaseFragment;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters.ShortVideoNewAdapter;

/**
 * The buttons of a short-video page, by kind: 0 the landscape back button (back to portrait), 1
 * the description's expand/collapse text, 2 the full-screen button (to landscape), 3 the
 * clear-screen button (hides or shows the texts), 4 the landscape play/pause button.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final ShortVideoNewAdapter.VideoHolder holder;
    public final int kind;

    public HolderClickListener(ShortVideoNewAdapter.VideoHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ShortVideoNewAdapter.VideoHolder holder = this.holder;
        switch (kind) {
            case 0:
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, false);
                break;
            case 1:
                // The flag flips first, so the branch below lays out the new state. Expanded shows
                // up to six lines that scroll inside the view; collapsed shows one line with no
                // scrolling.
                holder.isExpandedState = !holder.isExpandedState;
                if (holder.isExpandedState) {
                    holder.descriptionView.setMaxLines(6);
                    holder.descriptionView.setMovementMethod(ScrollingMovementMethod.getInstance());
                    holder.descriptionView.setVerticalScrollBarEnabled(true);
                } else {
                    holder.descriptionView.setMaxLines(1);
                    holder.descriptionView.setMovementMethod(null);
                    holder.descriptionView.setVerticalScrollBarEnabled(false);
                }
                holder.expandView.setVisibility(View.VISIBLE);
                // The label names the next action: collapse while expanded, expand while
                // collapsed. The expand view is made visible in both states.
                holder.expandView.setText(holder.isExpandedState ? R.string.discovery_collapse : R.string.discovery_expand);
                break;
            case 2:
                setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, true);
                break;
            case 3:
                // fullScreen is flipped before updateControlVisibility, so the holder hides or
                // shows its controls from the new value.
                holder.touchState.fullScreen = !holder.touchState.fullScreen;
                holder.updateControlVisibility();
                break;
            // Any kind other than 0 to 3 lands here, including 4: it toggles playback and then
            // calls postHideHint.
            default:
                holder.togglePlay();
                holder.postHideHint();
                break;
        }
    }

    /** Turns the screen that holds the pages; locked marks a turn that the app made, not the sensor. */
    private void setOrientation(int orientation, boolean locked) {
        // The holder's actionListener is cast to DiscoveryBaseFragment, so any other listener type
        // throws ClassCastException. The flag is set before the orientation request is made.
        Activity activity = ((DiscoveryBaseFragment) holder.actionListener).hostActivity;
        AppUtils2.orientationLocked = locked;
        activity.setRequestedOrientation(orientation);
    }
}
