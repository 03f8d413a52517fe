package com.huawei.core.base.utils;

import java.util.Locale;

public class StringUtils {
    private static final String EMPTY = "";

    private StringUtils() {
    }

    /**
     * Convert the byte array to the hexadecimal digit string corresponding to each byte.
     *
     * @param buffer Byte array
     * @return Hex String corresponding to the byte array
     */
    public static String byteToHex(byte[] buffer) {
        StringBuilder result = new StringBuilder();
        for (byte b : buffer) {
            // Masking with 0xFF stops negative bytes from sign-extending, so -1 becomes "ff"
            // rather than "ffffffff".
            String temp = Integer.toHexString(b & 0xFF);
            // Pads single digits so every byte gives exactly two characters, for example 0x0A
            // gives "0a".
            if (temp.length() == 1) {
                result.append("0");
                result.append(temp);
            } else {
                result.append(temp);
            }
        }
        return result.toString();
    }

    /**
     * Convert the size according to the byte size, keeping the decimal part.
     *
     * @param size Size
     * @return Size string. The unit conversion is B / KB / MB / GB.
     */
    public static String getPrintSize(long size) {
        return getPrintSize(size, true);
    }

    /**
     * Checking whether a string is blank
     *
     * @param str String to be checked
     * @return True if the string is blank else false
     */
    public static boolean isBlank(String str) {
        // Whitespace-only strings count as blank as well as null and empty ones.
        return str == null || str.length() == 0 || EMPTY.equals(str.trim());
    }

    /**
     * Check whether a string is not blank
     *
     * @param str String to be checked
     * @return True if the string is not blank else false
     */
    public static boolean isNoBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Convert the size according to the byte size.
     *
     * @param size Size
     * @param b    true if the decimal part of MB / GB values is retained, false if not.
     * @return The unit is B / KB / MB / GB.
     */
    public static String getPrintSize(long size, boolean b) {
        // Thresholds use 1024, and each step truncates, so 1536 bytes prints as "1KB".
        if (size < 1024) {
            return size + "B";
        } else {
            size = size / 1024;
        }

        if (size < 1024) {
            return size + "KB";
        } else {
            // dec is the leftover KB below one MB, scaled below to two decimals: 1536 KB gives dec
            // 512, printed "1.50MB".
            long dec = size % 1024;
            size = size / 1024;
            if (size < 1024) {
                if (b) {
                    // size * 100 / 100 equals size, so the integer part is whole MB.
                    return size * 100 / 100 + "." + String.format(Locale.ROOT, "%02d", dec * 100 / 1024 % 100) + "MB";
                }
                return size + "MB";
            } else {
                if (b) {
                    // Size is in MB here; 1536 MB becomes 150, printed "1.50GB".
                    size = size * 100 / 1024;
                    return size / 100 + "." + String.format(Locale.ROOT, "%02d", size % 100) + "GB";
                }
                return size / 1024 + "GB";
            }
        }
    }
}
