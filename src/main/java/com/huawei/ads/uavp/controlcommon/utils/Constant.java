/*
 * Holds one shared string key constant for an internal reconnect callback.
 */
package com.huawei.ads.uavp.controlcommon.utils;

public class Constant {
    /**
     * 断线重连回调
     */
    public static final String INTERNAL_RECONNECT_CALLBACK_KEY = "internal_reconnect_callback_key";

}
