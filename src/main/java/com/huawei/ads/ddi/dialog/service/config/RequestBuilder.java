package com.huawei.ads.ddi.dialog.service.config;

import okhttp3.Request;

/**
 * DDI日志发送的网络请求回调函数
 */
public interface RequestBuilder {
    /**
     * 定义http构造规则的builder
     *
     * @param builder 构造函数的参数
     */
    void builder(Request.Builder builder);
}
