package com.huawei.qiankun.bean;

import java.io.Serializable;

public class PrivacySignReq implements Serializable {
    private static final long serialVersionUID = 1L;

    public static class SignBean implements Serializable {
        private static final long serialVersionUID = 1L;


    }
}
