/*
 * Called for a new header map, name to value, that replaces the expired authorization headers.
 */
package com.huawei.ads.kpilog;

import java.util.Map;

/**
 * Gives the KPI upload fresh authorization headers once the old ones have expired.
 */
public interface TokenCallBack {
    Map<String, String> onCallBack();
}
