/*
 * Shows HEVC video in a TextureView by decoding queued frames with MediaCodec straight onto a
 * Surface built from the view's own SurfaceTexture. Frames enter through postDecodeFrameData,
 * which picks the frame size from the camera, stores it in the nested DecodeRunnable and puts the
 * frame on a blocking queue. A task run on DecoderThreadManager's executor loops in run, taking
 * one frame from that queue per pass under a lock, feeding it to the codec and releasing one
 * decoded buffer to the surface. The decoder is built when the surface texture becomes available
 * and torn down when it is destroyed or the user goes offline. A camera change between frames
 * flushes the codec and empties the queue, and input or output stalls past a count within a time
 * window make the codec be released and rebuilt at the last stored size.
 */
package com.huawei.ads.uavp.video.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.video.codec.DecoderThreadManager;
import com.huawei.ads.uavp.video.controller.impl.VideoViewStateCallBack;
import com.huawei.ads.uavp.video.rtsa.TextureViewActionCallBack;
import com.huawei.ads.uavp.video.rtsa.bean.bo.VideoFrameDataBo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Only the one-argument constructor registers this view as its own SurfaceTextureListener, and
 * getInstance uses that constructor with the application context.
 */
public class DecodeTextrueView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * 分辨率大小
     **/
    private final int mSmallVideoWidth = 640;
    private final int mSmallVideoHeight = 480;
    private final int mSurroundVideoWidth = 480;
    private final int mSurroundVideoHeight = 480;
    /**
     * One runnable per view; it owns the codec, the frame queue and the decode loop.
     */
    private final DecodeRunnable mDecodeRunnable = new DecodeRunnable();
    /**
     * DecodeTextureView
     **/
    public static volatile DecodeTextrueView sDecodeTextrueView;
    private static final String TAG = "DecodeTextureView";
    private Surface mDecodeSurface;
    private SurfaceTexture mSurfaceTexture;
    /**
     * Starts at 640x480 and is overwritten on every posted frame; onSurfaceTextureAvailable builds
     * the decoder at whatever size is current then.
     */
    private int mCurrVideoWidth = mSmallVideoWidth;
    private int mCurrVideoHeight = mSmallVideoHeight;
    /**
     * VideoViewStateCallBack
     **/
    private VideoViewStateCallBack mVideoViewStateCallBack;

    public DecodeTextrueView(Context context) {
        super(context);
        init();
    }

    /**
     * Unlike the other constructor, this one does not call init, so it does not register the
     * listener.
     */
    public DecodeTextrueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取DecodeTextrueView实例
     *
     * @return DecodeTextrueView
     */
    public static DecodeTextrueView getInstance() {
        // Double-checked locking; the field is volatile, so a thread that skips the synchronized
        // block still sees a fully constructed instance.
        if (null == sDecodeTextrueView) {
            synchronized (DecodeTextrueView.class) {
                if (null == sDecodeTextrueView) {
                    Log.i(TAG, " DecodeTextrueView getInstance() new Instance ");
                    sDecodeTextrueView = new DecodeTextrueView(AppUtil.getApp().getApplicationContext());
                }
            }
        }
        return sDecodeTextrueView;
    }

    private void init() {
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.i(TAG, " onSurfaceTextureAvailable() width: ", width, " height : ", height);
        // Drops frames queued while no surface existed, so the new decoder starts from frames
        // posted after this point.
        mDecodeRunnable.cleanFrameQueue();
        // A texture kept from onSurfaceTextureDestroyed is reattached here, so getSurfaceTexture
        // below returns that same texture.
        if (mSurfaceTexture != null) {
            setSurfaceTexture(mSurfaceTexture);
        }
        if (mVideoViewStateCallBack != null) {
            mVideoViewStateCallBack.onSurfaceTextureAvailable();
        }
        // The decoder renders into this Surface, which wraps the view's current texture.
        mDecodeSurface = new Surface(getSurfaceTexture());
        mDecodeRunnable.initMediaDecodc(mDecodeSurface, mCurrVideoWidth, mCurrVideoHeight);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Log.i(TAG, " onSurfaceTextureDestroyed() surfaceTexture is null ", surfaceTexture == null);
        if (mVideoViewStateCallBack != null) {
            mVideoViewStateCallBack.onSurfaceTextureDestroyed();
        }
        // Returning false below tells TextureView not to release the texture; it is kept here for
        // reuse when the surface becomes available again.
        mSurfaceTexture = surfaceTexture;
        // Stops the decode loop and releases the codec; a new one is built in
        // onSurfaceTextureAvailable.
        mDecodeRunnable.remove();
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * postDecodeFrameData
     *
     * @param userId      userId
     * @param frameData   frameData
     * @param keyFrame    keyFrame
     * @param videoCamera videoCamera
     * @param messageId   messageId
     */
    public void postDecodeFrameData(String userId, byte[] frameData, int keyFrame, Camera videoCamera, long messageId) {
        // SURROUND frames are 480x480 and every other camera 640x480; the size only reaches the
        // codec when it is rebuilt, since a running codec is not reconfigured here.
        if (videoCamera == Camera.SURROUND) {
            mCurrVideoWidth = mSurroundVideoWidth;
            mCurrVideoHeight = mSurroundVideoHeight;
        } else {
            mCurrVideoWidth = mSmallVideoWidth;
            mCurrVideoHeight = mSmallVideoHeight;
        }
        // Store the size first so a reset triggered by this frame uses it.
        mDecodeRunnable.setVideoSize(mCurrVideoWidth, mCurrVideoHeight);
        mDecodeRunnable.queueFrameData(userId, frameData, keyFrame, videoCamera, messageId);
    }

    /**
     * 释放DecodeTextrueView
     */
    public void releaseInstance() {
        // Only clears the static reference; the decoder and its thread are not stopped here.
        if (null != sDecodeTextrueView) {
            sDecodeTextrueView = null;
        }
    }

    /**
     * removeTextureViewActionCallBack
     */
    public void removeTextureViewActionCallBack() {
        if (mDecodeRunnable != null) {
            mDecodeRunnable.removeDecodeTextureViewCallBack();
        }
    }

    /**
     * setTextureViewActionCallBack
     *
     * @param actionCallBack TextureViewActionCallBack
     */
    public void setTextureViewActionCallBack(TextureViewActionCallBack actionCallBack) {
        if (mDecodeRunnable != null) {
            mDecodeRunnable.setDecodeTextureViewCallBack(actionCallBack);
        }
    }

    /**
     * setVideoViewStateCallBack
     *
     * @param videoViewStateCallBack VideoViewStateCallBack
     */
    public void setVideoViewStateCallBack(VideoViewStateCallBack videoViewStateCallBack) {
        // Keeps the first callback set; later calls are ignored while one is held.
        if (null == mVideoViewStateCallBack) {
            this.mVideoViewStateCallBack = videoViewStateCallBack;
        }
    }

    /**
     * 用户离线时释放解码器
     */
    public void userOffLine() {
        Log.i(TAG, " === userOffLine() ===");
        // Clears the run flag and releases the codec, so the decode loop ends after its current
        // pass.
        mDecodeRunnable.remove();
    }

    /**
     * 解码线程
     */
    public static class DecodeRunnable implements Runnable {

        /**
         * Stall thresholds: a codec is rebuilt only when more than 65 failures fall in a window
         * longer than 3000 ms.
         */
        private static final int ENCODE_FAILED_RETRY_DELAY_TIME = 3000;
        private static final int ENCODE_FAILED_RETRY_NUM = 65;
        private static final int DECODE_FAILED_RETRY_DELAY_TIME = 3000;
        private static final int DECODE_FAILED_RETRY_NUM = 65;
        private static final int KEY_FRAME_TAG = 3;
        /**
         * 固定的视频帧率
         */
        private final int mFrameRate = 20;
        /**
         * Held around each pass of the decode loop, so one frame is fully fed and drained before
         * the next pass begins.
         */
        private final Lock mLock = new ReentrantLock();
        /**
         * MediaCodec 状态等待时间
         */
        @SuppressWarnings("squid:ALL")
        private final static int CODEC_WAITING_TIME = 30000;
        /**
         * Filled by the thread calling postDecodeFrameData and drained by the decode thread;
         * unbounded, so put does not wait for space.
         */
        public volatile LinkedBlockingQueue<VideoFrameDataBo> mFrameQueue = new LinkedBlockingQueue<>();
        private int mEncodeFailedNum = 0;
        /**
         * Loop condition of run; set by startDecode and cleared by stopDecode.
         */
        private volatile boolean mIsDecodeAvailable = false;
        /**
         * Becomes true on the codec's first input-buffer callback and false in remove; decode
         * restarts the codec in place only while it is true.
         */
        private volatile boolean mIsMediaCodecAvailable = false;
        private MediaCodec mMediaCodec = null;
        private MediaFormat mMediaFormat;
        /**
         * Counts frames actually queued to the codec and drives their presentation times.
         */
        private int mGenerateIndex = 0;
        private int mPts = 0;
        private Surface mDecodeSurface;
        private int mVideoWidth = 0;
        private int mVideoHeight = 0;
        private int mDecodeFailedNum = 0;
        private long mRecordDecodeFailedTime = 0;
        private long mRecordEncodeFailedTime = 0;
        /**
         * True from startDecode until the codec is stopped or released; queueFrameData flushes on
         * a camera change only while it is true.
         */
        private boolean mIsMediaCodecInit = false;
        /**
         * Camera of the last queued frame; starts at NONE, so the first frame counts as a camera
         * change.
         */
        private Camera mPreFrameCamera = Camera.NONE;
        private TextureViewActionCallBack mActionCallBack;

        /**
         * If creation throws IOException the error is only logged and mMediaCodec keeps its old
         * value, null after remove, so configDecode and startDecode then do nothing.
         */
        private void createDecode() {
            Log.i(TAG, " createDecode()  : ");
            try {
                mMediaCodec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
                mMediaCodec.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                mMediaCodec.setCallback(new MediaCodec.Callback() {

                    @Override
                    public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
                        Log.i(TAG, "MediaCodec_Callback_onInputBufferAvailable() ");
                        // Marks that the codec has handed out an input buffer at least once; this
                        // gates the restart path in decode.
                        mIsMediaCodecAvailable = true;
                    }

                    @Override
                    public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index,
                        @NonNull MediaCodec.BufferInfo info) {
                        Log.i(TAG, "MediaCodec_Callback_onOutputBufferAvailable() ");
                    }

                    @Override
                    public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
                        Log.i(TAG, "MediaCodec_Callback_onError() ");
                        // Codec errors trigger a full teardown and rebuild at the stored surface
                        // and size.
                        resetMediaCodec();
                    }

                    @Override
                    public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
                        Log.i(TAG, "MediaCodec_Callback_onOutputFormatChanged() ");
                    }
                });
            } catch (IOException e) {
                Log.e(TAG, "rtsa decoder create mediaCodec error " + e.getMessage());
            }
        }

        /**
         * Presentation time in microseconds, 50000 apart at 20 fps: frame index 3 gives 132 + 3 *
         * 1000000 / 20 = 150132.
         */
        private int computerPresentationTime() {
            return 132 + mGenerateIndex * 1000000 / mFrameRate;
        }

        /**
         * Configures with the format and surface stored by initMediaCodecAndStart; flags 0 set the
         * codec up as a decoder.
         */
        private void configDecode() {
            Log.i(TAG, " configDecode()  : ");
            if (mMediaCodec == null) {
                return;
            }
            mMediaCodec.configure(mMediaFormat, mDecodeSurface, null, 0);
        }

        /**
         * Takes one frame per call; run only calls this when the queue is non-empty. On a codec or
         * crypto exception the frame is logged and dropped.
         */
        private void decode(MediaCodec.BufferInfo info) {
            if (mMediaCodec != null) {
                VideoFrameDataBo frameDataBo = mFrameQueue.poll();
                try {
                    dequeueInputDecode(frameDataBo);
                    dequeueOutputDecode(frameDataBo, info);
                } catch (MediaCodec.CodecException e) {
                    Log.e(TAG, " create mediaCodec CodecException : isRecoverable:" + e.getMessage());
                } catch (MediaCodec.CryptoException e) {
                    Log.e(TAG, "rtsa decoder DecodeRunnable CryptoException: err code:" + e.getMessage());
                } catch (IllegalStateException e) {
                    Log.e(TAG, "rtsa decoder DecodeRunnable IllegalStateException: " + e.getMessage());
                    if (mIsMediaCodecAvailable) {
                        restartMediaCodec();
                    }
                }
            }
        }

        /**
         * 输入dequeueInputDecode
         *
         * @param frameDataBo frameDataBo
         * @throws MediaCodec.CodecException CodecException
         */
        private void dequeueInputDecode(VideoFrameDataBo frameDataBo) throws MediaCodec.CodecException {
            // The frame's bytes are copied into the codec's input buffer below.
            byte[] frameData = frameDataBo.getFrameData();
            int inputIndex = mMediaCodec.dequeueInputBuffer(CODEC_WAITING_TIME);
            // A negative index means no input buffer freed up within 30 ms. The first failure
            // opens a timing window; once the window is over 3000 ms old the codec is rebuilt if
            // more than 65 failures were counted, and in either case the count and window restart.
            // For example, 70 failures over 3.1 s trigger a reset, while 40 only restart the
            // window.
            if (inputIndex < 0) {
                mEncodeFailedNum++;
                if (mRecordEncodeFailedTime <= 0) {
                    mRecordEncodeFailedTime = System.currentTimeMillis();
                }
                if (System.currentTimeMillis() - mRecordEncodeFailedTime > ENCODE_FAILED_RETRY_DELAY_TIME) {
                    if (mEncodeFailedNum > ENCODE_FAILED_RETRY_NUM) {
                        Log.i(TAG, "dequeueInputDecode return -1 ： ", mEncodeFailedNum);
                        resetMediaCodec();
                    }
                    mEncodeFailedNum = 0;
                    mRecordEncodeFailedTime = 0;
                }
            } else {
                mPts = computerPresentationTime();
                ByteBuffer inputBuffer = mMediaCodec.getInputBuffer(inputIndex);
                // Clearing sets the position to 0, matching the offset 0 and length
                // frameData.length passed to queueInputBuffer.
                inputBuffer.clear();
                inputBuffer.put(frameData);
                mMediaCodec.queueInputBuffer(inputIndex, 0, frameData.length, mPts, 0);
                // Advanced only for frames actually queued, so presentation times stay 50 ms apart
                // with no gaps for failed attempts.
                mGenerateIndex += 1;
            }
        }

        /**
         * 输出dequeueOutputDecode
         *
         * @param frameDataBo frameDataBo
         * @param info        BufferInfo
         */
        private void dequeueOutputDecode(VideoFrameDataBo frameDataBo, MediaCodec.BufferInfo info) {
            // run reuses one BufferInfo, so these flags are still those from the previous output
            // dequeue; this only logs.
            if (info.flags == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                Log.e(TAG, "rtsa decoder end of stream");
            }
            int outputIndex = mMediaCodec.dequeueOutputBuffer(info, CODEC_WAITING_TIME);
            Log.filterRandom("i", 60, TAG, "outputBufferIndex: ", outputIndex);
            // Same windowed failure counting as dequeueInputDecode, with its own counter and start
            // time.
            if (outputIndex < 0) {
                mDecodeFailedNum++;
                if (mRecordDecodeFailedTime <= 0) {
                    mRecordDecodeFailedTime = System.currentTimeMillis();
                }
                if (System.currentTimeMillis() - mRecordDecodeFailedTime > DECODE_FAILED_RETRY_DELAY_TIME) {
                    if (mDecodeFailedNum > DECODE_FAILED_RETRY_NUM) {
                        Log.i(TAG, "dequeueOutputDecode return -1 ： ", mDecodeFailedNum);
                        resetMediaCodec();
                    }
                    mDecodeFailedNum = 0;
                    mRecordDecodeFailedTime = 0;
                }
            } else {
                // Passing true renders the buffer to the decode surface and returns it to the
                // codec.
                mMediaCodec.releaseOutputBuffer(outputIndex, true);
                // The camera reported comes from the frame polled in this pass.
                if (null != frameDataBo) {
                    Camera currentFrameCamera = frameDataBo.getCurrentFrameCamera();
                    String userId = frameDataBo.getUserId();
                    int keyFrame = frameDataBo.getFrameType();
                    Log.filterRandom("i", 60, TAG, " dequeueOutputDecode mActionCallBack ", mActionCallBack != null,
                        " keyFrame ", keyFrame);
                    if (mActionCallBack != null) {
                        mActionCallBack.currDecodeFrameCamera(userId, currentFrameCamera);
                    }
                }
            }
        }

        public void cleanFrameQueue() {
            if (null != mFrameQueue) {
                Log.i(TAG, "cleanFrameQueue() ");
                mFrameQueue.clear();
            }
        }

        /**
         * queueFrameData
         *
         * @param userId      userId
         * @param frameData   frameData
         * @param keyFrame    keyFrame
         * @param videoCamera videoCamera
         * @param messageId   messageId
         */
        private void queueFrameData(String userId, byte[] frameData, int keyFrame, Camera videoCamera, long messageId) {
            // Null frames are dropped without touching the camera or queue.
            if (frameData == null) {
                return;
            }
            // On a camera change with a running codec, flush discards buffers holding the old
            // camera's frames; if flush fails the codec is restarted in place. The queue is
            // emptied either way, so the frame queued below is the first one of the new camera.
            if (videoCamera != mPreFrameCamera && mIsMediaCodecInit && mMediaCodec != null) {
                Log.i(TAG, " queueFrameData:  ", videoCamera, " mPreFrameCamera ", mPreFrameCamera);
                try {
                    mMediaCodec.flush();
                } catch (IllegalStateException e) {
                    Log.i(TAG, "rtsa queueFrameData IllegalStateException: ", e.getMessage());
                    restartMediaCodec();
                } finally {
                    Log.i(TAG, "rtsa queueFrameData finally");
                    cleanFrameQueue();
                }
            }
            mPreFrameCamera = videoCamera;
            try {
                VideoFrameDataBo frameDataBo = new VideoFrameDataBo();
                frameDataBo.setFrameType(keyFrame);
                frameDataBo.setFrameData(frameData);
                frameDataBo.setCurrentFrameCamera(videoCamera);
                frameDataBo.setTimestamp(messageId);
                frameDataBo.setUserId(userId);
                mFrameQueue.put(frameDataBo);
            } catch (Exception e) {
                Log.e(TAG, "rtsa decoder queueEncodeData Exception " + e.getMessage());
            }
        }

        /**
         * Nulling the codec makes later config, start and decode calls skip it until createDecode
         * runs again.
         */
        private void releaseDecode() {
            Log.i(TAG, "releaseDecode() ", mMediaCodec == null);
            if (mMediaCodec != null) {
                mMediaCodec.release();
                mIsMediaCodecInit = false;
                mMediaCodec = null;
            }
        }

        /**
         * Full rebuild: remove stops the loop and releases the codec, then a new codec is made for
         * the stored surface at the size last given to setVideoSize.
         */
        private void resetMediaCodec() {
            Log.i(TAG, " === resetMediaCodec() === ");
            remove();
            initMediaDecodc(mDecodeSurface, mVideoWidth, mVideoHeight);
        }

        /**
         * Reuses the same codec object: stop, reset it to the uninitialized state, configure it
         * again and start. Failures are only logged, and the 20 ms sleep runs even after one.
         */
        private void restartMediaCodec() {
            if (mMediaCodec != null) {
                cleanFrameQueue();
                try {
                    mMediaCodec.stop();
                    mMediaCodec.reset();
                    Log.e(TAG, "rtsa decoder reset ");
                    configDecode();
                    mMediaCodec.start();
                    Log.e(TAG, "rtsa decoder start ");
                } catch (Exception e) {
                    Log.e(TAG, "restartMediaCodec() Exception: " + e.getMessage());
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Log.e(TAG, "restartMediaCodec() InterruptedException: " + e.getMessage());
                }
            }
        }

        /**
         * 创建、配置并启动解码器，然后开启解码线程
         *
         * @param surface       surface
         * @param surfaceWidth  surfaceWidth
         * @param surfaceHeight surfaceHeight
         */
        public void initMediaCodecAndStart(Surface surface, int surfaceWidth, int surfaceHeight) {
            // Bit rate is width * height * 5, so 640x480 gives 1536000 bits per second.
            Log.i(TAG, " initMediaCodecAndStart() width : ", surfaceWidth, " height : ", surfaceHeight);
            mDecodeSurface = surface;
            mMediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, surfaceWidth, surfaceHeight);
            mMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, surfaceWidth * surfaceHeight * 5);
            mMediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, mFrameRate);
            mMediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            // Order is required: create, then configure with the format and surface, then start.
            // If creation threw, configDecode and startDecode do nothing.
            createDecode();
            configDecode();
            startDecode();
        }

        /**
         * 初始化解码器
         *
         * @param surface       surface
         * @param surfaceWidth  surfaceWidth
         * @param surfaceHeight surfaceHeight
         */
        public void initMediaDecodc(Surface surface, int surfaceWidth, int surfaceHeight) {
            Log.i(TAG, " initMediaDecodc()  : ");
            initMediaCodecAndStart(surface, surfaceWidth, surfaceHeight);
        }

        /**
         * The available flag is cleared first so no in-place restart starts while the codec is
         * being released. The counters and windows are reset so the next codec starts with fresh
         * stall tracking.
         */
        public void remove() {
            Log.i(TAG, "remove()");
            mIsMediaCodecAvailable = false;
            stopDecode();
            releaseDecode();
            mDecodeFailedNum = 0;
            mEncodeFailedNum = 0;
            mRecordEncodeFailedTime = 0;
            mRecordDecodeFailedTime = 0;
        }

        public void removeDecodeTextureViewCallBack() {
            this.mActionCallBack = null;
        }

        @Override
        public void run() {
            Log.e(TAG, " run() - rtsa decoder thread begin ", mIsDecodeAvailable, " mFrameQueue.size() ",
                mFrameQueue.size());
            Log.i(TAG, " mFrameQueue.size() ", mFrameQueue.size());
            // Allocated once and reused for every output dequeue.
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            while (mIsDecodeAvailable) {
                mLock.lock();
                try {
                    if (null != mFrameQueue && mFrameQueue.size() > 0) {
                        decode(bufferInfo);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "rtsa DecodeThread Exception :" + e.getClass().getName(), " error message : ",
                        e.getMessage());
                } finally {
                    mLock.unlock();
                }
            }
            Log.e(TAG, "rtsa decoder thread end");
        }

        /**
         * setDecodeTextureViewCallBack
         *
         * @param actionCallBack TextureViewActionCallBack
         */
        public void setDecodeTextureViewCallBack(TextureViewActionCallBack actionCallBack) {
            this.mActionCallBack = actionCallBack;
        }

        /**
         * Only resetMediaCodec reads these; onSurfaceTextureAvailable passes its own copy of the
         * size.
         */
        public void setVideoSize(int videoWidth, int videoHeight) {
            this.mVideoWidth = videoWidth;
            this.mVideoHeight = videoHeight;
        }

        /**
         * Returns early if already running, so a second call does not submit a second loop. With
         * no codec nothing starts and both flags stay false.
         */
        public void startDecode() {
            Log.i(TAG, " startDecode()  mIsDecodeAvailable : ", mIsDecodeAvailable);
            if (mIsDecodeAvailable) {
                return;
            }
            if (null != mMediaCodec) {
                mMediaCodec.start();
                Log.i(TAG, "rtsa decoder start mMediaCodec ", mMediaCodec);
                mIsDecodeAvailable = true;
                mIsMediaCodecInit = true;
                DecoderThreadManager.getInstance().getExecutorService().execute(this);
            }
        }

        /**
         * Does nothing if the loop is not running. Clearing the flag ends run after its current
         * pass, and the queue is emptied before the codec is stopped; stop failures are only
         * logged.
         */
        public void stopDecode() {
            Log.i(TAG, "stopDecode() ", mIsDecodeAvailable);
            if (!mIsDecodeAvailable) {
                return;
            }
            mIsDecodeAvailable = false;
            cleanFrameQueue();
            if (mMediaCodec != null) {
                try {
                    Log.i(TAG, "stopDecode() - BEGIN - ");
                    mMediaCodec.stop();
                    mIsMediaCodecInit = false;
                    Log.i(TAG, "stopDecode() - END - ");
                } catch (Exception e) {
                    Log.e(TAG, "stopDecode() Exception " + e.getMessage());
                }
            }
        }
    }
}
