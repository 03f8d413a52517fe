/*
 * Holds the account and environment configs given by UnifiedAccountSDK.init and registers the
 * unified Retrofit client with a token callback. The callback stores new access tokens both in the
 * EnvConfig and in encrypted preferences. It builds refresh-token calls from the stored refresh
 * token and account id, fetches app tokens from AppTokenManager and posts an invalid-token Intent
 * on LiveDataBus. getEnvConfig reloads the access token from preferences on each call, so it
 * reflects what saveAccessToken last persisted.
 */
package com.huawei.qiankun.account;

import okhttp3.ResponseBody;
import retrofit2.Call;
import android.content.Intent;

import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.TokenAuthenticator;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.qiankun.UnifiedAccountSDK;
import com.huawei.qiankun.api.UnifiedAccountV2Api;
import com.huawei.qiankun.bean.UnifiedRefreshTokenRequest;

import java.util.Arrays;

public class RetrofitConfigManager {
    private static volatile RetrofitConfigManager instance;
    private static final Object LOCK = new Object();
    private UnifiedAccountSDK.UnifiedAccountConfig unifiedAccountConfig;
    private EnvConfig envConfig;

    private RetrofitConfigManager() {
    }

    /**
     *
     * 获取单例
     *
     * @return RetrofitConfigManager实例
     */
    public static RetrofitConfigManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RetrofitConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     *
     * 获取服务通用配置
     *
     * @return 服务通用配置
     */
    public EnvConfig getEnvConfig() {
        // Requires init to have run, otherwise envConfig is null; when no token is stored, the
        // access token becomes an empty string.
        envConfig.setAccessToken(EncryptedSharedPrefsHelper.getString("unified_accessToken", ""));
        return envConfig;
    }

    /**
     *
     * 获取统一账户配置
     *
     * @return 统一账户配置
     */
    public UnifiedAccountSDK.UnifiedAccountConfig getUnifiedAccountConfig() {
        return unifiedAccountConfig;
    }

    /**
     *
     * @param unifiedAccountConfig unifiedAccountConfig
     * @param envConfig 服务通用配置
     */
    public void init(UnifiedAccountSDK.UnifiedAccountConfig unifiedAccountConfig, EnvConfig envConfig) {
        // Both fields are set before the Retrofit client is built, because getRefreshAppToken
        // leads to AppTokenManager, which reads unifiedAccountConfig from this instance.
        this.unifiedAccountConfig = unifiedAccountConfig;
        this.envConfig = envConfig;

        RetrofitHelper.getInstance().initUnifiedRetrofit(envConfig, new TokenAuthenticator.IRefreshToken() {
            @Override
            public void saveAccessToken(String newAccessToken) {
                // Writing to both places keeps the in-memory config in step with the stored value
                // that getEnvConfig reloads.
                envConfig.setAccessToken(newAccessToken);
                EncryptedSharedPrefsHelper.putString("unified_accessToken", newAccessToken);
            }

            @Override
            public Call<ResponseBody> getRefreshTokenCall(EnvConfig envConfig) {
                // This envConfig is the parameter passed by the caller of the callback, not the
                // one given to init.
                UnifiedAccountV2Api accountService = getBaseService(UnifiedAccountV2Api.class, envConfig);
                UnifiedRefreshTokenRequest request = new UnifiedRefreshTokenRequest();
                request.setGrantType("refresh_token");
                request.setScopes(Arrays.asList("viam_ua_auth_token"));
                // Empty strings are sent when no refresh token or account id has been stored.
                request.setRefreshToken(EncryptedSharedPrefsHelper.getString("unified_refreshToken", ""));
                request.setAccountId(EncryptedSharedPrefsHelper.getString("unified_accountId", ""));
                return accountService.refreshToken(request);
            }

            @Override
            public String getRefreshAppToken() {
                return AppTokenManager.getInstance().getAppToken();
            }

            @Override
            public void sendInvalidTokenBroadcast() {
                // The Intent is posted to LiveDataBus observers rather than sent with
                // Context.sendBroadcast.
                final Intent intent = new Intent("com.huawei.action.UNIFIED_TOKEN_INVALID");
                LiveDataBus.getInstance().postValue(intent);
            }
        });
    }
}
