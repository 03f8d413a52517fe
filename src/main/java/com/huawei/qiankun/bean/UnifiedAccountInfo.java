package com.huawei.qiankun.bean;

import java.io.Serializable;

public class UnifiedAccountInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
