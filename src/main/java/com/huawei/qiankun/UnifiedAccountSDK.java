/*
 * Initializes the unified account stack. init registers the application context and resolves the
 * server URL and certificate file name from IvcsConfig, using keys built from the environment plus
 * an environment-type suffix. It then passes the resulting EnvConfig, with the caller's config, to
 * RetrofitConfigManager. init must run before RetrofitConfigManager or AppTokenManager are used,
 * since both read the configs it stores.
 */
package com.huawei.qiankun;

import android.content.Context;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;
import com.huawei.qiankun.account.RetrofitConfigManager;

public class UnifiedAccountSDK {
    private static final String TAG = "UnifiedAccountSDK";

    /**
     * SDK初始化
     *
     * @param application 上下文
     * @param config 账号SDK配置详细
     */
    public static void init(Context application, UnifiedAccountConfig config) {
        // Runs before the null check, so the context is registered even when init rejects the
        // config.
        Utils.setApp(application);
        // On a null config nothing is handed to RetrofitConfigManager, which then has no configs
        // unless init succeeded earlier.
        if (config == null) {
            Logger.e(TAG, "Init error: config is null");
            return;
        }
        Logger.i(TAG, "Unified SDK init with Env: " + config.getEnv().getAddrKey()
                + " buildVersion: " + IvcsConfig.getInstance().getSDKBuildVersion());

        // The key is the env's address key with envType appended; with the four-argument
        // constructor that suffix is "_unified". The certificate key below is built the same way.
        String addrKey = config.getEnv().getAddrKey() + config.getEnvType();
        String serverUrl = IvcsConfig.getInstance().get(addrKey);

        String certFileNameKey = config.getEnv().getCertFileNameKey() + config.getEnvType();
        String certFileName = IvcsConfig.getInstance().get(certFileNameKey);

        // The builder sets only the environment; the URL and certificate name are set afterwards
        // on the built object.
        EnvConfig envConfig = new EnvConfig.EnvConfigBuilder().setEnv(config.getEnv()).build();
        envConfig.setServerUrl(serverUrl);
        envConfig.setCertFileName(certFileName);
        RetrofitConfigManager.getInstance().init(config, envConfig);
    }

    /**
     *
     * 统一账号配置
     *
     */
    public static final class UnifiedAccountConfig {
        private int appId;
        private String appSecret;
        private int socialAppId;
        private IvcsEnv env;
        private String envType;

        /**
         *
         * @param appId APPID
         * @param appSecret 密钥
         * @param socialAppId appId
         * @param env 环境
         * @param envType 环境类型
         */
        public UnifiedAccountConfig(int appId, String appSecret, int socialAppId,
                IvcsEnv env, String envType) {
            this.appId = appId;
            this.appSecret = appSecret;
            this.socialAppId = socialAppId;
            this.env = env;
            this.envType = envType;
        }

        /**
         *
         * @param appId APPID
         * @param appSecret 密钥
         * @param socialAppId appId
         * @param env 环境
         */
        public UnifiedAccountConfig(int appId, String appSecret, int socialAppId, IvcsEnv env) {
            // Defaults envType to "_unified", the suffix init appends to both config keys.
            this(appId, appSecret, socialAppId, env, "_unified");
        }

        public int getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public IvcsEnv getEnv() {
            return env;
        }

        public String getEnvType() {
            return envType;
        }

        public int getSocialAppId() {
            return socialAppId;
        }
    }
}
