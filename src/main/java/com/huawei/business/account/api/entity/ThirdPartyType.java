/*
 * value() returns the constant's lowercase string, whereas name() gives the uppercase constant
 * name.
 */
package com.huawei.business.account.api.entity;

/**
 * 第三方账号类型
 */
public enum ThirdPartyType {
    QIANKUN("qiankun");

    private final String value;

    ThirdPartyType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
