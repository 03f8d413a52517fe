/*
 * Watches the ViewPager2 inside an AdsBanner to keep its loop position and indicator correct.
 * Scroll-state changes set the dragging flag, which gates onPageSelected; that method records the
 * selected page. When scrolling returns to idle, the recorded page decides whether a looping
 * banner jumps, without animation, from an edge page to its matching real page. Adapter positions
 * are mapped to real positions with AppUtils2.wrapIndex before they reach the indicator.
 */
package ads.banner.events;

import androidx.viewpager2.widget.ViewPager2;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.view.banner.AdsBanner;
import com.elvatra.ads.mobileapp.common.view.banner.indicator.AdsBaseIndicator;

public final class BannerPageListener extends ViewPager2.OnPageChangeCallback {

    public final AdsBanner banner;

    public boolean dragging;

    public int selectedPage;

    public BannerPageListener(AdsBanner banner) {
        // -1 means no page has been recorded yet, so the idle-state jump is skipped until
        // onPageSelected runs while dragging is true.
        selectedPage = -1;
        this.banner = banner;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        AdsBanner adsB = this.banner;
        // ViewPager2 states 1 (dragging) and 2 (settling) both set the flag; only state 0 (idle)
        // clears it and may trigger the edge jump.
        if (state != 1 && state != 2) {
            if (state == 0) {
                dragging = false;
                int position = selectedPage;
                // In loop mode the first and last pages are copies; jump to the matching real page.
                if (position != -1 && adsB.isLoop) {
                    // For example, if getRealCount() is 3 and getItemCount() is 5, settling on 0
                    // moves to 3 and settling on 4 moves to 1.
                    if (position == 0) {
                        int count = adsB.getRealCount();
                        adsB.getViewPager2().setCurrentItem(count, false);
                    } else if (position == adsB.getItemCount() - 1) {
                        adsB.getViewPager2().setCurrentItem(1, false);
                    }
                }
            }
        } else {
            dragging = true;
        }
        if (adsB.getIndicator() != null) {
            adsB.getIndicator().getClass();
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        AdsBanner adsB = this.banner;
        boolean repeat = adsB.isLoop;
        int realPosition = AppUtils2.wrapIndex(position, adsB.getRealCount(), repeat);
        if (adsB.getIndicator() != null) {
            // The indicator is redrawn only when the wrapped position equals getCurrentItem() - 1.
            if (realPosition == adsB.getCurrentItem() - 1) {
                AdsBaseIndicator indic = (AdsBaseIndicator) adsB.getIndicator();
                indic.invalidate();
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        // Selections that arrive while dragging is false are ignored, so selectedPage keeps its
        // last recorded value.
        if (dragging) {
            selectedPage = i;
            AdsBanner adsB = this.banner;
            boolean repeat = adsB.isLoop;
            int realPosition = AppUtils2.wrapIndex(i, adsB.getRealCount(), repeat);
            if (adsB.getIndicator() != null) {
                AdsBaseIndicator indic = (AdsBaseIndicator) adsB.getIndicator();
                // The indicator's top config field receives the wrapped, real position before it
                // is redrawn.
                indic.indicatorConfig.top =
                        realPosition;
                indic.invalidate();
            }
        }
    }
}
