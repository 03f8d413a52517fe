/*
 * Groups all output into 512-byte blocks and writes each block to the underlying channel in a
 * single write call, throwing IOException if that call does not take the whole block. A
 * FileOutputStream is written through its own channel from a direct buffer; any other stream goes
 * through an OutputStreamChannel from a heap buffer. Bytes collect in buffer until it fills and
 * flushBuffer sends it. Close pads a final partial block with zeros before closing the channel.
 */
package app.io;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.atomic.AtomicBoolean;

import s6.b;

public final class AtomicWriteStream extends OutputStream implements WritableByteChannel {
    public final WritableByteChannel channel;
    public final AtomicBoolean closed;
    public final int blockSize;
    public final ByteBuffer buffer;

    public AtomicWriteStream(b stream) {
        if ((Object) stream instanceof FileOutputStream) {
            this.channel = ((FileOutputStream) (Object) stream).getChannel();
            this.buffer = ByteBuffer.allocateDirect(512);
        } else {
            this.channel = new OutputStreamChannel(stream);
            // A heap buffer is required here because OutputStreamChannel only accepts array-backed
            // buffers.
            this.buffer = ByteBuffer.allocate(512);
        }
        this.closed = new AtomicBoolean(false);
        this.blockSize = 512;
    }

    @Override
    public final void close() throws IOException {
        WritableByteChannel channel = this.channel;
        // compareAndSet makes padding and closing run once across repeated or concurrent calls;
        // finally closes the channel even if the last flush fails.
        if (this.closed.compareAndSet(false, true)) {
            try {
                padAndFlush();
            } finally {
                channel.close();
            }
        }
    }

    @Override
    public final boolean isOpen() {
        boolean open = this.channel.isOpen();
        AtomicBoolean atomicBoolean = this.closed;
        // Once the channel reports closed, the flag latches and this stream stays closed.
        if (!open) {
            atomicBoolean.set(true);
        }
        return !atomicBoolean.get();
    }

    // Fills the rest of a partly written block with zeros and writes it out
    public final void padAndFlush() throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        // An empty buffer has nothing pending, so no all-zero block is emitted.
        if (byteBuffer.position() != 0) {
            byteBuffer.order(ByteOrder.nativeOrder());
            int remaining = byteBuffer.remaining();
            // Zeros go in a long at a time after aligning the position to 8. Example: position 13
            // leaves 499; 3 single bytes reach 16, then 62 longs fill the other 496.
            if (remaining > 8) {
                int misalignment = byteBuffer.position() & 7;
                if (misalignment != 0) {
                    misalignment = 8 - misalignment;
                    for (int index = 0; index < misalignment; index++) {
                        byteBuffer.put((byte) 0);
                    }
                    remaining -= misalignment;
                }
                while (remaining >= 8) {
                    byteBuffer.putLong(0);
                    remaining -= 8;
                }
            }
            while (byteBuffer.hasRemaining()) {
                byteBuffer.put((byte) 0);
            }
            flushBuffer();
        }
    }

    public final void flushBuffer() throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).flip();
        WritableByteChannel channel = this.channel;
        int written = channel.write(byteBuffer);
        // Each call must write exactly blockSize; a short write is not retried and fails the whole
        // block.
        if (written != this.blockSize || byteBuffer.hasRemaining()) {
            throw new IOException(String.format("Failed to write %,d bytes atomically. Only wrote  %,d", this.blockSize, written));
        }
        ((Buffer) byteBuffer).clear();
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        if (!isOpen()) {
            throw new ClosedChannelException();
        }
        // Example: 700 bytes into an empty buffer copy 512, flush that block, then leave 188
        // pending.
        while (length > 0) {
            ByteBuffer byteBuffer = this.buffer;
            int chunk = Math.min(length, byteBuffer.remaining());
            byteBuffer.put(bytes, offset, chunk);
            if (!byteBuffer.hasRemaining()) {
                flushBuffer();
            }
            length -= chunk;
            offset += chunk;
        }
    }

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        if (!isOpen()) {
            throw new ClosedChannelException();
        }
        int remaining = byteBuffer.remaining();
        ByteBuffer pending = this.buffer;
        // When the input can fill the pending block, it is topped up and flushed, whole blocks
        // then go straight to the channel, and the tail is buffered. Example: with 100 pending and
        // 1000 incoming, 412 complete the block, one 512 block is written directly, 76 stay
        // pending, and 1000 is returned.
        if (remaining >= pending.remaining()) {
            int limit = byteBuffer.limit();
            int left = remaining;
            if (pending.position() != 0) {
                int space = pending.remaining();
                ((Buffer) byteBuffer).limit(byteBuffer.position() + space);
                pending.put(byteBuffer);
                flushBuffer();
                left -= space;
            }
            while (left >= this.blockSize) {
                ((Buffer) byteBuffer).limit(byteBuffer.position() + this.blockSize);
                this.channel.write(byteBuffer);
                left -= this.blockSize;
            }
            ((Buffer) byteBuffer).limit(limit);
            pending.put(byteBuffer);
        } else {
            pending.put(byteBuffer);
        }
        return remaining;
    }

    @Override
    public final void write(int value) throws IOException {
        if (!isOpen()) {
            throw new ClosedChannelException();
        }
        ByteBuffer byteBuffer = this.buffer;
        byteBuffer.put((byte) value);
        if (!byteBuffer.hasRemaining()) {
            flushBuffer();
        }
    }
}
