// Stand-in for the HiAnalytics SDK's HiAnalyticsConfig (the SDK is not served): channel and
// collection URL of an analytics instance.
package com.huawei.hianalytics.process;

public final class HiAnalyticsConfig {
    final String channel;
    final String collectUrl;

    private HiAnalyticsConfig(Builder builder) {
        this.channel = builder.channel;
        this.collectUrl = builder.collectUrl;
    }

    public static final class Builder {
        private String channel;
        private String collectUrl;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setCollectURL(String collectUrl) {
            this.collectUrl = collectUrl;
            return this;
        }

        public HiAnalyticsConfig build() {
            return new HiAnalyticsConfig(this);
        }
    }
}
