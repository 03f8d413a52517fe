/*
 * Runs an asynchronous HEVC MediaCodec decoder that renders to a Surface and is fed from a bounded
 * frame queue. Producers call offer or put; the codec's callback thread pulls frames in
 * onInputBufferAvailable and logs the wall-clock time in mTSQueue. In onOutputBufferAvailable it
 * renders the output and sets mDelay from the oldest logged time. mIsReady gates codec access in
 * the callbacks: create sets it after start, and delete clears it before stopping and releasing.
 * Use create, then feed frames, then delete; create does nothing while a codec exists.
 */
package com.huawei.ads.uavp.video.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.video.rtsa.bean.bo.VideoFrameDataBo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This is video decoder
 */
public final class Decoder {
    private static final String TAG = "Decoder";
    /**
     * Capacity of both queues; offer drops frames once the frame queue is full, while put blocks.
     */
    private static final int DEFAULT_QUEUE_SIZE = 250;
    private static final int DEFAULT_FPS = 20;
    /**
     * Milliseconds the callback thread sleeps when no frame is waiting.
     */
    private static final int FRAME_NULL_WAITING_TIME = 100;

    private final ArrayBlockingQueue<VideoFrameDataBo> mFrameQueue;
    /**
     * Wall-clock millis of each queued input, matched in FIFO order with rendered outputs to
     * compute mDelay.
     */
    private final ArrayBlockingQueue<Long> mTSQueue;
    /**
     * Checked before each codec call in the callbacks; true only between a successful start and
     * delete.
     */
    private final AtomicBoolean mIsReady;
    private MediaCodec mCodec;
    private MediaFormat mFormat;
    private Surface mSurface;
    /**
     * Milliseconds from queueing the matched input to rendering an output; reset to 0 by delete.
     */
    private long mDelay;

    public Decoder() {
        mFrameQueue = new ArrayBlockingQueue<>(DEFAULT_QUEUE_SIZE);
        mTSQueue = new ArrayBlockingQueue<>(DEFAULT_QUEUE_SIZE);
        mIsReady = new AtomicBoolean(false);
    }

