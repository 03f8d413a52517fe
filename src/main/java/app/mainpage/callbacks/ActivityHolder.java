package app.mainpage.callbacks;

import com.elvatra.ads.mobileapp.mainpage.ui.activities.LaunchActivity;

/**
 * Holds a reference to the launch activity.
 */
public final class ActivityHolder {
    /**
     * Set once at construction and never reassigned; may be null if the caller passes null.
     */
    public final LaunchActivity activity;

    public ActivityHolder(LaunchActivity activity) {
        this.activity = activity;
    }
}
