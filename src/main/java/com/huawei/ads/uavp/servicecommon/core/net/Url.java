/*
 * Source of a request address; RequestData holds one as its target.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

/**
 * 接口地址
 */
public interface Url {
    String getUrl();
}
