/*
 * Holds the outgoing frames for one car in a deque and sends them over one link: the BLE service
 * when one is given, otherwise the wallet link addressed by macAddress. sendNext sends the head
 * only while no write is in flight. notifySendResult, the write timeout or the wallet's answer
 * clears that flag and sends the next frame. At most one RKE, one RPA and one vehicle status
 * request wait at a time, each with a timeout on the main handler. An answer, a timeout, a send
 * failure or release each settle a request once, clearing its field before calling back.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The engine's outgoing frames for one car: frames are written one at a time (the next one after
 * the BLE write of the previous one completed, or the wallet accepted it), and each request that
 * expects an answer from the car (RKE control, RPA, vehicle status) waits for it until the control
 * timeout. Answers and timeouts reach the request's callback with a DigitalKeyEngineCallback
 * .ControlCode; everything runs on the main looper.
 */
public class DataSendQueue {
    private static final String TAG = "DataSendQueue";

    private static final String DEVICE_TYPE_PHONE = "PHONE";

    /**
     * A write that the BLE stack never confirms frees the queue after this time.
     */
    private static final long WRITE_TIMEOUT = 1000L;

    /**
     * Timeouts run here and the wallet's answer is posted here, so the public methods must also be
     * called on the main thread to keep the state single-threaded.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    private final BLEForegroundService bleService;

    private final EngineInfo engineInfo;

    private final String macAddress;

    /**
     * The head is the next frame to send. Authentication and urgent frames are pushed at the head,
     * ordinary frames at the tail.
     */
    private final Deque<byte[]> frames = new ArrayDeque<>();

    /**
     * True from the moment a frame is handed to a link until its completion, timeout or wallet
     * answer. While it is true, sendNext does nothing.
     */
    private boolean writing = false;

    /**
     * Set only by release and never cleared, so a released queue refuses every later send and
     * request.
     */
    private boolean released = false;

    /**
     * Milliseconds each request waits for the car's answer. A new value applies only to timeouts
     * posted afterwards, including a status retry.
     */
    private long controlOverTime = 10 * 1000L;

    /**
     * A single shared Runnable, so that removeCallbacks can cancel exactly the timeout sendNext
     * posted.
     */
    private final Runnable writeTimeout = this::onWriteTimeout;

    @Nullable
    private PendingRke pendingRke;

    @Nullable
    private PendingRpa pendingRpa;

    @Nullable
    private PendingStatus pendingStatus;

    /**
     * A queue writing through the BLE service (common key).
     */
    public DataSendQueue(@Nullable BLEForegroundService bleService, @NonNull EngineInfo engineInfo,
        @Nullable String macAddress) {
        this.bleService = bleService;
        this.engineInfo = engineInfo;
        this.macAddress = macAddress;
    }

    /**
     * A queue sending through the wallet's BLE service (wallet car key).
     */
    public DataSendQueue(@NonNull EngineInfo engineInfo, @Nullable String macAddress) {
        this(null, engineInfo, macAddress);
    }

    /**
     * The result of an RKE request whose caller gave no callback.
     */
    public static void handleResponseCode(int code) {
        DKLog.i(TAG, "rke result:" + code);
    }

    /**
     * The result of an RPA request whose caller gave no callback.
     */
    public static void handleDataResponse(int code, @Nullable byte[] result, @Nullable byte[] value) {
        DKLog.i(TAG, "rpa result:" + code);
    }

    /**
     * The result of a vehicle status request whose caller gave no callback.
     */
    public static void handleVehicleStatus(int code, @Nullable byte[] result, @Nullable VehicleStatusBean bean) {
        DKLog.i(TAG, "vehicle status result:" + code);
    }

    public void setControlOverTime(long controlOverTime) {
        this.controlOverTime = controlOverTime;
    }

