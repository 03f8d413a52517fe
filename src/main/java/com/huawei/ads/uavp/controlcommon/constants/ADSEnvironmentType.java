/*
 * Names the SDK's runtime environments; each constant carries the lowercase string that getEnvType
 * returns to stand for it outside the code.
 */
package com.huawei.ads.uavp.controlcommon.constants;

/**
 * SDK运行环境
 */
public enum ADSEnvironmentType {
    /**
     * 生产环境
     */
    PRODUCT("product"),
    /**
     * 预生产环境
     */
    PRE("pre"),
    /**
     * 测试环境
     */
    GAMMA("gamma");

    private final String mEnvType;

    ADSEnvironmentType(String envType) {
        this.mEnvType = envType;
    }

    public String getEnvType() {
        return mEnvType;
    }
}
