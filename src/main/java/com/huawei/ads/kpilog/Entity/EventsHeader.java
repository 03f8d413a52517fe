/*
 * Header of one KPI report that Body carries beside the event string. All fields are strings set
 * one by one; the class checks nothing, so unset fields stay null and print as null.
 */
package com.huawei.ads.kpilog.Entity;

/**
 * Attributes common to all KPI events of one report: service, SDK version, app, device and the
 * report's time and id (JSON names as the KPI service reads them).
 */
public class EventsHeader {
    /**
     * Identifies the reporting service; like every other field it stays null until its setter
     * runs.
     */
    private String service_tag;

    private String sdk_version;

    private String package_name;

    private String uuid;

    private String os_name;

    private String os_version;

    private String language;

    /**
     * A string, not a number, so whatever time format the caller chooses is kept as given.
     */
    private String timestamp;

    /**
     * Set per report through setRequest_id; like timestamp it has no getter, so it is write-only.
     */
    private String request_id;

    public String getService_tag() {
        return service_tag;
    }

    public void setService_tag(String serviceTag) {
        this.service_tag = serviceTag;
    }

    public String getSdk_version() {
        return sdk_version;
    }

    public void setSdk_version(String sdkVersion) {
        this.sdk_version = sdkVersion;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String packageName) {
        this.package_name = packageName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOs_name() {
        return os_name;
    }

    public void setOs_name(String osName) {
        this.os_name = osName;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String osVersion) {
        this.os_version = osVersion;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setRequest_id(String requestId) {
        this.request_id = requestId;
    }

    /**
     * Prints each field in single quotes in declaration order and skips uuid; a null field prints
     * as null.
     */
    @Override
    public String toString() {
        return "EventsHeader{service_tag='" + service_tag + "', sdk_version='" + sdk_version
                + "', package_name='" + package_name + "', os_name='" + os_name + "', os_version='" + os_version
                + "', language='" + language + "', timestamp='" + timestamp + "', request_id='" + request_id + "'}";
    }
}
