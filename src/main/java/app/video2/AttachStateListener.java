/*
 * Child attach and detach listener for a RecyclerView laid out by ShortVideoLayoutManager, acting
 * through the manager's shortVideoChangeListener cast to PagePlayerReleaser. When the first child
 * attaches, the fragment plays its current position if it is resumed. When a child detaches and a
 * listener is set, that child's page is released, with the flag picked from the sign of
 * lastScrollDelta.
 */
package app.video2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoveryBaseFragment;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.widget.ShortVideoLayoutManager;

import app.log.AppLogger;

import app.discovery.ui.PagePlayerReleaser;

import app.discovery.video.PageSelectionCallback;

public final class AttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final ShortVideoLayoutManager layoutManager;

    public AttachStateListener(ShortVideoLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        ShortVideoLayoutManager layoutManager = this.layoutManager;
        // A child count of 1 means this is the only attached child; the cast requires the listener
        // to be a PagePlayerReleaser, else it throws ClassCastException.
        if (layoutManager.shortVideoChangeListener != null && layoutManager.getChildCount() == 1) {
            PagePlayerReleaser pagePlayerReleaser = (PagePlayerReleaser) layoutManager.shortVideoChangeListener;
            AppLogger.log("DiscoveryBaseFragment", AppLogger.message("onInitComplete: "), 'D');
            DiscoveryBaseFragment discoveryBase = pagePlayerReleaser.fragment;
            if (discoveryBase.isResumed) {
                discoveryBase.playVideoAt(discoveryBase.currentPosition);
            }
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        // A negative last scroll delta passes false; zero or positive passes true.
        if (this.layoutManager.lastScrollDelta < 0) {
            PageSelectionCallback pageSelectionCallback = layoutManager.shortVideoChangeListener;
            if (pageSelectionCallback != null) {
                ((PagePlayerReleaser) pageSelectionCallback).releasePage(layoutManager.getPosition(view), false);
            }
        } else {
            PageSelectionCallback pageSelectionCallback = layoutManager.shortVideoChangeListener;
            if (pageSelectionCallback != null) {
                ((PagePlayerReleaser) pageSelectionCallback).releasePage(layoutManager.getPosition(view), true);
            }
        }
    }
}
