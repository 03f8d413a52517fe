/*
 * Carries the settings of a departure plan: plan type and mode, target temperature, seat,
 * steering-wheel, mirror and windshield heating, defrost and air switches, a cool/heat box, and
 * the origin and destination locations. Most fields are nullable wrappers, so an unset value stays
 * null rather than taking a default. The helpers named isXxxOpen and xxxIsOpen turn the Integer
 * switches into plain booleans. equals and hashCode cover the same 17 fields, including startTime,
 * weeks and planType inherited from BasePlanRequest. The nested LocationBean holds a
 * latitude/longitude pair with an optional POI id and address name.
 */
package com.huawei.business.basebiz.bean;

import androidx.annotation.Nullable;

import com.huawei.business.basebiz.bean.base.BasePlanRequest;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * 【必要信息】计划信息 对应用例：设置预约计划接口需要、获取预约计划接口返回计划列表也有。
 */
public class DeparturePlanRequest extends BasePlanRequest {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized plans
     * unreadable with InvalidClassException.
     */
    private static final long serialVersionUID = 8955813053261455094L;

    /**
     * 计划模式-冬季
     */
    public static final int PLAN_MODE_WINTER = 0;

    /**
     * 计划模式-夏季
     */
    public static final int PLAN_MODE_SUMMER = 1;

    /**
     * 计划模式-个性化
     */
    public static final int PLAN_MODE_CUSTOM = 2;

    /**
     * 香氛关
     */
    public static final int FRAGRANCE_OFF = 0;

    /**
     * 香氛开
     */
    public static final int FRAGRANCE_ON = 1;

    /**
     * 计划类型-为立即计划
     */
    public static final int TYPE_NOW_PLAN = 0;

    /**
     * 计划类型-为预约计划
     */
    public static final int TYPE_APPOINTMENT_PLAN = 1;

    /**
     * 目标温度
     */
    protected Integer targetTemp;

    /**
     * 额外信息-离目的地的距离：km为单位 两位小数。
     */
    protected Double distance;

    /**
     * 车辆内部设置的计划模式
     */
    protected Integer planMode;

    /**
     * 香氛状态
     */
    protected Integer fragranceStatus;

    /**
     * 计划类型-立即、预约
     */
    protected Integer type;

    /**
     * 座椅信息 - 主驾座椅加热等级
     */
    protected Integer leftFrontSeat;

    /**
     * 座椅信息 - 副驾座椅加热等级
     */
    protected Integer rightFrontSeat;

    /**
     * 座椅信息 - 左后（主驾正后方 SeatPosType#LEFT_BACK）座椅加热等级
     */
    protected Integer leftBackSeat;

    /**
     * 座椅信息 - 右后（副驾正后方 SeatPosType#RIGHT_BACK）座椅加热等级
     */
    protected Integer rightBackSeat;

    /**
     * 座椅信息 - 第二排中间座椅
     */
    protected Integer midBackSeat;

    /**
     * 电池自加热开关
     */
    protected Boolean batteryHeating;

    /**
     * 方向盘加热开关：true 开；false  关。
     */
    protected Boolean steeringWheelHeater;

    /**
     * 电池充电开关
     */
    protected Boolean batteryCharge;

    /**
     * 计划起点信息
     */
    protected LocationBean originLocation;

    /**
     * 计划目的地信息
     */
    protected LocationBean destLocation;

    /**
     * 计划名称
     */
    protected String planName;

    /**
     * 车外后视镜加热等级
     */
    protected Integer exteriorMirrorHeatLevel;

    /**
     * 方向盘加热器温度等级
     */
    protected Integer steeringWheelHeaterLevel;

    /**
     * hvac类型
     */
    private Integer hvacsType;

    /**
     * 前除霜
     */
    private Integer frontDefrost;

    /**
     * 后除霜
     */
    private Integer rearDefrost;

    /**
     * 空气净化
     */
    private Integer airPurify;

    /**
     * 空调
     */
    private Integer airCondition;

    /**
     * 空气循环
     */
    private Integer airCycle;

    /**
     * 座椅信息 - 第三排左侧座椅
     */
    private Integer leftThirdSeat;

    /**
     * 座椅信息 - 第三排右侧座椅
     */
    private Integer rightThirdSeat;

    /**
     * 第一排左侧风量档位
     */
    private Integer leftFrontSeatHeatLv;

