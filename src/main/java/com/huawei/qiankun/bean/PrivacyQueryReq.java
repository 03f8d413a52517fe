package com.huawei.qiankun.bean;

import java.io.Serializable;

public class PrivacyQueryReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
