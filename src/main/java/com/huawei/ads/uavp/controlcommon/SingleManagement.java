package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.interfaces.management.ISingleManagement;

/**
 * 单独网络请求类
 */
public class SingleManagement implements ISingleManagement {


    /**
     * Holds every downstream passed to pack so that onCleared can dispose of them all together.
     */
    private final t4.a_2 mDisposables = new t4.a_2();

    @Override
    public void onCleared() {
        mDisposables.d();
    }

    @Override
    public <T> void pack(@NonNull s4.k_2<T> upstream, @NonNull io.reactivex.rxjava3.observers.b downstream) {
        // The downstream is added before subscribing, so a request that starts at once is still
        // covered by onCleared.
        mDisposables.c(downstream);
        upstream.f(downstream);
    }
}
