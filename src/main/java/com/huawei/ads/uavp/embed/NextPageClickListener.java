/*
 * Moves the zoom activity's pager forward one page and reads the clicked view's id as the current
 * position: a view with id 2 moves the pager to page 3, with no smooth scroll.
 */
package com.huawei.ads.uavp.embed;

import android.view.View;

import com.huawei.ads.uavp.sdksource.view.ZoomImageActivity;

/**
 * next page click listener
 */
public final class NextPageClickListener implements View.OnClickListener {

    public final ZoomImageActivity activity;

    public NextPageClickListener(ZoomImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int position = v.getId();
        activity.viewPager.setCurrentItem(position + 1, false);
    }
}
