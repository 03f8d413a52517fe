/*
 * Int codes of the parking operation command, in both directions.
 */
package com.huawei.ads.rpacommon.command.operation;

/**
 * Values of the parking operation command (bleReqtPolicyInfo).
 */
public enum RpaOperation {
    RPA_CMD_NONE(0),
    RPA_CMD_START(1),
    RPA_CMD_PAUSE(2),
    RPA_CMD_RESUME(3),
    RPA_CMD_CANCEL(4);

    private final int value;

    RpaOperation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Unknown codes map to RPA_CMD_NONE, so bad input never raises an exception.
     */
    public static RpaOperation getEnum(int value) {
        for (RpaOperation operation : values()) {
            if (operation.value == value) {
                return operation;
            }
        }
        return RPA_CMD_NONE;
    }
}
