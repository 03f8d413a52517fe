/*
 * Four methods, each taking a tag and a message string, none returning a value.
 */
package com.huawei.ivcs.cloudliving.interfaces;

/**
 * Where the cloud-living SDK writes its log lines; the host app supplies it.
 */
public interface ILog {
    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);
}