    /**
     * 第一排右侧风量档位
     */
    private Integer rightFrontSeatHeatLv;

    /**
     * 第二排左侧风量档位
     */
    private Integer leftBackSeatHeatLv;

    /**
     * 第二排右侧风量档位
     */
    private Integer rightBackSeatHeatLv;

    /**
     * 第三排左侧风量档位
     */
    private Integer leftThirdSeatHeatLv;

    /**
     * 第三排右侧风量档位
     */
    private Integer rightThirdSeatHeatLv;

    /**
     * 第二排中间风量档位
     */
    private Integer midBackSeatHeatLv;

    /**
     * 前风窗加热开
     */
    private Integer frWindshieldHeat;

    /**
     * 后风窗加热开
     */
    private Integer bkWindshieldHeat;

    /**
     * 冷热箱开关
     */
    private Boolean coolHeatBoxSwitch;

    /**
     * 冷热箱温度，单位：℃
     */
    private Integer coolHeatBoxTemp;

    /**
     * 冷热箱模式：（0：制冷 1：制热）
     */
    private Integer coolHeatBoxMode;

    /**
     * True only when bkWindshieldHeat is exactly 1; null, 0 or any other value gives false. The
     * null check comes first so that comparing with 1 never unboxes a null Integer, which would
     * throw NullPointerException.
     */
    public boolean backWindshieldHeatIsOpen() {
        return bkWindshieldHeat != null && bkWindshieldHeat == 1;
    }

    /**
     * Two requests are equal when 17 fields match: plan name, type, start time, weeks, plan type,
     * distance, the four outer seat levels, target temperature, steering-wheel heater, battery
     * heating, origin, destination, fragrance and plan mode. The middle and third-row seats, all
     * seat heat levels, windshield heat, defrost, air settings, hvacsType, battery charge, mirror
     * and steering-wheel levels and the cool/heat box are not compared.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof returns false for null and accepts subclasses such as DeparturePlanDetail, so
        // a detail can equal a plain request when the 17 fields match.
        if (!(obj instanceof DeparturePlanRequest)) {
            return false;
        }

        DeparturePlanRequest other = (DeparturePlanRequest) obj;
        // Every comparison is evaluated first into a list of Boolean results, and the method
        // returns true only when none of them is FALSE. Unlike a chain of &&, all fields are
        // compared even after a mismatch. For example, two plans that differ only in targetTemp,
        // 22 versus 24, put one FALSE in the list, so equals returns false.
        return !Arrays.asList(Objects.equals(this.planName, other.planName),
                Objects.equals(this.type, other.type),
                Objects.equals(this.startTime, other.startTime),
                Objects.equals(this.weeks, other.weeks),
                this.planType == other.planType,
                Objects.equals(this.distance, other.distance),
                Objects.equals(this.leftFrontSeat, other.leftFrontSeat),
                Objects.equals(this.rightFrontSeat, other.rightFrontSeat),
                Objects.equals(this.targetTemp, other.targetTemp),
                Objects.equals(this.leftBackSeat, other.leftBackSeat),
                Objects.equals(this.rightBackSeat, other.rightBackSeat),
                Objects.equals(this.steeringWheelHeater, other.steeringWheelHeater),
                Objects.equals(this.batteryHeating, other.batteryHeating),
                Objects.equals(this.originLocation, other.originLocation),
                Objects.equals(this.destLocation, other.destLocation),
                Objects.equals(this.fragranceStatus, other.fragranceStatus),
                Objects.equals(other.planMode, this.planMode)).contains(Boolean.FALSE);
    }

    /**
     * True only when frWindshieldHeat is exactly 1; null or any other value gives false. Checking
     * for null first avoids a NullPointerException from unboxing.
     */
    public boolean frontWindshieldHeatIsOpen() {
        return frWindshieldHeat != null && frWindshieldHeat == 1;
    }

    public Integer getAirCondition() {
        return airCondition;
    }

    public Integer getAirCycle() {
        return airCycle;
    }

    public Integer getAirPurify() {
        return airPurify;
    }

    public Boolean getBatteryCharge() {
        return batteryCharge;
    }

    public Integer getBkWindshieldHeat() {
        return bkWindshieldHeat;
    }

    public Integer getCoolHeatBoxMode() {
        return coolHeatBoxMode;
    }

    public Boolean getCoolHeatBoxSwitch() {
        return coolHeatBoxSwitch;
    }

