/*
 * Reads a system property through reflection on the hidden android.os.SystemProperties class,
 * which apps cannot call directly, and reports whether the property is non-empty. Any reflective
 * or runtime failure reads as false.
 */
package com.huawei.hianalytics;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells whether the device runs EMUI, from its EMUI version property.
 */
public final class RomUtil {
    private RomUtil() {
    }

    public static boolean isEmui() {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            // get is static, so invoke takes null as its receiver. The "" default makes an unset
            // property count as absent.
            return !TextUtils.isEmpty((String) get.invoke(null, "ro.build.version.emui", ""));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
