/*
 * Decodes an HEVC frame stream and shows it in this TextureView. When the view's surface becomes
 * available, the nested DecoderRunnable creates, configures and starts a MediaCodec that renders
 * into a Surface built on the view's texture, then submits itself to the executor from
 * DecoderThreadManager. Callers push frames through postDecodeFrameData, which queues them under a
 * lock and wakes the loop; the loop decodes one frame per pass and renders output straight to the
 * surface. A change of stream type tears the codec down and builds a new one, and a destroyed
 * surface or removeRunnable stops and releases it.
 */
package com.huawei.ads.sdk.epa.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rtsa.data.video.VideoFrameDataBo;
import com.huawei.ads.rtsa.service.DecoderThreadManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 解码开始的地方，开始和主要逻辑
 *
 */
public class DecodeTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "DecodeTextrueView";

    /**
     * One runnable per view, reused across every codec rebuild; its lock, queue and flags outlive
     * any single MediaCodec.
     */
    private final DecoderRunnable mDecodeRunnable = new DecoderRunnable();

    private String mUserId;

    /**
     * Wraps the view's texture; the codec renders into it, and it is rebuilt on each
     * onSurfaceTextureAvailable and reused when a stream-type change rebuilds the codec.
     */
    private Surface mDecodeSurface;

    /**
     * Kept from onSurfaceTextureDestroyed; because that callback returns false the view does not
     * release the texture, so it can be set back on the next onSurfaceTextureAvailable.
     */
    private SurfaceTexture mSurfaceTexture;

    /**
     * -1 means no frame has arrived yet; the first posted frame fixes the type.
     */
    private int mStreamType = -1;

    /**
     * Width and height are used only when a stream-type change rebuilds the codec; the first codec
     * takes the size passed to onSurfaceTextureAvailable. They stay 1024 unless the
     * width-and-height constructor sets them.
     */
    private int mVideoWidth = 1024;

    private int mVideoHeight = 1024;
    private final int saveImageFrame = 1;
    /**
     * Set true by the decoder thread once a second frame has been rendered; nothing in this class
     * sets it back to false.
     */
    public boolean isValidVideo = false;

    /**
     * DecodeTextureView
     *
     * @param context context
     */
    public DecodeTextureView(Context context) {
        super(context);
        init();
    }

    /**
     * Every constructor calls this, so the surface callbacks below drive the codec's whole
     * lifecycle.
     */
    private void init() {
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, final int width, final int height) {
        // A texture kept from an earlier destroy is put back before getSurfaceTexture is wrapped,
        // so the new Surface and codec draw into that same texture.
        if (mSurfaceTexture != null) {
            setSurfaceTexture(mSurfaceTexture);
        }
        mDecodeSurface = new Surface(getSurfaceTexture());
        AdsLogUtil.i(TAG, "onSurfaceTextureAvailable surface is " + mDecodeSurface + " w " + width + " h " + height);
        // The view's current size becomes the codec's frame size.
        mDecodeRunnable.prepareDecode(mDecodeSurface, width, height, DecodeTextureView.this);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        AdsLogUtil.i(TAG, "onSurfaceTextureDestroyed userId " + mUserId);
        mSurfaceTexture = surface;
        mDecodeRunnable.remove();
        // Returning false tells the view not to release the texture, which is why it is stored
        // above; remove stops the loop and releases the codec.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        AdsLogUtil.i(TAG, "onSurfaceTextureSizeChanged w " + width + " h " + height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * postDecodeFrameData
     *
     * @param videoFrameDataBo videoFrameDataBo
     * @param streamType streamType
     */
    public void postDecodeFrameData(VideoFrameDataBo videoFrameDataBo, int streamType) {
        if (mStreamType == -1) {
            mStreamType = streamType;
        } else if (mStreamType != streamType) {
            mDecodeRunnable.stopDecode();
            mDecodeRunnable.releaseDecode();
            mStreamType = streamType;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mDecodeRunnable.prepareDecode(mDecodeSurface, mVideoWidth, mVideoHeight, this);
        }
        // The frame that caused a rebuild is queued to the new codec.
        mDecodeRunnable.queueFrameData(videoFrameDataBo);
    }

    public void removeRunnable() {
        AdsLogUtil.i(TAG, "remove DecodeRunnable");
        mDecodeRunnable.remove();
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * 视频解码
     */
    public static class DecoderRunnable implements Runnable {

        private Surface decodeSurface;

        private DecodeTextureView textureView;

        /**
         * Guards each queue insert and each decode pass; the condition wakes the loop when a frame
         * arrives or when decoding stops.
         */
        private final Lock mLock = new ReentrantLock();

        private final Condition mCondition = mLock.newCondition();

        /**
         * TAG
         */
        public String TAG = "DecodeTextrueView";

        /**
         * Kept so configDecode can configure the codec again after reset in decode's
         * IllegalStateException path.
         */
        private MediaFormat mediaFormat;

        /**
         * mMediaCodec
         */
        public MediaCodec mMediaCodec = null;

        /**
         * isDecodeAvailable
         */
        public boolean isDecodeAvailable = false;

        /**
         * mFrameQueue
         */
        public volatile LinkedBlockingQueue<VideoFrameDataBo> mFrameQueue = new LinkedBlockingQueue<>();

        /**
         * dropFrame
         */
        public boolean dropFrame = true;

        /**
         * When set, the raw bytes of every queued frame are written here, and stopDecode flushes
         * and closes it.
         */
        private FileOutputStream decodeFile = null;

        /**
         * count
         */
        public int count = 0;

        /**
         * DecoderRunnable
         */
        public DecoderRunnable() {
            TAG += "_DecoderRunnable";
        }

        /**
         * initMediaCodecAndStart
         *
         * @param decodeSurface decodeSurface
         * @param width width
         * @param height height
         * @param textureView textureView
         */
        public void initMediaCodecAndStart(Surface decodeSurface, int width, int height, DecodeTextureView textureView) {
            AdsLogUtil.i(TAG, "initMediaCodecAndStart() ");
            this.decodeSurface = decodeSurface;
            this.textureView = textureView;
            // HEVC at the caller's width and height; create, configure and start then run in that
            // order, and configure and start do nothing if creation failed.
            mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height);
            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 1);
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            createDecode();
            configDecode();
            startDecode();
        }

        private void configDecode() {
            if (mMediaCodec == null) {
                return;
            }
            // Passing the surface makes rendered output buffers go straight to it; flags 0
            // configures a decoder, not an encoder.
            mMediaCodec.configure(mediaFormat, decodeSurface, null, 0);
        }

        private void createDecode() {
            try {
                // On IOException mMediaCodec stays null and the next calls, configDecode and
                // startDecode, do nothing.
                mMediaCodec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
                String decoderName = mMediaCodec.getCodecInfo().getName();
                AdsLogUtil.i(TAG, "createDecode() decoderName" + decoderName);
            } catch (IOException e) {
                AdsLogUtil.e(TAG, "decoderName() mediaCodec error " + e.getMessage());
            }
        }

        private void decode() {

            // Also reached after a wake-up from stopDecode with an empty queue, so the loop can
            // recheck its flag and exit.
            if (mFrameQueue.isEmpty() || mMediaCodec == null || !isDecodeAvailable) {
                return;
            }
            // decode runs under mLock and every clear of the queue happens under it too, so with a
            // single consumer this poll is non-null after the isEmpty check.
            VideoFrameDataBo videoFrameDataBo = mFrameQueue.poll();
            byte[] videoData = videoFrameDataBo.getFrameData();

            try {
                // Timeout 0 means no wait; if no input buffer is free, the frame already polled is
                // discarded.
                int decodeinputIndex = mMediaCodec.dequeueInputBuffer(0);
                if (decodeinputIndex >= 0) {
                    ByteBuffer decodeInputBuffer = mMediaCodec.getInputBuffer(decodeinputIndex);
                    decodeInputBuffer.clear();
                    decodeInputBuffer.put(videoData);
                    mMediaCodec.queueInputBuffer(decodeinputIndex, 0, videoData.length, 0, 0);
                }

                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                // At most one output buffer per pass; negative codes such as try-again or
                // format-changed fall through untouched.
                int decodeOutputIndex = mMediaCodec.dequeueOutputBuffer(bufferInfo, 0);
                if (decodeOutputIndex >= 0) {
                    mMediaCodec.releaseOutputBuffer(decodeOutputIndex, true);
                    isVideoAvailable();
                }
            } catch (MediaCodec.CodecException codecException) {
                AdsLogUtil.e(TAG, " decode() isRecoverable:" + codecException.isRecoverable());
            } catch (MediaCodec.CryptoException cryptoException) {
                AdsLogUtil.e(TAG, "decode() CryptoException: err code:" + cryptoException.getErrorCode());
            } catch (IllegalStateException illegalStateException) {
                AdsLogUtil.e(TAG, "decode() IllegalStateException: " + illegalStateException);
                illegalStateException.printStackTrace();

                // reset returns the codec to its uninitialized state, so configure and start must
                // run again; frames still queued are dropped. An exception thrown here propagates
                // to run's catch.
                mMediaCodec.reset();
                AdsLogUtil.e(TAG, "decode() reset ");
                configDecode();
                dropFrame = true;
                mFrameQueue.clear();
                mMediaCodec.start();
                AdsLogUtil.e(TAG, "decode() start ");
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        private void isVideoAvailable() {
            // Counts rendered frames: the first returns early, the second and later set the flag.
            if (++count <= 1) {
                return;
            }
            textureView.isValidVideo = true;
        }

        private void queueFrameData(VideoFrameDataBo data) {
            // A null frame is ignored; signalAll wakes a loop parked in await.
            if (data == null) {
                return;
            }
            mLock.lock();
            try {
                if (decodeFile != null) {
                    decodeFile.write(data.getFrameData());
                }
                mFrameQueue.offer(data);
                mCondition.signalAll();
            } catch (Exception e) {
                AdsLogUtil.e(TAG, "queueFrameData() Exception " + e.getMessage());
            } finally {
                mLock.unlock();
            }
        }

        /**
         * prepareDecode
         *
         * @param surface surface
         * @param width width
         * @param height height
         * @param textureView textureView
         */
        public void prepareDecode(Surface surface, int width, int height, DecodeTextureView textureView) {
            initMediaCodecAndStart(surface, width, height, textureView);
        }

        /**
         * releaseDecode
         *
         */
        private void releaseDecode() {
            if (mMediaCodec != null) {
                mMediaCodec.release();
                // Clearing the field makes decode, configDecode and a second release see no codec,
                // so calling this twice is a no-op.
                mMediaCodec = null;
            }
        }

        /**
         * remove
         *
         */
        public void remove() {
            AdsLogUtil.i(TAG, "remove()");
            // Stopping first lets the lock wait out a decode in progress before the codec is
            // released.
            stopDecode();
            releaseDecode();
        }

        @Override
        public void run() {
            // Each pass holds mLock, waits only when the queue is empty (await gives up the lock
            // while waiting), and decodes at most one frame; the loop ends once stopDecode clears
            // the flag.
            while (isDecodeAvailable) {
                mLock.lock();
                try {
                    if (mFrameQueue.isEmpty()) {
                        mCondition.await();
                    }
                    decode();
                } catch (Exception e) {
                    AdsLogUtil.e(TAG, "run() Exception :" + e.getMessage());
                } finally {
                    mLock.unlock();
                }
            }
            AdsLogUtil.d(TAG, "run() end");
        }

        /**
         * startDecode
         */
        public void startDecode() {
            // The flag blocks a second start from submitting a second loop; if codec creation
            // failed, the flag stays false and no loop is submitted.
            if (isDecodeAvailable) {
                return;
            }
            if (mMediaCodec != null) {
                mMediaCodec.start();
                isDecodeAvailable = true;
                // The flag is set before execute so the loop's while condition holds when it
                // begins.
                DecoderThreadManager.getInstance().getExecutorService().execute(DecoderRunnable.this);
            }
        }

        /**
         * stopDecode
         */
        public void stopDecode() {
            if (!isDecodeAvailable) {
                return;
            }
            mLock.lock();
            // Under the lock the flag and queue are cleared, and signalAll lets a waiting loop
            // wake, find nothing to decode and exit.
            isDecodeAvailable = false;
            mFrameQueue.clear();
            if (mMediaCodec != null) {
                try {
                    mMediaCodec.stop();
                    if (decodeFile != null) {
                        decodeFile.flush();
                        decodeFile.close();
                        decodeFile = null;
                    }
                } catch (Exception e) {
                    AdsLogUtil.e(TAG, "stopDecode() Exception " + e.getMessage());
                }
            }
            mCondition.signalAll();
            mLock.unlock();
        }
    }

    /**
     * Sets the frame size used when a stream-type change rebuilds the codec.
     */
    public DecodeTextureView(Context context, int width, int height) {
        super(context);
        this.mVideoWidth = width;
        this.mVideoHeight = height;
        init();
    }

    /**
     * This constructor is used when the view is inflated from a layout file.
     */
    public DecodeTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
}
