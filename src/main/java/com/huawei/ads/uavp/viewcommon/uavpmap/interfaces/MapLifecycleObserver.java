/*
 * Optional create, destroy and clear-task hooks, each empty by default.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.interfaces;

public interface MapLifecycleObserver {
    default void onCreate() {
    }

    default void onDestroy() {
    }

    default void onClearTask() {
    }
}
