/*
 * Keeps one DeviceInfoCache for the whole process in an eagerly built singleton, so ids one caller
 * writes into it are seen by every caller of getDeviceInfoCache. The cache object is never
 * replaced, and its fields are not synchronized.
 */
package com.huawei.hianalytics;

/**
 * The device info shared by every analytics instance. No instance of this app sets a brand for its
 * user id.
 */
public final class DeviceCacheManager {
    private static final DeviceCacheManager INSTANCE = new DeviceCacheManager();

    private final DeviceInfoCache deviceInfoCache = new DeviceInfoCache();

    private DeviceCacheManager() {
    }

    public static DeviceCacheManager getInstance() {
        return INSTANCE;
    }

    public DeviceInfoCache getDeviceInfoCache() {
        return deviceInfoCache;
    }

    /** The brand record of the instance with this tag; null when none was set. */
    public BrandRecord getBrandRecord(String tag) {
        // The tag is not read and every call returns null, so callers must handle null.
        return null;
    }
}
