/*
 * Maps integer type codes between point, element, history-tag and target forms through fixed
 * switch tables, where any unlisted input falls back to a default code.
 */
package com.huawei.ads.uavp.controlcommon.utils;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

public class TypeConvert {
    private TypeConvert() {
    }

    public static int toElementType(int pointType) {
        switch (pointType) {
            case 0:
            case 50:
                return 3;

            case 4:
                return 5;

            default:
                return 2;
        }
    }

    public static int toHistoryTag(int pointType, boolean hasPickMeUp) {
        switch (pointType) {
            case 0:
                // Point type 0 produces one of two tags, depending on whether a pick-me-up is
                // present.
                return hasPickMeUp ? 4 : 0;

            case 1:
                return 1;

            case 2:
                return 2;

            default:
                return 3;
        }
    }

    public static int toPointType(@NonNull TargetData targetData) {
        // Target types 0 and 1 both map to point type 0.
        switch (targetData.getType()) {
            case 0:
            case 1:
                return 0;

            case 3:
                return 4;

            default:
                return 2;
        }
    }
}
