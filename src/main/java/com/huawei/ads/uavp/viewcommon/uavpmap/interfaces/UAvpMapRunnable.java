/*
 * A Runnable with optional start and end hooks, both empty by default.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.interfaces;

public interface UAvpMapRunnable extends Runnable {
    default void start() {
    }

    default void end() {
    }
}
