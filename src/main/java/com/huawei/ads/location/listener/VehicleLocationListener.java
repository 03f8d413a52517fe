package com.huawei.ads.location.listener;

/**
 * 监听车辆位置更新回调接口
 *
 */
public interface VehicleLocationListener {

    /**
     * 车辆位置变更回调
     *
     * @param lat 纬度
     * @param lon 经度
     * @param rotate 方向
     */
    void onVehicleLocChanged(double lat, double lon, double rotate);
}
