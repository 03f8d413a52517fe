/*
 * Turns floor ids into display names and checks whether a floor id is set, with Integer.MAX_VALUE
 * meaning that no floor is set.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import androidx.annotation.NonNull;

public class DataUtil {
    private DataUtil() {
    }

    @NonNull
    public static String floorIdToName(int floorId) {
        String name;
        String floor = String.valueOf(floorId);
        // Negative ids swap the minus sign for B, so -2 becomes B2; other ids are shifted up by
        // one, so 0 becomes L1 and 2 becomes L3.
        if (floor.contains("-")) {
            name = floor.replace("-", "B");
        } else {
            floorId++;
            name = "L" + floorId;
        }
        return name;
    }

    /**
     * 判断楼层id是否存在
     *
     * @param floorId 判断的楼层Id
     * @return true存在，false 不存在
     */
    public static boolean isExistFloorId(int floorId) {
        return floorId != Integer.MAX_VALUE;
    }
}
