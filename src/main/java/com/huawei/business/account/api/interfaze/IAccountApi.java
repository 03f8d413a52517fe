package com.huawei.business.account.api.interfaze;

import android.content.BroadcastReceiver;

import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

/**
 * Token storage and session broadcasts for the account module.
 */
public interface IAccountApi {

    /**
     * 注册Token失效广播
     *
     * @param receiver 接收广播的组件
     */
    void registerTokenInvalidReceiver(BroadcastReceiver receiver);

    /**
     * 注销Token失效广播
     *
     * @param receiver 已注册的接收组件
     */
    void unregisterTokenInvalidReceiver(BroadcastReceiver receiver);

    /**
     * 注册登出清前端产品数据广播
     *
     * @param receiver 接收广播的组件
     */
    void registerClearLoginDataReceiver(BroadcastReceiver receiver);

    /**
     * 注销登出清前端产品数据广播
     *
     * @param receiver 已注册的接收组件
     */
    void unregisterClearLoginDataReceiver(BroadcastReceiver receiver);

    /**
     * 是否有AccessToken
     *
     * @return 是否有AccessToken
     */
    boolean hasAccessToken();

    /**
     * 获取AccessToken
     *
     * @return AccessToken
     */
    String getAccessToken();

    /**
     * 保存AccessToken和RefreshToken
     *
     * @param accessToken AccessToken
     * @param refreshToken RefreshToken
     * @param callback 处理后的回调
     */
    void saveLoginData(String accessToken, String refreshToken, ICallback<Void, BasicError> callback);

    /**
     * 保存AccessToken和RefreshToken
     *
     * @param accessToken AccessToken
     * @param refreshToken RefreshToken
     */
    void saveLoginData(String accessToken, String refreshToken);

    /**
     * 保存AccessToken和RefreshToken
     *
     * @param accessToken AccessToken
     * @param refreshToken RefreshToken
     */
    void saveAccountData(String accessToken, String refreshToken);

    /**
     * 清除登录数据
     */
    void clearLoginData();

    /**
     * 更新AccessToken
     *
     * @param callback refresh token的回调
     */
    void refreshToken(ICallback<RefreshTokenResponse, BasicError> callback);
}