    /**
     * Frames of the authentication go before every queued frame, in their own order.
     */
    public void sendAuthData(@Nullable List<byte[]> authFrames) {
        // Null entries are skipped.
        if (authFrames == null || released) {
            return;
        }
        // Adding last to first at the head keeps the list's order. For example, [a, b] given while
        // [x] is queued leaves [a, b, x].
        List<byte[]> reversed = new ArrayList<>(authFrames);
        for (int i = reversed.size() - 1; i >= 0; i--) {
            if (reversed.get(i) != null) {
                frames.addFirst(reversed.get(i));
            }
        }
        // If a write is in flight, these frames go after it, not before it.
        sendNext();
    }

    public void sendData(@Nullable List<byte[]> data) {
        if (data == null || released) {
            return;
        }
        // Null frames are dropped, so a list of only nulls queues nothing.
        for (byte[] frame : data) {
            if (frame != null) {
                frames.addLast(frame);
            }
        }
        sendNext();
    }

    /**
     * The frames of an RKE request; their last element is not a frame but the request's control
     * payload, by which the car's answer is matched (receiveRKEResponse's tag). One RKE request is
     * answered at a time: a second one while the first waits is refused with BUSY, or with
     * RKE_REPEAT when it is the same command.
     */
    public boolean sendRKERequest(@Nullable List<byte[]> authFrames,
        @Nullable DigitalKeyEngineCallback.RKEControlCallback callback) {
        // Without a callback, results only reach the log; the same holds for the other two request
        // kinds.
        DigitalKeyEngineCallback.RKEControlCallback resultCallback =
            callback != null ? callback : DataSendQueue::handleResponseCode;
        // A list of fewer than two elements cannot hold both a frame and the control payload.
        // false means nothing was done, while true also covers a refused duplicate.
        if (released || authFrames == null || authFrames.size() < 2) {
            return false;
        }
        // The tag is the hex form of the payload. The repeat check below compares tags exactly,
        // while receiveRKEResponse compares them ignoring case.
        String tag = ByteUtils.byteArrToHex(authFrames.get(authFrames.size() - 1));
        if (pendingRke != null) {
            DKLog.w(TAG, engineInfo.getLogTag() + " rke is waiting for response");
            resultCallback.onResponse(tag.equals(pendingRke.tag)
                ? DigitalKeyEngineCallback.ControlCode.RKE_REPEAT : DigitalKeyEngineCallback.ControlCode.BUSY);
            return true;
        }
        PendingRke request = new PendingRke(tag, resultCallback);
        pendingRke = request;
        // Posted before the frames are queued, so the wait also counts time the frames spend
        // behind others.
        handler.postDelayed(request.timeout, controlOverTime);
        // sendData copies the frame references out of this view at once, so later changes to the
        // caller's list do not reach the queue.
        sendData(authFrames.subList(0, authFrames.size() - 1));
        return true;
    }

    /**
     * The car's answer to the RKE request: the control result (1 is success) when the car could
     * execute it, SEND_FAIL when the answer reports an error.
     */
    public void receiveRKEResponse(int errorCode, int result, @Nullable String tag) {
        PendingRke request = pendingRke;
        if (request == null) {
            DKLog.w(TAG, engineInfo.getLogTag() + " no rke waiting for response");
            return;
        }
        // An answer naming another command belongs to an earlier request and is ignored.
        if (tag != null && !tag.equalsIgnoreCase(request.tag)) {
            DKLog.w(TAG, engineInfo.getLogTag() + " rke response not match " + DesensitizeUtil.desensitizeStr(tag));
            return;
        }
        // A null tag matches any waiting request. The field is cleared and the timeout removed
        // before the callback runs, so a callback may start a new RKE request.
        pendingRke = null;
        handler.removeCallbacks(request.timeout);
        // An errorCode of 0 passes the car's result through unchanged, so 0 with result 1 gives 1.
        // Any other errorCode gives SEND_FAIL whatever the result.
        request.callback.onResponse(errorCode == 0 ? result : DigitalKeyEngineCallback.ControlCode.SEND_FAIL);
    }

