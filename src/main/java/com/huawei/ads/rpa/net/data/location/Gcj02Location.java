package com.huawei.ads.rpa.net.data.location;

/**
 * 火星坐标系包装类
 */
public class Gcj02Location extends BaseLocation {

    /**
     * 火星坐标系包装类
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public Gcj02Location(double latitude, double longitude) {
        // Latitude comes first, then longitude. Swapping them compiles but produces wrong
        // positions.
        super(latitude, longitude);
    }

}
