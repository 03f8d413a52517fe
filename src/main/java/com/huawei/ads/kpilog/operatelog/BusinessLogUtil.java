/*
 * Static front for one logger callback. init stores a BusinessLog, e and i forward tag and message
 * to it, and destroy clears it. Before init or after destroy, calls are silently dropped.
 */
package com.huawei.ads.kpilog.operatelog;

/**
 * 业务类
 *
 */
public class BusinessLogUtil {
    /**
     * 回调接口
     */
    private static BusinessLog give;

    /**
     * 销毁对象
     */
    public static void destroy() {
        give = null;
    }


    public static void e(String tag, String msg) {
        // Reads the shared field once into a local, so the null check and the call use the same
        // object.
        BusinessLog log = give;
        if (log != null) {
            log.e(tag, msg);
        }
    }


    public static void i(String tag, String msg) {
        BusinessLog log = give;
        if (log != null) {
            log.i(tag, msg);
        }
    }

    public static void init(BusinessLog giveData) {
        give = giveData;
    }
}
