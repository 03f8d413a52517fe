/*
 * Int values of the remote driving request field.
 */
package com.huawei.ads.rpacommon.command.driveoperation;

/**
 * Values of the remote driving command (bleRpaRemDrvgReq): the phone sends FORWARD or BACKWARD
 * while the user holds the button, the _IGNORE values while it is released.
 */
public enum DriveOperation {
    /**
     * getValue gives the int placed in the request.
     */
    DRIVING_NONE(0),
    DRIVING_START(1),
    DRIVING_FORWARD(2),
    DRIVING_BACKWARD(3),
    DRIVING_FORWARD_IGNORE(4),
    DRIVING_BACKWARD_IGNORE(5),
    DRIVING_TRANS(6),
    DRIVING_EXIT(7);

    private final int value;

    DriveOperation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
