/*
 * Declares a clearing hook whose default only logs the instance being cleared.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

import com.huawei.ads.uavp.uavpbase.log.Log;

public interface Clearable {
    default void onCleared() {
        Log.i("Clearable", this, " onCleared =>");
    }
}
