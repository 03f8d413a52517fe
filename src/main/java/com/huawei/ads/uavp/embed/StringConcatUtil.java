/*
 * Joins a and b by string concatenation, so a null argument appears as the text "null".
 */
package com.huawei.ads.uavp.embed;

public final class StringConcatUtil {
    public static String concat(String a, Object b) {
        return a + b;
    }
}
