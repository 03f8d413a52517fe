package com.huawei.ads.uavp.controlcommon.interfaces.management;

import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import io.reactivex.rxjava3.core.Single;

/**
 * Bundles one Single with an observer-side callback from RxJava's observers package. T is
 * fixed per call by the task.
 */
public interface ISingleManagement extends IAvpModule, Clearable {
    <T> void pack(Single<T> task, DisposableSingleObserver callback);
}
