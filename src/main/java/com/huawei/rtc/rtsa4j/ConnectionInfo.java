/*
 * A plain holder with public mutable fields. The two strings start out empty rather than null, and
 * the delay starts at zero.
 */
package com.huawei.rtc.rtsa4j;

/**
 * Where the RTSA websocket connects: its URL, the addresses its host resolved to (comma-separated)
 * and how long the GRS lookup took, in milliseconds.
 */
public class ConnectionInfo {
    public String connectUrl = "";

    public String ipList = "";

    public int grsTimeDelay;
}
