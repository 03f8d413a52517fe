// Stand-in for the HiAnalytics SDK's HiAnalyticsManager (the SDK is not served): the analytics
// instances by tag.
package com.huawei.hianalytics.process;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HiAnalyticsManager {
    static final Map<String, HiAnalyticsInstance> INSTANCES = new ConcurrentHashMap<>();

    private HiAnalyticsManager() {
    }

    /** The instance registered under the tag, or null. */
    public static HiAnalyticsInstance getInstanceByTag(String tag) {
        return tag == null ? null : INSTANCES.get(tag);
    }
}
