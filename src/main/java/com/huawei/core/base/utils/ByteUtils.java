/*
 * Static helpers that convert between bytes and hex text and join byte arrays. byteArrToHex and
 * hexToByteArr round-trip, except that hex output is always upper case and odd-length input gains
 * a leading zero.
 */
package com.huawei.core.base.utils;

import java.util.Locale;

/**
 * 字节工具类: hex text and byte arrays.
 */
public final class ByteUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private ByteUtils() {
    }

    /**
     * Bytes to upper-case hex, two digits a byte; null or empty gives "".
     *
     * @param bytes the bytes
     * @return hex text
     */
    public static String byteArrToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The shift sign-extends negative bytes, and the mask keeps only four bits. For
            // example, byte -1 (0xFF) gives 15 here and 15 on the next line, so the output is
            // "FF".
            out[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * Hex text (either case) to bytes; an odd length gets a leading "0". Null or empty gives an
     * empty array.
     *
     * @param hex hex text
     * @return the bytes
     * @throws NumberFormatException when the text holds a non-hex character
     */
    public static byte[] hexToByteArr(String hex) {
        if (hex == null || hex.isEmpty()) {
            return new byte[0];
        }
        // Padding at the front keeps the value unchanged: "ABC" becomes "0ABC", which gives the
        // bytes 0x0A and 0xBC.
        String text = hex.length() % 2 == 0 ? hex : "0" + hex;
        text = text.toUpperCase(Locale.ROOT);
        byte[] out = new byte[text.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(text.charAt(i * 2), 16);
            int low = Character.digit(text.charAt(i * 2 + 1), 16);
            // Character.digit returns -1 for any character that is not a hex digit, and this check
            // catches it.
            if (high < 0 || low < 0) {
                throw new NumberFormatException("not a hex string");
            }
            // The cast wraps values above 127; for example, 0xBC is stored as -68.
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    /**
     * Joins the arrays in order; null arrays are skipped.
     *
     * @param arrays the parts
     * @return one array
     */
    public static byte[] concatAll(byte[]... arrays) {
        // Two passes: the first sums the lengths of the non-null parts to size the result exactly,
        // and the second copies each part in order. For example, {1,2}, null, {3} gives {1,2,3}.
        int length = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                length += array.length;
            }
        }
        byte[] out = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, out, offset, array.length);
                offset += array.length;
            }
        }
        return out;
    }
}
