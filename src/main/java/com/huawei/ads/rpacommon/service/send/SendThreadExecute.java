package com.huawei.ads.rpacommon.service.send;

/**
 * Sender thread of the heartbeat manager; the manager holds one but sends on the main looper.
 */
public class SendThreadExecute {
}
