/*
 * Int codes of the remote power request.
 */
package com.huawei.ads.rpacommon.command.pwr;

/**
 * Values of the remote power command (bleRemPwrOnOffReq).
 */
public enum PwrStatus {
    NO_REQUEST(0),
    POWER_ON(1),
    POWER_OFF(2);

    private final int value;

    PwrStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