    /**
     * createDecodeFormat
     *
     * @param width width
     * @param height height
     * @return MediaFormat
     */
    public static MediaFormat createDecodeFormat(int width, int height) {
        Log.i(TAG, "createDecodeFormat() start");
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height);
        // Same HEVC decode setup as CodecUtil, but at DEFAULT_FPS (20) instead of 30.
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, 19);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, DEFAULT_FPS);
        return mediaFormat;
    }

    /**
     * clear queue
     */
    public void clear() {
        Log.d(TAG, "clear() skip ", mFrameQueue.size(), " frame");
        // Only waiting frames are dropped; mTSQueue keeps the times of frames already inside the
        // codec, so their delays still pair up.
        mFrameQueue.clear();
    }

    /**
     * create decoder
     *
     * @param width width
     * @param height height
     * @param surface surface for show video when decode
     */
    public void create(int width, int height, Surface surface) {
        Log.i(TAG, "create() width:", width, " height:", height);
        // All guards and setup happen in create(MediaFormat, Surface).
        create(createDecodeFormat(width, height), surface);
    }

    /**
     * delete decoder
     */
    public void delete() {
        Log.i(TAG, "delete() start:");
        // Cleared first so callbacks on the codec thread stop touching the codec before it is
        // stopped and released.
        mIsReady.set(false);
        mFrameQueue.clear();
        mTSQueue.clear();
        mDelay = 0L;
        try {
            if (mCodec != null) {
                try {
                    // stop() has its own try so release() still runs if stop throws.
                    mCodec.stop();
                } catch (Exception e) {
                    Log.ex(TAG, e, "delete stop exception");
                }
                mCodec.release();
                mCodec = null;
            }
            if (mFormat != null) {
                mFormat = null;
            }
            if (mSurface != null) {
                // The Surface given to create is released here, also after a failed create,
                // because create stores it before building the codec.
                mSurface.release();
                mSurface = null;
            }
        } catch (Exception e) {
            Log.ex(TAG, e, "delete exception");
        }
    }

    /**
     * getDelay
     *
     * @return long
     */
    public long getDelay() {
        return mDelay;
    }

    /**
     * Decoder is ready
     *
     * @return is ready
     */
    public boolean isReady() {
        return mIsReady.get();
    }

    /**
     * offer frame data to list
     *
     * @param frameBo data
     */
    public void offer(VideoFrameDataBo frameBo) {
        if (frameBo == null || frameBo.getFrameLength() < 1) {
            Log.i(TAG, "offer() frameBo null");
            return;
        }
        // Non-blocking: when 250 frames are waiting, the frame is silently dropped.
        mFrameQueue.offer(frameBo);
        Log.d(TAG, "offer() success:" + mFrameQueue.size());
    }

    /**
     * put frame data to list
     *
     * @param frameBo data
     */
    public void put(VideoFrameDataBo frameBo) {
        Log.i(TAG, "put() start");
        if (frameBo == null || frameBo.getFrameLength() < 1) {
            Log.i(TAG, "put() frameBo null");
            return;
        }
        try {
            Log.i(TAG, "put() success");
            // Blocks the caller until there is room; an interrupt is caught and logged and the
            // frame is discarded.
            mFrameQueue.put(frameBo);
        } catch (Exception e) {
            Log.ex(TAG, e, "put() Put Frame Failed");
        }
    }

    /**
     * create decoder
     *
     * @param format format for create
     * @param surface surface for show video when decode
     */

    public void create(MediaFormat format, Surface surface) {
        Log.d(TAG, "create() start:", format);
        // No-op while a codec exists, so delete must run before create is called again; a null or
        // invalid surface also leaves the decoder untouched.
        if (mCodec != null || format == null || surface == null || !surface.isValid()) {
            return;
        }
        Log.d(TAG, "create() format: ", format);
        mFormat = format;
        mSurface = surface;
        try {
            mCodec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));

            // Callbacks are delivered on this new thread's looper rather than the caller's thread,
            // so the queues are shared across threads.
            final HandlerThread thread = new HandlerThread("RTSA");
            thread.start();

            // setCallback comes before configure, which puts the codec in asynchronous mode.
            mCodec.setCallback(new DecoderCallback(), new Handler(thread.getLooper()));
            mCodec.configure(mFormat, mSurface, null, 0);

            if (mCodec != null) {
                mCodec.start();
                // Set only after start succeeds; any exception instead runs delete, leaving the
                // decoder not ready.
                mIsReady.compareAndSet(false, true);
            } else {
                delete();
            }
        } catch (Exception e) {
            Log.ex(TAG, e, "create() Create Decoder Failed");
            delete();
        }
    }

    /**
     * Decoder Callback
     */
    public class DecoderCallback extends MediaCodec.Callback {
        private DecoderCallback() {
        }

        @Override
        public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
            // Errors are only logged; mIsReady stays true and the codec is not reset.
            Log.ex(TAG, e, "Decoder Catch An Exception");
        }

        @Override
        public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
            Log.filterRandom("d", DEFAULT_FPS, TAG, "onInputBufferAvailable():", index, " mIsReady:", mIsReady,
                    " thread:", Thread.currentThread().getName());
            if (index < 0) {
                return;
            }
            VideoFrameDataBo frameBo;
            try {
                // The frame is polled before the buffer is fetched, so it is lost if that buffer
                // turns out null below.
                frameBo = mFrameQueue.poll();
                if (frameBo == null) {
                    if (mIsReady.get()) {
                        // An empty input (size 0, no flags) hands the index back to the codec so
                        // it is offered again; the sleep then limits polling to about ten tries
                        // per second on the callback thread.
                        codec.queueInputBuffer(index, 0, 0, 0L, 0);
                    }
                    Thread.sleep(FRAME_NULL_WAITING_TIME);
                    return;
                }

                ByteBuffer inputBuffer = null;
                if (mIsReady.get()) {
                    inputBuffer = codec.getInputBuffer(index);
                }

                if (inputBuffer == null) {
                    Log.filterRandom("d", 0, TAG, "onInputBufferAvailable() buffer null");
                    return;
                }

                ((Buffer) inputBuffer).clear();
                // put throws BufferOverflowException if the frame is larger than the buffer; the
                // catch logs it and the frame is dropped.
                inputBuffer.put(frameBo.getFrameData());
                if (mIsReady.get()) {
                    // The time is recorded just before queueing, one entry per input, while the
                    // frame's own timestamp becomes the presentation time.
                    mTSQueue.offer(System.currentTimeMillis());
                    codec.queueInputBuffer(index, 0, frameBo.getFrameLength(), frameBo.getTimestamp(), 0);
                }
                Log.filterRandom("d", 0, TAG, "onInputBufferAvailable() success" + index);
            } catch (Exception e) {
                Log.ex(TAG, e, "onInputBufferAvailable() Catch An Exception");
            }
        }

        @Override
        public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index,
                @NonNull MediaCodec.BufferInfo info) {
            Log.filterRandom("d", 0, TAG, "onOutputBufferAvailable():", index, " info:" + info.flags);
            // Negative indexes and buffers whose flags equal exactly END_OF_STREAM are ignored.
            if (index < 0 || info.flags == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                return;
            }
            try {
                Buffer outBuffer = null;
                if (mIsReady.get()) {
                    outBuffer = codec.getOutputBuffer(index);
                }

                // With an output Surface configured, getOutputBuffer returns null, so null counts
                // as renderable; rendering is skipped only for a non-null empty buffer, a missing
                // surface or a decoder that is not ready.
                boolean result = !((outBuffer != null && !outBuffer.hasRemaining()) || mSurface == null
                        || !mIsReady.get());
                if (result) {
                    // render=true sends the frame to the Surface and returns the buffer to the
                    // codec.
                    codec.releaseOutputBuffer(index, true);
                    // calc delay
                    Long frameBufferIn = mTSQueue.poll();
                    if (frameBufferIn == null) {
                        Log.i(TAG, "onOutputBufferAvailable() input null");
                        return;
                    }
                    long frameBufferOut = System.currentTimeMillis();
                    // Pairs this output with the oldest recorded input time; e.g. input at 1000 ms
                    // and render at 1045 ms give mDelay 45.
                    mDelay = frameBufferOut - frameBufferIn;
                    Log.d(TAG, "onOutputBufferAvailable() input at: ", frameBufferIn, " output at: ",
                            frameBufferOut, " cost: ", mDelay, " frame queue: ",
                            mFrameQueue.size(), " ts queue: ", mTSQueue.size());
                } else {
                    Log.i(TAG, "onOutputBufferAvailable() buffer mSurface null or mIsReady false");
                }
            } catch (Exception e) {
                Log.ex(TAG, e, "onOutputBufferAvailable() Catch An Exception");
            }
        }

        @Override
        public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
            Log.d(TAG, "onOutputFormatChanged() decoder format: ", format);
        }
    }
}
