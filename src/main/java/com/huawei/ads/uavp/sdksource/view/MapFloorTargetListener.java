/*
 * Bridges two map events to static BaseUAvpViewModel handlers, passing the bound view model and
 * map view with each. A floor switch carries only its index, and a target change carries the index
 * with its TargetData. Each method has a single fixed destination; no kind code is involved.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.uavp.controlcommon.listener.OnSwitchFloorListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnTargetChangedListener;

public final class MapFloorTargetListener implements OnSwitchFloorListener, OnTargetChangedListener {
    public final UAvpMapView mapView;
    public final BaseUAvpViewModel viewModel;

    public MapFloorTargetListener(BaseUAvpViewModel viewModel, UAvpMapView mapView) {
        this.viewModel = viewModel;
        this.mapView = mapView;
    }

    @Override
    public void onSwitchFloor(int index) {
        BaseUAvpViewModel.switchFloorOf(viewModel, mapView, index);
    }

    @Override
    public void onTargetChanged(int index, TargetData targetData) {
        BaseUAvpViewModel.onMapTargetChangedOf(viewModel, mapView, index, targetData);
    }
}
