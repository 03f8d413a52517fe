package com.huawei.ads.sdk.services;

/**
 * Ads Services.
 */
public class AdsService extends BaseAdsService {
    private static volatile AdsService sInstance;
    public static final String TAG = "AdsService";

    /**
     * get instance for ads service
     *
     * @return AdsService
     */
    public static synchronized AdsService getInstance() {
        // The method is synchronized, so only one instance is ever created even under concurrent
        // first calls.
        if (sInstance == null) {
            sInstance = new AdsService();
        }

        return sInstance;
    }
}
