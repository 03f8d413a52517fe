/*
 * A plain holder of one instance's user id, UUID settings and global properties, all public and
 * mutable.
 */
package com.huawei.hianalytics;

/** What an analytics instance keeps about its user and the device. */
public class DeviceStorageEntry {
    public String upid;

    public String customUuid;

    public boolean uuidEnabled;

    public String cachedUuid;

    public String globalProperties;
}
