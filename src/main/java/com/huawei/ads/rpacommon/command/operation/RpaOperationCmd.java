/*
 * Builds an RPA operation frame on a base buffer taken from the heartbeat count and queues it with
 * CommandUtils. Pause is queued with a send count of seven and every other operation with three.
 * Start and resume also carry power-on bits.
 */
package com.huawei.ads.rpacommon.command.operation;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.command.Command;
import com.huawei.ads.rpacommon.command.CommandData;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.heartbeat.HeartbeatManager;
import com.huawei.ads.rpacommon.utils.VariableUtil;

/**
 * RPA 操作命令
 */
public class RpaOperationCmd extends Command {

    private static final String TAG = "RpaOperationCmd";
    public static final String NAME = "bleReqtPolicyInfo";

    private static final int PAUSE_SEND_TIMES = 7;

    public RpaOperationCmd() {
        super();
    }

    public RpaOperationCmd(int carType, int headType, int bodyType, byte[] bodyBytes) {
        super(carType, headType, bodyType, bodyBytes);
    }

    public RpaOperationCmd(int carType, int seqLevel, int headType, int bodyType, byte[] bodyBytes) {
        super(carType, seqLevel, headType, bodyType, bodyBytes);
    }

    public RpaOperationCmd(int carType, int seqLevel, int headType, int bodyType) {
        super(carType, seqLevel, headType, bodyType);
    }

    public RpaOperationCmd(int carType, int headType, int bodyType) {
        super(carType, headType, bodyType);
    }

    @Override
    public void sendSubCommand(int command) {
        AdsLogUtil.d(TAG, "RpaOperation:" + RpaOperation.getEnum(command).name());
        // The base buffer comes from the heartbeat count that the current heartbeat pattern gives
        // for the online flag.
        byte[] value = CommandUtils.getInstance().getCommandBase(HeartbeatManager.getInstance().getHeartbeatPattern().heartBeatCount(VariableUtil.isIsOnline()));
        if (RpaOperation.getEnum(command) == RpaOperation.RPA_CMD_PAUSE) {
            sendTimes = PAUSE_SEND_TIMES;
        } else {
            sendTimes = 3;
        }

        // The power-on bits are added to the base before packCommandData writes the command value.
        if (RpaOperation.getEnum(command) == RpaOperation.RPA_CMD_RESUME || RpaOperation.getEnum(command) == RpaOperation.RPA_CMD_START) {
            CommandUtils.getInstance().appendPowerOn(value);
        }

        // Called only for its effect on value, since its return is ignored. Any head bytes are
        // prepended after this step.
        packCommandData(value, command);
        byte[] buffer = value;
        if (headBytes != null) {
            buffer = concat(headBytes, buffer);
        }

        CommandData commandData = new CommandData(buffer, sendTimes);
        // Queued with the send count chosen above, and that count also stays in this instance's
        // sendTimes field.
        CommandUtils.getInstance().offerCommand(commandData);
    }

}
