/*
 * Keeps one lazily created manager that owns a single WssRequest. initWssRequest configures that
 * request with context, environment, client and authorization, then applies the header, and
 * returns the same object on every call.
 */
package com.huawei.ads.rpa.net.service.manager;

import android.content.Context;

import com.huawei.ads.rpa.net.data.RequestHeader;
import com.huawei.ads.rpa.net.data.cert.AuthorizationInfo;
import com.huawei.ads.rpa.net.service.web.WssRequest;

import okhttp3.OkHttpClient;

public class WssManager {
    private static WssManager instance;

    private final WssRequest request = new WssRequest();

    /**
     * Synchronized, so two threads making the first call at the same time still share one
     * instance.
     */
    public static synchronized WssManager getInstance() {
        if (instance == null) {
            instance = new WssManager();
        }
        return instance;
    }

    /**
     * 初始化WssRequest并设置请求头
     *
     * @param mContext        应用上下文
     * @param env             服务部署环境
     * @param client          http客户端
     * @param authorizationInfo 鉴权信息
     * @param header          请求头
     * @return WssRequest
     */
    public WssRequest initWssRequest(Context mContext, String env, OkHttpClient client, AuthorizationInfo authorizationInfo, RequestHeader header) {
        // Setup runs before the header is applied, and both act on the one shared request, so each
        // call reconfigures the object that earlier callers also hold.
        request.initWssRequest(mContext, env, client, authorizationInfo);
        request.initHeader(header);
        return request;
    }
}
