package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

public class CheckRegisterReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
