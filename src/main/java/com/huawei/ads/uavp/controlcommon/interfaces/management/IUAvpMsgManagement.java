/*
 * Declares one operation that resets task state, given a LifecycleOwner.
 */
package com.huawei.ads.uavp.controlcommon.interfaces.management;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.uavp.uavpbase.interfaces.IAvpModule;

public interface IUAvpMsgManagement extends IAvpModule {
    void resetTaskState(LifecycleOwner owner);
}
