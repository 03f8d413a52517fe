/*
 * Keeps a ViewPager2 of zoomed images looping and its tab highlight in sync. Scrolling onto the
 * last page jumps to page 1 without animation, and settling on page 0 jumps to the second-to-last
 * page, so the pager moves off both edge pages. Each selected page updates the highlight and the
 * activity's stored current position.
 */
package com.huawei.ads.uavp.embed;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ads.uavp.sdksource.view.ZoomImageActivity;

public final class ZoomImagePageListener extends ViewPager2.OnPageChangeCallback {
    public final ZoomImageActivity activity;

    public ZoomImagePageListener(ZoomImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position == this.activity.bitmaps.size() - 1) {
            this.activity.viewPager.setCurrentItem(1, false);
        } else if (position == 0 && positionOffset == 0) {
            ZoomImageActivity zoomActivity = this.activity;
            zoomActivity.viewPager.setCurrentItem(zoomActivity.bitmaps.size() - 2, false);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        ZoomImageActivity.updateTabHighlight(this.activity, position);
        this.activity.currentPosition = position;
    }
}
