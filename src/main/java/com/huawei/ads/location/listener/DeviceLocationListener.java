package com.huawei.ads.location.listener;

/**
 * 监听设备定位更新回调接口
 *
 */
public interface DeviceLocationListener {

    /**
     * 监听位置更新回调
     *
     * @param lat  纬度
     * @param lon  经度
     * @param rotate 方向
     */
    void onDeviceLocChanged(double lat, double lon, float rotate);
}
