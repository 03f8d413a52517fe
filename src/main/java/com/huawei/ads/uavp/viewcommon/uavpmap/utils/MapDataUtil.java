/*
 * Finds the road element and point nearest to a given point by checking every point of every road
 * with PointUtil.computeDistance.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.utils;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.ElementMapRoad;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

public class MapDataUtil {

    private MapDataUtil() {
    }

    @NonNull
    public static Object[] getNearestMapRoadArr(@NonNull UAvpPoint mockPoint,
            @NonNull List<ElementMapRoad> elementArr) {
        // Slot 0 holds the ElementMapRoad and slot 1 its UAvpPoint. Both stay null when no road
        // has points, so callers must cast the slots and check them for null.
        Object[] result = new Object[2];
        double distance = Double.MAX_VALUE;

        for (ElementMapRoad element : elementArr) {
            for (UAvpPoint point : element.getPoints()) {
                double dis = PointUtil.computeDistance(mockPoint, point);
                // The strict comparison keeps the first point found when distances tie.
                if (dis < distance) {
                    distance = dis;
                    result[0] = element;
                    result[1] = point;
                }
            }
        }
        return result;
    }
}
