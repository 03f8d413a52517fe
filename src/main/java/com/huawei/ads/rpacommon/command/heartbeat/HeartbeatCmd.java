/*
 * Builds heartbeat frames and publishes them for sending. The status is packed into a body buffer
 * or kept as a single byte. Channel bits, optional power-on bits and any head bytes are then
 * added, and sendSubCommand posts the frame through CommandUtils with a send count of one.
 */
package com.huawei.ads.rpacommon.command.heartbeat;

import com.huawei.ads.rpacommon.command.Command;
import com.huawei.ads.rpacommon.command.CommandData;
import com.huawei.ads.rpacommon.command.CommandUtils;

/**
 * 心跳指令
 */
public class HeartbeatCmd extends Command {


    public static final String TAG = "HeartbeatCmd";
    public static final String NAME = "blePhoneRPAOnlineOrNot";

    private static final int HEARTBEAT_SIGNAL_SEND_TIMES = 1;

    private boolean isSingleByte = false;
    private boolean isAppendPwr = false;

    public HeartbeatCmd() {
        super();
    }


    public HeartbeatCmd(int carType, int headType, int bodyType, byte[] bodyBytes) {
        super(carType, headType, bodyType, bodyBytes);
    }

    public HeartbeatCmd(int carType, int seqLevel, int headType, int bodyType, byte[] bodyBytes) {
        super(carType, seqLevel, headType, bodyType, bodyBytes);
    }

    public HeartbeatCmd(int carType, int seqLevel, int headType, int bodyType, byte[] bodyBytes, boolean isSingleByte) {
        super(carType, seqLevel, headType, bodyType, bodyBytes);
        this.isSingleByte = isSingleByte;
    }

    public HeartbeatCmd(int carType, int seqLevel, int headType, int bodyType) {
        super(carType, seqLevel, headType, bodyType);
    }

    public HeartbeatCmd(int carType, int headType, int bodyType) {
        super(carType, headType, bodyType);
    }

    /**
     * Single-byte mode keeps only the low 8 bits of status, so 0x1A3 becomes 0xA3. Power-on and
     * channel data go into the body before the head bytes are prepended, and the sendTimes field
     * is reset to 1.
     */
    private byte[] getHeartBeatCmd(int status) {
        byte[] base = isSingleByte ? new byte[]{(byte)(status & 0xff)} : packCommandData(new byte[length], status);
        if (isAppendPwr) {
            CommandUtils.getInstance().appendPowerOn(base);
        }
        CommandUtils.getInstance().appendChannelCommand(base);
        base = headBytes != null ? concat(headBytes, base) : base;
        sendTimes = HEARTBEAT_SIGNAL_SEND_TIMES;
        return base;
    }

    /**
     * Returns only the packed body, with no power-on, channel or head bytes, and ignores
     * single-byte mode.
     */
    public byte[] appendHeartbeatCmd(int status) {
        return packCommandData(new byte[length], status);
    }

    public CommandData packHeartBearCommand(int status) {
        byte[] data = getHeartBeatCmd(status);
        return new CommandData(data, HEARTBEAT_SIGNAL_SEND_TIMES);
    }

    @Override
    public void sendSubCommand(int status) {
        // Heartbeats are published through the RPA command data holder, not through the
        // offerCommand queue that RpaOperationCmd uses.
        CommandData data = packHeartBearCommand(status);
        CommandUtils.getInstance().getRpaCommandData().postValue(data);
    }

    public void setAppendPwr(boolean appendPwr) {
        isAppendPwr = appendPwr;
    }
}
