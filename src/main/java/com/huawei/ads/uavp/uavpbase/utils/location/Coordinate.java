package com.huawei.ads.uavp.uavpbase.utils.location;

/**
 * Mutable point holding degrees and meters. Being mutable lets instances be recycled through the
 * location queue's pool. The constructor order is latitude, longitude, altitude.
 */
public class Coordinate {
    private double mAltitudeMeters;

    private double mLatitudeDegrees;

    private double mLongitudeDegrees;

    /**
     * 构造方法
     *
     * @param latitude 纬度
     * @param longitude 经度
     * @param altitude 高度
     */
    public Coordinate(double latitude, double longitude, double altitude) {
        this.mLatitudeDegrees = latitude;
        this.mLongitudeDegrees = longitude;
        this.mAltitudeMeters = altitude;
    }

    /**
     * 获取高度
     *
     * @return double
     */
    public double getAltitude() {
        return this.mAltitudeMeters;
    }

    /**
     * 获取纬度
     *
     * @return double
     */
    public double getLatitude() {
        return this.mLatitudeDegrees;
    }

    /**
     * 获取经度
     *
     * @return double
     */
    public double getLongitude() {
        return this.mLongitudeDegrees;
    }

    /**
     * 设置高度
     *
     * @param altitude 高度
     */
    public void setAltitude(double altitude) {
        this.mAltitudeMeters = altitude;
    }

    /**
     * 设置纬度
     *
     * @param latitude 纬度
     */
    public void setLatitude(double latitude) {
        this.mLatitudeDegrees = latitude;
    }

    /**
     * 设置经度
     *
     * @param longitude 经度
     */
    public void setLongitude(double longitude) {
        this.mLongitudeDegrees = longitude;
    }
}
