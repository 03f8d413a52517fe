package com.huawei.business.account.api.entity;

/**
 * 协议类型: the type number the backend files an agreement under.
 */
public enum AgreementType {
    /**
     * Each constant has its own fixed number, so reordering the constants does not change what
     * value() returns.
     */
    USER_AGREEMENT(0),
    PRIVACY_STATEMENT(1);

    private final int value;

    AgreementType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
