/*
 * Reads unsigned values of 0 to 63 bits from a byte stream, either little-endian (earlier bytes
 * land in lower bits) or big-endian (earlier bits are more significant). Bytes are shifted one at
 * a time into the 64-bit bitBuffer, with bitCount counting the valid bits. readBits returns the
 * value through drainBits, or through readCached when the buffer cannot be filled far enough.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class BitReader implements Closeable {
    // MASKS[n] has the lowest n bits set
    public static final long[] MASKS;
    public long bitBuffer;
    public int bitCount;
    public final r6.d_2 input;
    public final ByteOrder order;

    static {
        long[] masks = new long[64];
        MASKS = masks;
        for (int bits = 1; bits <= 63; bits++) {
            masks[bits] = (masks[bits - 1] << 1) + 1;
        }
    }

    public BitReader(InputStream inputStream, ByteOrder byteOrder) {
        this.input = new r6.d_2(inputStream);
        this.order = byteOrder;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    public final long readBits(int count) throws IOException {
        // Counts above 63 would index past MASKS; a count of 0 returns 0 without reading.
        if (count < 0 || count > 63) {
            throw new IOException("count must not be negative or greater than 63");
        }
        while (true) {
            int available = this.bitCount;
            // Refilling stops at 57 bits because one more byte would exceed 64, so count can
            // exceed the bits held only when 57 or more are already held.
            if (available >= count || available >= 57) {
                break;
            }
            long nextByte = this.input.read();
            if (nextByte < 0) {
                // Valid results are never negative, so -1 marks end of stream.
                return -1L;
            }
            if (this.order == ByteOrder.LITTLE_ENDIAN) {
                this.bitBuffer |= nextByte << this.bitCount;
            } else {
                this.bitBuffer = (this.bitBuffer << 8) | nextByte;
            }
            this.bitCount += 8;
        }
        int available = this.bitCount;
        return available < count ? readCached(count, available) : drainBits(count);
    }

    public final long drainBits(int count) {
        long result;
        if (this.order == ByteOrder.LITTLE_ENDIAN) {
            result = this.bitBuffer & MASKS[count];
            this.bitBuffer >>>= count;
        } else {
            // Big-endian keeps older bits higher. Example: with 12 bits held, a count of 5 takes
            // bits 11 to 7. Stale high bits stay in the buffer and are masked off later.
            result = (this.bitBuffer >> (this.bitCount - count)) & MASKS[count];
        }
        this.bitCount -= count;
        return result;
    }

    // Completes a read that needs more bits than the buffer can hold by splitting one extra byte
    private long readCached(int count, int available) throws IOException {
        int missing = count - available;
        int leftover = 8 - missing;
        long nextByte = this.input.read();
        if (nextByte < 0) {
            return nextByte;
        }
        long remainder;
        if (this.order == ByteOrder.LITTLE_ENDIAN) {
            this.bitBuffer |= (MASKS[missing] & nextByte) << this.bitCount;
            remainder = (nextByte >>> missing) & MASKS[leftover];
        } else {
            this.bitBuffer = (this.bitBuffer << missing) | (nextByte >>> leftover & MASKS[missing]);
            remainder = MASKS[leftover] & nextByte;
        }
        long result = this.bitBuffer & MASKS[count];
        this.bitBuffer = remainder;
        this.bitCount = leftover;
        return result;
    }
}
