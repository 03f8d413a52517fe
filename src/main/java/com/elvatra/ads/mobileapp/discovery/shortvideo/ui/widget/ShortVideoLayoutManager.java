/*
 * Linear layout manager for a paged video list. A PagerSnapHelper snaps each fling to a single
 * item. When scrolling settles, the manager reports the snapped position, and whether it is the
 * last item, to the registered PageSelectionCallback. Vertical scrolling is refused while the
 * device is in landscape, and the last requested scroll delta is kept in a public field.
 */
package com.elvatra.ads.mobileapp.discovery.shortvideo.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import app.log.AppLogger;

import app.discovery.video.PageSelectionCallback;

import app.video2.AttachStateListener;

public class ShortVideoLayoutManager extends LinearLayoutManager {

    public PageSelectionCallback shortVideoChangeListener;

    public final AttachStateListener attachListener = new AttachStateListener(this);
    public final PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    public int lastScrollDelta;

    public void setOnShortVideoChangeListener(PageSelectionCallback listener) {
        shortVideoChangeListener = listener;
    }

    public ShortVideoLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        // This is checked on every scroll request, so rotating to landscape blocks paging at once.
        return !AppUtils2.isLandscape();
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper and the child attach listener are wired here because both need the
        // RecyclerView, which the constructor does not have.
        pagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    // This method will get called when rv changes the state.
    @Override
    public final void onScrollStateChanged(int state) {
        AppLogger.log("ShortVideoLayoutManager", AppLogger.format("onScrollStateChanged: state = ", state), 'D');
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View view = pagerSnapHelper.findSnapView(this);
            if (view != null) {
                int position = getPosition(view);
                // The callback fires only when exactly one child is attached, so a settle that
                // leaves two pages partly on screen is not announced. Example: with 10 items,
                // snapping to position 9 gives isBottom true.
                if (shortVideoChangeListener != null && getChildCount() == 1) {
                    PageSelectionCallback shortVideoChangeListener = ShortVideoLayoutManager.this.shortVideoChangeListener;
                    boolean isBottom = position == getItemCount() - 1;
                    shortVideoChangeListener.onPageSelected(isBottom, position);
                }
            }
        }
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is stored before the superclass consumes it. A positive dy means scrolling
        // toward later items.
        this.lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

}
