package com.huawei.ads.rpacommon.utils;

import java.util.Locale;

/**
 * 通用字节数组转换工具，针对多字节有序数据。
 *
 */
public class ByteUtils {
    /**
     * byte[] 转16进制字符串
     *
     * @param bytes bytes
     * @return string
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff turns a negative byte into 0..255, so -1 prints as "ff" rather
            // than a sign-extended value.
            int value = bytes[i] & 0xff;
            String hex = Integer.toHexString(value);
            // Pads single digits so each byte gives exactly two characters; for example 0x0a gives
            // "0a".
            if (hex.length() == 1) {
                result.append('0');
            }
            result.append(hex);
        }
        return result.toString();
    }

    /**
     * 获取字节组序号
     *
     * @param startGlobalBitPosition startGlobalBitPosition
     * @return index
     */
    public static int getByteOrderIndex(int startGlobalBitPosition) {
        return startGlobalBitPosition / 8;
    }

    /**
     * 获取每个字节组内起始字节位，由于部分协议MSB 和 LSB对应关系，此获取算法为MSB。
     * 例如： -> MSB -> Array Index -> LSB <br>
     * byte0: 0 -> 7 <br>
     * byte1: 8 -> 15 <br>
     * byte2: 16 -> 23 <br>
     * 如果协议不适合MSB与 Array Index,则不建议使用此方法。
     *
     * @param startGlobalBitPosition 起始字节位
     * @return 此字节组内起始字节位
     */
    public static int getStartBitIndex(int startGlobalBitPosition) {
        int startOrderBitIndex = getByteOrderIndex(startGlobalBitPosition) * 8;
        // Reverses the bit order inside the byte. Example: position 10 is in byte 1, bit 2, so it
        // maps to 8 + 7 - 2 = 13.
        return startOrderBitIndex + 7 - (startGlobalBitPosition % 8);
    }

    /**
     * 获取字节组内结束字节位，由于部分协议MSB 和 LSB对应关系，此获取算法为MSB。 例如： -> MSB -> Array Index -> LSB
     * byte0: 0 -> 7 byte1: 8 -> 15 byte2: 16 -> 23 如果协议不适合MSB与 Array Index,则不建议使用此方法。
     *
     * @param startGlobalBitPosition 起始字节位
     * @return 此字节组内结束字节位
     */
    public static int getEndBit(int startGlobalBitPosition) {
        int startOrderBitIndex = getByteOrderIndex(startGlobalBitPosition) * 8;
        // Same result as getStartBitIndex, since 8 - 1 equals 7.
        return startOrderBitIndex + 8 - 1 - (startGlobalBitPosition % 8);
    }

    /**
     * 实际在bytes中并不使用到getEndBitIndex，直接用起始位和长度计算即可。 例如：startMSB = 3，Length = 10, 结束MSB索引就是 3 + 10 -1
     * = 12
     *
     * @param startBitIndex MSB起始位
     * @param length 长度
     * @return MSB 结束位索引
     */
    public static int getEndBitIndexMSB(int startBitIndex, int length) {
        return startBitIndex + length - 1;
    }


    /**
     * 16进制字符串转 byte[]
     *
     * @param str 16进制字符串
     * @return 字节数组
     */
    public static byte[] hexStringToByteArray(String str){
        // The trimmed length must be even; an odd length makes charAt(i+1) throw on the last pair.
        // Non-hex characters give digit -1 and corrupt the byte silently.
        String newStr = str.trim();
        int length = newStr.length();
        byte[] data = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            int index = i / 2;
            data[index] = (byte) ((Character.digit(newStr.charAt(i), 16) << 4)
                    + Character.digit(newStr.charAt(i+1), 16));
        }
        return data;
    }

    /**
     * long转16进制字符串
     *
     * @param src  长整形数据
     * @param isBig 是否转大写
     * @return 字符串
     */
    public static String longToHexString(Long src, boolean isBig) {
        String hexStr = Long.toHexString(src);
        // Pads to whole bytes; for example 0xabc gives "0abc". A negative long gives its 16-digit
        // two's-complement form.
        hexStr = (hexStr.length() % 2 == 1) ? "0" + hexStr : hexStr;
        if (isBig) {
            hexStr = hexStr.toUpperCase(Locale.ROOT);
        }
        return hexStr;
    }
}
