// Stand-in for the HiAnalytics SDK's HiAnalyticsConfig (the SDK is not served): channel and
// collection URL of an analytics instance. Nothing leaves the device here, so neither is kept.
package com.huawei.hianalytics.process;

public final class HiAnalyticsConfig {
    private HiAnalyticsConfig() {
    }

    public static final class Builder {
        public Builder setChannel(String channel) {
            return this;
        }

        public Builder setCollectURL(String collectUrl) {
            return this;
        }

        public HiAnalyticsConfig build() {
            return new HiAnalyticsConfig();
        }
    }
}