    public Integer getCoolHeatBoxTemp() {
        return coolHeatBoxTemp;
    }

    /**
     * Returns the stored reference itself, so changes made through it affect this plan.
     */
    public LocationBean getDestLocation() {
        return destLocation;
    }

    public Double getDistance() {
        return distance;
    }

    public Integer getExteriorMirrorHeatLevel() {
        return exteriorMirrorHeatLevel;
    }

    public Integer getFrWindshieldHeat() {
        return frWindshieldHeat;
    }

    public Integer getFragranceStatus() {
        return fragranceStatus;
    }

    public Integer getFrontDefrost() {
        return frontDefrost;
    }

    public Integer getHvacsType() {
        return hvacsType;
    }

    /**
     * 获得主驾正后方（SeatPosType.LEFT_BACK）座椅加热等级
     *
     * @return leftBackSeat
     */
    public Integer getLeftBackSeat() {
        return leftBackSeat;
    }

    public Integer getLeftBackSeatHeatLv() {
        return leftBackSeatHeatLv;
    }

    /**
     * 获得主驾座椅（SeatPosType.LEFT_FRONT）加热等级
     *
     * @return leftFrontSeat 主驾座椅加热等级
     */
    public Integer getLeftFrontSeat() {
        return leftFrontSeat;
    }

    public Integer getLeftFrontSeatHeatLv() {
        return leftFrontSeatHeatLv;
    }

    public Integer getLeftThirdSeat() {
        return leftThirdSeat;
    }

    public Integer getLeftThirdSeatHeatLv() {
        return leftThirdSeatHeatLv;
    }

    public Integer getMidBackSeat() {
        return midBackSeat;
    }

    public Integer getMidBackSeatHeatLv() {
        return midBackSeatHeatLv;
    }

    public LocationBean getOriginLocation() {
        return originLocation;
    }

    public Integer getPlanMode() {
        return planMode;
    }

    public String getPlanName() {
        return planName;
    }

    public Integer getRearDefrost() {
        return rearDefrost;
    }

    /**
     * 获得副驾正后方（SeatPosType.RIGHT_BACK）座椅加热等级
     *
     * @return rightBackSeat
     */
    public Integer getRightBackSeat() {
        return rightBackSeat;
    }

    public Integer getRightBackSeatHeatLv() {
        return rightBackSeatHeatLv;
    }

    /**
     * 获得副驾座椅（SeatPosType.RIGHT_FRONT）加热等级
     *
     * @return rightFrontSeat 副驾座椅加热等级
     */
    public Integer getRightFrontSeat() {
        return rightFrontSeat;
    }

    public Integer getRightFrontSeatHeatLv() {
        return rightFrontSeatHeatLv;
    }

    public Integer getRightThirdSeat() {
        return rightThirdSeat;
    }

    public Integer getRightThirdSeatHeatLv() {
        return rightThirdSeatHeatLv;
    }

    public Boolean getSteeringWheelHeater() {
        return steeringWheelHeater;
    }

    public Integer getSteeringWheelHeaterLevel() {
        return steeringWheelHeaterLevel;
    }

