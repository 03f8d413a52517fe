package com.huawei.rtc.rtsa4j;

public final class BuildConfig {
    public static final String FLAVOR = "envRoot";
    public static final String VERSION_NAME = "3.0.2.20231129164139";
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.rtc.rtsa4j";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 3021129;
    public static final String pkgType = "root";
    @Deprecated
    public static final String APPLICATION_ID = "com.huawei.rtc.rtsa4j";
}
