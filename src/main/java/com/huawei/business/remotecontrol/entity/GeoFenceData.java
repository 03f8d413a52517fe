/*
 * Models an electronic geofence: a center location with radius, an address and name, a validity
 * flag, a plan type, and a time window with weekdays and time zone. Equality and hashing look only
 * at geometry and schedule (radius, address, weeks, location, start and end time). Two fences that
 * differ only in id, name, validity or reminder settings therefore compare equal. clone
 * deep-copies the nested FenceLocation, the only mutable field, so edits to a copy's location
 * leave the original intact.
 */
package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * 电子围栏数据类
 */
public class GeoFenceData implements Serializable, Cloneable {
    private static final long serialVersionUID = 3900222455097967638L;

    /**
     * 24小时制
     */
    public static final String TIME_FORMAT_24 = "1";

    /**
     * 12小时制
     */
    public static final String TIME_FORMAT_12 = "0";

    /**
     * 单次
     */
    public static final int PLAN_TYPE_SINGLE = 0;

    /**
     * 每日
     */
    public static final int PLAN_TYPE_DAY = 1;

    /**
     * 每周
     */
    public static final int PLAN_TYPE_WEEK = 2;

    private String address;

    private String endTime;

    private long geoId;

    /**
     * Validity is kept as an int: isValid() treats only 1 as valid, setValid writes 1 or 0, and
     * setIsValid stores any value unchanged.
     */
    private int isValid;

    private FenceLocation location;

    private String name;

    /**
     * Boxed, so it can be null; nothing here restricts it to PLAN_TYPE_SINGLE, PLAN_TYPE_DAY or
     * PLAN_TYPE_WEEK.
     */
    private Integer planType;

    private int radius;

    private Integer remindType;

    private Integer shape;

    private String startTime;

    /**
     * A string rather than a number, so it must be matched against TIME_FORMAT_24 or
     * TIME_FORMAT_12 with equals; no value check happens here.
     */
    private String timeFormat;

    private String timeZone;

    private String weeks;

    private boolean scheduleEnabled;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoFenceData)) {
            return false;
        }
        GeoFenceData that = (GeoFenceData) o;
        // All six comparisons are built eagerly, and the result is true only when none of them is
        // FALSE. Id, name, validity, plan type, remind type, shape, time format, time zone and
        // scheduleEnabled are ignored. Location equality uses FenceLocation.equals, which checks
        // only latitude and longitude.
        return !Arrays.asList(new Boolean[]{
            this.radius == that.radius,
            Objects.equals(this.address, that.address),
            Objects.equals(this.weeks, that.weeks),
            Objects.equals(this.location, that.location),
            Objects.equals(this.startTime, that.startTime),
            Objects.equals(this.endTime, that.endTime)
        }).contains(Boolean.FALSE);
    }

    /**
     * Never returns null: an unset address reads as an empty string, while equals and hashCode
     * still use the raw field.
     */
    public String getAddress() {
        return (this.address == null) ? "" : this.address;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public long getGeoId() {
        return this.geoId;
    }

    public int getIsValid() {
        return this.isValid;
    }

    public FenceLocation getLocation() {
        return this.location;
    }

    public String getName() {
        return this.name;
    }

    public Integer getPlanType() {
        return this.planType;
    }

    public int getRadius() {
        return this.radius;
    }

    public Integer getRemindType() {
        return this.remindType;
    }

    public Integer getShape() {
        return this.shape;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getTimeFormat() {
        return this.timeFormat;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public String getWeeks() {
        return this.weeks;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields that equals compares, so equal fences always share a hash
        // code.
        return Objects.hash(this.address, this.weeks, this.location, this.startTime, this.endTime, this.radius);
    }

    public boolean isScheduleEnabled() {
        return this.scheduleEnabled;
    }

    /**
     * True only for the value 1; for example, after setIsValid(2) this returns false.
     */
    public boolean isValid() {
        return this.isValid == 1;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGeoId(long geoId) {
        this.geoId = geoId;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setLocation(FenceLocation location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRemindType(Integer remindType) {
        this.remindType = remindType;
    }

    public void setScheduleEnabled(boolean scheduleEnabled) {
        this.scheduleEnabled = scheduleEnabled;
    }

    public void setShape(Integer shape) {
        this.shape = shape;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Boolean form of setIsValid: true stores 1 and false stores 0.
     */
    public void setValid(boolean valid) {
        this.isValid = valid ? 1 : 0;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    @Override
    public GeoFenceData clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly; strings and boxed numbers are immutable and can be
        // shared, but the location object would be shared too, so it is cloned next.
        GeoFenceData o = (GeoFenceData) super.clone();
        if (o != null && this.location != null) {
            o.setLocation(this.location.clone());
        }
        return o;
    }

    /**
     * Center point of the fence: latitude, longitude and a coordinate-system name such as the
     * constants below.
     */
    public static class FenceLocation implements Serializable, Cloneable {
        private static final long serialVersionUID = -9181873848353612993L;

        /**
         * 世界大地坐标系
         */
        public static final String COORDINATE_WGS84 = "WGS84";

        /**
         * 中国国测局坐标系
         */
        public static final String COORDINATE_GCJ_02 = "GCJ-02";

        /**
         * 百度坐标系
         */
        public static final String COORDINATE_BD_09 = "BD-09";

        private String coordinate;

        private double latitude;

        private double longitude;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FenceLocation)) {
                return false;
            }
            FenceLocation that = (FenceLocation) o;
            // Only latitude and longitude are compared, with coordinate ignored, so the same
            // numbers tagged WGS84 and GCJ-02 are equal. Double.compare treats NaN as equal to NaN
            // and 0.0 as different from -0.0, which matches how Objects.hash boxes the doubles in
            // hashCode.
            if (Double.compare(that.latitude, this.latitude) == 0
                    && Double.compare(that.longitude, this.longitude) == 0) {
                return true;
            } else {
                return false;
            }
        }

        public String getCoordinate() {
            return this.coordinate;
        }

        public double getLatitude() {
            return this.latitude;
        }

        public double getLongitude() {
            return this.longitude;
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.latitude, this.longitude);
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        @Override
        public FenceLocation clone() throws CloneNotSupportedException {
            // A shallow copy is enough here, because the fields are two primitives and an
            // immutable String.
            return (FenceLocation) super.clone();
        }
    }
}