    public Integer getTargetTemp() {
        return targetTemp;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Hashes the same 17 fields that equals compares, in a different order, so requests that
     * equals treats as equal get the same hash code. Adding a field to one method without the
     * other breaks that agreement.
     */
    @Override
    public int hashCode() {
        return Objects.hash(planName, type, startTime, planType, weeks, originLocation, destLocation,
                distance, leftFrontSeat, rightFrontSeat, targetTemp, leftBackSeat, rightBackSeat,
                steeringWheelHeater, batteryHeating, fragranceStatus, planMode);
    }

    /**
     * 电池自加热开关是否开启
     *
     * @return 电池自加热开关
     */
    public Boolean isBatteryHeating() {
        // Returns the wrapper as stored, so the result may be null. Using it directly in an if or
        // with ! would unbox it and throw when null.
        return batteryHeating;
    }

    /**
     * True only for airCondition equal to 1; null and every other value give false.
     */
    public boolean isAirConditionOpen() {
        return airCondition != null && airCondition == 1;
    }

    /**
     * True only for frontDefrost equal to 1; null and every other value give false.
     */
    public boolean isFrontDefrostOpen() {
        return frontDefrost != null && frontDefrost == 1;
    }

    /**
     * True only for rearDefrost equal to 1; null and every other value give false.
     */
    public boolean isRearDefrostOpen() {
        return rearDefrost != null && rearDefrost == 1;
    }

    public void setAirCondition(final Integer airCondition) {
        this.airCondition = airCondition;
    }

    public void setAirCycle(final Integer airCycle) {
        this.airCycle = airCycle;
    }

    public void setAirPurify(final Integer airPurify) {
        this.airPurify = airPurify;
    }

    public void setBatteryCharge(Boolean batteryCharge) {
        this.batteryCharge = batteryCharge;
    }

    /**
     * 电池信息 - 电池自加热开关
     *
     * @param batteryHeating 电池自加热开关
     */
    public void setBatteryHeating(final Boolean batteryHeating) {
        this.batteryHeating = batteryHeating;
    }

    public void setBkWindshieldHeat(final Integer bkWindshieldHeat) {
        this.bkWindshieldHeat = bkWindshieldHeat;
    }

    public void setCoolHeatBoxMode(Integer coolHeatBoxMode) {
        this.coolHeatBoxMode = coolHeatBoxMode;
    }

    public void setCoolHeatBoxSwitch(Boolean coolHeatBoxSwitch) {
        this.coolHeatBoxSwitch = coolHeatBoxSwitch;
    }

    public void setCoolHeatBoxTemp(Integer coolHeatBoxTemp) {
        this.coolHeatBoxTemp = coolHeatBoxTemp;
    }

    /**
     * Keeps the passed LocationBean without copying it, so later changes to that object show up in
     * this plan; DeparturePlanDetail.clone is where separate copies are made.
     */
    public void setDestLocation(LocationBean destLocation) {
        this.destLocation = destLocation;
    }

    /**
     * Stored as given; no rounding to two decimals happens here.
     */
    public void setDistance(final Double distance) {
        this.distance = distance;
    }

    public void setExteriorMirrorHeatLevel(final Integer exteriorMirrorHeatLevel) {
        this.exteriorMirrorHeatLevel = exteriorMirrorHeatLevel;
    }

    public void setFrWindshieldHeat(final Integer frWindshieldHeat) {
        this.frWindshieldHeat = frWindshieldHeat;
    }

    public void setFragranceStatus(final Integer fragranceStatus) {
        this.fragranceStatus = fragranceStatus;
    }

    public void setFrontDefrost(final Integer frontDefrost) {
        this.frontDefrost = frontDefrost;
    }

    public void setHvacsType(final Integer hvacsType) {
        this.hvacsType = hvacsType;
    }

    /**
     * 储存主驾正后方（SeatPosType.LEFT_BACK）座椅加热等级
     *
     * @param leftBackSeat 主驾正后方（SeatPosType.LEFT_BACK）座椅加热等级
     */
    public void setLeftBackSeat(final Integer leftBackSeat) {
        this.leftBackSeat = leftBackSeat;
    }

    public void setLeftBackSeatHeatLv(final Integer leftBackSeatHeatLv) {
        this.leftBackSeatHeatLv = leftBackSeatHeatLv;
    }

    /**
     * 储存主驾座椅（SeatPosType.LEFT_FRONT）加热等级
     *
     * @param leftFrontSeat 主驾座椅（SeatPosType.LEFT_FRONT）加热等级
     */
    public void setLeftFrontSeat(final Integer leftFrontSeat) {
        this.leftFrontSeat = leftFrontSeat;
    }

    public void setLeftFrontSeatHeatLv(final Integer leftFrontSeatHeatLv) {
        this.leftFrontSeatHeatLv = leftFrontSeatHeatLv;
    }

    public void setLeftThirdSeat(final Integer leftThirdSeat) {
        this.leftThirdSeat = leftThirdSeat;
    }

    public void setLeftThirdSeatHeatLv(final Integer leftThirdSeatHeatLv) {
        this.leftThirdSeatHeatLv = leftThirdSeatHeatLv;
    }

    public void setMidBackSeat(final Integer midBackSeat) {
        this.midBackSeat = midBackSeat;
    }

    public void setMidBackSeatHeatLv(final Integer midBackSeatHeatLv) {
        this.midBackSeatHeatLv = midBackSeatHeatLv;
    }

    /**
     * Keeps the caller's LocationBean reference rather than a copy, like setDestLocation.
     */
    public void setOriginLocation(LocationBean originLocation) {
        this.originLocation = originLocation;
    }

    public void setPlanMode(final Integer planMode) {
        this.planMode = planMode;
    }

    public void setPlanName(final String planName) {
        this.planName = planName;
    }

    public void setRearDefrost(final Integer rearDefrost) {
        this.rearDefrost = rearDefrost;
    }

    /**
     * 储存副驾正后方（SeatPosType.RIGHT_BACK）座椅加热等级
     *
     * @param rightBackSeat 副驾正后方（SeatPosType.RIGHT_BACK）座椅加热等级
     */
    public void setRightBackSeat(final Integer rightBackSeat) {
        this.rightBackSeat = rightBackSeat;
    }

    public void setRightBackSeatHeatLv(final Integer rightBackSeatHeatLv) {
        this.rightBackSeatHeatLv = rightBackSeatHeatLv;
    }

    /**
     * 储存副驾座椅（SeatPosType.RIGHT_FRONT）加热等级
     *
     * @param rightFrontSeat 副驾座椅（SeatPosType.RIGHT_FRONT）加热等级
     */
    public void setRightFrontSeat(final Integer rightFrontSeat) {
        this.rightFrontSeat = rightFrontSeat;
    }

    public void setRightFrontSeatHeatLv(final Integer rightFrontSeatHeatLv) {
        this.rightFrontSeatHeatLv = rightFrontSeatHeatLv;
    }

    public void setRightThirdSeat(final Integer rightThirdSeat) {
        this.rightThirdSeat = rightThirdSeat;
    }

    public void setRightThirdSeatHeatLv(final Integer rightThirdSeatHeatLv) {
        this.rightThirdSeatHeatLv = rightThirdSeatHeatLv;
    }

    public void setSteeringWheelHeater(final Boolean steeringWheelHeater) {
        this.steeringWheelHeater = steeringWheelHeater;
    }

    public void setSteeringWheelHeaterLevel(final Integer steeringWheelHeaterLevel) {
        this.steeringWheelHeaterLevel = steeringWheelHeaterLevel;
    }

    public void setTargetTemp(final Integer targetTemp) {
        this.targetTemp = targetTemp;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    /**
     * 记录信息-定位信息
     */
    public static class LocationBean implements Serializable, Cloneable {
        /**
         * Fixed stream version so serialized plans can still deserialize their nested locations.
         */
        private static final long serialVersionUID = 2254516028343282146L;

        /**
         * 纬度
         */
        protected Double latitude;

        /**
         * 经度
         */
        protected Double longitude;
        /**
         * name
         */
        protected String addressName;

        /**
         * 目的地poiId
         */
        protected String poiId;

        /**
         * constructor
         *
         * @param latitude  latitude
         * @param longitude longitude
         */
        public LocationBean(@Nullable final Double latitude, @Nullable final Double longitude) {
            // Leaves addressName and poiId null; the annotations mark both coordinates as allowed
            // to be null.
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * Sets the POI id along with the coordinates; addressName stays null until setAddressName
         * is called.
         */
        public LocationBean(Double latitude, Double longitude, String poiId) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.poiId = poiId;
        }


        /**
         * Two locations are equal when latitude, longitude and poiId match; addressName is
         * ignored, so one point with different display names still counts as the same location.
         */
        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocationBean)) {
                return false;
            }

            LocationBean other = (LocationBean) obj;
            // Objects.equals on Double uses Double.equals, so two NaN values match while 0.0 and
            // -0.0 do not, and two null coordinates count as equal.
            return Objects.equals(this.latitude, other.latitude)
                    && Objects.equals(this.longitude, other.longitude)
                    && Objects.equals(this.poiId, other.poiId);
        }

        public String getAddressName() {
            return addressName;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getPoiId() {
            return poiId;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals and leaves addressName out, so locations that
            // differ only by name hash alike.
            return Objects.hash(latitude, longitude, poiId);
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public void setPoiId(String poiId) {
            this.poiId = poiId;
        }

        @Override
        public LocationBean clone() throws CloneNotSupportedException {
            // super.clone copies the four fields one by one. All of them are immutable Double or
            // String values, so the copy shares no mutable state with the original. The class
            // implements Cloneable, so Object.clone does not throw here, but the declared
            // exception still forces callers to handle it.
            return (LocationBean) super.clone();
        }
    }
}
