/*
 * Supplies two client-credentials access tokens: a general app token with five scopes, and a dk
 * token with the "dkey_key_client" scope. Each token is fetched synchronously from the
 * authentication service when the cached copy is missing or has 30 seconds or less left. Tokens
 * and expiry times live in static fields, so every instance shares them. The dk token and its
 * expiry are also written to encrypted shared preferences and reloaded from there while the static
 * token field is still null. expireToken cancels any call already executed and resets both caches,
 * so the next get fetches a new token.
 */
package com.huawei.business.basebiz.retrofit;

import android.text.TextUtils;

import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.retrofit.viam.RetrofitAuthenticationService;
import com.huawei.core.base.utils.Logger;

import java.io.IOException;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 应用级别的token管理类
 *
 * 用于管理各种应用级别token
 * 如：DK场景下ViAM apptoken、DK场景下DK服务apptoken
 *
 */
class AppTokenManager {
    public static final String TAG = "AppTokenManager";

    private static final String DK_APP_TOKEN = "dk_app_token";
    private static final String DK_EXPIRES_AT = "dk_expires_at";

    // app token
    private Call<RefreshTokenResponse> appTokenCall;
    /**
     * Static, so an instance built through the public constructor reads and writes the same cache
     * as the singleton.
     */
    private static String appToken;
    /**
     * Expiry in seconds, since the getters multiply it by 1000 before comparing with milliseconds;
     * 0 means already expired.
     */
    private static int expiresAt;

    // DK场景下的WEP token
    private Call<RefreshTokenResponse> dkTokenCall;
    private static String dkAppToken;
    private static int dkExpiresAt;

    public static AppTokenManager getInstance() {
        return AppTokenManager.SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        private static final AppTokenManager INSTANCE = new AppTokenManager();

        private SingletonHolder() {
        }
    }

    public AppTokenManager() {
    }

    /**
     * Returns the new token, or null on a non-200 status, a missing body or token, or an
     * IOException. On any failure the cached fields keep their previous values.
     */
    private String requestAppToken() {
        String appToken = null;
        RefreshTokenRequest body = new RefreshTokenRequest();
        body.setGrantType("client_credentials");
        body.setClientId(HttpUtil.getClientId());
        body.setClientSecret(HttpUtil.getClientSecret());
        body.setScopes(Arrays.asList("viam_va_nologin_management", "vcbs_push_send", "viam_auth_token", "viam_va_base_query", "viam_auth_social"));
        // Kept in a field so that expireToken can cancel it.
        appTokenCall = RetrofitUtils.getInstance().create(RetrofitAuthenticationService.class).getAppToken(body);
        try {
            // Synchronous: blocks the calling thread until the server answers or the call fails.
            Response<RefreshTokenResponse> resp = appTokenCall.execute();
            // Only exactly 200 is accepted; any other status, including other 2xx codes, yields
            // null.
            if (resp.code() != 200) {
                return appToken;
            }
            RefreshTokenResponse appTokenResp = resp.body();
            if (appTokenResp != null && !TextUtils.isEmpty(appTokenResp.getAccessToken())) {
                appToken = appTokenResp.getAccessToken();
                AppTokenManager.appToken = appToken;
                expiresAt = appTokenResp.getExpiresAt();
            }
        } catch (IOException e) {
            // 请求失败时返回null
        }
        return appToken;
    }

    /**
     * Works like requestAppToken, but with the dk client id and secret and a single scope. It also
     * persists a successful result.
     */
    private String requestDKAppToken() {
        String appToken = null;
        RefreshTokenRequest body = new RefreshTokenRequest();
        body.setGrantType("client_credentials");
        body.setClientId(HttpUtil.getDkClientId());
        body.setClientSecret(HttpUtil.getDkClientSecret());
        body.setScopes(Arrays.asList("dkey_key_client"));
        dkTokenCall = RetrofitUtils.getInstance().create(RetrofitAuthenticationService.class).getAppToken(body);
        try {
            Response<RefreshTokenResponse> resp = dkTokenCall.execute();
            if (resp.code() != 200) {
                return appToken;
            }
            RefreshTokenResponse appTokenResp = resp.body();
            if (appTokenResp != null && !TextUtils.isEmpty(appTokenResp.getAccessToken())) {
                appToken = appTokenResp.getAccessToken();
                dkAppToken = appToken;
                dkExpiresAt = appTokenResp.getExpiresAt();
                // The expiry is stored as a string, and getDkeyMgmtAppToken parses it back with
                // Integer.parseInt.
                EncryptedSharedPrefsHelper.putString(DK_APP_TOKEN, dkAppToken);
                EncryptedSharedPrefsHelper.putString(DK_EXPIRES_AT, String.valueOf(dkExpiresAt));
            }
        } catch (IOException e) {
            // 请求失败时返回null
        }
        return appToken;
    }

    /**
     * Setting both expiries to 0 makes the next get fail the freshness check and request a new
     * token. The dk token becomes a non-null empty string, so preferences are not reread
     * afterwards.
     */
    public void expireToken() {
        if (appTokenCall != null && appTokenCall.isExecuted()) {
            appTokenCall.cancel();
            Logger.i(TAG, "the call of getAppToken has been canceled.");
        }
        if (dkTokenCall != null && dkTokenCall.isExecuted()) {
            dkTokenCall.cancel();
            Logger.i(TAG, "the call of getDKToken has been canceled.");
        }
        expiresAt = 0;
        appToken = "";
        dkExpiresAt = 0;
        dkAppToken = "";
        EncryptedSharedPrefsHelper.remove(DK_APP_TOKEN);
        EncryptedSharedPrefsHelper.remove(DK_EXPIRES_AT);
    }

    public String getAppToken() {
        // The 1000L widens the int seconds to long before multiplying. Example: expiresAt =
        // 1700000000 gives 1700000000000 ms, and the cached token is reused only while that is
        // more than 30000 ms after now.
        return (expiresAt * 1000L > System.currentTimeMillis() + 30000L) ? appToken : requestAppToken();
    }

    public String getDkeyMgmtAppToken() {
        // While the field is null — before the first load, or after failed requests — the values
        // are reloaded from preferences.
        if (dkAppToken == null) {
            String expiresAtTmp = EncryptedSharedPrefsHelper.getString(DK_EXPIRES_AT, "");
            if (!TextUtils.isEmpty(expiresAtTmp)) {
                dkExpiresAt = Integer.parseInt(expiresAtTmp);
            }
            // When nothing is stored, this gives an empty token with dkExpiresAt still 0, so the
            // check below triggers a request.
            dkAppToken = EncryptedSharedPrefsHelper.getString(DK_APP_TOKEN, "");
        }
        // Uses the same 30-second safety margin as getAppToken.
        return (dkExpiresAt * 1000L > System.currentTimeMillis() + 30000L) ? dkAppToken : requestDKAppToken();
    }
}
