package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.config.MapInfoConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Objects;

/**
 * Data of a map point
 *
 */
public class TargetData {

    private final long mElementId;

    private final int mElementType;

    @NonNull
    private final String mDesc;

    @NonNull
    private final UAvpPoint mTargetPoint;

    @NonNull
    private final List<UAvpPoint> mPoints;

    private final int mCalcType;

    private final int mFloor;

    // trajectory ID
    private long mSid;

    @NonNull
    private String mName;

    // Touched the target
    private TargetData mTouchTarget;

    // Nearest target
    private TargetData mNearTarget;

    private String mSpotNumber;

    /**
     * Constructor
     *
     * @param elementType element Type
     * @param elementId   element Id
     * @param name        name
     * @param desc        desc
     * @param targetPoint target Point
     * @param points      points
     * @param calcType    CalcType
     */
    public TargetData(int elementType, long elementId, @NonNull String name, @NonNull String desc,
                      @NonNull UAvpPoint targetPoint, @NonNull List<UAvpPoint> points, int calcType) {
        mElementType = elementType;
        mElementId = elementId;
        mName = name;
        mDesc = desc;
        mTargetPoint = targetPoint;
        mPoints = points;
        mCalcType = calcType;
        // The floor is read from the global config when the object is built, not passed in, so it
        // reflects whichever floor was on show at that moment.
        mFloor = MapInfoConfig.getInstance().getCurrentShowFloor();
    }

    /**
     * Gets the road description
     *
     * @return road description
     */
    @NonNull
    public String convertToRoadDesc() {
        if (isSpot()) {
            // Only spots get the road-style description; other types return mDesc unchanged.
            return ElementMapRoad.convertToRoadDesc(mDesc);
        }
        return mDesc;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TargetData that = (TargetData) obj;
        // Element id, floor, sid, near target and spot number are left out, so two targets from
        // different elements can be equal; hashCode must use this same field set.
        return mElementType == that.mElementType
                && mCalcType == that.mCalcType
                && mDesc.equals(that.mDesc)
                && mName.equals(that.mName)
                && mTargetPoint.equals(that.mTargetPoint)
                && mPoints.equals(that.mPoints)
                && Objects.equals(mTouchTarget, that.mTouchTarget);
    }

    /**
     * Gets the target type
     *
     * @return target Type
     */
    public int getCalcType() {
        return mCalcType;
    }

    /**
     * Point Description Information
     *
     * @return desc info
     */
    @NonNull
    public String getDesc() {
        return mDesc;
    }

    /**
     * Gets the target ID
     *
     * @return target ID
     */
    public long getElementId() {
        return mElementId;
    }

    /**
     * Gets the target floor
     *
     * @return target floor
     */
    public int getFloor() {
        return mFloor;
    }

    /**
     * Gets the target name
     *
     * @return target Name
     */
    @NonNull
    public String getName() {
        return mName;
    }

    /**
     * Gets the nearest target point
     *
     * @return Location Point
     */
    public TargetData getNearTarget() {
        return mNearTarget;
    }

    /**
     * Gets the point
     *
     * @return Point list
     */
    @NonNull
    public List<UAvpPoint> getPoints() {
        return mPoints;
    }

    /**
     * Gets the trajectory ID
     *
     * @return trajectory ID
     */
    public long getSid() {
        return mSid;
    }

    /**
     * Gets the parking space numbers
     */
    public String getSpotNumber() {
        return mSpotNumber;
    }

    /**
     * Gets the destination
     *
     * @return destination
     */
    @NonNull
    public UAvpPoint getTargetPoint() {
        return mTargetPoint;
    }

    /**
     * Gets the touch target
     * returns this target when no touch target is set
     *
     * @return Touch Target
     */
    public TargetData getTouchTarget() {
        // Falls back to this when no touch target is set, so callers never get null.
        if (mTouchTarget != null) {
            return mTouchTarget;
        }
        return this;
    }

