/*
 * Maps environment names to the host of the remote parking cloud; the map is filled once in the
 * static block. A name other than GAMMA, PRE or PRODUCT, including the same word in another case,
 * returns null.
 */
package com.huawei.ads.rpa.net.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Constants of the remote parking cloud.
 */
public class AdsConstant {
    /**
     * Host of the remote parking cloud by environment (VehicleInfo.getEnv, upper case).
     */
    public static final Map<String, String> REPORT_CLOUD_ENV_MAP = new HashMap<>();

    static {
        REPORT_CLOUD_ENV_MAP.put("GAMMA", "ads-cloud-gamma.example");
        REPORT_CLOUD_ENV_MAP.put("PRE", "ads-cloud-pre.example");
        REPORT_CLOUD_ENV_MAP.put("PRODUCT", "ads-cloud.example");
    }

    private AdsConstant() {
    }
}
