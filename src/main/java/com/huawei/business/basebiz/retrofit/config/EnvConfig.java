/*
 * Holds the settings one client setup needs, namely app credentials, project type, tokens, server
 * URL and certificate file name, as a serializable value built through the nested
 * EnvConfigBuilder. The builder fills the credential, project and token fields in build().
 * serverUrl and certFileName are set afterwards through setters on the built object. The access
 * token can be replaced later by callers such as TSPRefreshImpl.saveAccessToken. The environment
 * starts as HttpUtil.getEnv() on every new instance and is replaced only when a non-null one is
 * given to the builder.
 */
package com.huawei.business.basebiz.retrofit.config;

import androidx.annotation.NonNull;

import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.io.Serializable;

/**
 * 初始化环境信息
 */
public class EnvConfig implements Serializable {
    // 反序列化验证，保持为固定值
    private static final long serialVersionUID = -2166815351717631693L;

    /**
     * Evaluated when each instance is created, so a config built without setEnv keeps whatever
     * HttpUtil.getEnv() returns at that moment.
     */
    private IvcsEnv env = HttpUtil.getEnv();

    /**
     * app id
     */
    private int appId;

    /**
     * app secret
     */
    private String appSecret;

    /**
     * project type
     */
    private String projectType;

    /**
     * refresh token
     */
    private String refreshToken;

    /**
     * server base url
     */
    private String serverUrl;

    /**
     * access token
     */
    private String accessToken;

    /**
     * 证书文件名
     */
    private String certFileName;

    public String getAccessToken() {
        return accessToken;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getCertFileName() {
        return certFileName;
    }

    public IvcsEnv getEnv() {
        return env;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCertFileName(String certFileName) {
        this.certFileName = certFileName;
    }

    /**
     * The builder has no server URL, so it must be set on the built config directly.
     */
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    @NonNull
    @Override
    public String toString() {
        // env, serverUrl and accessToken go through DesensitizeUtil, while projectType and
        // certFileName print as they are. appSecret and refreshToken are left out of the string
        // altogether.
        return "EnvConfig{" + "env=" + DesensitizeUtil.desensitizeStr(env == null ? "" : env.toString()) + ", "
            + "projectType=" + "'" + projectType + '\'' + ", serverUrl=" + "'" + DesensitizeUtil
            .desensitizeStr(serverUrl) + '\'' + ", certFileName=" + certFileName + ", accessToken="
            + DesensitizeUtil.desensitizeStr(accessToken) + '}';
    }

    /**
     * Collects values and copies them into a fresh EnvConfig on each build(), so setting values on
     * the builder after build() does not change configs already built.
     */
    public static final class EnvConfigBuilder {
        private IvcsEnv env;

        private int appId;

        private String appSecret;

        private String projectType;

        private String refreshToken;

        private String accessToken;

        public EnvConfig build() {
            EnvConfig envConfig = new EnvConfig();
            // Without this check a null env would erase the default taken from HttpUtil.getEnv()
            // at construction.
            if (env != null) {
                envConfig.env = env;
            }
            envConfig.appId = appId;
            envConfig.appSecret = appSecret;
            envConfig.projectType = projectType;
            envConfig.accessToken = accessToken;
            envConfig.refreshToken = refreshToken;
            return envConfig;
        }

        /**
         * 设置app token
         *
         * @param accessToken accessToken
         * @return EnvConfigBuilder
         */
        public EnvConfigBuilder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        /**
         * 设置AppID
         *
         * @param appID appID
         * @return EnvConfigBuilder
         */
        public EnvConfigBuilder setAppId(int appID) {
            appId = appID;
            return this;
        }

        /**
         * 设置AppSecret
         *
         * @param appSecret appSecret
         * @return EnvConfigBuilder
         */
        public EnvConfigBuilder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        /**
         * 设置环境信息
         *
         * @param env 环境名
         * @return EnvConfigBuilder
         */
        public EnvConfigBuilder setEnv(IvcsEnv env) {
            this.env = env;
            return this;
        }

        /**
         * 设置projectType
         *
         * @param projectType projectType
         * @return EnvConfigBuilder
         */
        public EnvConfigBuilder setProjectType(String projectType) {
            this.projectType = projectType;
            return this;
        }

        /**
         * 设置refreshToken
         *
         * @param refreshToken refreshToken
         * @return EnvConfigBuilder
         */
        public EnvConfigBuilder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }
    }
}
