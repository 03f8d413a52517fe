/*
 * Carries one floor and an enabled flag so a floor-history update can run either as a plain
 * callback or as a Single source; subscribing hands the object to the history manager's
 * lockOperation and signals nothing on the emitter.
 */
package com.huawei.ads.uavp.controlcommon;

import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementFloor;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

public final class ElementFloorCallback implements Callback, SingleOnSubscribe {
    public final ElementFloor floor;
    public final boolean enabled;

    public ElementFloorCallback(ElementFloor elementFloor, boolean enabled) {
        this.floor = elementFloor;
        this.enabled = enabled;
    }

    @Override
    public final void callback() {
        MapViewModel.upsertFloorHistory(this.floor, this.enabled);
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        UAvpModule.historyManagement().lockOperation(this);
    }
}
