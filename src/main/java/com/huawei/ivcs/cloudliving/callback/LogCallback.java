/*
 * A single-method callback that receives each log line as one string.
 */
package com.huawei.ivcs.cloudliving.callback;

/**
 * Receives the log lines of the cloud-living engine.
 */
public interface LogCallback {
    void onLog(String log);
}
