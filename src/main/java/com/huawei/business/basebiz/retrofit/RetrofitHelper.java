/*
 * A process-wide singleton that builds Retrofit service proxies in two ways. The first is a
 * unified client: initUnifiedRetrofit creates it once, and createUnified reconfigures it on every
 * call. The second is a map of clients keyed by environment address key plus project type. Each of
 * those is built on first use with a TSPRefreshImpl token refresher. Its server URL and
 * certificate file name come from IvcsConfig unless the EnvConfig already provides them.
 */
package com.huawei.business.basebiz.retrofit;

import android.text.TextUtils;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.basebiz.retrofit.refresh.TSPRefreshImpl;
import com.huawei.core.base.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class RetrofitHelper {
    private static final String TAG = "RetrofitHelper";

    private static final Object LOCK = new Object();

    /**
     * Volatile, so threads that skip the lock in double-checked locking still see a fully
     * constructed instance.
     */
    private static volatile RetrofitHelper instance;

    private RetrofitClient unifiedRetrofitClient;

    private final Map<String, RetrofitClient> retrofitMultiEnvMap = new HashMap<>();

    private RetrofitHelper() {
    }

    public static RetrofitHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    /**
     * initUnifiedRetrofit must run first; until then unifiedRetrofitClient is null.
     */
    public <T> T createUnified(EnvConfig envConfig, Class<T> service) {
        unifiedRetrofitClient.refreshEnvConfig(envConfig);
        return unifiedRetrofitClient.getRetrofit().create(service);
    }

    public <T> T createWithRefresh(EnvConfig envConfig, Class<T> service) {
        if (envConfig == null) {
            Logger.e(TAG, "EnvConfig is null.");
            return null;
        }
        Logger.i(TAG, envConfig.toString());

        RetrofitClient retrofitClient;
        // Because the project type is part of the key, one environment used under two project
        // types gets two separate clients.
        String key = envConfig.getEnv().getAddrKey() + envConfig.getProjectType();
        String url;
        String certFileName;
        if (!retrofitMultiEnvMap.containsKey(key)) {
            // IvcsConfig is consulted only when a key is first seen; later calls with that key
            // skip these lookups.
            url = IvcsConfig.getInstance().get(key);
            certFileName = IvcsConfig.getInstance().get(envConfig.getEnv().getCertFileNameKey()
                + envConfig.getProjectType());
            // Values already set on envConfig win; config values only fill blanks, and they are
            // written into the caller's object.
            if (TextUtils.isEmpty(envConfig.getServerUrl())) {
                envConfig.setServerUrl(url);
            }
            if (TextUtils.isEmpty(envConfig.getCertFileName())) {
                envConfig.setCertFileName(certFileName);
            }
            retrofitClient = new RetrofitClient(envConfig, new TSPRefreshImpl(envConfig));
            retrofitMultiEnvMap.put(key, retrofitClient);
            // A newly built client is used directly, without refreshEnvConfig, because it was just
            // created from this config.
            return retrofitClient.getRetrofit().create(service);
        } else {
            retrofitClient = retrofitMultiEnvMap.get(key);
        }
        if (retrofitClient == null) {
            Logger.e(TAG, "RetrofitClient is null.");
            return null;
        }
        // An existing client gets the caller's current envConfig, unfilled from IvcsConfig, before
        // the service is created.
        retrofitClient.refreshEnvConfig(envConfig);
        return retrofitClient.getRetrofit().create(service);
    }

    public void initUnifiedRetrofit(EnvConfig envConfig, TokenAuthenticator.IRefreshToken iRefreshToken) {
        unifiedRetrofitClient = new RetrofitClient(envConfig, iRefreshToken);
    }
}
