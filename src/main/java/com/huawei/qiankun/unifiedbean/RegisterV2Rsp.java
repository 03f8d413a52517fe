package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

public class RegisterV2Rsp implements Serializable {
    private static final long serialVersionUID = 1L;
}
