/*
 * Static stream and byte helpers: copying until end of stream, bounded reads into an array or a
 * new byte array, and little-endian packing of integers with the lowest byte first.
 */
package app.io;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.LinkOption;
import java.util.Arrays;
import java.util.Objects;

public abstract class IoUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final LinkOption[] EMPTY_LINK_OPTIONS = new LinkOption[0];

    public static void copy(BufferedInputStream bufferedInputStream, OutputStream outputStream) throws IOException {
        byte[] emptyBytes = p6.b.a;
        byte[] ioBuffer = new byte[8192];
        Objects.requireNonNull(outputStream, "outputStream");
        // Copies until read returns -1; a zero-length read writes nothing and loops again.
        while (true) {
            int length = bufferedInputStream.read(ioBuffer);
            if (-1 == length) {
                return;
            }
            outputStream.write(ioBuffer, 0, length);
        }
    }

    public static long bytesToLongLE(int offset, int length, byte[] bytes) {
        if (length > 8) {
            throw new IllegalArgumentException("Can't read more than eight bytes into a long value");
        }
        long value = 0;
        for (int index = 0; index < length; index++) {
            // Masking with 0xff stops sign extension. Example: bytes 01 02 with length 2 give
            // 0x0201, which is 513; length 0 gives 0.
            value |= (bytes[offset + index] & 0xffL) << (index * 8);
        }
        return value;
    }

    public static long readUInt32LE(DataInputStream dataInputStream) throws IOException {
        long value = 0;
        for (int index = 0; index < 4; index++) {
            // Kept in a long so all 32 unsigned bits fit; readUnsignedByte throws EOFException if
            // the stream ends early.
            value |= ((long) dataInputStream.readUnsignedByte()) << (index * 8);
        }
        return value;
    }

    public static int readFully(InputStream inputStream, byte[] bytes, int offset, int length) throws IOException {
        // The final test catches int overflow of offset plus length.
        if (length < 0 || offset < 0 || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        byte[] emptyBytes = p6.b.a;
        if (length != 0) {
            Objects.requireNonNull(inputStream);
            if (length < 0) {
                throw new IllegalArgumentException("Length must not be negative: " + length);
            }
            int remaining;
            int read;
            // Each read fills the next unfilled slot, and stopping at end of stream returns the
            // count actually read. Example: for length 10, a read of 6 and then -1 returns 6.
            for (remaining = length; remaining > 0; remaining -= read) {
                read = inputStream.read(bytes, length - remaining + offset, remaining);
                if (-1 == read) {
                    break;
                }
            }
            return length - remaining;
        }
        return 0;
    }

    // A negative limit reads until the end of the stream
    public static byte[] readBytes(InputStream inputStream, int limit) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        long max = limit;
        byte[] buffer = (byte[]) p6.b.b.get();
        Arrays.fill(buffer, (byte) 0);
        long copied = 0L;
        // A limit of 0 returns an empty array without touching the stream.
        if (max != 0L) {
            int length = buffer.length;
            int chunk;
            if (max > 0L && max < length) {
                chunk = (int) max;
            } else {
                chunk = length;
            }
            while (chunk > 0) {
                int read = inputStream.read(buffer, 0, chunk);
                if (-1 == read) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
                copied += (long) read;
                if (max > 0L) {
                    // For a positive limit the next chunk shrinks to what is still allowed, so the
                    // loop ends at 0. Example: with limit 100 and a larger buffer, a 60-byte read
                    // leaves a 40-byte chunk.
                    chunk = (int) Math.min(max - copied, length);
                }
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static void writeLongLE(int length, long value, byte[] bytes) {
        long remaining = value;
        // Writes from index 0, lowest byte first. Example: value 0x0102 with length 2 gives 02 01.
        for (int index = 0; index < length; index++) {
            bytes[index] = (byte) ((int) (remaining & 255));
            remaining >>= 8;
        }
    }
}
