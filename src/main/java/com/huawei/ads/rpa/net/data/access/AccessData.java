/*
 * Event-bus message carrying the access id. The no-argument constructor leaves the id null, which
 * is how a failed request is reported.
 */
package com.huawei.ads.rpa.net.data.access;

/**
 * Access id posted on the event bus after the access id request; empty when it failed.
 */
public class AccessData {
    private String accessId;

    public AccessData() {
    }

    public AccessData(String accessId) {
        this.accessId = accessId;
    }

    public String getAccessId() {
        return accessId;
    }
}
