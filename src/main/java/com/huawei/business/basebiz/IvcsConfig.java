/*
 * Loads config.json from the app's assets once, into a lazily created singleton, and answers key
 * lookups and app and environment checks against it. The app checks compare only the config's
 * "app" value. The environment checks also use envType, which starts null and is set by
 * IvcsSdkManager.init. That init also sets the application context the constructor needs, so it
 * has to run before getInstance or any environment check is relied on. isProtect combines several
 * of these checks to decide whether remote-control protection is started.
 */
package com.huawei.business.basebiz;

import android.text.TextUtils;

import com.huawei.core.base.utils.FileUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resolve user-defined configuration parameters.
 */
public class IvcsConfig {
    private static final String TAG = "IvcsConfig";

    // 环境类型
    private String envType;
    /**
     * Holds the parsed config, or an empty object if the file fails to parse, in which case every
     * lookup yields an empty string.
     */
    private JSONObject configJO;

    /**
     * A holder class: INSTANCE is built on the first getInstance call, so the asset read happens
     * only then.
     */
    public static final class Singleton {
        private static final IvcsConfig INSTANCE = new IvcsConfig();

        private Singleton() {
        }
    }

    private IvcsConfig() {
        // Relies on Utils.getApp() already returning the application, which IvcsSdkManager.init
        // ensures by calling Utils.setApp before touching this class.
        byte[] configContent = FileUtils.readFromAssets(Utils.getApp(), "config.json");
        try {
            configJO = new JSONObject(new String(configContent, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            Logger.e(TAG, "JSONException", e);
            configJO = new JSONObject();
        }
    }

    public static IvcsConfig getInstance() {
        return Singleton.INSTANCE;
    }

    public String get(String key) {
        // optString returns an empty string rather than null for a missing key, so the app checks
        // below can call equals on the result.
        return configJO.optString(key);
    }

    public String getAppValue() {
        return get("app");
    }

    public String getEnvType() {
        return envType;
    }

    public String getSDKBuildVersion() {
        return get("build_version");
    }

    public boolean isAppAITO() {
        return getAppValue().equals("aito");
    }

    public boolean isAppArcfox() {
        return getAppValue().equals("arcfox");
    }

    public boolean isAppAvatar() {
        return getAppValue().equals("avatar");
    }

    public boolean isAppChery() {
        return getAppValue().equals("chery");
    }

    public boolean isAppFaw() {
        return getAppValue().equals("faw");
    }

    public boolean isAppGac() {
        return getAppValue().equals("gac");
    }

    public boolean isAppGacT() {
        return getAppValue().equals("gact");
    }

    public boolean isAppHIMA() {
        return getAppValue().equals("hima");
    }

    public boolean isAppIAS() {
        return getAppValue().equals("ias");
    }

    public boolean isAppJac() {
        return getAppValue().equals("jac");
    }

    public boolean isAppMHero() {
        return getAppValue().equals("mhero");
    }

    public boolean isAppSeresOverseas() {
        return getAppValue().equals("seres");
    }

    public boolean isEnvAvatar() {
        // True in any of three avatar environments. The land case also covers the app for which
        // isAppIAS holds when it is paired with the IAS avatar-land suffix.
        return isEnvAvatarLand() || isEnvAvatarASE() || isEnvAvatarEUR();
    }

    public boolean isEnvAvatarASE() {
        return isAppAvatar() && IvcsEnv.ENV_TSP_AVATAR_OVERSEAS.ASEAN.equals(envType);
    }

    public boolean isEnvAvatarEUR() {
        return isAppAvatar() && IvcsEnv.ENV_TSP_AVATAR_OVERSEAS.EuropeanUnion.equals(envType);
    }

    public boolean isEnvAvatarLand() {
        // TextUtils.isEmpty treats a null envType, as before setEnvType is called, the same as an
        // empty one.
        return (isAppAvatar() && TextUtils.isEmpty(envType)) ||
                (isAppIAS() && IvcsEnv.ENV_TSP_IAS_SDK.AVATAR_LAND.equals(envType));
    }

    public boolean isEnvSAIC() {
        return (isAppHIMA() && IvcsEnv.ENV_TSP_SAIC.equals(envType)) ||
                (isAppIAS() && IvcsEnv.ENV_TSP_SAIC.equals(envType));
    }

    public boolean isEnvX1() {
        // Whenever isAppAITO holds, this is true whatever envType is.
        return isAppAITO() || (isAppHIMA() && IvcsEnv.ENV_TSP_X1.equals(envType)) ||
                (isAppIAS() && IvcsEnv.ENV_TSP_IAS_SDK.X1.equals(envType));
    }

    public boolean isEnvX2() {
        return (isAppHIMA() && IvcsEnv.ENV_TSP_X2.equals(envType)) ||
                (isAppIAS() && IvcsEnv.ENV_TSP_IAS_SDK.X2.equals(envType));
    }

    public boolean isEnvX4() {
        return (isAppHIMA() && IvcsEnv.ENV_TSP_X4.equals(envType)) ||
                (isAppIAS() && IvcsEnv.ENV_TSP_IAS_SDK.X4.equals(envType));
    }

    public boolean isEnvX6() {
        return (isAppHIMA() && IvcsEnv.ENV_TSP_X6.equals(envType)) ||
                (isAppIAS() && IvcsEnv.ENV_TSP_X6.equals(envType));
    }

    public boolean isProtect() {
        // Read by IvcsSdkManager.initRCProtect; when this is false, remote-control protection is
        // not initialised.
        return isEnvAvatar() || isEnvX1() || isEnvX2() || isEnvX4() || isEnvX6() || isAppSeresOverseas();
    }

    public void setEnvType(String envType) {
        this.envType = envType;
    }
}
