package com.huawei.core.base.utils;

/**
 * HexUtils
 *
 */
public class HexUtils {
    /**
     * int to binary string
     *
     * @param length binary string length
     * @param value value
     * @return binary
     */
    public static String int2BinaryString(int length, int value) {
        // 1<<length has length+1 binary digits, and dropping the leading one leaves length zeros.
        // This only holds for length up to 30.
        String resultStr = Integer.toBinaryString((1 << length)).substring(1);
        String binaryStr = Integer.toBinaryString(value);
        // Values longer than length are returned untruncated, and negatives give 32 digits.
        return binaryStr.length() < length ? resultStr.substring(binaryStr.length()) + binaryStr : binaryStr;
    }

    /**
     * int to hex string
     *
     * @param strLen string length
     * @param value value
     * @return hex string
     */
    public static String int2HexString(int strLen, int value) {
        // Builds a pattern such as "%04x": zero-padded to strLen digits, never truncated.
        String str = "%0" + strLen + "x";
        String hexValueTmp = String.format(str, value).toUpperCase();
        return hexValueTmp;
    }

    /**
     * long to hex string
     *
     * @param strLen length
     * @param value value
     * @return hex to string
     */
    public static String long2HexString(int strLen, long value) {
        String str = "%0" + strLen + "x";
        String hexValueTmp = String.format(str, value).toUpperCase();
        return hexValueTmp;
    }

    /**
     * int to hex string with an even number of digits
     *
     * @param value value
     * @return hex to string
     */
    public static String int2HexString(int value) {
        // Calculate the number of digits occupied by the converted string.
        String valueTmp = Integer.toHexString(value);
        int len = valueTmp.length();
        // Pads to an even digit count so the output splits into whole bytes: 0xABC gives "0ABC".
        if (len % 2 == 1) {
            len = len + 1;
        }
        return HexUtils.int2HexString(len, value);
    }

    /**
     * convert hex to string
     *
     * @param hexValue hex value
     * @return string value
     */
    public static String convertHexToString(String hexValue) {
        StringBuilder strBuilder = new StringBuilder();
        int index = 2;
        // Takes two hex digits per character; an odd trailing digit is dropped.
        for (int indexTmp = 0; indexTmp < hexValue.length() - 1; indexTmp += 2) {
            // Obtain each byte data.
            String temStr = hexValue.substring(indexTmp, indexTmp + index);

            // Convert hexadecimal digits to decimal digits and then to ASCII characters.
            int forNum = Integer.parseInt(temStr, 16);
            // Each byte maps straight to a char from 0 to 255, with no charset decoding.
            char chr = (char) forNum;

            // Splicing the converted strings
            strBuilder.append(chr);
        }
        return strBuilder.toString();
    }
}
