package com.huawei.ads.rpa.net.service.callback;

import java.util.Map;

/**
 * AdsRpaCallback
 *
 */
public interface AdsRpaCallback {
    /**
     * 刷新access token
     *
     * @param rpaTransactionCallback 回调
     */
    default void refreshAccessToken(RpaTransactionCallback<String> rpaTransactionCallback) {

    }

    /**
     * 获取accessToken
     *
     * @param rpaTransactionCallback 回调
     */
    void getAccessToken(RpaTransactionCallback<String> rpaTransactionCallback);

    /**
     * wifi上电
     *
     * @param vehicleId              车ID
     * @param rpaTransactionCallback 回调
     */
    default void sendPowerOnCommand(String vehicleId, RpaTransactionCallback<Integer> rpaTransactionCallback) {

    }

    /**
     * wifi断电
     *
     * @param vehicleId              车ID
     * @param rpaTransactionCallback 回调
     */
    default void sendPowerOffCommand(String vehicleId, RpaTransactionCallback<Integer> rpaTransactionCallback) {

    }

    /**
     * 签名
     *
     * @param vehicleId              车ID
     * @param map                    消息请求map
     * @param scene                  剧本参数
     * @param equest                 标志位
     * @param rpaTransactionCallback 回调
     */
    void signProtectData(String vehicleId, Map<String, Object> map, String scene, boolean equest,
                         RpaTransactionCallback<Map<String, Object>> rpaTransactionCallback);

    /**
     * 功能失效标识
     *
     * @param invalidFunction 标识
     **/
    default void onFunctionInvalid(int invalidFunction) {

    }

    /**
     * 是否需要重登录cloud
     *
     * @param needSignIn 是否需要重登
     **/
    default void onCertificationInvalid(int needSignIn) {

    }
}
