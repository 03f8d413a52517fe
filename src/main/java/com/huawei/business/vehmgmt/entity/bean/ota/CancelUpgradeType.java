/*
 * Maps each cancel kind to the int code that is sent. Codes start at 1, so they never equal the
 * ordinal.
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

/**
 * OTA取消指令类型: the command code sent to cancel an appointment or a pending install.
 */
public enum CancelUpgradeType {
    APPOINTMENT(1),
    INSTALL(2);

    private final int value;

    CancelUpgradeType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
