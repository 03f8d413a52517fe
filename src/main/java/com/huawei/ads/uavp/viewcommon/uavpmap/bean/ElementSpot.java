package com.huawei.ads.uavp.viewcommon.uavpmap.bean;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.utils.MapConstant;

import java.util.List;

/**
 * elements spot
 *
 */
public class ElementSpot extends Element {

    public static final int TYPE = 3;

    private final int mFloorId;

    private final int mParkAreaId;

    private final long mStopperId;

    private final int mRelateRoadId;

    private boolean isNewMap;

    private String mSpotNumber;

    // Scale factor for the display region of the parking space stroke
    // set the maximum scaling factor for the region to be displayed
    // default display
    private int mZoomOutDisplayFrom = MapConstant.DEF_SCALE_BAR.m2.getNumber();

    @ColorInt
    private int mStrokeColor;

    @ColorInt
    private int mFillColor;

    /**
     * @param id parking space ID
     * @param latLngs parking space latitude and longitude symbol
     * @param floorId floor on which the parking space is located
     * @param parkAreaId parking area ID
     * @param stopperId parking space numbers
     * @param relateRoadId RelateRoadId
     */
    public ElementSpot(long id, @NonNull List<UAvpPoint> latLngs, int floorId,
                       int parkAreaId, long stopperId, int relateRoadId) {
        super(id, latLngs);
        mFloorId = floorId;
        mParkAreaId = parkAreaId;
        mStopperId = stopperId;
        mRelateRoadId = relateRoadId;
    }

    /**
     * Point Query Data
     *
     * @param elementSpot Parking Space
     * @return TargetData
     */
    public static TargetData toTargetData(ElementSpot elementSpot) {
        // A null spot gives null here, unlike the instance method, which never returns null.
        if (elementSpot == null) {
            return null;
        }
        return elementSpot.toTargetData();
    }

    /**
     * Gets the parking space description
     *
     * @return parking space description
     */
    @Override
    @NonNull
    public String getDesc() {
        // Blank or whitespace-only stopper text falls back to the bare suffix, so the result is
        // never empty; the floor name is always joined in front with "-".
        String stopperDesc = !getStopperTxt().trim().isEmpty() ? getStopperTxt() + "车位" : "车位";
        return String.join(
                "-",
                DataUtil.floorIdToName(mFloorId),
                stopperDesc);
    }

    /**
     * Gets the fill color
     *
     * @return fill color
     */
    @ColorInt
    public int getFillColor() {
        return mFillColor;
    }

    /**
     * Gets the floor ID
     */
    public int getFloorId() {
        return mFloorId;
    }

    /**
     * Gets the parking area ID
     */
    public int getParkAreaId() {
        return mParkAreaId;
    }

    /**
     * Gets the parking space numbers
     */
    @NonNull
    public String getStopperTxt() {
        // New maps take the number straight from setSpotNumber, and null becomes "". Old maps
        // build it from the area and stopper ids.
        if (isNewMap) {
            return mSpotNumber != null ? mSpotNumber : "";
        } else {
            // A stopper id of 0 means no number, so the description falls back to the bare suffix.
            if (mStopperId == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            // The area id is used as a letter prefix only when it is an uppercase ASCII code, e.g.
            // area 66 and stopper 12 give "B12"; any other area id adds nothing.
            if (mParkAreaId >= 'A' && mParkAreaId <= 'Z') {
                sb.append((char) mParkAreaId);
            }
            sb.append(mStopperId);
            return sb.toString();
        }
    }

    /**
     * Gets the stroke color
     *
     * @return stroke color
     */
    @ColorInt
    public int getStrokeColor() {
        return mStrokeColor;
    }

    /**
     * Gets the zoomOutDisplayFrom
     *
     * @return zoomOutDisplayFrom
     */
    public int getZoomOutDisplayFrom() {
        return mZoomOutDisplayFrom;
    }

    /**
     * Determines if the parking space is a charging pile parking space
     *
     * @return Returns true for a charging pile parking space and false for an ordinary parking space
     */
    public boolean isCharging() {
        // Only a relate-road id of exactly 1 marks a charging spot; every other value counts as
        // ordinary.
        return mRelateRoadId == 1;
    }

    /**
     * Sets the new map
     *
     * @param newMap is newMap
     */
    public void setNewMap(boolean newMap) {
        isNewMap = newMap;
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
     * Sets the maximum scaling factor for the displayed parking space outline
     *
     * @param zoomOutDisplayFrom Set the maximum scaling factor
     */
    public void setZoomOutDisplayFrom(int zoomOutDisplayFrom) {
        mZoomOutDisplayFrom = zoomOutDisplayFrom;
    }


    /**
     * Generates the spot TargetData
     *
     * @return new TargetData
     */
    @NonNull
    public TargetData toTargetData() {
        // The name is always empty and the calc type 0; the floor is taken by TargetData itself
        // from the floor on show, not from this spot's floor id.
        TargetData targetData = new TargetData(
                isCharging() ? TargetData.Type.CHARGING_SPOT : TargetData.Type.ORDINARY_SPOT,
                getId(),
                "",
                getDesc(),
                getCenterPoint(),
                getPoints(),
                0);
        // Copies the raw spot number, which may be null even when getDesc shows a number built
        // from the stopper id.
        targetData.setSpotNumber(mSpotNumber);
        return targetData;
    }
}
