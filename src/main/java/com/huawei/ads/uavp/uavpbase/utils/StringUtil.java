package com.huawei.ads.uavp.uavpbase.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String Util
 *
 */
public class StringUtil {
    private static final Pattern M_PATTERN = Pattern.compile("\\d");

    private StringUtil() {
    }

    /**
     * get Integer Position In String
     * @param text String.
     * @return int.
     */
    public static int getIntPositionInString(String text) {
        Matcher matcher = M_PATTERN.matcher(text);
        if (matcher.find()) {
            // Returns the index of the first digit. For example, "ab3c" gives 2. If there are no
            // digits, it returns -1.
            return matcher.start();
        }
        return -1;
    }
}
