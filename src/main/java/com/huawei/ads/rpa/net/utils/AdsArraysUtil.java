/*
 * Turns numbers into fixed-length byte arrays, high byte first, and back again, and joins arrays;
 * toBytes and fromBytes do the work for every width.
 */
package com.huawei.ads.rpa.net.utils;

/**
 * Byte helpers of the car link's frame header: numbers are written and read high byte first.
 */
public class AdsArraysUtil {
    private AdsArraysUtil() {
    }

    /**
     * Joins two arrays.
     *
     * @param first first array
     * @param second second array
     * @return first followed by second
     */
    public static byte[] concat(byte[] first, byte[] second) {
        // A null array throws NullPointerException here.
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static byte[] hLong(long value) {
        return toBytes(value, Long.BYTES);
    }

    public static byte[] hInt(int value) {
        return toBytes(value, Integer.BYTES);
    }

    public static byte[] hShort(short value) {
        return toBytes(value, Short.BYTES);
    }

    public static long convertHLong(byte[] bytes) {
        return fromBytes(bytes);
    }

    public static int convertHInt(byte[] bytes) {
        return (int) fromBytes(bytes);
    }

    public static short convertHShort(byte[] bytes) {
        // The cast keeps the low 16 bits, so {0xFF, 0xFE} reads as 65534 and returns -2.
        return (short) fromBytes(bytes);
    }

    /**
     * Fills from the last index back, taking the low byte and then shifting right; for example
     * hShort((short) -2) gives {0xFF, 0xFE}.
     */
    private static byte[] toBytes(long value, int length) {
        byte[] bytes = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>= 8;
        }
        return bytes;
    }

    private static long fromBytes(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            // The 0xFF mask stops negative bytes from sign-extending, so {0x01, 0xFF} gives 511;
            // an empty array gives 0.
            value = value << 8 | b & 0xFF;
        }
        return value;
    }
}
