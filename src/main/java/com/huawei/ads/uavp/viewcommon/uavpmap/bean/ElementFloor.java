/*
 * Holds every map element of one floor: the typed buckets in mElementMap, the lanes, and a
 * separate list of roads kept for route calculation. Each typed add method passes a fixed integer
 * key to addElement, which appends to the bucket the constructor created for that key. Each typed
 * getter casts the same bucket back to its element type. getBoundary merges the bounds of the
 * bucketed elements only, so lanes and calculation roads never affect the floor's extent.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import android.graphics.RectF;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.utils.PointUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ElementFloor {

    private final int mId;

    private final String mName;

    /**
     * Keys are 0, 1, ElementMapRoad.TYPE (2), 3, 4, 5 and 6, all created in the constructor; an
     * add method and its getter must use the same key.
     */
    private final Map<Integer, List<? extends Element>> mElementMap = new ArrayMap<>(6);

    /**
     * Kept outside mElementMap, so lanes are not part of getBoundary.
     */
    private final List<ElementLane> mLaneElements = new ArrayList<>(50);

    /**
     * Separate from the ElementMapRoad.TYPE bucket, which addElementMapRoad fills; roads added
     * here are also not part of getBoundary.
     */
    private final List<ElementMapRoad> mCalcMapRoads = new ArrayList<>(20);

    private boolean mIsCanUAvp;

    public ElementFloor(int id) {
        this.mId = id;
        this.mName = DataUtil.floorIdToName(id);
        // Every bucket is created up front, so the getters return a list rather than null, and
        // addElement finds a target for each key used by the add methods.
        mElementMap.put(ElementMapRoad.TYPE, new ArrayList<>(20));
        mElementMap.put(3, new ArrayList<>(500));
        mElementMap.put(0, new ArrayList<>(30));
        mElementMap.put(1, new ArrayList<>(30));
        mElementMap.put(6, new ArrayList<>(10));
        mElementMap.put(5, new ArrayList<>(10));
        mElementMap.put(4, new ArrayList<>(50));
    }

    /**
     * The cast is needed because a wildcard list cannot accept add; a type with no bucket is
     * silently dropped.
     */
    private void addElement(int type, @NonNull Element element) {
        List<? extends Element> list = mElementMap.get(type);
        if (list != null) {
            //noinspection unchecked
            ((List<Element>) list).add(element);
        }
    }

    public void addCalcMapRoad(@NonNull ElementMapRoad road) {
        mCalcMapRoads.add(road);
    }

    public void addElementElevator(@NonNull ElementElevator element) {
        addElement(5, element);
    }

    public void addElementLane(@NonNull ElementLane element) {
        mLaneElements.add(element);
    }

    public void addElementMapRoad(@NonNull ElementMapRoad road) {
        addElement(ElementMapRoad.TYPE, road);
    }

    public void addElementOtherObstacle(@NonNull ElementOtherObstacle element) {
        addElement(6, element);
    }

    public void addElementPillar(@NonNull ElementPillar element) {
        addElement(0, element);
    }

    public void addElementRoadHump(@NonNull ElementRoadHump element) {
        addElement(4, element);
    }

    public void addElementSpot(@NonNull ElementSpot element) {
        addElement(3, element);
    }

    public void addElementWall(@NonNull ElementWall element) {
        addElement(1, element);
    }

    @NonNull
    public RectF getBoundary() {
        // Starts inverted, with left and top at Float.MAX_VALUE and right and bottom at
        // -Float.MAX_VALUE; a floor with no bucketed elements returns it unchanged, so left is
        // greater than right.
        RectF boundary = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
        for (List<? extends Element> elements : mElementMap.values()) {
            // Empty buckets are skipped.
            if (CheckUtil.isEmpty(elements)) {
                continue;
            }
            for (Element element : elements) {
                PointUtil.resetBoundary(boundary, element.getBoundary());
            }
        }
        return boundary;
    }

    @NonNull
    public List<ElementMapRoad> getCalcMapRoads() {
        // Returns the live list, so changes made by a caller affect this floor.
        return mCalcMapRoads;
    }

    /**
     * This getter and the ones below return the live bucket from mElementMap after an unchecked
     * cast; it is correct only while each key holds its one element type.
     */
    public List<ElementElevator> getElementElevators() {
        //noinspection unchecked
        return (List<ElementElevator>) mElementMap.get(5);
    }

    public List<ElementLane> getElementLanes() {
        return mLaneElements;
    }

    public List<ElementMapRoad> getElementMapRoads() {
        //noinspection unchecked
        return (List<ElementMapRoad>) mElementMap.get(ElementMapRoad.TYPE);
    }

    public List<ElementOtherObstacle> getElementOtherObstacles() {
        //noinspection unchecked
        return (List<ElementOtherObstacle>) mElementMap.get(6);
    }

    public List<ElementPillar> getElementPillars() {
        //noinspection unchecked
        return (List<ElementPillar>) mElementMap.get(0);
    }

    public List<ElementRoadHump> getElementRoadHumps() {
        //noinspection unchecked
        return (List<ElementRoadHump>) mElementMap.get(4);
    }

    public List<ElementSpot> getElementSpots() {
        //noinspection unchecked
        return (List<ElementSpot>) mElementMap.get(3);
    }

    public List<ElementWall> getElementWalls() {
        //noinspection unchecked
        return (List<ElementWall>) mElementMap.get(1);
    }

    public int getId() {
        return mId;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    public boolean isCanUAvp() {
        return mIsCanUAvp;
    }

    public void setCanUAvp(boolean isCanUAvp) {
        this.mIsCanUAvp = isCanUAvp;
    }

    @Override
    public String toString() {
        return "ElementFloor{"
                + "mId=" + mId
                + ", mName='" + mName + '\''
                + ", mElementMap=" + mElementMap
                + ", mLaneElements=" + mLaneElements
                + ", mCalcMapRoads=" + mCalcMapRoads
                + ", mIsCanUAvp=" + mIsCanUAvp
                + '}';
    }
}
