package com.huawei.ads.rpa.net.data.location;

/**
 * Wgs84坐标系包装类
 */
public class Wgs84Location extends BaseLocation {

    /**
     * Wgs84坐标系包装类
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public Wgs84Location(double latitude, double longitude) {
        // Latitude comes first, then longitude, the same order as Gcj02Location.
        super(latitude, longitude);
    }
}
