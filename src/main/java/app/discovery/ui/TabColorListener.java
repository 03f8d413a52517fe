/*
 * Restyles tab labels in a TabLayout as the selection changes. A selected tab's text1 label takes
 * the fragment's selectedTabColor, and its animated value runs from 16 to 20 over 200 ms. An
 * unselected label takes unselectedTabColor and animates back from 20 to 16. Tabs without a custom
 * view are skipped.
 */
package app.discovery.ui;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoverFragment;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {
    public final DiscoverFragment fragment;

    public TabColorListener(final DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        DiscoverFragment fragment = this.fragment;
        View customView = tab.getCustomView();
        if (customView != null) {
            AppCompatTextView textView = (AppCompatTextView) customView.findViewById(R.id.text1);
            textView.setTextColor(fragment.selectedTabColor);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(16.0F, 20.0F);
            valueAnimator.setDuration(200L);
            // Each frame passes the current float, between 16 and 20, to AnimatedValueApplier
            // together with the label; a new animator is built for every selection event.
            valueAnimator.addUpdateListener(new com.google.android.material.appbar.AnimatedValueApplier(valueAnimator, textView, 3));
            valueAnimator.start();
        }
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
        DiscoverFragment fragment = this.fragment;
        View customView = tab.getCustomView();
        if (customView != null) {
            AppCompatTextView textView = (AppCompatTextView) customView.findViewById(R.id.text1);
            textView.setTextColor(fragment.unselectedTabColor);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(20.0F, 16.0F);
            valueAnimator.setDuration(200L);
            // The reverse range, from 20 down to 16, undoes the growth applied when the tab was
            // selected.
            valueAnimator.addUpdateListener(new com.google.android.material.appbar.AnimatedValueApplier(valueAnimator, textView, 3));
            valueAnimator.start();
        }
    }

    /**
     * Reselecting a tab keeps its selected color and size, so nothing is done.
     */
    @Override
    public void onTabReselected(final TabLayout.Tab tab) {

    }
}
