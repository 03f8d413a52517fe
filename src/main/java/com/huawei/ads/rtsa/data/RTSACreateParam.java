/*
 * Mutable holder for the app id and log folder passed to engine creation. Both start as null and
 * are not checked when set.
 */
package com.huawei.ads.rtsa.data;

/**
 * Parameters of creating the RTSA engine: the app id of the room service and the log folder.
 */
public class RTSACreateParam {
    private String appId;

    private String logPath;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }
}
