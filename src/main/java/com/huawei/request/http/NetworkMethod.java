package com.huawei.request.http;

import java.util.Map;

/**
 * HTTP access with a sync and an async form of GET and POST; headers may be null, and POST bodies
 * are sent as JSON.
 */
public interface NetworkMethod {
    /**
     * 异步发送get请求
     *
     * @param headers  请求头
     * @param url      请求url
     * @param callback 用于返回结果的回调
     */
    void getAsync(Map<String, Object> headers, String url, NetworkCallback callback);

    /**
     * 同步发送get请求
     *
     * @param headers 请求头
     * @param url     请求url
     * @return 服务器返回的结果
     */
    String getSync(Map<String, Object> headers, String url);

    /**
     * 异步发送post请求
     *
     * @param headers  请求头
     * @param url      请求url
     * @param json     请求体
     * @param callback 用于返回结果的回调
     */
    void postAsync(Map<String, Object> headers, String url, String json, NetworkCallback callback);

    /**
     * 同步发送post请求
     *
     * @param headers 请求头
     * @param url     请求url
     * @param json    请求体
     * @return 服务器返回的结果
     */
    String postSync(Map<String, Object> headers, String url, String json);
}