    /**
     * Gets the target type
     *
     * @return target type
     */
    public int getType() {
        return mElementType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mElementType, mDesc, mName, mTargetPoint, mPoints, mCalcType, mTouchTarget);
    }

    /**
     * Elevator
     *
     * @return true if have a lift
     */
    public boolean isElevator() {
        return mElementType == Type.ELEVATOR;
    }

    /**
     * whether is spot
     *
     * @return true if it is spot, else false.
     */
    public boolean isSpot() {
        return mElementType == Type.ORDINARY_SPOT
                || mElementType == Type.CHARGING_SPOT;
    }

    /**
     * Determines whether the location is the same
     *
     * @return Location status. If the location overlaps, True is returned
     */
    public boolean sameLocationTo(Object targetData) {
        if (targetData == null || getClass() != targetData.getClass()) {
            return false;
        }
        TargetData targetDatum = (TargetData) targetData;
        // getTouchTarget never returns null, so this fallback does not run.
        TargetData useTouch = targetDatum.getTouchTarget();
        if (useTouch == null) {
            useTouch = targetDatum;
        }
        UAvpPoint oldPoint = getTargetPoint();
        UAvpPoint newPoint = useTouch.getTargetPoint();
        // Both points are declared non-null, so this check only guards against values passed in
        // despite that.
        if (oldPoint == null || newPoint == null) {
            return false;
        }
        double deltaX = Math.abs(newPoint.getSourceX() - oldPoint.getSourceX());
        double deltaY = Math.abs(newPoint.getSourceY() - oldPoint.getSourceY());
        double deltaZ = Math.abs(newPoint.getSourceZ() - oldPoint.getSourceZ());
        // Straight-line distance over x, y and z in source units; under 0.5 counts as the same
        // place, e.g. a 0.3, 0.4, 0 offset gives 0.5 and is not the same.
        return Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2) + Math.pow(deltaZ, 2)) < 0.5;
    }

    /**
     * Sets the target name
     *
     * @param name name
     */
    public void setName(@NonNull String name) {
        mName = name;
    }

    /**
     * Sets the nearest target point
     *
     * @param nearTarget nearest target
     */
    public void setNearTarget(TargetData nearTarget) {
        mNearTarget = nearTarget;
    }

    /**
     * Sets the trajectory ID
     *
     * @param sid track number
     */
    public void setSid(long sid) {
        mSid = sid;
    }

    /**
     * Sets the parking space numbers
     *
     * @param spotNumber parking space numbers
     */
    public void setSpotNumber(String spotNumber) {
        mSpotNumber = spotNumber;
    }

    /**
     * Sets the touch target
     *
     * @param touchTarget touch Target
     */
    public void setTouchTarget(TargetData touchTarget) {
        mTouchTarget = touchTarget;
    }

    /**
     * Point Access Conversion
     *
     * @return Target type
     */
    public int toElementTagType() {
        // Maps the internal Type codes to another numbering: ordinary 0 to 1, elevator 3 to 2,
        // charging 1 to 3, road 2 to 4. Stairs and unknown codes give 0.
        int type;
        if (mElementType == Type.ORDINARY_SPOT) {
            // ordinary spot
            type = 1;
        } else if (mElementType == Type.CHARGING_SPOT) {
            // charging spot
            type = 3;
        } else if (mElementType == Type.MAP_ROAD) {
            // road
            type = 4;
        } else if (mElementType == Type.ELEVATOR) {
            // elevator
            type = 2;
        } else {
            type = 0;
        }
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        return "TargetData{" +
                "mElementType=" + mElementType +
                ", mDesc='" + mDesc + '\'' +
                '\'' +
                ", mTargetPoint=" + mTargetPoint +
                ", mPoints=" + mPoints +
                ", mElementId=" + mElementId +
                ", mSid=" + mSid +
                ", mCalcType=" + mCalcType +
                '}';
    }

    /**
     * Type
     *
     */
    @IntDef({
            // Source retention only: these are plain ints at run time, so nothing checks the
            // values passed to the constructor.
            Type.ORDINARY_SPOT,
            Type.CHARGING_SPOT,
            Type.MAP_ROAD,
            Type.ELEVATOR,
            Type.STAIRS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        // Ordinary parking spaces
        int ORDINARY_SPOT = 0;

        // Charging Pile Parking Space
        int CHARGING_SPOT = 1;

        // Roads
        int MAP_ROAD = 2;

        // elevator
        int ELEVATOR = 3;

        // stair
        int STAIRS = 4;
    }

}
