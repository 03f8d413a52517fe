package com.huawei.ads.uavp.servicecommon.core.interfaces;

import androidx.annotation.NonNull;

import okhttp3.Request;

/**
 * RequestBuilder Http 请求基类
 *
 */
public interface RequestBuilder {
    /**
     * build 用于建立请求建造者
     *
     * @param requestBuilder 请求建造者
     */
    void builder(@NonNull Request.Builder requestBuilder);
}
