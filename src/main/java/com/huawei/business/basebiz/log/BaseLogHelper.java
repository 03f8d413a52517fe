/*
 * Singleton that forwards each log level unchanged to the matching Logger method. The instance
 * holds no state and is created eagerly when the class loads.
 */
package com.huawei.business.basebiz.log;

import com.huawei.core.base.utils.Logger;

/**
 * Log entry point of the business libraries; writes through {@link Logger}.
 */
public final class BaseLogHelper {
    private static final BaseLogHelper INSTANCE = new BaseLogHelper();

    private BaseLogHelper() {
    }

    public static BaseLogHelper getInstance() {
        return INSTANCE;
    }

    public void d(String tag, String msg) {
        Logger.d(tag, msg);
    }

    public void i(String tag, String msg) {
        Logger.i(tag, msg);
    }

    public void w(String tag, String msg) {
        Logger.w(tag, msg);
    }

    public void e(String tag, String msg) {
        Logger.e(tag, msg);
    }
}
