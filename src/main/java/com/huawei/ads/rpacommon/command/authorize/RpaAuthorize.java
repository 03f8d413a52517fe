/*
 * Int values for the authorisation confirmation field.
 */
package com.huawei.ads.rpacommon.command.authorize;

/**
 * Values of the parking authorisation confirmation (bleParkAuthnCfm) sent to the car.
 */
public enum RpaAuthorize {
    NO_REQUEST(0),
    PHONE_AUTHORIZED_CONFIRM(1);

    private final int value;

    RpaAuthorize(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
