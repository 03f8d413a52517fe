// Stand-in for HMS Core's network framework StringUtils (HMS Core is not served).
package com.huawei.hms.framework.common;

import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    /** Masks every digit, so numbers such as ids, phone numbers and addresses do not reach the log. */
    public static String anonymizeMessage(String message) {
        return message == null ? null : message.replaceAll("[0-9]", "*");
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ROOT, format, args);
    }
}
