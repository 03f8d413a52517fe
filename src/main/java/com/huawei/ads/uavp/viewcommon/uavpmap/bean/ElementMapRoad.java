/*
 * Road element that records whether traffic runs both ways, an sid (0 when the four-argument
 * constructor is used) and the list of floors the road touches. It can cut its point list down to
 * the stretch between two given points, using the closest-point match from PointUtil. It also
 * builds display descriptions that end in a single EXTRA_DESC suffix.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ElementMapRoad extends Element {

    /**
     * Used by ElementFloor as this class's bucket key.
     */
    public static final int TYPE = 2;

    public static final String EXTRA_DESC = "附近";

    private final boolean mIsBothWay;

    private final boolean isTranslationLayer = false;

    private final List<Integer> mFloors;

    private final long mSid;

    public ElementMapRoad(long id, @NonNull List<UAvpPoint> points, boolean isBothWay, List<Integer> floors) {
        super(id, points);
        this.mIsBothWay = isBothWay;
        this.mSid = 0L;
        this.mFloors = floors;
    }

    public ElementMapRoad(long id, @NonNull List<UAvpPoint> points, boolean isBothWay, long sid, List<Integer> floors) {
        super(id, points);
        this.mIsBothWay = isBothWay;
        this.mSid = sid;
        this.mFloors = floors;
    }

    /**
     * Null or empty input returns the suffix alone. Otherwise every existing occurrence of the
     * suffix is removed before one copy is appended, so the result ends with exactly one suffix,
     * even when the input already contained it.
     */
    @NonNull
    public static String convertToRoadDesc(String description) {
        if (description == null || description.isEmpty()) {
            return EXTRA_DESC;
        }
        String str = description.replace(EXTRA_DESC, "");
        return str + EXTRA_DESC;
    }

    public List<Integer> getFloors() {
        // Returns a copy, so callers cannot change the stored floors.
        return new ArrayList<>(mFloors);
    }

    @NonNull
    public List<UAvpPoint> getPointsFromPoint(@Nullable UAvpPoint p1, @Nullable UAvpPoint p2) {
        List<UAvpPoint> roadPoints = getPoints();
        if (p1 == null && p2 == null) {
            return roadPoints;
        }
        int index1 = 0;
        int index2 = roadPoints.size() - 1;
        if (p1 != null) {
            UAvpPoint matchPoint = PointUtil.matchClosestPoint(roadPoints, p1, Double.MAX_VALUE, false, -1.0, null);
            if (matchPoint != null) {
                index1 = matchPoint.getPathIndex();
            }
        }
        if (p2 != null) {
            UAvpPoint matchPoint = PointUtil.matchClosestPoint(roadPoints, p2, Double.MAX_VALUE, false, -1.0, null);
            if (matchPoint != null) {
                index2 = matchPoint.getPathIndex();
            }
        }
        if (index1 > index2) {
            int tempIndex = index1;
            index1 = index2;
            index2 = tempIndex;
        }
        try {
            return roadPoints.subList(index1, index2 + 1);
        } catch (Exception e) {
            return roadPoints;
        }
    }

    public long getSid() {
        return mSid;
    }

    public boolean isBothWay() {
        return mIsBothWay;
    }

    public boolean isTranslationLayer() {
        // True when the floor list holds more than one distinct value, meaning the road spans
        // floors.
        return new HashSet<>(mFloors).size() > 1;
    }
}
