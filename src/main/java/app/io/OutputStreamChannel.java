/*
 * Presents an OutputStream as a WritableByteChannel: each write passes the buffer's backing array
 * slice to the stream in one call and consumes all of it. Direct buffers are rejected with
 * IOException. Closing closes the stream at most once, and a failed write closes the channel
 * before rethrowing, so later writes get ClosedChannelException.
 */
package app.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.atomic.AtomicBoolean;

import s6.b;

public final class OutputStreamChannel implements WritableByteChannel {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final OutputStream out;

    public OutputStreamChannel(b stream) {
        this.out = stream;
    }

    @Override
    public final void close() throws IOException {
        if (this.closed.compareAndSet(false, true)) {
            this.out.close();
        }
    }

    @Override
    public final boolean isOpen() {
        return !this.closed.get();
    }

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        if (!isOpen()) {
            throw new ClosedChannelException();
        } else if (byteBuffer.hasArray()) {
            try {
                int position = byteBuffer.position();
                // This is the remaining byte count; arrayOffset is added so sliced buffers address
                // the right part of the array.
                int limit = byteBuffer.limit() - position;
                this.out.write(byteBuffer.array(), byteBuffer.arrayOffset() + position, limit);
                ((Buffer) byteBuffer).position(byteBuffer.limit());
                return limit;
            } catch (IOException e) {
                try {
                    close();
                } catch (IOException ignored) {
                }
                throw e;
            }
        } else {
            throw new IOException("Direct buffer somehow written to BufferAtATimeOutputChannel");
        }
    }
}
