package com.huawei.request.http;

/**
 * Callback for the asynchronous methods of NetworkMethod; each request ends in exactly one of the
 * two methods.
 */
public interface NetworkCallback {
    /**
     * 请求成功时回调
     *
     * @param response 请求成功后返回数据
     */
    void onSuccess(String response);

    /**
     * 请求失败时回调
     *
     * @param code     失败时返回的错误码
     * @param errorMsg 失败时返回的错误信息
     */
    void onFailure(int code, String errorMsg);
}
