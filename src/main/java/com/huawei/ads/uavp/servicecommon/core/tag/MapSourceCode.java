/*
 * Integer codes 0–5 for the map source and for whether an unmanned map is free or purchased.
 * KpiReportResultCode reuses 0, 1 and 5 for its map-source constants.
 */
package com.huawei.ads.uavp.servicecommon.core.tag;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({MapSourceCode.NO_MAP, MapSourceCode.MAN_MAP, MapSourceCode.UNMANNED_MAP, MapSourceCode.UNMANNED_FREE,
        MapSourceCode.UNMANNED_PURCHASED, MapSourceCode.UNMANNED_NOT_PURCHASED})
@Retention(RetentionPolicy.SOURCE)
public @interface MapSourceCode {
    int NO_MAP = 0;
    int MAN_MAP = 1;
    int UNMANNED_MAP = 2;
    int UNMANNED_FREE = 3;
    int UNMANNED_PURCHASED = 4;
    int UNMANNED_NOT_PURCHASED = 5;
}
