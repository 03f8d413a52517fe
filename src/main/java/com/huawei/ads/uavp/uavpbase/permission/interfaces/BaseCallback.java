package com.huawei.ads.uavp.uavpbase.permission.interfaces;

/**
 * Tag interface, no methods.
 */
public interface BaseCallback {}
