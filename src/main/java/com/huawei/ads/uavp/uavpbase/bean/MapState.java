/*
 * A mutable holder for the current map mode, vehicle state, VPD state and user state, plus a
 * distance flag, with static checks that turn these values into UI decisions. showDetailBottom and
 * isVpdState both read the map mode and the user state. VPD mode counts as the normal car-icon
 * state only for an authorized user; for any other user it shows the detail bottom, as ONLY_SD and
 * AVP do.
 */
package com.huawei.ads.uavp.uavpbase.bean;

import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;
import com.huawei.ads.uavp.uavpbase.constant.VehicleStateEnum;

/**
 * 地图状态
 */
public class MapState {
    /**
     * 地图模式
     */
    public MapEnum mapEnum;
    /**
     * 车的状态
     */
    public VehicleStateEnum vehicleStateEnum;
    /**
     * 车vpd状态
     */
    public CarVPDStateEnum carVPDStateEnum;
    /**
     * 用户状态
     */
    public UserEnum userEnum;

    /**
     * 距离是否满足要求
     */
    public boolean isDistanceMeetRequire;

    public MapEnum getMapEnum() {
        return mapEnum;
    }

    public VehicleStateEnum getVehicleStateEnum() {
        return vehicleStateEnum;
    }

    public CarVPDStateEnum getCarVPDStateEnum() {
        return carVPDStateEnum;
    }

    public UserEnum getUserEnum() {
        return userEnum;
    }

    /**
     * Returns the negation of isDistanceMeetRequire, so it is true exactly when the distance
     * requirement is not met.
     */
    public boolean isDistanceOver2KM() {
        return !isDistanceMeetRequire;
    }

    public void setMapEnum(MapEnum mapEnum) {
        this.mapEnum = mapEnum;
    }

    public void setVehicleStateEnum(VehicleStateEnum vehicleStateEnum) {
        this.vehicleStateEnum = vehicleStateEnum;
    }

    public void setCarVPDStateEnum(CarVPDStateEnum carVPDStateEnum) {
        this.carVPDStateEnum = carVPDStateEnum;
    }

    public void setUserEnum(UserEnum userEnum) {
        this.userEnum = userEnum;
    }

    public void setDistanceMeetRequire(boolean distanceMeetRequire) {
        isDistanceMeetRequire = distanceMeetRequire;
    }

    /**
     * && binds tighter than ||, so this reads ONLY_SD, or AVP, or (VPD and not AUTHORIZED);
     * mapState is dereferenced without a null check.
     */
    public static boolean showDetailBottom(MapState mapState) {
        return MapEnum.ONLY_SD.equals(mapState.getMapEnum()) || MapEnum.AVP.equals(mapState.getMapEnum())
                || MapEnum.VPD.equals(mapState.getMapEnum()) && !UserEnum.AUTHORIZED.equals(mapState.getUserEnum());
    }

    /**
     * 是否是正常车标状态
     *
     * @return true 是，false 否
     */
    public static boolean isVpdState(MapState mapState) {
        if (mapState == null) {
            return false;
        }
        return MapEnum.VPD.equals(mapState.getMapEnum()) && UserEnum.AUTHORIZED.equals(mapState.getUserEnum());
    }

    /**
     * 只存在普通地图功能
     *
     * @return true 是，false 否
     */
    public static boolean isOnlySd(MapEnum mapEnum) {
        // Compares by identity, which is enough for enum constants; null yields false.
        return mapEnum == MapEnum.ONLY_SD;
    }
}
