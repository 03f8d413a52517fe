/*
 * Bit extraction for Motorola LSB frames, where the start bit lies in the highest-indexed byte and
 * the signal grows toward byte 0.
 */
package com.huawei.ads.rpacommon.btdata;

/**
 * Unpacks frames whose signals are laid out in Motorola LSB order: a signal is given by its start
 * bit and its bit length (getInteger(data, startBit, length, resolution, offset)).
 */
public abstract class DataUnpackLSB extends DataUnpackMSB {
    @Override
    public boolean checkDataAvailable(byte[] data) {
        return data != null && data.length > 0;
    }

    /**
     * Raw value of a Motorola LSB signal.
     *
     * @param data frame
     * @param startBit start bit (least significant bit of the signal)
     * @param length bit length of the signal
     * @return raw value
     */
    @Override
    public long getSignalBuffer(byte[] data, int startBit, int length) {
        int startByte = getByteOrder(startBit);
        int lastBit = startBit + length - 1;
        // The signal's end byte lies as many bytes before startByte as lastBit's byte lies after
        // it, which mirrors the byte order.
        int endByte = startByte - (getByteOrder(lastBit) - startByte);
        // A span starting before byte 0, past the frame or wider than 8 bytes returns 0.
        if (endByte < 0 || startByte >= data.length || (startByte - endByte + 1) * 8 > 64) {
            return 0;
        }
        // The most significant byte comes first (endByte); the bits above the signal's last bit
        // are masked off, the bits below its start bit shifted out.
        long result = (data[endByte] & 0xFF) & (0xFF >> (7 - lastBit % 8));
        for (int i = endByte + 1; i <= startByte; i++) {
            result = result << 8 | data[i] & 0xFF;
        }
        return result >>> (startBit % 8);
    }
}
