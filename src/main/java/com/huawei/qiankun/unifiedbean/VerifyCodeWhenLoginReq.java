/*
 * Adds one string to the SMS code request. It is serialized together with all six inherited fields
 * and declares its own serialVersionUID.
 */
package com.huawei.qiankun.unifiedbean;

/**
 * Checks an SMS code for a signed-in account: the code request's fields and the code.
 */
public class VerifyCodeWhenLoginReq extends GetVerifyCodeReq {
    private static final long serialVersionUID = 1L;

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
