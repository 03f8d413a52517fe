/*
 * The simplest heartbeat pattern, which carries no counter.
 */
package com.huawei.ads.rpacommon.heartbeat;

/**
 * Plain online flag: 1 while online, 0 while offline.
 */
public class BaseCounterPattern implements HeartbeatPattern {
    @Override
    public int heartBeatCount(boolean isOnline) {
        return isOnline ? 1 : 0;
    }
}
