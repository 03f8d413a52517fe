/*
 * Holds an app token and an MDC id, both fixed at construction.
 */
package com.huawei.ads.uavp.servicecommon.core.bean;

public class WebSocketServiceBo {
    private final String mAppToken;
    private final int mMdcId;

    public WebSocketServiceBo(String appToken, int mdcId) {
        mAppToken = appToken;
        mMdcId = mdcId;
    }

    public String getAppToken() {
        return mAppToken;
    }

    public int getMdcId() {
        return mMdcId;
    }
}
