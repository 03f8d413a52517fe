/*
 * Supplies app tokens and refresh-token calls to TokenAuthenticator from the credentials in an
 * EnvConfig. getAppToken returns a cached app token while it is more than 30 seconds from expiry.
 * Otherwise it fetches a new one synchronously with a client_credentials request. expireToken
 * cancels that request and clears the cache, so the next read fetches again. The EnvConfig passed
 * to the constructor is shared: saveAccessToken writes the new access token into it.
 */
package com.huawei.business.basebiz.retrofit.refresh;

import okhttp3.ResponseBody;
import android.text.TextUtils;

import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.TokenAuthenticator;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.basebiz.retrofit.viam.RetrofitAuthenticationService;
import com.huawei.core.base.utils.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 刷新 access token 或 app token
 */
public class TSPRefreshImpl implements TokenAuthenticator.IRefreshToken {
    private static final String TAG = "TSPRefreshImpl";

    EnvConfig envConfig;

    /**
     * Expiry in seconds, converted to milliseconds in getAppToken; 0 means there is no usable
     * cached token.
     */
    private int expiresAt;

    private String appToken;

    /**
     * Kept so expireToken can cancel the last app-token request.
     */
    private Call<RefreshTokenResponse> tpsAppTokenCall;

    public TSPRefreshImpl(EnvConfig envConfig) {
        this.envConfig = envConfig;
    }

    /**
     * Runs the request on the calling thread with execute(), so it blocks. A non-200 status, an
     * IOException, a null body or an empty access token each yield null and leave the cached token
     * and expiry untouched.
     */
    private String requestAppToken() {
        RefreshTokenRequest requestBodyBean = new RefreshTokenRequest();
        requestBodyBean.setGrantType("client_credentials");
        requestBodyBean.setClientId(envConfig.getAppId());
        requestBodyBean.setClientSecret(envConfig.getAppSecret());
        requestBodyBean.setScopes(
            Arrays.asList("viam_va_nologin_management", "vcbs_push_send",
                "viam_auth_token", "viam_va_base_query", "viam_auth_social"));
        RetrofitAuthenticationService userService;
        if (envConfig == null) {
            userService = RetrofitUtils.getInstance().create(RetrofitAuthenticationService.class);
        } else {
            // With a config, the service is built through RetrofitHelper's createWithRefresh using
            // that same config.
            userService = RetrofitHelper.getInstance().createWithRefresh(envConfig,
                RetrofitAuthenticationService.class);
        }
        tpsAppTokenCall = userService.getAppToken(requestBodyBean);
        try {
            Response<RefreshTokenResponse> appTokenApiResponse = tpsAppTokenCall.execute();
            if (appTokenApiResponse.code() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            if (appTokenApiResponse.body() != null) {
                if (!TextUtils.isEmpty(appTokenApiResponse.body().getAccessToken())) {
                    RefreshTokenResponse refreshTokenResponse = appTokenApiResponse.body();
                    appToken = refreshTokenResponse.getAccessToken();
                    expiresAt = refreshTokenResponse.getExpiresAt();
                    return appToken;
                }
            }
        } catch (IOException ignored) {
            return null;
        }
        return null;
    }

    public void expireToken() {
        if (tpsAppTokenCall != null) {
            if (tpsAppTokenCall.isExecuted()) {
                tpsAppTokenCall.cancel();
                Logger.i(TAG, "the call of getAppToken has been canceled.");
            }
        }
        // With expiresAt at 0 the check in getAppToken cannot pass, so the next call requests a
        // new token.
        expiresAt = 0;
        appToken = "";
    }

    public String getAppToken() {
        long nowMills = System.currentTimeMillis();
        // Example: expiresAt 100 becomes 100,000 ms, and the cached token is returned only while
        // now is below 70,000 ms, that is, more than 30 s before expiry.
        long expiresAtMills = ((long) expiresAt) * 1000;
        long delayMills = 30000L;
        if ((expiresAtMills > nowMills + delayMills)) {
            return appToken;
        }
        return requestAppToken();
    }

    @Override
    public String getRefreshAppToken() {
        return getAppToken();
    }

    @Override
    public Call<ResponseBody> getRefreshTokenCall(EnvConfig envConfig) {
        // Uses the config passed in, not the stored field, and returns the call unexecuted so the
        // caller decides when to run it.
        RetrofitAuthenticationService retrofitService = getBaseService(RetrofitAuthenticationService.class, envConfig);
        RefreshTokenRequest requestBodyBean = new RefreshTokenRequest();
        requestBodyBean.setGrantType("refresh_token");
        requestBodyBean.setRefreshToken(envConfig.getRefreshToken());
        return retrofitService.refreshToken(requestBodyBean);
    }

    @Override
    public void saveAccessToken(String token) {
        envConfig.setAccessToken(token);
    }

    @Override
    public void sendInvalidTokenBroadcast() {}
}
