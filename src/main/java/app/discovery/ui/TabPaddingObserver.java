/*
 * Observes a Boolean that says whether a refresh control is shown and makes room for it beside the
 * tab strip. When the value is true, the TabLayout gets a 48dp end margin and each tab gets 8dp
 * horizontal padding. When it is false, there is no margin and the padding is 14dp.
 */
package app.discovery.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoverFragment;

public final class TabPaddingObserver implements Observer {
    public final DiscoverFragment fragment;

    public TabPaddingObserver(final DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object t) {
        DiscoverFragment fragment = this.fragment;
        boolean isShowRefresh = (Boolean) t;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fragment.binding.tabLayout.getLayoutParams();
        int tabPadding = AppUtils2.dipToPxTyped(14.0F);
        int refreshWidth;
        if (isShowRefresh) {
            refreshWidth = AppUtils2.dipToPxTyped(48.0F);
            tabPadding = AppUtils2.dipToPxTyped(8.0F);
        } else {
            refreshWidth = 0;
        }
        params.setMargins(0, 0, refreshWidth, 0);
        for (int i = 0; i < fragment.binding.tabLayout.getTabCount(); i++) {
            // Tab views are read as children of the TabLayout's first child, which is cast to
            // LinearLayout, and null children are skipped.
            View tab = ((LinearLayout) fragment.binding.tabLayout.getChildAt(0)).getChildAt(i);
            if (tab != null) {
                tab.setPadding(tabPadding, 0, tabPadding, 0);
            }
        }
        // Setting the changed params back on the view is what applies the new end margin.
        fragment.binding.tabLayout.setLayoutParams(params);
    }
}
