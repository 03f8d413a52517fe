/*
 * Pairs each heartbeat state with the integer sent in commands: 0 for OFFLINE and 1 for ONLINE,
 * read through getVal.
 */
package com.huawei.ads.rpa.net.constant;

/**
 * Heartbeat flag of the remote control commands: whether the phone is in a parking session.
 */
public enum HeartBeatEnum {
    OFFLINE(0),
    ONLINE(1);

    private final int val;

    HeartBeatEnum(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
