package com.huawei.ads.uavp.embed;

/**
 * 功能描述: 布尔状态监听
 */
public interface BooleanListener {
    /**
     * 状态切换回调
     *
     * @param show 新的状态
     */
    void onStateChanged(boolean show);
}
