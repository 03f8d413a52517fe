/*
 * Bit extraction for little endian frames, where a signal spans bytes from low to high.
 */
package com.huawei.ads.rpacommon.btdata;

/**
 * Unpacks frames whose signals are laid out in Intel (little endian) order: a signal is given by
 * its first and last bit (getInteger(data, startBit, endBit, resolution, offset)).
 */
public abstract class DataUnpackIntel extends DataUnpackMSB {
    @Override
    public boolean checkDataAvailable(byte[] data) {
        return data != null && data.length > 0;
    }

    /**
     * Raw value of an Intel signal.
     *
     * @param data frame
     * @param startBit first bit of the signal (counted from the low end of byte 0)
     * @param endBit last bit of the signal
     * @return raw value
     */
    @Override
    public long getSignalBuffer(byte[] data, int startBit, int endBit) {
        int startByte = getByteOrder(startBit);
        int endByte = getByteOrder(endBit);
        // A reversed range, a range past the frame's end or one wider than 8 bytes yields 0, which
        // cannot be told apart from a real zero signal.
        if (endByte < startByte || endByte >= data.length || (endByte - startByte + 1) * 8 > 64) {
            return 0;
        }
        // The last byte is the most significant one.
        long result = 0;
        for (int i = endByte; i >= startByte; i--) {
            result = result << 8 | data[i] & 0xFF;
        }
        // Worked trace for a signal spanning two bytes with startBit % 8 = 4 and endBit % 8 = 3.
        // The shift is 63 - 8 - 3 = 52, which puts the signal's top bit at bit 63. The right shift
        // by 56 then drops the 4 bits below the start, leaving 8 bits. The >>> keeps the value
        // non-negative.
        int shift = 63 - (endByte - startByte) * 8 - endBit % 8;
        return result << shift >>> (shift + startBit % 8);
    }
}
