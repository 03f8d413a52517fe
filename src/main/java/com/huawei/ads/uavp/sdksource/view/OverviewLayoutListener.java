/*
 * Runs once after the map container lays out: it requests the route overview, locks the navigation
 * view, and then unregisters itself.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.view.View;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.embed.NavigationViewModel;

public final class OverviewLayoutListener implements View.OnLayoutChangeListener {
    public final SourceSdkBaseUAvpActivity.ActivityBindingHolder holder;

    public OverviewLayoutListener(SourceSdkBaseUAvpActivity.ActivityBindingHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
        int oldBottom) {
        NavigationViewModel uavpMapHolder = holder.activity.mViewModel.navigationViewModel;
        // The first flag is true only when routeData already holds a value.
        UAvpModule.overview(uavpMapHolder.routeData.getValue() != null, false);
        uavpMapHolder.lockState.setValueSafely(Boolean.TRUE);
        // Removing itself here keeps later layout passes of mapContainer from repeating the
        // overview and the lock.
        holder.activity.mBinding.mapContainer.removeOnLayoutChangeListener(this);
    }
}
