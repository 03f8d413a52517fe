/*
 * Availability codes 0–3 with no @Retention, so default CLASS retention applies. NO_LICENSE (2)
 * and NO_PERMISSION (3) match the license constants in KpiReportResultCode.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

@IntDef({LicenseAndPermissionCode.UNKNOWN, LicenseAndPermissionCode.AVAILABLE, LicenseAndPermissionCode.NO_LICENSE,
        LicenseAndPermissionCode.NO_PERMISSION})
public @interface LicenseAndPermissionCode {
    int UNKNOWN = 0;
    int AVAILABLE = 1;
    int NO_LICENSE = 2;
    int NO_PERMISSION = 3;
}
