package com.huawei.ads.location.listener;

/**
 * 小图请求接口
 *
 */
public interface AvpSDDataRequest {
    /**
     * 请求小图数据
     *
     * @param requestId 请求id
     */
    void requestRCData(String requestId);
}