    /**
     * An RPA request; urgent requests go before the frames already queued.
     */
    public boolean sendRPARequest(@Nullable List<byte[]> keyFrames, @Nullable Boolean valid, boolean urgent,
        @Nullable DigitalKeyEngineCallback.RPAControlCallback callback) {
        DigitalKeyEngineCallback.RPAControlCallback resultCallback =
            callback != null ? callback : DataSendQueue::handleDataResponse;
        if (released || keyFrames == null || keyFrames.isEmpty()) {
            return false;
        }
        DKLog.i(TAG, engineInfo.getLogTag() + " send rpa, valid:" + valid + " urgent:" + urgent);
        // Unlike RKE, a new RPA request replaces the waiting one: the old request is answered BUSY
        // and its timeout cancelled.
        if (pendingRpa != null) {
            handler.removeCallbacks(pendingRpa.timeout);
            pendingRpa.callback.onResponse(DigitalKeyEngineCallback.ControlCode.BUSY, null, null);
        }
        PendingRpa request = new PendingRpa(resultCallback);
        pendingRpa = request;
        handler.postDelayed(request.timeout, controlOverTime);
        // Urgent frames move ahead of queued frames but not ahead of a write already in flight.
        if (urgent) {
            sendAuthData(keyFrames);
        } else {
            sendData(keyFrames);
        }
        return true;
    }

    public void receiveRPAResponse(@Nullable byte[] rpaInfo, @Nullable byte[] ready) {
        PendingRpa request = pendingRpa;
        if (request == null) {
            DKLog.w(TAG, engineInfo.getLogTag() + " no rpa waiting for response");
            return;
        }
        // Any answer settles the waiting request, and null rpaInfo or ready still counts as
        // SUCCESS.
        pendingRpa = null;
        handler.removeCallbacks(request.timeout);
        request.callback.onResponse(DigitalKeyEngineCallback.ControlCode.SUCCESS, rpaInfo, ready);
    }

    /**
     * A vehicle status request. Unless neverTryQueryRequest is set, a request the car leaves
     * unanswered is sent once more before it times out.
     */
    public boolean sendVehicleStatusRequest(boolean neverTryQueryRequest, @Nullable List<byte[]> statusFrames,
        @Nullable DigitalKeyEngineCallback.VehicleStatusCallback callback) {
        DigitalKeyEngineCallback.VehicleStatusCallback resultCallback =
            callback != null ? callback : DataSendQueue::handleVehicleStatus;
        if (released || statusFrames == null || statusFrames.isEmpty()) {
            return false;
        }
        // As with RPA, a newer status request replaces the waiting one with BUSY.
        if (pendingStatus != null) {
            handler.removeCallbacks(pendingStatus.timeout);
            pendingStatus.callback.onResponse(DigitalKeyEngineCallback.ControlCode.BUSY, null, null);
        }
        // retries is 1 unless neverTryQueryRequest is set. So a silent car gets the frames at most
        // twice, and the caller waits up to twice controlOverTime: 20 s with the default.
        PendingStatus request = new PendingStatus(neverTryQueryRequest ? 0 : 1, statusFrames, resultCallback);
        pendingStatus = request;
        handler.postDelayed(request.timeout, controlOverTime);
        sendData(statusFrames);
        return true;
    }

