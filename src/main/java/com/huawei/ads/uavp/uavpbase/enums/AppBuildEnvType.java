/*
 * Build environments, each mapped to a fixed lowercase string from getEnvType, distinct from
 * name().
 */
package com.huawei.ads.uavp.uavpbase.enums;

/**
 * 应用构建环境
 */
public enum AppBuildEnvType {
    /**
     * 生产环境
     */
    PRODUCT_ENV("product"),
    /**
     * 测试环境
     */
    GAMMA_ENV("gamma");

    private final String mEnvType;

    AppBuildEnvType(String envType) {
        this.mEnvType = envType;
    }

    public String getEnvType() {
        return mEnvType;
    }
}
