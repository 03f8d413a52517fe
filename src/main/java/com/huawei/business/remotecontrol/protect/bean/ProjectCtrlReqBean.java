package com.huawei.business.remotecontrol.protect.bean;

import java.io.Serializable;

public class ProjectCtrlReqBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