    public void receiveVehicleStatusResponse(@Nullable byte[] statusFrame) {
        PendingStatus request = pendingStatus;
        if (request == null) {
            DKLog.w(TAG, engineInfo.getLogTag() + " no vehicle status waiting for response");
            return;
        }
        pendingStatus = null;
        handler.removeCallbacks(request.timeout);
        // A null frame still uses up the waiting request and is answered SEND_FAIL.
        if (statusFrame == null) {
            request.callback.onResponse(DigitalKeyEngineCallback.ControlCode.SEND_FAIL, null, null);
            return;
        }
        VehicleStatusBean bean;
        // The environment flags of IvcsConfig pick the layout: one parser for the three listed
        // environments, the other for all the rest.
        if (IvcsConfig.getInstance().isEnvX1() || IvcsConfig.getInstance().isEnvX6()
            || IvcsConfig.getInstance().isAppSeresOverseas()) {
            bean = VehicleStatusParser.parseVehicleStatusX1(statusFrame);
        } else {
            bean = VehicleStatusParser.parseVehicleStatusX(statusFrame);
        }
        request.callback.onResponse(DigitalKeyEngineCallback.ControlCode.SUCCESS, statusFrame, bean);
    }

    /**
     * The BLE write of the current frame completed (status 0) or failed; the next frame goes out
     * either way.
     */
    public void notifySendResult(int status) {
        // A failed write is only logged. The frame is not retried and no waiting request fails, so
        // such a request ends by an answer or a timeout.
        if (status != 0) {
            DKLog.e(TAG, engineInfo.getLogTag() + " write frame fail " + status);
        }
        // Cancelled first, so that a stale timeout cannot clear writing during a later write.
        handler.removeCallbacks(writeTimeout);
        writing = false;
        sendNext();
    }

    /**
     * Drops the queued frames; every request still waiting for the car is answered DISCONNECTED.
     */
    public void release() {
        // Set first, so callbacks run below cannot queue new frames or requests.
        released = true;
        frames.clear();
        writing = false;
        // Removes the write timeout, all request timeouts and any posted wallet answer. A wallet
        // answer that arrives later is ignored by onWalletSend.
        handler.removeCallbacksAndMessages(null);
        // Read and cleared before any callback runs, so no request is answered twice.
        PendingRke rke = pendingRke;
        PendingRpa rpa = pendingRpa;
        PendingStatus status = pendingStatus;
        pendingRke = null;
        pendingRpa = null;
        pendingStatus = null;
        if (rke != null) {
            rke.callback.onResponse(DigitalKeyEngineCallback.ControlCode.DISCONNECTED);
        }
        if (rpa != null) {
            rpa.callback.onResponse(DigitalKeyEngineCallback.ControlCode.DISCONNECTED, null, null);
        }
        if (status != null) {
            status.callback.onResponse(DigitalKeyEngineCallback.ControlCode.DISCONNECTED, null, null);
        }
    }

    private void sendNext() {
        if (writing || released || frames.isEmpty()) {
            return;
        }
        // Removed before the send, so a failed send never sends this frame again.
        byte[] frame = frames.pollFirst();
        if (bleService != null) {
            // The BLE link is addressed by the vin. false counts as a refused frame and fails
            // everything that is waiting.
            if (!bleService.sendData(engineInfo.getVin(), frame, true)) {
                onSendFail();
                return;
            }
            writing = true;
            // Caps how long one unconfirmed write can hold the queue: 1 s.
            handler.postDelayed(writeTimeout, WRITE_TIMEOUT);
            return;
        }
        // The wallet link needs the MAC address; without one the send fails like a refused frame.
        if (macAddress == null) {
            onSendFail();
            return;
        }
        writing = true;
        // The result is posted to the main handler before any state is touched. No write timeout
        // is set on this path, so the queue waits for the wallet's answer.
        HWWalletService.getInstance().sendMessage(DEVICE_TYPE_PHONE, macAddress, ByteUtils.byteArrToHex(frame), true,
            0, isSend -> handler.post(() -> onWalletSend(isSend)));
    }

    /**
     * Accepted frames count as successful writes. A refused frame must clear writing here, because
     * onSendFail leaves it alone and later frames would otherwise never go out.
     */
    private void onWalletSend(boolean isSend) {
        if (released) {
            return;
        }
        if (!isSend) {
            writing = false;
            onSendFail();
            return;
        }
        notifySendResult(0);
    }

