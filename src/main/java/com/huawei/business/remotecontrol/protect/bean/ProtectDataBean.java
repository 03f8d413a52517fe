package com.huawei.business.remotecontrol.protect.bean;

import java.io.Serializable;

public class ProtectDataBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
