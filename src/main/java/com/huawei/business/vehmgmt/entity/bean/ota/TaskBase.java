package com.huawei.business.vehmgmt.entity.bean.ota;

import java.io.Serializable;

public class TaskBase implements Serializable {
    private static final long serialVersionUID = 1L;
}
