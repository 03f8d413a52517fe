/*
 * Holds one process-wide flag for whether the parking start succeeded, false when the class loads.
 * volatile makes a value set on one thread visible to reads on other threads.
 */
package com.huawei.ads.utils;

/**
 * State of the remote parking session on the digital key channel.
 */
public class RpaVariableUtils {
    private static volatile boolean isRpaStartSuccess = false;

    private RpaVariableUtils() {
    }

    /**
     * Whether the key channel accepted the RPA start, so frames may be sent through it.
     *
     * @return true after a successful start
     */
    public static boolean isIsRpaStartSuccess() {
        return isRpaStartSuccess;
    }

    public static void setIsRpaStartSuccess(boolean rpaStartSuccess) {
        isRpaStartSuccess = rpaStartSuccess;
    }
}
