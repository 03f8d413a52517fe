/*
 * Message type codes written into the msgType field of an EPA frame; values jump from 4 to 0x0b,
 * so 5 to 10 have no constant here.
 */
package com.huawei.ads.rpa.net.constant;

public enum MsgTypeEnum {
    RtsaRmtCtrlTaskState(1),
    RtsaRmtCtrlCmd(2),
    RtsaStateDataReq(3),
    RtsaStateDataRes(4),
    RtsaE2ERmtCtrCmd(0x0b),
    RtsaE2ESyncRequest(0x0c),
    RtsaE2ESyncResponse(0x0d),
    RtsaVersionRequest(0x0e);

    private int value;

    public int getValue() {
        return value;
    }

    MsgTypeEnum(int value) {
        this.value = value;
    }

}
