package com.huawei.ads.sdk.epa;

public final class BuildConfig {

    public final static String SDK_VERSION = "1.5.29.001";
    public final static String LIBRARY_PACKAGE_NAME = "com.huawei.ads.sdk.epa";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "x1";
    public static final String WS_DOMAIN = "pre";
    public static final String HTTP_DOMAIN = "pre";
    public static final int SOURCE = 3;
    public static final String BUILD_ENV = "pre";
    public static final String TYPE = "hima";
    public static final boolean OLD_ENV = false;
    public static final String releaseTime = "2025/05/29 15:53:03";
}
