/*
 * Two getters for the banner to call. The PaddingState carries page data in fields named for
 * padding.
 */
package indicators;

import android.view.View;

import padding.PaddingState;

/**
 * The page indicator of an AdsBanner: its view, and its state (page count in left, current page
 * in top, gap in bottom).
 */
public interface AdsIndicator {
    View getIndicatorView();

    PaddingState getAdsIndicatorConfig();
}
