/*
 * Mutable holder of the car's surroundings at parking time, used to place the car on the map. It
 * covers bearings, floor, map id and source, download info, park time, gear and power status. The
 * map-side position is converted from latitude and longitude to UTM as it is stored, while the
 * other position is stored exactly as passed in.
 */
package com.huawei.ads.uavp.controlcommon.bean.bo;

import com.huawei.ads.location.utils.UtmConvertUtils;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LLAPosition;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ObsDownloadInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;

/**
 * 停车时的车辆环境信息（由EnvInfoDto转换），用于进入AVP地图时定位车辆.
 */
public class SvsEnvInfo {
    /**
     * 经纬度转UTM使用的固定分区，与CoordConversion.llaToUtm一致.
     */
    private static final int UTM_ZONE_ID = 51;

    /**
     * Most fields have only setters here; only the map-side bearing, floor, map id and map-side
     * position can be read back.
     */
    private double mBearingSd;
    private LLAPosition mPositionSd;
    private UtmPoint mPositionAvp;
    private double mBearingAvp;
    private int mCarFloor;
    private String mMapId;
    private int mMapSourceCode;
    private ObsDownloadInfo mObsDownloadInfo;
    private String mParkTime;
    private boolean mIsPicPositionMatch;
    private int mGear;
    private int mPowerOnStatus;

    public double getBearingAvp() {
        return mBearingAvp;
    }

    public int getCarFloor() {
        return mCarFloor;
    }

    public String getMapId() {
        return mMapId;
    }

    /**
     * AVP侧停车位置（UTM坐标），未设置时为null
     *
     * @return UTM坐标
     */
    public UtmPoint getPositionAvp() {
        return mPositionAvp;
    }

    public void setBearingAvp(double bearingAvp) {
        this.mBearingAvp = bearingAvp;
    }

    public void setBearingSd(double bearingSd) {
        this.mBearingSd = bearingSd;
    }

    public void setCarFloor(int carFloor) {
        this.mCarFloor = carFloor;
    }

    public void setGear(int gear) {
        this.mGear = gear;
    }

    public void setMapId(String mapId) {
        this.mMapId = mapId;
    }

    public void setMapSourceCode(int mapSourceCode) {
        this.mMapSourceCode = mapSourceCode;
    }

    public void setObsDownloadInfo(ObsDownloadInfo obsDownloadInfo) {
        this.mObsDownloadInfo = obsDownloadInfo;
    }

    public void setParkTime(String parkTime) {
        this.mParkTime = parkTime;
    }

    public void setPicPositionMatch(boolean isPicPositionMatch) {
        this.mIsPicPositionMatch = isPicPositionMatch;
    }

    /**
     * AVP侧定位输出经纬度高度，转为UTM坐标保存
     *
     * @param positionAvp 经纬度位置，null时清空
     */
    public void setPositionAvp(LLAPosition positionAvp) {
        if (positionAvp == null) {
            this.mPositionAvp = null;
            return;
        }
        // The fixed zone is used for every input whatever its longitude; utm[0] and utm[1] become
        // the point's x and y.
        double[] utm = UtmConvertUtils.lla2Utm(positionAvp.getLatitude(), positionAvp.getLongitude(), UTM_ZONE_ID);
        // Altitude is copied unchanged, not converted, so the stored point mixes UTM x and y with
        // the original altitude.
        this.mPositionAvp = new UtmPoint(utm[0], utm[1], positionAvp.getAltitude());
    }

    public void setPositionSd(LLAPosition positionSd) {
        this.mPositionSd = positionSd;
    }

    public void setPowerOnStatus(int powerOnStatus) {
        this.mPowerOnStatus = powerOnStatus;
    }
}
