/*
 * Deployment environments; name is the string Ads.init passes to VpdUtils.initEnv, "PRODUCT" for
 * PRO.
 */
package com.huawei.ads.sdk;

public enum AdsEnv {
    GAMMA("GAMMA"),
    PRE("PRE"),
    PRO("PRODUCT");

    public String name;

    AdsEnv(String name) {
        this.name = name;
    }
}
