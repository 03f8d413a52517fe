package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

/**
 * 动态信息视图接口
 */
public interface DynamicInfoView {
    /**
     * 更新信息
     */
    void onUpdateDynamicInfo(String key, String value);
}
