/*
 * Watches for content changes on the given Handler and, on each change, locks the screen
 * orientation of the fragment's host activity through AppUtils2.
 */
package app.discovery.ui;

import android.database.ContentObserver;
import android.os.Handler;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoverFragment;

public final class FeedContentObserver extends ContentObserver {
    public final DiscoverFragment fragment;

    public FeedContentObserver(final DiscoverFragment fragment, final Handler handler) {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public void onChange(final boolean selfChange) {
        AppUtils2.lockOrientation(fragment.hostActivity);
    }
}
