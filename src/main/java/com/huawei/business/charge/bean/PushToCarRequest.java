package com.huawei.business.charge.bean;

import java.io.Serializable;

public class PushToCarRequest implements Serializable {
    private static final long serialVersionUID = 1L;
}
