package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

public class ExistPwdRsp implements Serializable {
    private static final long serialVersionUID = 1L;
}
