/*
 * Holds process-wide static settings for the SDK's HTTP layer: the environment, server URL,
 * certificate asset name, two sets of client credentials and three OkHttp timeouts. init and
 * initDkEnv write the credentials, setOkHttpTimeout writes the timeouts, and the getters read them
 * back. Nothing is derived, copied or checked. Every field keeps its default until its setter
 * runs, so any reader that runs earlier sees those defaults.
 */
package com.huawei.business.basebiz.retrofit;

import com.huawei.business.basebiz.IvcsEnv;

/**
 * The environment that the SDK's HTTP clients talk to: environment, server address, pinned
 * certificate asset, client credentials and OkHttp timeouts. Set once by IvcsSdkManager.init.
 */
public final class HttpUtil {
    /**
     * Used for all three timeouts until setOkHttpTimeout replaces them.
     */
    private static final int DEFAULT_TIMEOUT_SECONDS = 30;

    /**
     * Starts as COMMERCIAL, so getEnv is non-null before init unless init is later passed null.
     */
    private static IvcsEnv env = IvcsEnv.COMMERCIAL;

    /**
     * Empty rather than null until init runs.
     */
    private static String serverUrl = "";

    private static String certFileName = "";

    private static long clientId;

    private static String clientSecret = "";

    /**
     * The dk credentials are written only by initDkEnv, so calling init alone leaves them at 0 and
     * empty.
     */
    private static long dkClientId;

    private static String dkClientSecret = "";

    private static long okHttpConnectTimeout = DEFAULT_TIMEOUT_SECONDS;

    private static long okHttpReadTimeout = DEFAULT_TIMEOUT_SECONDS;

    private static long okHttpWriteTimeout = DEFAULT_TIMEOUT_SECONDS;

    /**
     * Static holder only, so it is never instantiated.
     */
    private HttpUtil() {
    }

    /**
     * 初始化网络环境
     *
     * @param ivcsEnv      环境
     * @param baseUrl      服务地址
     * @param certFile     证书文件名(assets)
     * @param appId        应用ID
     * @param appKey       应用密钥
     */
    public static void init(IvcsEnv ivcsEnv, String baseUrl, String certFile, long appId, String appKey) {
        // Overwrites every field with the arguments as given, nulls included, without validation.
        env = ivcsEnv;
        serverUrl = baseUrl;
        certFileName = certFile;
        clientId = appId;
        clientSecret = appKey;
    }

    /**
     * 初始化数字钥匙服务的客户端凭据
     *
     * @param id     clientId
     * @param secret clientSecret
     */
    public static void initDkEnv(long id, String secret) {
        dkClientId = id;
        dkClientSecret = secret;
    }

    /**
     * 设置超时时间(秒)
     *
     * @param connectTimeout connect
     * @param readTimeout    read
     * @param writeTimeout   write
     */
    public static void setOkHttpTimeout(int connectTimeout, int readTimeout, int writeTimeout) {
        // The int seconds widen to long and are stored unchecked, so zero or negative values are
        // kept as passed.
        okHttpConnectTimeout = connectTimeout;
        okHttpReadTimeout = readTimeout;
        okHttpWriteTimeout = writeTimeout;
    }

    public static IvcsEnv getEnv() {
        return env;
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    public static String getCertFileName() {
        return certFileName;
    }

    public static long getClientId() {
        return clientId;
    }

    public static String getClientSecret() {
        return clientSecret;
    }

    public static long getDkClientId() {
        return dkClientId;
    }

    public static String getDkClientSecret() {
        return dkClientSecret;
    }

    public static long getOkHttpConnectTimeout() {
        return okHttpConnectTimeout;
    }

    public static long getOkHttpReadTimeout() {
        return okHttpReadTimeout;
    }

    public static long getOkHttpWriteTimeout() {
        return okHttpWriteTimeout;
    }
}
