/*
 * Authentication state codes 1–3 with default CLASS retention. AUTHENTICATION_INVALID's value of 2
 * equals KpiReportResultCode.CONDITION_MDC_ANTI_THEFT_STAT_UNABLE.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

@IntDef({MdcAntiTheftStatCode.AUTHENTICATION_VALID, MdcAntiTheftStatCode.AUTHENTICATION_INVALID, MdcAntiTheftStatCode.NOT_INVOLVING})
public @interface MdcAntiTheftStatCode {
    int AUTHENTICATION_VALID = 1;
    int AUTHENTICATION_INVALID = 2;
    int NOT_INVOLVING = 3;
}
