/*
 * Concrete observer that only logs. The name given to the constructor labels its onStart,
 * onSuccess and onError log lines.
 */
package com.huawei.ads.uavp.servicecommon.core.utils;

/**
 * 打印日志的订阅者
 *
 */
public class LogSingleObserver<T> extends DefaultSingleObserver<T> {
    private final String mMethodName;

    public LogSingleObserver(String methodName) {
        this.mMethodName = methodName;
    }

    @Override
    public String getMethodName() {
        return mMethodName;
    }

    @Override
    public void onSuccess(T t) {
        printOnSuccessMsg(t);
    }
}
