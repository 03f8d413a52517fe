/*
 * Keeps two process-wide settings, the feature type and whether the RPA page has started, in one
 * lazily created shared instance. The feature type starts as RPA and the flag starts as false
 * until a caller sets them.
 */
package com.huawei.ads.rpa.manager;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.FeatureType;

public class WalletBtSdkManager {
    private static final String TAG = "WalletBtSdkManager";
    private static volatile WalletBtSdkManager instance;
    private FeatureType featureType = FeatureType.RPA;
    private boolean isRpaPageStarted = false;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two racing threads from each creating an instance, and volatile makes the
     * published instance visible to other threads.
     */
    public static WalletBtSdkManager getInstance() {
        if (instance == null) {
            synchronized (WalletBtSdkManager.class) {
                if (instance == null) {
                    instance = new WalletBtSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Logs the current value on every read.
     */
    public FeatureType getFeatureType() {
        AdsLogUtil.d(TAG, "get feature type : " + featureType);
        return featureType;
    }

    public void setFeatureType(FeatureType featureType) {
        this.featureType = featureType;
    }

    public boolean getIsRpaPageStarted() {
        return isRpaPageStarted;
    }

    public void setIsRpaPageStarted(boolean isRpaPageStarted) {
        this.isRpaPageStarted = isRpaPageStarted;
    }
}
