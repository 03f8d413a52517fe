package com.huawei.ads.uavp.controlcommon.interfaces.management;

import com.huawei.ads.uavp.uavpbase.interfaces.Clearable;
import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;

import io.reactivex.rxjava3.observers.b;

import task.SingleTask;

/**
 * Bundles one SingleTask with an observer-side callback from RxJava's observers package. T is
 * fixed per call by the task.
 */
public interface ISingleManagement extends IAvpModule, Clearable {
    <T> void pack(SingleTask<T> task, b callback);
}
