/*
 * Shared string values that KPI events use for success and failure.
 */
package com.huawei.ads.uavp.uavpbase;

public class APPContent {
    /**
     * kpi事件中成功通常值
     */
    public static final String KPI_SUCCESS = "success";

    /**
     * kpi事件中失败通常值
     */
    public static final String KPI_FAILED = "failed";

}
