/*
 * Static padding helper that returns a new array; a null input gives null.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Block padding of the key's APDU payloads before AES-CBC (ISO/IEC 9797-1 method 2): one 0x80
 * byte, then zeros up to a whole number of 16-byte blocks.
 */
public final class PaddingUtil {
    private static final int BLOCK_SIZE = 16;

    private PaddingUtil() {
    }

    @Nullable
    public static byte[] pad(@Nullable byte[] data) {
        if (data == null) {
            return null;
        }
        // Always adds at least one byte: 5 bytes pad to 16, and 16 bytes pad to 32, because a full
        // block leaves no room for the 0x80 marker.
        int paddedLength = (data.length / BLOCK_SIZE + 1) * BLOCK_SIZE;
        byte[] padded = Arrays.copyOf(data, paddedLength);
        padded[data.length] = (byte) 0x80;
        return padded;
    }
}
