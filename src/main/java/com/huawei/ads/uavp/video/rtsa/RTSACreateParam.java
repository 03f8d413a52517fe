/*
 * Mutable holder of the engine's creation settings. Callers fill it through its setters, and any
 * field left unset stays null, 0 or false.
 */
package com.huawei.ads.uavp.video.rtsa;

/**
 * Parameters with which the native video engine is created: the app id of the room service, the
 * log folder, size and filter, and whether the engine reports its events.
 */
public class RTSACreateParam {
    private String appId;

    private String path;

    private int logSize;

    private int logFilter;

    /**
     * false by default, so event reporting stays off unless the caller turns it on.
     */
    private boolean enableEventTracking;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getLogSize() {
        return logSize;
    }

    public void setLogSize(int logSize) {
        this.logSize = logSize;
    }

    public int getLogFilter() {
        return logFilter;
    }

    public void setLogFilter(int logFilter) {
        this.logFilter = logFilter;
    }

    public boolean isEnableEventTracking() {
        return enableEventTracking;
    }

    public void setEnableEventTracking(boolean enableEventTracking) {
        this.enableEventTracking = enableEventTracking;
    }
}
