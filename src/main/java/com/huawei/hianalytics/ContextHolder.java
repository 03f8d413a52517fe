/*
 * Holds one lazily created shared instance carrying an Android Context, plus a query type that
 * turns the config for a tag and type into a bit mask of enabled identifier kinds, which the
 * device-id collector uses to decide which identifiers to read.
 */
package com.huawei.hianalytics;

import android.content.Context;

public class ContextHolder {
    public static ContextHolder instance;
    public Context context;

    public static class DeviceIdQuery extends DeviceIdOptions {
        public String tag;
        public String type;

        public DeviceIdQuery(String tag, String type) {
            this.tag = tag;
            this.type = type;
        }

        // Bit 4: UDID enabled, bit 2: IMEI enabled, bit 1: SN enabled.
        @Override // com.huawei.hianalytics.DeviceIdOptions
        public int getDeviceIdFlags() {
            // The config is read once per flag, and a null config or a disabled switch adds 0, so
            // with no config the mask is 0. For example, UDID and SN enabled gives 4 | 1 = 5.
            DeviceConfig udidConfig = DeviceConfigProvider.getConfig(this.tag, this.type);
            int udidFlag = udidConfig != null && udidConfig.udidEnabled ? 4 : 0;
            DeviceConfig imeiConfig = DeviceConfigProvider.getConfig(this.tag, this.type);
            int flags = udidFlag | (imeiConfig != null && imeiConfig.imeiEnabled ? 2 : 0);
            DeviceConfig snConfig = DeviceConfigProvider.getConfig(this.tag, this.type);
            return flags | (snConfig != null && snConfig.snEnabled ? 1 : 0);
        }
    }

    /**
     * The check and the read both happen under the class lock, so concurrent first calls share one
     * instance. The context field is not set here and stays null until something assigns it.
     */
    public static ContextHolder getInstance() {
        ContextHolder contextHolder;
        synchronized (ContextHolder.class) {
            if (instance == null) {
                instance = new ContextHolder();
            }
            contextHolder = instance;
        }
        return contextHolder;
    }
}
