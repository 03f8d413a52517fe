/*
 * Pairs one packed frame with its send count; both are stored as given in the constructor and only
 * read afterwards.
 */
package com.huawei.ads.rpacommon.command;

public class CommandData {
    private byte[] command;
    private int sendTimes;

    public byte[] getCommand() {
        return command;
    }

    public int getSendTimes() {
        return sendTimes;
    }

    public CommandData(byte[] command, int sendTimes) {
        this.command = command;
        this.sendTimes = sendTimes;
    }
}
