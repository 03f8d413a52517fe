/*
 * Two-level logging sink, error and info, each taking a tag and a message.
 */
package com.huawei.ads.kpilog.operatelog;

/**
 * Where the KPI logger writes its own log lines.
 */
public interface BusinessLog {
    void e(String tag, String msg);

    void i(String tag, String msg);
}