    /**
     * An unconfirmed write counts as finished and the next frame goes out; waiting requests are
     * not failed.
     */
    private void onWriteTimeout() {
        DKLog.w(TAG, engineInfo.getLogTag() + " write frame timeout");
        writing = false;
        sendNext();
    }

    /**
     * A frame the link refused: the rest of the queue is dropped, and the requests waiting for an
     * answer fail with SEND_FAIL.
     */
    private void onSendFail() {
        DKLog.e(TAG, engineInfo.getLogTag() + " send frame fail");
        // Unlike release, the queue stays usable, so later sends and requests are accepted.
        frames.clear();
        PendingRke rke = pendingRke;
        PendingRpa rpa = pendingRpa;
        PendingStatus status = pendingStatus;
        pendingRke = null;
        pendingRpa = null;
        pendingStatus = null;
        if (rke != null) {
            handler.removeCallbacks(rke.timeout);
            rke.callback.onResponse(DigitalKeyEngineCallback.ControlCode.SEND_FAIL);
        }
        if (rpa != null) {
            handler.removeCallbacks(rpa.timeout);
            rpa.callback.onResponse(DigitalKeyEngineCallback.ControlCode.SEND_FAIL, null, null);
        }
        if (status != null) {
            handler.removeCallbacks(status.timeout);
            status.callback.onResponse(DigitalKeyEngineCallback.ControlCode.SEND_FAIL, null, null);
        }
    }

    private final class PendingRke {
        final String tag;

        final DigitalKeyEngineCallback.RKEControlCallback callback;

        final Runnable timeout = this::onTimeout;

        PendingRke(String tag, DigitalKeyEngineCallback.RKEControlCallback callback) {
            this.tag = tag;
            this.callback = callback;
        }

        private void onTimeout() {
            // Ignores a timeout for a request that was already answered or replaced.
            if (pendingRke != this) {
                return;
            }
            DKLog.w(TAG, engineInfo.getLogTag() + " rke timeout");
            pendingRke = null;
            // Only the field is cleared; frames still queued for this request are sent anyway.
            callback.onResponse(DigitalKeyEngineCallback.ControlCode.TIME_OUT);
        }
    }

    private final class PendingRpa {
        final DigitalKeyEngineCallback.RPAControlCallback callback;

        final Runnable timeout = this::onTimeout;

        PendingRpa(DigitalKeyEngineCallback.RPAControlCallback callback) {
            this.callback = callback;
        }

        private void onTimeout() {
            if (pendingRpa != this) {
                return;
            }
            DKLog.w(TAG, engineInfo.getLogTag() + " rpa timeout");
            pendingRpa = null;
            callback.onResponse(DigitalKeyEngineCallback.ControlCode.TIME_OUT, null, null);
        }
    }

    /**
     * Keeps the request's frames, so a timeout can queue the same request again.
     */
    private final class PendingStatus {
        final List<byte[]> statusFrames;

        final DigitalKeyEngineCallback.VehicleStatusCallback callback;

        final Runnable timeout = this::onTimeout;

        int retries;

        PendingStatus(int retries, List<byte[]> statusFrames, DigitalKeyEngineCallback.VehicleStatusCallback callback) {
            this.retries = retries;
            this.statusFrames = statusFrames;
            this.callback = callback;
        }

        private void onTimeout() {
            if (pendingStatus != this) {
                return;
            }
            // A retry keeps this object as pendingStatus, so an answer to either send settles it,
            // and the same timeout is posted again.
            if (retries > 0) {
                retries--;
                DKLog.w(TAG, engineInfo.getLogTag() + " vehicle status timeout, query again");
                handler.postDelayed(timeout, controlOverTime);
                sendData(statusFrames);
                return;
            }
            DKLog.w(TAG, engineInfo.getLogTag() + " vehicle status timeout");
            pendingStatus = null;
            callback.onResponse(DigitalKeyEngineCallback.ControlCode.TIME_OUT, null, null);
        }
    }
}
