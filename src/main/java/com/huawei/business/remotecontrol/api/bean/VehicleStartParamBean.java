/*
 * Protection payload for the vehicle-start command. It wraps a nested VehicleStart whose public
 * cmdType carries the code.
 */
package com.huawei.business.remotecontrol.api.bean;

import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

/**
 * 启动车辆指令的保护数据
 */
public class VehicleStartParamBean extends BaseDataBean {
    private static final long serialVersionUID = 1L;

    /**
     * Public and null until assigned, so create VehicleStart before setting cmdType.
     */
    public VehicleStart vehicleStart;

    /**
     * 启动指令: cmdType 1 starts the vehicle.
     */
    public static class VehicleStart extends BaseDataBean {
        private static final long serialVersionUID = 1L;

        public int cmdType;
    }
}
