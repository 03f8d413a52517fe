/*
 * A command whose only extra behaviour writes the power-on status into a buffer supplied by the
 * caller.
 */
package com.huawei.ads.rpacommon.command.pwr;

import com.huawei.ads.rpacommon.command.Command;

/**
 * 上下电指令
 */
public class PwrCmd extends Command {

    public static final String NAME = "bleRemPwrOnOffReq";

    public PwrCmd() {
        super();
    }

    public PwrCmd(int carType, int headType, int bodyType, byte[] bodyBytes) {
        super(carType, headType, bodyType, bodyBytes);
    }

    public PwrCmd(int carType, int seqLevel, int headType, int bodyType, byte[] bodyBytes) {
        super(carType, seqLevel, headType, bodyType, bodyBytes);
    }

    public PwrCmd(int carType, int seqLevel, int headType, int bodyType) {
        super(carType, seqLevel, headType, bodyType);
    }

    public PwrCmd(int carType, int headType, int bodyType) {
        super(carType, headType, bodyType);
    }

    /**
     * Packs the value of PwrStatus.POWER_ON into cmd through packCommandData. It returns nothing
     * and sends nothing, so the caller goes on using cmd.
     */
    public void appendPwrOnCmd(byte[] cmd) {
        packCommandData(cmd, PwrStatus.POWER_ON.getValue());
    }

}
