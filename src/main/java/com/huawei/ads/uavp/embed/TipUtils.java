/*
 * Picks which go-here tip applies in the current main page map mode, returning null when no tip
 * applies. containsFloor checks a floor number against the map's floor list, falling back to the
 * global map configuration when no map info is given.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.controlcommon.bean.MapInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.FloorInfo;
import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.uavpbase.log.Log;

public final class TipUtils {
    public static CarInVpdStatus getGoHereTipType(MainPageMapMode mapMode, MapInfo mapInfo, int floor) {
        Log.i("TipUtils", "GoHereTipType checkIfNeedGoHereTips ==> pageMapMode: ", mapMode);
        // Only these three modes can produce a tip. The two AT_VPD modes always do; COMPLETE_VPD
        // does only when the floor is not supported.
        if (MainPageMapMode.COMPLETE_VPD == mapMode || MainPageMapMode.AT_VPD_UNSUPPORTED_FLOOR == mapMode
                || MainPageMapMode.AT_VPD_AWAY_2KM == mapMode) {
            if (mapMode == MainPageMapMode.AT_VPD_UNSUPPORTED_FLOOR) {
                return CarInVpdStatus.CAR_IN_VPD_INVALID_FLOOR;
            } else if (mapMode == MainPageMapMode.AT_VPD_AWAY_2KM) {
                return CarInVpdStatus.CAR_IN_VPD_AWAY_2KM;
            } else if (mapMode == MainPageMapMode.COMPLETE_VPD && !containsFloor(mapInfo, floor)) {
                return CarInVpdStatus.CAR_IN_VPD_VALID_FLOOR_CAN_NOT_VPD;
            } else {
                return null;
            }
        }
        return null;
    }

    public static boolean containsFloor(MapInfo mapInfo, int floor) {
        // With map info present, the answer comes from its floor list alone, and an empty list
        // yields false; the configuration is consulted only when mapInfo is null.
        if (mapInfo != null) {
            for (FloorInfo floorInfo : mapInfo.getUAvpFloors()) {
                // Floors are compared as long values, so the int argument is widened before
                // comparison.
                if (floorInfo.getCurrentFloor().longValue() == ((long) floor)) {
                    return true;
                }
            }
            return false;
        }
        return MapInfoConfig.getInstance().isTargetFloorCanVpd(floor);
    }
}
