/*
 * Maps each way of starting an upgrade to an int code from 1 to 7. value() differs from ordinal():
 * for example, APPOINTMENT gives 2 but has ordinal 1.
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

/**
 * OTA升级指令类型: the command code sent for each way of starting an upgrade step.
 */
public enum UpgradeType {
    NOW(1),
    APPOINTMENT(2),
    COUNTDOWN(3),
    POSTPONE(4),
    START_DOWNLOAD(5),
    RESUME_DOWNLOAD(6),
    APPOINTMENT_LOCAL_TIME(7);

    private final int value;

    UpgradeType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
