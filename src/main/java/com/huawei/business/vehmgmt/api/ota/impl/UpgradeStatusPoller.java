/*
 * Polls the OTA upgrade status of one vehicle every 2 s between startQueryUpgradeStatus and
 * stopQueryUpgradeStatus, and fans each reply or error out to registered listeners. Each reply
 * goes through onOTASuccess or the error handlers, then continuePollIfNeed decides whether to post
 * the next query. onOTASuccess also drives a local countdown timer and sends countdownUpgrade or
 * upgradeNow requests. The latest reply, the starting flag, queryGeneration and the limited-state
 * triple are shared by the poll chain and the timer. Stopping nulls the handler, and
 * startQueryUpgradeStatus refuses to run without one, so an instance cannot be restarted after
 * stop.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.api.ota.IUpgradeStatusListener;
import com.huawei.business.vehmgmt.api.ota.OtaApiFactory;
import com.huawei.business.vehmgmt.entity.MutableTriple;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UpgradeStatusPoller {
    private static final String TAG = "UpgradeStatusPoller";

    /**
     * Milliseconds between the end of one reply and the next query.
     */
    private static final int DEFAULT_POLL_INTERVAL = 2000;

    /**
     * Together with MAX_POLL_WAITING_TIME, this bounds polling in INSTALL_CHECK and ROLLBACKING.
     * Polling stops only when both limits are passed.
     */
    private static final int MAX_POLL_STATUS_ERR_COUNT = 10;

    /**
     * 900000 ms, or 15 minutes, spent in the same limited state.
     */
    private static final long MAX_POLL_WAITING_TIME = 15 * 60 * 1000l;

    /**
     * Iteration runs over a snapshot, so a listener may add or remove listeners while a dispatch
     * loop is running.
     */
    private final List<IUpgradeStatusListener> upgradeStatusListeners = new CopyOnWriteArrayList<>();

    /**
     * Latest accepted reply. It is null before the first reply and after stop. Timer ticks
     * overwrite its countdownSeconds.
     */
    private QueryUpgradeStatusResp upgradeStatus;
    
    private Handler handler = new Handler(Looper.getMainLooper());

    private EnvConfig envConfig;
    private Long vehicleId;

    /**
     * True between start and stop. Replies and timer events that arrive after stop check this flag
     * and do nothing.
     */
    private boolean starting = false;
    /**
     * Only a reply whose captured generation still equals this field is handled.
     */
    private int queryGeneration = 0;
    /**
     * Non-null while a countdown runs. startCountdownTimer returns early while it is set, so only
     * one timer exists at a time.
     */
    private CountDownTimer countdownTimer;

    /**
     * Left holds the limited state being watched, middle holds the elapsed-realtime when it was
     * first seen, and right counts failed queries since the last success. The field is null
     * outside limited states.
     */
    private MutableTriple<String, Long, Integer> stateAndStartTimeAndErrorCount;

    /**
     * UpgradeStatusPoller
     *
     * @param envConfig EnvConfig
     * @param vehicleId long
     */
    public UpgradeStatusPoller(EnvConfig envConfig, long vehicleId) {
        this.envConfig = envConfig;
        this.vehicleId = vehicleId;
    }

    /**
     * Example: the poller has been in INSTALL_CHECK since 100000, and the clock is now at 1000000,
     * giving 900000 elapsed. With an error count of 11 polling stops, and with a count of 10 it
     * goes on. Stopping leaves no query scheduled until refreshUpgradeStatusImmediately is called.
     */
    private void continuePollIfNeed() {
        if (upgradeStatus == null) {
            Logger.i(TAG, "No task currently ");
            pollDelay();
            return;
        }
        if (needPollLimited(upgradeStatus)) {
            if (stateAndStartTimeAndErrorCount != null
                    && stateAndStartTimeAndErrorCount.getLeft().equals(upgradeStatus.getState())) {
                if (SystemClock.elapsedRealtime() - stateAndStartTimeAndErrorCount.getMiddle() >= MAX_POLL_WAITING_TIME
                        && stateAndStartTimeAndErrorCount.getRight() > MAX_POLL_STATUS_ERR_COUNT) {
                    Logger.w(TAG, "[continuePollIfNeed] poll overtime, stop poll");
                } else {
                    pollDelay();
                }
            } else {
                // Entering a limited state, or changing from one limited state to the other,
                // restarts both the time window and the error count.
                stateAndStartTimeAndErrorCount = new MutableTriple<>(upgradeStatus.getState(),
                        SystemClock.elapsedRealtime(), 0);
                pollDelay();
            }
        } else {
            // Dropping the tracking means a later return to a limited state starts a fresh window.
            stateAndStartTimeAndErrorCount = null;
            // INSTALLED, TASK_CANCELED and TASK_FAIL end polling. Every other state, including a
            // null or unrecognized one, keeps it going.
            if (needPollAllTime(upgradeStatus)) {
                Logger.i(TAG, "need request delayPollQuery");
                pollDelay();
            } else {
                Logger.w(TAG, "[continuePollIfNeed] no need poll.");
            }
        }
    }

    /**
     * This and the next two helpers forward an outcome to each listener in the order they were
     * added.
     */
    private void dealListenerBusinessError(BasicError err) {
        for (IUpgradeStatusListener listener : upgradeStatusListeners) {
            listener.onBusinessError(err);
        }
    }

    private void dealListenerNetworkError(Throwable err) {
        for (IUpgradeStatusListener listener : upgradeStatusListeners) {
            listener.onNetworkError(err);
        }
    }

    private void dealListenerSuccess(QueryUpgradeStatusResp data) {
        for (IUpgradeStatusListener listener : upgradeStatusListeners) {
            listener.onSuccess(data);
        }
    }

    /**
     * Null-tolerant. It is true only for CONDITION_CHECK_FIN when the error list is empty or its
     * first entry equals the literal code.
     */
    private boolean isCheckFinState(QueryUpgradeStatusResp data) {
        if (data == null) {
            Logger.w(TAG, "data is null");
            return false;
        }

        String state = data.getState();
        List<String> errorCodes = data.getErrorCodes();

        return StateType.CONDITION_CHECK_FIN.toString().equals(state)
                && (ArrayUtils.isEmpty(errorCodes) || "00000000".equals(errorCodes.get(0)));
    }

    private boolean isCheckState(String state) {
        return StateType.CONDITION_CHECK.toString().equals(state)
                || StateType.CONDITION_CHECK_FIN.toString().equals(state);
    }

    /**
     * Same rule as isCheckFinState, but for COUNTDOWN. The timer uses it to decide whether a
     * countdown is still live.
     */
    private boolean isCountDownState(QueryUpgradeStatusResp data) {
        if (data == null) {
            Logger.w(TAG, "data is null");
            return false;
        }
        String state = data.getState();
        List<String> errorCodes = data.getErrorCodes();

        return StateType.COUNTDOWN.toString().equals(state)
                && (ArrayUtils.isEmpty(errorCodes) || "00000000".equals(errorCodes.get(0)));
    }

    private boolean isCountdownState(String state) {
        return StateType.COUNTDOWN.toString().equals(state);
    }

    private boolean isDownloadOrInstallState(String state) {
        List<String> downLoadOrInstallStates = Arrays.asList(StateType.DOWNLOADED.toString(),
                StateType.DOWNLOADING.toString(), StateType.INSTALLING.toString(),
                StateType.DOWNLOAD_PAUSE.toString(), StateType.UPGRADE_SUSPEND.toString());
        return downLoadOrInstallStates.contains(state);
    }

    private boolean isRollbackFinalState(String state) {
        return StateType.ROLLBACKED.toString().equals(state) || StateType.ROLLBACK_FAIL.toString().equals(state);
    }

    private boolean isWaitingState(String state) {
        // 等待用户确认状态
        return StateType.WAITING_INSTALL_CONFIRM.toString().equals(state)
                // 等待到预约升级的时间
                || StateType.WAITING_TIME_INSTALL.toString().equals(state);
    }

    private boolean needPollAllTime(QueryUpgradeStatusResp upgradeStatusResp) {
        return !StateType.INSTALLED.toString().equals(upgradeStatusResp.getState())
                && !StateType.TASK_CANCELED.toString().equals(upgradeStatusResp.getState())
                && !StateType.TASK_FAIL.toString().equals(upgradeStatusResp.getState());
    }

    private boolean needPollLimited(QueryUpgradeStatusResp upgradeStatus) {
        return StateType.INSTALL_CHECK.toString().equals(upgradeStatus.getState())
                || StateType.ROLLBACKING.toString().equals(upgradeStatus.getState());
    }

    /**
     * Stores the reply and resets the error count before continuePollIfNeed, so the limit check
     * sees the new state with zero errors. It then acts on the state. For example, COUNTDOWN with
     * 30 s starts a 30000 ms timer, while COUNTDOWN with 0 s notifies listeners and calls
     * upgradeNow at once.
     */
    private void onOTASuccess(QueryUpgradeStatusResp data) {
        Logger.i(TAG, "[queryUpgradeStatus.onSuccess]");
        if (!starting) {
            Logger.e(TAG, "poller is not starting");
            return;
        }
        QueryUpgradeStatusResp oldUpgradeStatusResp = upgradeStatus;
        setUpgradeStatus(data);

        if (stateAndStartTimeAndErrorCount != null) {
            // Only the error count is reset; the start time is kept, so the 15-minute window keeps
            // running across successes.
            stateAndStartTimeAndErrorCount.setRight(0);
        }
        // The next poll is scheduled before any listener is called, so the chain continues
        // whatever the listeners do.
        continuePollIfNeed();

        if (isCountDownState(data) && data.getCountdownSeconds() > 0) {
            // Repeated COUNTDOWN replies do not restart a running timer, so its length comes from
            // the first such reply.
            startCountdownTimer();
        } else if (isCountDownState(data) && data.getCountdownSeconds() <= 0) {
            Logger.i(TAG, "countdown already finish");
            stopCountdownTimer();
            dealListenerSuccess(data);
            upgradeNow();
        } else {
            stopCountdownTimer();
            // A passed CONDITION_CHECK_FIN is not sent to listeners. countdownUpgrade is sent only
            // when the previous reply had a different state. The first reply after start, whose
            // old value is null, sends nothing.
            if (isCheckFinState(data)) {
                if (oldUpgradeStatusResp == null) {
                    return;
                }
                if (!StateType.CONDITION_CHECK_FIN.toString().equals(oldUpgradeStatusResp.getState())) {
                    // The null callback means the outcome of this request is not reported
                    // anywhere.
                    VehMngApiFactory.getOtaUpgradeMng().countdownUpgrade(envConfig, vehicleId, data.getTaskBase(), null);
                }
            } else {
                dealListenerSuccess(data);
            }
        }
    }

    /**
     * After stopQueryUpgradeStatus the handler is null, so no further query can be queued.
     */
    private void pollDelay() {
        if (handler != null) {
            Runnable runnable = this::queryUpgradeStatus;
            handler.postDelayed(runnable, DEFAULT_POLL_INTERVAL);
        } else {
            Logger.w(TAG, "[pollDelay] handler is null, has call stopQueryUpgradeStatus?");
        }
    }

    /**
     * Package-private. Called from the handler, from refresh and from start, and it does nothing
     * while not started.
     */
    void queryUpgradeStatus() {
        if (!starting) {
            return;
        }
        // A newer query (refreshUpgradeStatusImmediately) supersedes this one; its reply is then
        // dropped, so only one polling chain goes on.
        final int generation = ++queryGeneration;
        OtaApiFactory.getOtaApi(vehicleId).queryUpgradeStatus(new ICallback<QueryUpgradeStatusResp, BasicError>() {
            @Override
            public void onBusinessError(BasicError err) {
                Logger.e(TAG, "queryUpgradeStatus onBusinessError");
                if (generation != queryGeneration) {
                    return;
                }
                if (starting) {
                    if (stateAndStartTimeAndErrorCount != null) {
                        // The failure is counted before continuePollIfNeed, so the limit check
                        // includes this error.
                        stateAndStartTimeAndErrorCount.setRight(stateAndStartTimeAndErrorCount.getRight() + 1);
                    }
                    continuePollIfNeed();
                    dealListenerBusinessError(err);
                } else {
                    Logger.e(TAG, "poller is not starting");
                }

            }

            @Override
            public void onNetworkError(Throwable err) {
                Logger.e(TAG, "queryUpgradeStatus onNetworkError");
                if (generation != queryGeneration) {
                    return;
                }
                if (starting) {
                    if (stateAndStartTimeAndErrorCount != null) {
                        stateAndStartTimeAndErrorCount.setRight(stateAndStartTimeAndErrorCount.getRight() + 1);
                    }
                    continuePollIfNeed();
                    dealListenerNetworkError(err);
                } else {
                    Logger.e(TAG, "poller is not starting");
                }
            }

            @Override
            public void onSuccess(QueryUpgradeStatusResp data) {
                if (generation != queryGeneration) {
                    return;
                }
                onOTASuccess(data);
            }
        });
    }

    private void setUpgradeStatus(QueryUpgradeStatusResp data) {
        upgradeStatus = data;
    }

    /**
     * Length comes from upgradeStatus, which onOTASuccess has just set. For example, 5 s gives a
     * 5000 ms timer that ticks every 1000 ms.
     */
    private void startCountdownTimer() {
        if (countdownTimer != null) {
            return;
        }
        Logger.i(TAG, "Timer start");
        countdownTimer = new CountDownTimer(upgradeStatus.getCountdownSeconds() * 1000L, 1000) {
            @Override
            public void onFinish() {
                Logger.i(TAG, "countdown finish");
                if (!starting) {
                    Logger.e(TAG, "poller is not starting");
                    return;
                }
                // Cleared before upgradeNow so a later COUNTDOWN reply can start a new timer.
                countdownTimer = null;
                upgradeNow();
            }

            /**
             * onTick
             *
             * @param millisUntilFinished long
             */
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.i(TAG, "seconds remaining: " + millisUntilFinished / 1000);
                if (!starting) {
                    Logger.e(TAG, "poller is not starting");
                    return;
                }
                // Each tick reads the newest poll reply. A state other than COUNTDOWN, or a null
                // reply, cancels the timer. A reply showing 0 s upgrades early. Otherwise, for
                // example with millisUntilFinished at 27400, countdownSeconds becomes 27 and
                // listeners are notified.
                if (!isCountDownState(upgradeStatus)) {
                    stopCountdownTimer();
                } else if (upgradeStatus.getCountdownSeconds() <= 0) {
                    Logger.i(TAG, "countdown already finish");
                    stopCountdownTimer();
                    dealListenerSuccess(upgradeStatus);
                    upgradeNow();
                } else {
                    upgradeStatus.setCountdownSeconds((int) millisUntilFinished / 1000);
                    dealListenerSuccess(upgradeStatus);
                }
            }
        };
        countdownTimer.start();
    }

    /**
     * Repeated calls do nothing once the timer is gone.
     */
    private void stopCountdownTimer() {
        if (countdownTimer != null) {
            Logger.i(TAG, "Timer cancel");
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Does nothing without a current status, and sends the request with no callback.
     */
    private void upgradeNow() {
        if (upgradeStatus != null) {
            VehMngApiFactory.getOtaUpgradeMng().upgradeNow(envConfig, vehicleId, upgradeStatus.getTaskBase(), null);
        }
    }

    /**
     * addUpgradeStatusListener
     *
     * @param listener IUpgradeStatusListener
     */
    public void addUpgradeStatusListener(IUpgradeStatusListener listener) {
        // A listener already present, by equals, is not added a second time.
        if (upgradeStatusListeners.contains(listener)) {
            return;
        }
        upgradeStatusListeners.add(listener);
    }

    /**
     * getUpgradeStatus
     *
     * @return QueryUpgradeStatusResp
     */
    public QueryUpgradeStatusResp getUpgradeStatus() {
        return upgradeStatus;
    }

    /**
     * Removes any queued poll first, so the immediate query does not add a second polling chain.
     * A query still awaiting its reply is superseded, and its reply is dropped.
     */
    public void refreshUpgradeStatusImmediately() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Does nothing before start or after stop, because queryUpgradeStatus checks starting.
        queryUpgradeStatus();
    }

    /**
     * removeUpgradeStatusListener
     *
     * @param listener IUpgradeStatusListener
     */
    public void removeUpgradeStatusListener(IUpgradeStatusListener listener) {
        upgradeStatusListeners.remove(listener);
    }

    /**
     * A second call while running is ignored, and calls after stop are refused because the handler
     * is null then. Leftover posts are removed first, and the first query is posted to the main
     * looper rather than run inline.
     */
    public void startQueryUpgradeStatus() {
        Logger.i(TAG, "startQueryUpgradeStatus");
        if (handler == null) {
            Logger.e(TAG, "[startQueryUpgradeStatus] handler is null, should not be called");
            return;
        }
        if (starting) {
            Logger.e(TAG, "startQueryUpgradeStatus duplicate");
            return;
        }
        starting = true;
        handler.removeCallbacksAndMessages(null);
        Runnable runnable = this::queryUpgradeStatus;
        handler.post(runnable);
    }

    /**
     * Listeners are cleared first so none hear late events. A reply still in flight arrives later
     * but exits on the false starting flag. Nulling the handler blocks pollDelay and any later
     * start.
     */
    public void stopQueryUpgradeStatus() {
        Logger.i(TAG, "stopQueryUpgradeStatus");
        upgradeStatusListeners.clear();
        starting = false;
        setUpgradeStatus(null);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
}
