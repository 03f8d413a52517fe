/*
 * Holds, as a mutable object, the settings used to create the SDK instance, and renders them for
 * logging. The constructor fills six fields. env, enableEventTracking and transportMode keep their
 * initial values until a setter changes them.
 */
package com.huawei.ivcs.cloudliving.data.bean;

import com.huawei.ivcs.cloudliving.constants.Constants;

/**
 * No checks are made on any value, so null strings and out-of-range numbers are stored as given.
 */
public class CreateParam {
    /**
     * 应用标识,用户的应用标识
     */
    private String appId = "";
    /**
     * 环境标识,默认为root
     */
    private String env = "root";
    /**
     * 国家代码,默认为CN
     */
    private String countryCode = "CN";
    /**
     * 日志文件路径
     */
    private String path;
    /**
     * 日志级别
     */
    private int logFilter = Constants.LogFilter.WARN.getLevel();
    /**
     * 日志文件大小
     */
    private int logSize;
    /**
     * 云转发模式
     */
    private int relayMode;
    /**
     * The constructor does not take this flag, so it stays true unless
     * setEnableEventTracking(false) is called.
     */
    private boolean enableEventTracking = true;
    /**
     * 网络传输模式,默认0
     */
    private int transportMode = 0;

    /**
     * Overwrites the initial values of appId, countryCode and logFilter. The "CN" country and WARN
     * level defaults therefore never survive construction, and a null argument is stored as null.
     */
    public CreateParam(String appId, String countryCode, String path, int logFilter, int logSize, int relayMode) {
        this.appId = appId;
        // Expects a level code such as 5 for WARN, matching the default's use of getLevel(), not
        // an enum ordinal such as 3.
        this.logFilter = logFilter;
        this.path = path;
        this.countryCode = countryCode;
        this.logSize = logSize;
        this.relayMode = relayMode;
    }

    public String getAppId() {
        return appId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean getEnableEventTracking() {
        return enableEventTracking;
    }

    public String getEnv() {
        return env;
    }

    public int getLogFilter() {
        return logFilter;
    }

    public int getLogSize() {
        return logSize;
    }

    public String getPath() {
        return path;
    }

    public int getRelayMode() {
        return relayMode;
    }

    public int getTransportMode() {
        return transportMode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEnableEventTracking(boolean enableEventTracking) {
        this.enableEventTracking = enableEventTracking;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setLogFilter(int logFilter) {
        this.logFilter = logFilter;
    }

    public void setLogSize(int logSize) {
        this.logSize = logSize;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRelayMode(int relayMode) {
        this.relayMode = relayMode;
    }

    /**
     * A setter is the only way to change the transport mode, because no constructor argument
     * covers it.
     */
    public void setTransportMode(int transportMode) {
        this.transportMode = transportMode;
    }

    @Override
    public String toString() {
        // Prints all nine fields, including the three that the constructor does not set, so the
        // log shows the effective values.
        return "CreateParam{" + "appId= '" + appId + '\'' + ", env= " + env + "', countryCode= '" + countryCode + '\''
                + ", path='" + path + '\'' + ", logFilter=" + logFilter + ", logSize=" + logSize + ", relayMode="
                + relayMode + ", enableEventTracking=" + enableEventTracking + ", transportMode= " + transportMode + '}';
    }
}
