package com.huawei.ads.location.loc;

/**
 * 定位处理接口，实现该接口来定义定位处理的缺省实现
 *
 */
public interface LocationStrategy {
    /**
     *  初始化设备定位
     */
    void requestLocation();

    /**
     * 定位停止
     */
    void stopLocation();

    /**
     * 释放资源
     */
    void destroyLocation();
}
