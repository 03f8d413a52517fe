package com.huawei.ads.rpacommon.btdata;

/**
 * The feature a car frame belongs to: remote parking (RPA) or remote driving assistance (RDA).
 */
public enum FeatureType {
    /**
     * Frames are tagged with one of these two features.
     */
    RPA,
    RDA
}
