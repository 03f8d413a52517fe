/*
 * Shared string keys, a dashcam base URL and HTTP timeout values for the retrofit package.
 */
package com.huawei.business.basebiz.retrofit;

public class Constants {
    public static final String APP_TOKEN = "app_token";

    public static final String TOKEN_TYPE = "token_type";

    public static final String USER_TOKEN = "user_token";

    public static final String SET_CACHE = "Cache";

    public static final String HTTP_PREFIX = "http://";

    public static final String BASE_URL_DASHCAM = "dashcam-mock.example/";

    public static final String SWITCH_BASE_URL = "base_url";

    /**
     * Same text as the preference key that AppTokenManager uses for the persisted dk token.
     */
    public static final String DK_APP_TOKEN = "dk_app_token";

    public static final String SWITCH_BASE_HTTP_DASHCAM = "http_dashcam";

    // 连接超时时长x秒
    static final int CONNECT_TIMEOUT = 3;
    // 读取超时时长x秒
    static final int READ_TIMEOUT = 10;
    // 写入超时时长x秒
    static final int WRITE_TIMEOUT = 10;

    /**
     * A private constructor, so the class serves only as a holder of constants.
     */
    private Constants() {
        // empty constructor
    }
}
