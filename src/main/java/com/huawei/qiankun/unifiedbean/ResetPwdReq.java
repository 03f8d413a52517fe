package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

public class ResetPwdReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
