/*
 * Declares an obtain hook that does nothing by default and a required recycle hook.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

public interface Recyclable {
    default void onObtain() {
    }
    void onRecycle();
}
