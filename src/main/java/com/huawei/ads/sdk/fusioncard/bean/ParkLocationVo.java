/*
 * Plain mutable holder for one parking location: a space number, two position and orientation
 * pairs told apart by the Avp and Sd suffixes, and text fields for poi, floor and area. Each
 * getter and setter reads or replaces its field directly, with no validation or copying, so every
 * field stays null until its setter is called.
 */
package com.huawei.ads.sdk.fusioncard.bean;

/**
 * ParkLocationVo
 */
public class ParkLocationVo {

    private String parkSpaceNo;

    /**
     * Pairs with orientationAvp, but the two are set independently, so a caller may find a
     * position with no matching orientation.
     */
    private PositionBean parkPositionAvp;

    private PositionBean parkPositionSd;

    private QuaternionBean orientationAvp;

    private QuaternionBean orientationSd;

    private String poi;

    private String floor;

    private String area;

    public String getArea() {
        return area;
    }

    public String getFloor() {
        return floor;
    }

    public QuaternionBean getOrientationAvp() {
        return orientationAvp;
    }

    public QuaternionBean getOrientationSd() {
        return orientationSd;
    }

    public PositionBean getParkPositionAvp() {
        return parkPositionAvp;
    }

    public PositionBean getParkPositionSd() {
        return parkPositionSd;
    }

    public String getParkSpaceNo() {
        return parkSpaceNo;
    }

    public String getPoi() {
        return poi;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setOrientationAvp(QuaternionBean orientationAvp) {
        this.orientationAvp = orientationAvp;
    }

    public void setOrientationSd(QuaternionBean orientationSd) {
        this.orientationSd = orientationSd;
    }

    public void setParkPositionAvp(PositionBean parkPositionAvp) {
        this.parkPositionAvp = parkPositionAvp;
    }

    public void setParkPositionSd(PositionBean parkPositionSd) {
        this.parkPositionSd = parkPositionSd;
    }

    public void setParkSpaceNo(String parkSpaceNo) {
        this.parkSpaceNo = parkSpaceNo;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }
}
