package com.huawei.ads.ddi.dialog.service.config;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

/**
 * DDI日志发送的网络请求回调函数
 */
public interface HttpClientBuilder {
    /**
     * 定义http构造规则的builder
     *
     * @param builder 构造函数的参数
     */
    void builder(@NonNull OkHttpClient.Builder builder);
}
