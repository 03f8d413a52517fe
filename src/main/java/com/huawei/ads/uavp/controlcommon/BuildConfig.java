package com.huawei.ads.uavp.controlcommon;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.ads.uavp.controlcommon";
    public static final boolean DEBUG = false;
    public static final boolean OLD_ENV = false;
    public static final String BUILD_ENV = "pre";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "x1";
    public static final String HTTP_DOMAIN = "pre";
    public static final int SOURCE = 3;
    public static final String SDK_VERSION = "1.5.29.001";
    public static final String WS_DOMAIN = "pre";
    public static final String TYPE = "hima";
}
