/*
 * Routes a newly created map view into a MapViewModel, with the type fixed at construction
 * choosing which method receives it.
 */
package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.uavp.viewcommon.uavpmap.UAvpMapView;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnMapViewCreateViewListener;

public final class MapViewCreateDispatcher implements OnMapViewCreateViewListener {

    public final MapViewModel mapViewModel;

    public final int type;

    public MapViewCreateDispatcher(MapViewModel mapViewModel, int type) {
        this.type = type;
        this.mapViewModel = mapViewModel;
    }

    @Override
    public final void onCreateView(UAvpMapView mapView) {
        int i = this.type;
        MapViewModel mapViewModel = this.mapViewModel;
        // Type 0 binds the view instance; any other value, such as 1 or -1, stores it instead.
        switch (i) {
            case 0:
                mapViewModel.bindMapViewInstance(mapView);
                return;
            default:
                mapViewModel.storeMapViewInstance(mapView);
                return;
        }
    }
}
