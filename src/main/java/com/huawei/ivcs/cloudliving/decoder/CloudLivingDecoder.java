/*
 * Drives an Android MediaCodec decoder that draws frames onto a Surface. setSurface creates or
 * reconfigures the codec and turns rendering on. onDecoder drops frames until it sees an IDR frame
 * for the current camera, notifies the handler once that rendering has started, and passes each
 * frame to doRender. doRender queues the frame and releases ready output to the surface. stop and
 * release turn rendering off and close the key-frame gate again, and release also discards the
 * codec.
 */
package com.huawei.ivcs.cloudliving.decoder;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import com.huawei.ivcs.cloudliving.CloudLivingManager;
import com.huawei.ivcs.cloudliving.interfaces.CloudLivingHandler;
import com.huawei.ivcs.cloudliving.interfaces.ILog;
import com.huawei.ivcs.cloudliving.push.bean.HevcNaluUnit;
import com.huawei.ivcs.cloudliving.utils.LoggerUtil;
import com.huawei.ivcs.cloudliving.utils.ResourceUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CloudLivingDecoder {

    private static final String TAG = "CloudLivingDecoder";
    /**
     * At the tenth failure in a run, the handler receives onRenderFailed and the count starts
     * over.
     */
    private static final int RENDER_FAILED_NUMBER = 10;
    private AtomicBoolean isRender = new AtomicBoolean(false);
    private CloudLivingHandler mHandler;
    /**
     * Starts at 1 and goes back to 1 after a report. getAndIncrement returns 1 through 10, so
     * reports fire on the 10th, 20th and later failures, not on every one.
     */
    private AtomicInteger renderFailedTime = new AtomicInteger(1);
    private ILog mLog;
    /**
     * Stays false until an IDR frame arrives for the current camera. Frames arriving before that
     * are dropped.
     */
    private AtomicBoolean isAddKeyFrame = new AtomicBoolean(false);
    /**
     * The camera id last read from cameraIds[0], starting at 0. A change in it forces a wait for a
     * new key frame.
     */
    private int cameraId = 0;
    private MediaCodec mMediaCodec;

    public CloudLivingDecoder(CloudLivingHandler handler, ILog log) {
        this.mLog = log;
        this.mHandler = handler;
    }

    /**
     * The codec is read into a local once, so the null check and every later call use the same
     * instance, even if release() nulls the field meanwhile.
     */
    private void doRender(byte[] data, int size, int flags, int pts, byte[] types) {
        MediaCodec codec = mMediaCodec;
        if (codec == null) {
            return;
        }
        try {
            ByteBuffer[] inputBuffers = codec.getInputBuffers();
            // Waits up to 2000 microseconds for a free input buffer. If none is free the frame is
            // dropped, but the output is still drained below.
            int inputIndex = codec.dequeueInputBuffer(2000);
            if (inputIndex >= 0) {
                ByteBuffer inputBuffer = inputBuffers[inputIndex];
                inputBuffer.clear();
                inputBuffer.put(data, 0, size);
                codec.queueInputBuffer(inputIndex, 0, size, pts, 0);
            }

            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // A format change returns a negative constant, so it is only logged and the drain loop
            // below is skipped.
            int outputIndex = codec.dequeueOutputBuffer(bufferInfo, 2000);
            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (mLog != null) {
                    mLog.i(TAG, " onDecoder " + "INFO_OUTPUT_FORMAT_CHANGED");
                }
                LoggerUtil.info(TAG, " onDecoder " + "INFO_OUTPUT_FORMAT_CHANGED");
            }
            // Passing true renders each decoded buffer to the configured surface. The later
            // dequeues use a zero timeout, so only output that is already ready gets drained.
            while (outputIndex >= 0) {
                codec.releaseOutputBuffer(outputIndex, true);
                outputIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            LoggerUtil.error(TAG, " onDecoder error = " + e.getMessage());
            // Counts failures rather than reporting each one, using the reset cycle described at
            // the counter's field.
            if (renderFailedTime.getAndIncrement() == RENDER_FAILED_NUMBER) {
                renderFailedTime.set(1);
                if (mLog != null) {
                    mLog.e(TAG, " onDecoder error = " + e.getMessage());
                }
                if (mHandler != null) {
                    mHandler.onRenderFailed(e.getMessage());
                }
            }
        }
    }

    /**
     * 解码处理函数
     *
     * @param data      数据
     * @param size      大小
     * @param flags     未使用
     * @param pts       时间戳
     * @param cameraIds 摄像头Id
     */
    public void onDecoder(byte[] data, int size, int flags, int pts, byte[] cameraIds) {
        // Frames are dropped while there is no codec or rendering is off, for example before
        // setSurface or after stop.
        if (mMediaCodec == null || !isRender.get()) {
            return;
        }
        // cameraIds needs at least one element, or this line throws
        // ArrayIndexOutOfBoundsException. A new camera id closes the key-frame gate.
        if (cameraId != cameraIds[0]) {
            cameraId = cameraIds[0];
            isAddKeyFrame.set(false);
            LoggerUtil.info(TAG, "cameraId changed : " + cameraId);
        }

        // The NAL type is read from offset 0 of the frame. Any non-IDR frame returns here while
        // the gate is closed.
        if (!isAddKeyFrame.get()) {
            int type = HevcNaluUnit.getNaluType(data, 0);
            if (!HevcNaluUnit.isIDRFrame(type)) {
                LoggerUtil.info(TAG, "No Key Frame found, type : " + type);
                if (mLog != null) {
                    mLog.i(TAG, "No Key Frame found, type : " + type);
                }
                return;
            }
        }
        // With the gate still closed, only an IDR frame reaches this point. It opens the gate and
        // tells the handler the camera has changed.
        if (!isAddKeyFrame.get()) {
            int type = HevcNaluUnit.getNaluType(data, 0);
            if (HevcNaluUnit.isIDRFrame(type)) {
                LoggerUtil.info(TAG, "Key Frame found, type : " + type);
                if (mLog != null) {
                    mLog.i(TAG, "Key Frame found, type : " + type);
                }
                isAddKeyFrame.set(true);
                mHandler.onChangeCamera(cameraIds[0]);
            }
        }
        // getAndSet(true) returns false only for the first frame after the manager's render-start
        // flag was cleared, so onRenderSuccess fires once per such reset.
        if (mHandler != null && !CloudLivingManager.getInstance().getRenderStart().getAndSet(true)) {
            if (mLog != null) {
                mLog.i(TAG, "onRenderSuccess " + cameraIds[0]);
            }
            LoggerUtil.info(TAG, "onRenderSuccess " + cameraIds[0]);
            mHandler.onRenderSuccess(cameraIds);
        }
        doRender(data, size, flags, pts, cameraIds);
    }

    /**
     * After release the field is null, so the next setSurface builds a new decoder.
     */
    public void release() {
        try {
            isRender.set(false);
            isAddKeyFrame.set(false);
            if (mMediaCodec != null) {
                mMediaCodec.release();
                mMediaCodec = null;
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            LoggerUtil.error(TAG, " release error = " + e.getMessage());
            if (mLog != null) {
                mLog.e(TAG, " onDecoder release error = " + e.getMessage());
            }
        }
    }

    /**
     * Turns rendering on first. An existing codec is stopped and reconfigured with the new surface
     * and size, while a missing one is created from the MIME type read from the app's properties.
     * If configuration throws, the exception is only printed and isRender stays true. Later frames
     * then reach doRender, where codec errors are counted.
     */
    public void setSurface(Context context, Surface surface, int width, int height) {
        try {
            isRender.set(true);
            String type = ResourceUtil.getStringProperties(context, "CLOUD_LIVING_VIDEO_FRAME_TYPE");
            if (mMediaCodec == null) {
                mMediaCodec = MediaCodec.createDecoderByType(type);
            } else {
                mMediaCodec.stop();
            }
            MediaFormat mediaFormat = MediaFormat.createVideoFormat(type, width, height);
            // Requests a low-latency decoder, and KEY_PRIORITY 0 marks it as realtime.
            mediaFormat.setInteger(MediaFormat.KEY_LATENCY, 1);
            mediaFormat.setInteger(MediaFormat.KEY_PRIORITY, 0);
            mMediaCodec.configure(mediaFormat, surface, null, 0);
            mMediaCodec.start();
        } catch (IllegalStateException | IllegalArgumentException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the codec instance, so a later setSurface can reconfigure it without creating a new
     * one.
     */
    public void stop() {
        try {
            isRender.set(false);
            isAddKeyFrame.set(false);
            if (mMediaCodec != null) {
                mMediaCodec.stop();
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            if (mLog != null) {
                mLog.e(TAG, " onDecoder stop error = " + e.getMessage());
            }
            LoggerUtil.error(TAG, " stop error = " + e.getMessage());
        }
    }

}
