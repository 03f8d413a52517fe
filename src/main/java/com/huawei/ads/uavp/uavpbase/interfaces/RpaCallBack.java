/*
 * Declares two start hooks that do nothing by default and a display query that returns false
 * unless overridden.
 */
package com.huawei.ads.uavp.uavpbase.interfaces;

public interface RpaCallBack {
    default void startRpaActivity() {
    }

    default void startRdaActivity() {
    }

    default boolean showRpaRda() {
        return false;
    }
}
