/*
 * Caches an app token obtained with the client-credentials grant, together with its expiry time.
 * getAppToken returns the cached token until it is within 30 seconds of expiry, then requests a
 * new one synchronously through Retrofit. The client id and secret come from
 * RetrofitConfigManager, so UnifiedAccountSDK.init must run first. RetrofitConfigManager's token
 * callback reads the token through getAppToken.
 */
package com.huawei.qiankun.account;

import retrofit2.Call;
import retrofit2.Response;
import android.text.TextUtils;

import app.net.callback.PageTransactionUtils;

import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.viam.RetrofitAuthenticationService;
import com.huawei.qiankun.bean.UnifiedRefreshTokenRequest;

import java.io.IOException;
import java.util.Arrays;

public class AppTokenManager {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    private static volatile AppTokenManager instance;
    private static final Object LOCK = new Object();
    private String appToken;
    /**
     * Expiry in epoch seconds, since getAppToken multiplies it by 1000 to compare it with
     * milliseconds; 0 until the first successful request.
     */
    private int expiresAt;

    /**
     *
     * getInstance
     *
     * @return AppTokenManager 实例
     */
    public static AppTokenManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppTokenManager();
                }
            }
        }
        return instance;
    }

    /**
     *
     * 以客户端凭证申请AppToken
     *
     * @return AppToken,失败时为null
     */
    private String requestAppToken() {
        RefreshTokenRequest request = new UnifiedRefreshTokenRequest();
        request.setGrantType("client_credentials");
        request.setClientId(RetrofitConfigManager.getInstance().getUnifiedAccountConfig().getAppId());
        request.setClientSecret(RetrofitConfigManager.getInstance().getUnifiedAccountConfig().getAppSecret());
        request.setScopes(
                Arrays.asList("viam_ua_nologin_management", "viam_ua_auth_token", "viam_va_nologin_management"));
        Call<RefreshTokenResponse> apiCall = PageTransactionUtils.createUnifiedService(
                        RetrofitHelper.getInstance(), RetrofitAuthenticationService.class)
                .getAppToken(request);
        try {
            // execute blocks the calling thread until the response arrives.
            Response<RefreshTokenResponse> response = apiCall.execute();
            // On a non-200 status, an empty token or an IOException, the cache is left unchanged
            // and null is returned.
            if (response.code() != 200) {
                return null;
            }
            RefreshTokenResponse refreshTokenResponse = response.body();
            if (refreshTokenResponse != null && !TextUtils.isEmpty(refreshTokenResponse.getAccessToken())) {
                this.appToken = refreshTokenResponse.getAccessToken();
                this.expiresAt = refreshTokenResponse.getExpiresAt();
                return this.appToken;
            }
        } catch (IOException ignored) {
        }

        return null;
    }

    /**
     *
     * 获取AppToken
     *
     * @return AppToken
     */
    public String getAppToken() {
        // 距过期不足30秒时重新申请
        if (expiresAt * 1000L <= System.currentTimeMillis() + 30000L) {
            // Example: with expiresAt 1000, 1000000 <= now + 30000 becomes true once the clock
            // reaches 970000 ms. Because expiresAt starts at 0, the first call always requests a
            // token. On failure null is returned, not the old token.
            return requestAppToken();
        } else {
            return appToken;
        }
    }
}
