package com.huawei.business.remotecontrol.api.bean;

import java.io.Serializable;

public class VehicleStartParamBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public static class VehicleStart implements Serializable {
        private static final long serialVersionUID = 1L;


    }
}
