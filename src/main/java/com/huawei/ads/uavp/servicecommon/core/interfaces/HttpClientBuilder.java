package com.huawei.ads.uavp.servicecommon.core.interfaces;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

/**
 * HttpClientBuilder Http 请求基类
 *
 */
public interface HttpClientBuilder {
    /**
     * build 用于建立请求客户端
     *
     * @param httpClient 请求客户端
     */
    void builder(@NonNull OkHttpClient.Builder httpClient);
}
