package com.huawei.ads.rpacommon.heartbeat;

/**
 * How the heartbeat frame tells the car that the phone is online: the value packed into each
 * heartbeat (blePhoneRPAOnlineOrNot).
 */
public interface HeartbeatPattern {
    /**
     * The value of the next heartbeat.
     *
     * @param isOnline whether the phone is in a parking or driving session
     * @return value packed into the heartbeat frame
     */
    int heartBeatCount(boolean isOnline);
}
