/*
 * Adapts two listener checks on a VehicleStatusHelper to Predicate, chosen by the mode given at
 * construction. Mode 0 treats arg as the changed-attribute list and tests a GetVehicleDataListener
 * through isDataListenerConcerned. Any other mode treats arg as an event type String and tests a
 * ReceiveVehicleEventListener through testEventListener.
 */
package com.huawei.business.remotecontrol.api;

import java.util.List;
import java.util.function.Predicate;

/**
 * 判断监听器是否关注变化的断言
 */
public final class HelperPredicate implements Predicate {

    public final int mode;
    public final VehicleStatusHelper helper;
    public final Object arg;

    /**
     * 构造函数
     *
     * @param vehicleStatusHelper 车辆状态辅助设备
     * @param newObj 变化的属性列表或事件类型
     * @param type 判断模式
     */
    public HelperPredicate(VehicleStatusHelper vehicleStatusHelper, Object newObj, int type) {
        this.mode = type;
        this.helper = vehicleStatusHelper;
        this.arg = newObj;
    }

    /**
     * 判断监听器是否关注，返回Boolean对象
     *
     * @param type 监听器
     * @return true or false
     */
    public final boolean test(Object type) {
        int i = mode;
        VehicleStatusHelper vehicleStatusHelper = helper;
        // The type of arg and of the tested object must match the mode, because the casts below
        // are unchecked.
        Object obj = arg;
        switch (i) {
            case 0:
                return VehicleStatusHelper.isDataListenerConcerned(vehicleStatusHelper,
                    (List<Class>) obj, (VehicleStatusHelper.GetVehicleDataListener) type);
            default:
                return VehicleStatusHelper.testEventListener(vehicleStatusHelper,
                    (String) obj, (VehicleStatusHelper.ReceiveVehicleEventListener) type);
        }
    }

}
