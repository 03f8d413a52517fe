package com.huawei.business.account.api.entity;

/**
 * 验证码的操作类型: the code the backend gets, and whether the code is for a login session.
 */
public enum OperType {
    /**
     * The numbers are not consecutive, so callers must use value() and never ordinal() to get
     * them. Only REGISTER_AND_LOGIN is marked as a login.
     */
    ACCOUNT_REGISTER(1, false),
    REGISTER_AND_LOGIN(32, true);

    private final int value;

    private final boolean login;

    OperType(int value, boolean login) {
        this.value = value;
        this.login = login;
    }

    public int value() {
        return value;
    }

    public boolean isLogin() {
        return login;
    }
}
