package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 接口内的常量枚举
 */
public class ApiConstants {
    /**
     * 申请钥匙时认证类型
     * 1：rcToken 2：短信验证码
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VERIFY_TYPE {
    }

    /**
     * 取值：1
     */
    public static final int VERIFY_TYPE_RC_TOKEN = 1;

    /**
     * 取值：2
     */
    public static final int VERIFY_TYPE_SMS_CODE = 2;
}
