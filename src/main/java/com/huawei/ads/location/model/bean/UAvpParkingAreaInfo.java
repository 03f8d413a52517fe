/*
 * Wraps one nearby parking area. It is built either from a type alone or from a ParkingInfo
 * protobuf message plus a city name and code, and most getters read straight from the message.
 */
package com.huawei.ads.location.model.bean;

import androidx.annotation.NonNull;

import com.huawei.ads.location.bean.proto.ParkingCollectionProto;

import java.util.List;

/**
 * 周边停车点信息
 *
 */
public class UAvpParkingAreaInfo {
    /**
     * 停车点类型
     */
    private int type;

    /**
     * Stays null when the type-only constructor is used, so every getter that reads it needs the
     * three-argument constructor.
     */
    private ParkingCollectionProto.ParkingInfo parkingInfo;

    private String cityName;

    private String cityCode;

    /**
     * Leaves parkingInfo, cityName and cityCode null; only getType, getCityName and getCityCode
     * return without reading parkingInfo.
     */
    public UAvpParkingAreaInfo(int type) {
        this.type = type;
    }

    /**
     * type stays 0 for objects made here.
     */
    public UAvpParkingAreaInfo(ParkingCollectionProto.ParkingInfo parkingInfo, String cityName, String cityCode) {
        this.parkingInfo = parkingInfo;
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public List<String> getAvailableFloors() {
        return parkingInfo.getAvailableFloorsList();
    }

    public List<Integer> getAvailableLayer() {
        return parkingInfo.getAvailableLayersList();
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistance() {
        return parkingInfo.getDistance();
    }

    /**
     * Returns the message's patch version; AvpMapOverlay joins it with getPatchId as
     * "patchId_version" to name the SD data it requests.
     */
    public String getMapVersion() {
        return parkingInfo.getPatchVersion();
    }

    /**
     * AvpMapOverlay compares this id to tell parking areas apart, so two entries with the same
     * patch id are drawn once.
     */
    public long getPatchId() {
        return parkingInfo.getPatchId();
    }

    public String getPoiName() {
        return parkingInfo.getPoiName();
    }

    public ParkingCollectionProto.Point getPosition() {
        return parkingInfo.getPosition();
    }

    public int getTotalFloors() {
        return parkingInfo.getTotalFloors();
    }

    public int getTotalParkingSpots() {
        return parkingInfo.getTotalParkingSpots();
    }

    public int getType() {
        return type;
    }

    public boolean isCurrentLocation() {
        return parkingInfo.getCurrentLocation();
    }

    @NonNull
    @Override
    public String toString() {
        return "UAvpParkingAreaInfo{" + "mCityName='" + cityName + '\'' + ", mCityCode='" + cityCode + '\'' + ", mParkInfo=" + parkingInfo + '}';
    }
}
