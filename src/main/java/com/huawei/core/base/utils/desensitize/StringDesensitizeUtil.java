/*
 * Masks one string: Remove mode turns any non-empty input into "***", and otherwise a few leading
 * and trailing characters are kept, with exactly four asterisks between them.
 */
package com.huawei.core.base.utils.desensitize;

/**
 * 文本脱敏工具类
 */
class StringDesensitizeUtil {
    public StringDesensitizeUtil() {
    }

    public static String desensitize(String desensitizeString) {
        if (desensitizeString == null || desensitizeString.length() == 0) {
            return desensitizeString;
        }
        // The mode is read from DesensitizeUtil on every call, so a mode change applies
        // immediately.
        if (DesensitizeUtil.getDesensitizeMode() == DesensitizeUtil.DesensitizeMode.Remove) {
            return "***";
        }

        int value = desensitizeString.length();
        if (value >= 12) {
            // 当长度>=12的时候，首尾各保留4位，中间成*代替
            return desensitize(desensitizeString, 4, value - 4);
        }
        if (value >= 6) {
            // 当长度在 [6,12) 的时候，首尾各保留2位，中间成*代替
            return desensitize(desensitizeString, 2, value - 2);
        }
        if (value >= 3) {
            // 当长度在[3,6)的时候，首尾各保留1位，中间成*代替
            return desensitize(desensitizeString, 1, value - 1);
        }
        // Lengths 1 and 2 keep only the first character, e.g. "ab" gives "a****".
        return desensitizeString.charAt(0) + "****";
    }

    /**
     * leftStart is the number of leading characters kept and rightEnd is the index where the kept
     * tail begins. "abcdefghijklmn" (14) gives "abcd****klmn", "abcdefgh" gives "ab****gh" and
     * "abc" gives "a****c", whatever the number of hidden characters.
     */
    private static String desensitize(String str, int leftStart, int rightEnd) {
        StringBuilder sb = new StringBuilder();
        sb.append(str.substring(0, leftStart)).append("****").append(str.substring(rightEnd));
        return sb.toString();
    }
}
