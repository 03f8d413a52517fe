// Stand-in for the HiAnalytics SDK's DeviceCacheManager (the SDK is not served): the shared device
// info cache; no instance has a brand record.
package com.huawei.hianalytics;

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

    public BrandRecord getBrandRecord(String tag) {
        return null;
    }
}
