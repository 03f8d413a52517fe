package com.huawei.business.remotecontrol.api.bean;

import java.io.Serializable;

public class HvacScParamBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public static class HvacCs implements Serializable {
        private static final long serialVersionUID = 1L;


    }
}
