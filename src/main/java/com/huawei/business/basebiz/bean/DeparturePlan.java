package com.huawei.business.basebiz.bean;

import java.io.Serializable;

public class DeparturePlan implements Serializable {
    private static final long serialVersionUID = 1L;
}
