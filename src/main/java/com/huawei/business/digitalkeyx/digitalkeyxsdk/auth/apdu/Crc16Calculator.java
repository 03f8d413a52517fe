/*
 * Computes a 16-bit CRC with polynomial 0x1021 and start value 0xFFFF, feeding bits most
 * significant first, and returns it as two big-endian bytes.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

/**
 * CRC16算法工具类
 */
public class Crc16Calculator {

    public static byte[] crc16(byte[] data) {
        int TSize = 8;
        int poly_64 = 0X1021;
        int crc = 0XFFFF;
        for (byte datum : data) {
            for (int j = 0; j < TSize; j++) {
                boolean bit = ((datum >> (TSize - j - 1)) & 1) == 1;
                boolean crc_15 = ((crc >> 15) & 1) == 1;
                crc <<= 1;
                if (bit ^ crc_15) {
                    crc ^= poly_64;
                }
            }
        }
        // Shifts let bits climb above bit 15, and this mask drops them; empty input skips the
        // loops and returns FF FF.
        crc &= 0XFFFF;
        return new byte[]{(byte) ((crc >> 8) & 0XFF), (byte) (crc & 0XFF)};
    }
}
