package com.huawei.ads.location.listener;

/**
 * 监听地图视图位置更新回调接口
 *
 */
public interface ViewLocationListener {

    /**
     * 地图同步
     *
     * @param latLng 经纬度
     * @param zoom   缩放级别
     */
    void syncZoomView(double[] latLng, double zoom);
}
