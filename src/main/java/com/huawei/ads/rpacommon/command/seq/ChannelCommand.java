/*
 * Combines the two channel numbers, ldChannel and sendChannel, into one value and packs it into a
 * buffer supplied by the caller.
 */
package com.huawei.ads.rpacommon.command.seq;

import com.huawei.ads.rpacommon.command.Command;

/**
 * 通道校验格式
 */
public class ChannelCommand extends Command {

    public static final String NAME = "channelCmd";

    public ChannelCommand() {
        super();
    }

    public ChannelCommand(int carType, int headType, int bodyType, byte[] bodyBytes) {
        super(carType, headType, bodyType, bodyBytes);
    }

    public ChannelCommand(int carType, int seqLevel, int headType, int bodyType, byte[] bodyBytes) {
        super(carType, seqLevel, headType, bodyType, bodyBytes);
    }

    public ChannelCommand(int carType, int seqLevel, int headType, int bodyType, byte[] bodyBytes, int sendTimes) {
        super(carType, seqLevel, headType, bodyType, bodyBytes, sendTimes);
    }

    public ChannelCommand(int carType, int seqLevel, int headType, int bodyType) {
        super(carType, seqLevel, headType, bodyType);
    }

    public ChannelCommand(int carType, int headType, int bodyType) {
        super(carType, headType, bodyType);
    }

    public void appendChannelCommand(byte[] bytes, int ldChannel, int sendChannel) {
        // ldChannel fills bits 0-1 and sendChannel starts at bit 2, so ldChannel 1 with
        // sendChannel 2 gives 1 | 8 = 9. An ldChannel above 3 overlaps the send field: 5 with
        // sendChannel 1 gives 5 | 4 = 5.
        int value = ldChannel | (sendChannel << 2);
        packCommandData(bytes, value);
    }

}
