/*
 * Wraps a Gcj02Location with a map type tag; locationData is public and starts null until set.
 */
package com.huawei.ads.rpa.net.data.location;

import com.huawei.ads.rpa.net.constant.location.MapEnum;

/**
 * 封装地图服务的坐标
 */
public class AdsLocation {

    /**
     * 地图坐标
     */
    public Gcj02Location locationData;

    /**
     * Defaults to SD, the only MapEnum constant.
     */
    private MapEnum type = MapEnum.SD;

    public Gcj02Location getLocationData() {
        return locationData;
    }

    public MapEnum getType() {
        return type;
    }

    public void setLocationData(Gcj02Location locationData) {
        this.locationData = locationData;
    }

    public void setType(MapEnum type) {
        this.type = type;
    }
}
