package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;

import s4.n_2;

/**
 * Adds a floor to history, either directly through callback() or as an emitter subscription
 * through subscribe().
 */
public final class ElementFloorCallback implements Callback, n_2 {
    public final ElementFloor floor;
    public final boolean enabled;

    public ElementFloorCallback(ElementFloor elementFloor, boolean enabled) {
        this.floor = elementFloor;
        this.enabled = enabled;
    }

    @Override
    public final void callback() {
        MapViewModel.addHistory(this.floor, this.enabled);
    }

    @Override
    public final void subscribe(s4.l_2 emitter) {
        // Assumes the emitter is of type b5.a_2; any other type fails the cast at runtime.
        MapViewModel.addHistoryLocked(this.floor, this.enabled, (b5.a_2) emitter);
    }
}
