/*
 * Keeps a WebSocket connection alive and drives three periodic heartbeat messages over it.
 * Connection events, network recovery and activity resume feed retryReconnectWs, which keeps at
 * most one pending reconnect on a java.util.Timer, with delays taken from mRetryDelays. A
 * CountTimer watchdog restarts on open and on every message. Heartbeats run on a two-thread
 * scheduled pool started by initWsOpenState, and mSendHeartBeat pauses two of them without
 * cancelling. onCleared must come last: it sets mIsCleared, stops timers and the pool, and
 * unregisters the network listener.
 */
package com.huawei.ads.uavp.servicecommon;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpInstructionDto;
import com.huawei.ads.uavp.servicecommon.core.msg.UAvpMsgDispatcher;
import com.huawei.ads.uavp.servicecommon.core.net.WebUrl;
import com.huawei.ads.uavp.servicecommon.core.websocket.WSHelper;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkChangeListener;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WebSocketViewModel extends AndroidViewModel implements NetWorkChangeListener {
    private static final String TAG = "WebSocketViewModel";

    /**
     * Set through setFinish; while true, restartHeartBeat leaves heartbeats paused.
     */
    private boolean mFinish;

    /**
     * While true, retryReconnectWs schedules nothing, so no reconnect happens in the background.
     */
    private boolean mActivityPause;

    /**
     * Set once in onCleared and never reset; after that, connect and retry requests return early.
     */
    private boolean mIsCleared;

    /**
     * websocket dog
     */
    private static final int WS_DOG_COUNT = 2;

    /**
     * Period in milliseconds (10 000) handed to the watchdog CountTimer together with
     * WS_DOG_COUNT.
     */
    private static final long WS_DOG_PERIOD = 10 * 1000L;

    private CountTimer mWsDogTimer;

    private final Gson mGson = new Gson();

    /**
     * Volatile because it is written on caller threads and read on heartbeat pool threads; it
     * gates the parking and sequenced heartbeats but not the WS heartbeat.
     */
    private volatile boolean mSendHeartBeat = true;

    private Timer mTimer;

    private TimerTask mTask;

    /**
     * Index of the next entry in mRetryDelays; onNetAvailable and cancelReconnect reset it to 0.
     */
    private int mRetryTimes;

    /**
     * Delays in seconds. With 11 entries, at most 11 reconnects are scheduled between resets; the
     * third attempt, at index 2, waits 2000 ms.
     */
    private final int[] mRetryDelays = new int[] {0, 1, 2, 3, 3, 3, 3, 3, 3, 3, 3};

    /**
     * The listener registered here is removed again in onCleared.
     */
    public WebSocketViewModel(@NonNull Application application) {
        super(application);
        // 注册网络切换监听
        NetWorkUtil.addListener(this);
        mRetryTimes = 0;
    }

    public void requestConnectWebSocket() {
        Log.i(TAG, "requestConnectWebSocket");
        if (mIsCleared) {
            Log.i(TAG, "requestConnectWebSocket return");
            return;
        }
        WSHelper.connect(WebUrl.getWsUrl());
    }

    /**
     * Any incoming message restarts the watchdog, so it only completes after a gap with no
     * traffic.
     */
    public void onMessage() {
        if (mWsDogTimer != null) {
            mWsDogTimer.recountAndRestart();
        }
    }

    /**
     * Cancelling the reconnect also resets mRetryTimes, so a later error starts again from the
     * 0-second delay.
     */
    public void onWsOpen() {
        Log.i(TAG, "onWsOpen");
        mWsDogTimer = getReconnectTimer();
        if (mWsDogTimer != null) {
            mWsDogTimer.recountAndRestart();
        }
        cancelReconnect();
    }

    public void onWsError() {
        Log.i(TAG, "onWsError");
        retryReconnectWs();
    }

    /**
     * Resetting the count before retrying lets recovery reconnect at once, even after all 11
     * delays were used.
     */
    @Override
    public void onNetAvailable() {
        Log.i(TAG, "onNetAvailable");
        // 网络连接正常，重置重连次数
        mRetryTimes = 0;
        retryReconnectWs();

        // 网络恢复之后，重新获取avpPath
        if (mMsgListener != null) {
            mMsgListener.onReconnectGetAvpPath();
        }
    }

    /**
     * The pause flag must be cleared first, because retryReconnectWs returns early while it is
     * set.
     */
    public void onActivityResume() {
        Log.i(TAG, "onActivityResume");
        mActivityPause = false;
        retryReconnectWs();
        restartHeartBeat();
    }

    public void onActivityPause() {
        Log.i(TAG, "onActivityPause");
        mActivityPause = true;
        shutDownHeartBeat();
        cancelReconnect();
    }

    /**
     * mIsCleared is set before anything is torn down, so a reconnect task that fires meanwhile
     * returns without connecting.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        mIsCleared = true;

        Log.i(TAG, this, " onCleared => ");
        if (mWsDogTimer != null) {
            mWsDogTimer.finish();
        }
        mWsDogTimer = null;

        cancelHeartBeatRunnable();
        cancelVerHeartBeatRunnable();
        cancelWsHeartBeatRunnable();
        cancelReconnect();
        mWsHeartBeatFuture = null;
        mHeartBeatFuture = null;
        mVerHeartBeatFuture = null;
        if (mHeartBeatThreadPool != null) {
            mHeartBeatThreadPool.shutdown();
            mHeartBeatThreadPool = null;
        }

        WSHelper.releaseHelper();
        NetWorkUtil.removeListener(this);
    }

    /**
     * Synchronized with retryReconnectWs so the two never interleave while replacing or clearing
     * mTimer and mTask.
     */
    private synchronized void cancelReconnect() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }

        if (mTask != null) {
            mTask.cancel();
        }
        mTimer = null;
        mTask = null;
        mRetryTimes = 0;
    }

    /**
     * Builds the watchdog only on the first call and returns the same instance afterwards; when it
     * completes, it calls requestConnectWebSocket only if WSHelper reports a connection.
     */
    private CountTimer getReconnectTimer() {
        if (mWsDogTimer == null) {
            mWsDogTimer =
                    CountTimer.builder()
                            .setListener(
                                    new CountTimer.Listener() {
                                        @Override
                                        public void onDone(@NonNull CountTimer timer) {
                                            final boolean isConnect = WSHelper.isConnect();
                                            Log.i(TAG, "getReconnectTimer onDone isConnect ", isConnect);
                                            if (isConnect) {
                                                requestConnectWebSocket();
                                            }
                                        }
                                    })
                            .setCount(WS_DOG_COUNT)
                            .setPeriod(WS_DOG_PERIOD)
                            .setAuto(true)
                            .build();
        }
        return mWsDogTimer;
    }

    /**
     * Has no effect once setFinish(true) was called, so a finished session stays silent after
     * resume.
     */
    private void restartHeartBeat() {
        Log.i(TAG, "mFinish = ", mFinish);
        if (mFinish) {
            return;
        }
        this.mSendHeartBeat = true;
    }

    /**
     * Each call takes the delay for the current count, increments the count, and replaces any
     * pending task. Example after onNetAvailable: count 0 gives 0 ms and becomes 1, the next error
     * gives 1000 ms and becomes 2, and so on.
     */
    private synchronized void retryReconnectWs() {
        if (VpdUtils.isDebugLocal) {
            return;
        }

        boolean isConnect = WSHelper.isConnect();

        Log.i(
                TAG,
                "retryReconnectWs() mRetryTimes = ",
                mRetryTimes,
                " mActivityPause = ",
                mActivityPause,
                " WS isConnect = ",
                isConnect,
                " mIsCleared = ",
                mIsCleared);
        // Stops once all 11 delays are used, while paused, when already connected, or after
        // clearing.
        if (mRetryTimes >= mRetryDelays.length || mActivityPause || isConnect || mIsCleared) {
            return;
        }

        final long timerDelay = mRetryDelays[mRetryTimes] * 1000L;
        mRetryTimes++;

        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }

        if (mTask != null) {
            mTask.cancel();
        }
        // A new Timer is needed, because scheduling on a cancelled java.util.Timer throws
        // IllegalStateException.
        mTimer = new Timer();
        mTask =
                new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer thread; the logged count is the value after the
                        // increment.
                        requestConnectWebSocket();
                        Log.i(TAG, "retryReconnectWs retryTimes = ", mRetryTimes);
                    }
                };
        try {
            // Scheduling errors are logged and not rethrown, so the caller's state stays
            // consistent.
            mTimer.schedule(mTask, timerDelay);
        } catch (Exception e) {
            Log.ex(TAG, e, "mTimer.schedule :" + e.getMessage());
        }
    }

    /**
     * Two threads shared by the three periodic tasks.
     */
    private ScheduledExecutorService mHeartBeatThreadPool = Executors.newScheduledThreadPool(2);

    /**
     * In milliseconds; the WS and sequenced rates below are in seconds.
     */
    private static final long HEART_BEAT_RATE = 250;

    private static final long WS_HEART_BEAT_RATE = 10;

    private static final long VER_HEART_BEAT_RATE = 2;

    private ScheduledFuture<?> mHeartBeatFuture;

    private ScheduledFuture<?> mWsHeartBeatFuture;

    private ScheduledFuture<?> mVerHeartBeatFuture;

    private int mSeq;

    /**
     * Does nothing while a future is stored, and cancelling does not clear the field.
     */
    public void startHeartBeatRunnable() {
        if (mHeartBeatFuture != null) {
            return;
        }
        mHeartBeatFuture =
                mHeartBeatThreadPool.scheduleAtFixedRate(
                        () -> {
                            // send message
                            if (WSHelper.isConnect() && mSendHeartBeat) {
                                AvpInstructionDto dto =
                                        new AvpInstructionDto("AVP.PARKING.HEARTBEAT");
                                WSHelper.send(mGson.toJson(dto), true);
                            }
                        },
                        0,
                        HEART_BEAT_RATE,
                        TimeUnit.MILLISECONDS);
    }

    public void startWsHeartBeatRunnable() {
        if (mWsHeartBeatFuture != null) {
            return;
        }
        mWsHeartBeatFuture =
                mHeartBeatThreadPool.scheduleAtFixedRate(
                        () -> {
                            // send message
                            if (WSHelper.isConnect()) {
                                AvpInstructionDto dto =
                                        new AvpInstructionDto("WS.HEARTBEAT");
                                WSHelper.send(mGson.toJson(dto), true);
                            }
                        },
                        0,
                        WS_HEART_BEAT_RATE,
                        TimeUnit.SECONDS);
    }

    public void startVerHeartBeatRunnable() {
        if (mVerHeartBeatFuture != null) {
            return;
        }
        mSeq = 0;
        mVerHeartBeatFuture =
                mHeartBeatThreadPool.scheduleAtFixedRate(
                        () -> {
                            // send message
                            if (WSHelper.isConnect() && mSendHeartBeat) {
                                // 循环自增
                                if (mSeq + 1 < Integer.MAX_VALUE) {
                                    mSeq += 1;
                                } else {
                                    mSeq = 0;
                                }
                                AvpInstructionDto dto =
                                        new AvpInstructionDto("AVP.PARKING.HEARTBEAT", mSeq);
                                WSHelper.send(mGson.toJson(dto), false);
                            }
                        },
                        0,
                        VER_HEART_BEAT_RATE,
                        TimeUnit.SECONDS);
    }

    /**
     * Each start method ignores repeat calls, so calling this on every open starts each task at
     * most once.
     */
    public void initWsOpenState() {
        startWsHeartBeatRunnable();
        startHeartBeatRunnable();
        startVerHeartBeatRunnable();
    }

    private UAvpMsgDispatcher.MsgListener mMsgListener;

    public void setMsgListener(UAvpMsgDispatcher.MsgListener msgListener) {
        mMsgListener = msgListener;
    }

    /**
     * Only pauses the tasks that check the flag; the WS heartbeat keeps sending.
     */
    public void shutDownHeartBeat() {
        this.mSendHeartBeat = false;
    }

    /**
     * Null or empty messages return false without touching the socket.
     */
    public boolean sendUAvpMsg(String message) {
        if (CheckUtil.isNullOrEmpty(message)) {
            Log.e(TAG, "sendUAvpMsg error: message = ", message);
            return false;
        }
        // send message
        return WSHelper.send(message, true);
    }

    public void cancelHeartBeatRunnable() {
        if (mHeartBeatFuture == null) {
            return;
        }
        // cancel(true) may interrupt a run in progress; the log shows whether cancellation took
        // effect.
        Log.i(TAG, "mHeartBeatFuture.cancel = ", mHeartBeatFuture.cancel(true));
    }

    public void cancelWsHeartBeatRunnable() {
        if (mWsHeartBeatFuture == null) {
            return;
        }
        Log.i(TAG, "mWsHeartBeatFuture.cancel = ", mWsHeartBeatFuture.cancel(true));
    }

    public void cancelVerHeartBeatRunnable() {
        if (mVerHeartBeatFuture == null) {
            return;
        }
        Log.i(TAG, "mVerHeartBeatFuture.cancel = ", mVerHeartBeatFuture.cancel(true));
    }

    /**
     * Read only by restartHeartBeat.
     */
    public void setFinish(boolean finish) {
        mFinish = finish;
    }
}
