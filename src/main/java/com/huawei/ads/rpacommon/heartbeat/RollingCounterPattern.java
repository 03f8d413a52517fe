/*
 * Rolling heartbeat counter whose state lives in each instance, so two instances count
 * independently.
 */
package com.huawei.ads.rpacommon.heartbeat;

/**
 * Rolling counter: while online each heartbeat carries the next value of a counter running
 * 1..15 (so the car sees the phone is alive); while offline it carries 0 and the counter restarts.
 */
public class RollingCounterPattern implements HeartbeatPattern {
    private static final int MAX_COUNT = 15;

    private int count = 0;

    @Override
    public int heartBeatCount(boolean isOnline) {
        if (!isOnline) {
            count = 0;
            return 0;
        }
        // Worked steps: count 0 becomes 1, 14 becomes 15, and 15 gives 15 % 15 + 1 = 1. While
        // online the value is therefore never 0, and 0 stays reserved for offline.
        count = count % MAX_COUNT + 1;
        return count;
    }
}
