/*
 * Runnable whose run method does nothing, so running it has no effect.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

public class MyFlingRunner implements Runnable {
    @Override
    public void run() {
    }
}
