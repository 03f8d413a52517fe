/*
 * Hosts a ViewPager2 and keeps its page timer, loop offset and indicator in step. The constructor
 * hands the pager a page-change listener built with this banner. startLoop posts loopTask on this
 * view's queue and stopLoop removes it; the lifecycle callbacks call them on start, stop and
 * destroy. After the adapter's data changes, refresh must run: it works out isLoop and
 * startPosition again, jumps to the first real page and then redraws the indicator from the new
 * count.
 */
package com.elvatra.ads.mobileapp.common.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.view.banner.adapter.AdsBannerAdapter;
import com.elvatra.ads.mobileapp.common.view.banner.util.BannerLifecycleObserver;

import ads.banner.events.BannerDataObserver;
import ads.banner.events.BannerPageListener;
import app.tasks.TaskRunnable;
import indicators.AdsIndicator;
import padding.PaddingState;

/**
 * A banner of pages in a ViewPager2 that turns to the next page every loopInterval ms while its
 * owner is started. With loopEnabled and more than one page the adapter has a copy of the last
 * page before the first and of the first after the last, so the pages go round.
 */
public class AdsBanner extends FrameLayout implements BannerLifecycleObserver {
    public final ViewPager2 viewPager;
    public AdsBannerAdapter adapter;
    public AdsIndicator indicator;
    /** Whether the pages go round when there is more than one. */
    public boolean loopEnabled = true;
    /** Whether the adapter shown now goes round. */
    public boolean isLoop = true;
    /** Whether the pages turn by themselves. */
    public boolean autoLoop = true;
    /**
     * Milliseconds between turns; startLoop reads it each time it posts the task, so a change
     * takes effect at the next start.
     */
    public long loopInterval = 3000L;
    /** The adapter position of the first real page. */
    public int startPosition = 1;
    public final Runnable loopTask = new TaskRunnable(this);
    /**
     * Removed from the adapter in onDestroy.
     */
    public final RecyclerView.AdapterDataObserver dataObserver = new BannerDataObserver(this);

    public AdsBanner(@NonNull Context context) {
        this(context, null);
    }

    public AdsBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdsBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pager is built in code rather than from a layout and fills the whole frame.
        viewPager = new ViewPager2(context);
        viewPager.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new BannerPageListener(this));
        addView(viewPager);
    }

    public AdsBannerAdapter getAdapter() {
        return adapter;
    }

    public ViewPager2 getViewPager2() {
        return viewPager;
    }

    public AdsIndicator getIndicator() {
        return indicator;
    }

    /** The number of real pages. */
    public int getRealCount() {
        return adapter == null ? 0 : adapter.dataList.size();
    }

    /** The number of adapter positions, copies included. */
    public int getItemCount() {
        // With copies, 3 real pages give 5 positions: a copy of the last, the 3 pages, then a copy
        // of the first.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    public void startLoop() {
        if (autoLoop) {
            // Removing any pending task first keeps at most one turn queued, so repeated onStart
            // calls never stack turns.
            stopLoop();
            // Nothing is posted when autoLoop is false.
            postDelayed(loopTask, loopInterval);
        }
    }

    public void stopLoop() {
        removeCallbacks(loopTask);
    }

    /** After the pages changed: back to the first real page, with the indicator redrawn. */
    public void refresh() {
        // A single page never loops. For example, 1 real page gives isLoop false and startPosition
        // 0, while 4 pages with loopEnabled give startPosition 1, which skips the copy of the last
        // page at position 0.
        isLoop = loopEnabled && getRealCount() > 1;
        startPosition = isLoop ? 1 : 0;
        // false makes this an instant jump with no smooth-scroll animation.
        viewPager.setCurrentItem(startPosition, false);
        // This runs after the jump so the indicator reads the new current item.
        refreshIndicator();
    }

    /** Tells the indicator the page count and the current page; shows it inside the banner if asked. */
    public void refreshIndicator() {
        if (indicator == null) {
            return;
        }
        PaddingState config = indicator.getAdsIndicatorConfig();
        // The indicator's config carries the real page count in left and the current page in top.
        config.left = getRealCount();
        // With copies, position 1 is the first real page, so the adapter position goes through
        // AppUtils2.wrapIndex, together with the real count and isLoop, before it is stored.
        config.top = AppUtils2.wrapIndex(getCurrentItem(), getRealCount(), isLoop);
        View view = indicator.getIndicatorView();
        // The view is added only when it has no parent, so repeated refreshes never add it twice.
        if (config.attachToBanner && view.getParent() == null) {
            addView(view);
        }
        // Layout and redraw are both requested so the new count and position show.
        view.requestLayout();
        view.invalidate();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The timer is stopped first so no pending turn runs after the owner is gone.
        stopLoop();
        // The adapter may never have been set.
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
    }
}
