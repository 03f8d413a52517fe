/*
 * Runs a pre-check before an OTA task is moved into countdown, then starts the countdown only when
 * that check passes. execute asks the OTA manager to start the check, records pollStartTime on
 * success, and hands off to queryPreCheckResult. queryPreCheckResult polls the check status every
 * 2 s on the main looper and reports back through the caller's executeCallback. Depending on the
 * numeric state returned, it requests the countdown, re-reads the upgrade status, fails with a
 * numeric error, or polls again. Polling stops once 60 s have passed since pollStartTime, so
 * execute must run first to set that start time.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.VehMngApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.PollCheckStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;

import app.net.callback.PageTransactionUtils;

class StartCountdownProcessor extends OtaUpgradeProcessor {
    /**
     * Delay in milliseconds before each re-poll that queryPreCheckResult schedules after an error
     * or an unfinished state.
     */
    private static final int POLL_INTERVAL = 2 * 1000;
    /**
     * Polling window of 60000 ms, counted from pollStartTime. A retry is scheduled only while the
     * elapsed time is at most this value.
     */
    private static final int PRE_CHECK_TIMEOUT = 60 * 1000;
    private static final String TAG = "StartCountdownProcessor";
    /**
     * Written by execute when checkStatus succeeds. It is the elapsed-realtime base that every
     * timeout check in queryPreCheckResult subtracts from.
     */
    long pollStartTime = 0l;
    /**
     * Retries are posted to the main thread's looper, so each re-poll starts from the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    /**
     * StartCountdownProcessor
     *
     * @param envConfig EnvConfig
     * @param vehicleId long
     * @param upgradeStatusResp QueryUpgradeStatusResp
     * @param executeCallback ICallback
     */
    public StartCountdownProcessor(EnvConfig envConfig, long vehicleId,
        QueryUpgradeStatusResp upgradeStatusResp, ICallback<Void, BasicError> executeCallback) {
        super(envConfig, vehicleId, upgradeStatusResp, executeCallback);
    }

    /**
     * Hands executeCallback to countdownUpgrade, so that call's own result becomes the final
     * result of execute.
     */
    private void countdown(QueryUpgradeStatusResp data, ICallback<Void, BasicError> executeCallback) {
        VehMngApiFactory.getOtaUpgradeMng()
            .countdownUpgrade(envConfig, vehicleId, data.getTaskBase(), executeCallback);
    }


    /**
     * Used when the poll reports state 5. It succeeds with null only if a fresh status read shows
     * the task already in COUNTDOWN. A mismatch, a business error or a network error all end with
     * error 112 through PageTransactionUtils.
     */
    final void onCheckVehicleStart(ICallback<Void, BasicError> executeCallback) {
        VehMngApiFactory.getOtaUpgradeMng()
            .queryUpgradeStatus(envConfig, vehicleId, new ICallback<QueryUpgradeStatusResp, BasicError>() {
                @Override
                public void onBusinessError(BasicError err) {
                    PageTransactionUtils.notifyBusinessError(112,
                        "pre check result: task state illegal", executeCallback);
                }

                @Override
                public void onNetworkError(Throwable errMsg) {
                    PageTransactionUtils.notifyBusinessError(112,
                        "pre check result: task state illegal", executeCallback);

                }

                @Override
                public void onSuccess(QueryUpgradeStatusResp data) {
                    // The constant is compared against the state, so a null state simply counts as
                    // a mismatch.
                    if (StateType.COUNTDOWN.toString().equals(data.getState())) {
                        executeCallback.onSuccess(null);
                    } else {
                        PageTransactionUtils.notifyBusinessError(112,
                            "pre check result: task state illegal", executeCallback);
                    }
                }
            });
    }

    /**
     * Handles poll state 3, and only the first check code is inspected. For example, codes
     * ["00000000", "X"] or an empty list request the countdown. A first code of "X" reports 116
     * when the inherited dissatisfy-install check is true, and 113 otherwise.
     */
    final void onSuccessOfCheckFinishState(QueryUpgradeStatusResp upgradeStatusResp,
        PollCheckStatusResp pollCheckStatusResp, ICallback<Void, BasicError> executeCallback) {
        if (ArrayUtils.isEmpty(pollCheckStatusResp.getCheckCodes())
            || "00000000".equals(pollCheckStatusResp.getCheckCodes().get(0))) {
            countdown(upgradeStatusResp, executeCallback);
        } else if (isDissatisfyInstallConditionState(upgradeStatusResp)) {
            Logger.w(TAG, "[queryPreCheckResult] dissatisfy install condition");
            executeCallback.onBusinessError(
                new BasicError(116,
                    "pre check result: dissatisfy install conditions"));
        } else {
            Logger.w(TAG, "[queryPreCheckResult] unknown state");
            executeCallback.onBusinessError(
                new BasicError(113, "pre check result: unknown state"));
        }
    }

    /**
     * Recursive poll loop. Each error or unfinished state re-posts this same call after
     * POLL_INTERVAL until the window set by pollStartTime runs out. Each finished state ends the
     * loop exactly once through executeCallback.
     */
    final void queryPreCheckResult(QueryUpgradeStatusResp upgradeStatusResp,
        final ICallback<Void, BasicError> executeCallback) {
        VehMngApiFactory.getOtaUpgradeMng().pollCheckStatus(envConfig, vehicleId, new ICallback<PollCheckStatusResp, BasicError>() {
            @Override
            public void onBusinessError(BasicError errMsg) {
                // Example: with pollStartTime at 10000 and the clock at 65000, the gap of 55000 is
                // at most 60000, so the loop tries again in 2 s. At 71000 the gap is 61000, so the
                // last error is passed on unchanged.
                if (SystemClock.elapsedRealtime() - pollStartTime <= PRE_CHECK_TIMEOUT) {
                    handler.postDelayed(() -> queryPreCheckResult(upgradeStatusResp, executeCallback), POLL_INTERVAL);
                } else {
                    executeCallback.onBusinessError(errMsg);
                }
            }

            @Override
            public void onNetworkError(Throwable errMsg) {
                if (SystemClock.elapsedRealtime() - pollStartTime <= PRE_CHECK_TIMEOUT) {
                    handler.postDelayed(() -> queryPreCheckResult(upgradeStatusResp, executeCallback), POLL_INTERVAL);
                } else {
                    executeCallback.onNetworkError(errMsg);
                }
            }

            @Override
            public void onSuccess(PollCheckStatusResp data) {
                // States 3, 4, 5 and 0 end the loop. Any other value falls through to the retry
                // branch below.
                if (data.getState() == 3) {
                    onSuccessOfCheckFinishState(upgradeStatusResp, data, executeCallback);
                } else if (data.getState() == 4) {
                    Logger.w(TAG, "[queryPreCheckResult] pre check timeout");
                    PageTransactionUtils.notifyBusinessError(111,
                        "pre check result: timeout state", executeCallback);
                } else if (data.getState() == 5) {
                    Logger.w(TAG, "[queryPreCheckResult] pre check TASK_STATE_ILLEGAL");
                    onCheckVehicleStart(executeCallback);
                } else if (data.getState() == 0) {
                    Logger.w(TAG, "[queryPreCheckResult] pre check UNKNOWN_STATE");
                    PageTransactionUtils.notifyBusinessError(113,
                            "pre check result: unknown state", executeCallback);
                } else {
                    // An unlisted state, such as 1 or 2, keeps polling inside the window. Once the
                    // window has passed, it reports 114 instead of passing on the last result.
                    if (SystemClock.elapsedRealtime() - pollStartTime <= PRE_CHECK_TIMEOUT) {
                        handler.postDelayed(() -> queryPreCheckResult(upgradeStatusResp, executeCallback), POLL_INTERVAL);
                    } else {
                        PageTransactionUtils.notifyBusinessError(114,
                                "pre check timeout", executeCallback);
                    }
                }
            }
        });
    }

    /**
     * Entry point of the flow. It passes only the task base of upgradeStatusResp to checkStatus,
     * and keeps the whole response for the later countdown request.
     */
    @Override
    public void execute(QueryUpgradeStatusResp upgradeStatusResp,
        final ICallback<Void, BasicError> executeCallback) {
        Logger.i(TAG, "[execute] call checkStatus");
        VehMngApiFactory.getOtaUpgradeMng()
            .checkStatus(envConfig, vehicleId, upgradeStatusResp.getTaskBase(),
                new ICallback<Void, BasicError>() {
                    @Override
                    public void onSuccess(Void data) {
                        // Must be set before the first poll. Otherwise the timeout would be
                        // measured from 0 or from an earlier run, so the first error could already
                        // count as expired.
                        pollStartTime = SystemClock.elapsedRealtime();
                        queryPreCheckResult(upgradeStatusResp, executeCallback);

                    }

                    @Override
                    public void onBusinessError(BasicError err) {
                        Logger.w(TAG, "[execute] checkStatus onBusinessError");
                        executeCallback.onBusinessError(err);
                    }

                    @Override
                    public void onNetworkError(Throwable errMsg) {
                        Logger.w(TAG, "[execute] checkStatus onNetworkError");
                        executeCallback.onNetworkError(errMsg);
                    }
                });
    }

    /**
     * Delegates to the inherited isCountDownState. The processor's target state is therefore the
     * countdown state.
     */
    @Override
    public boolean isExpectedStatus(QueryUpgradeStatusResp upgradeStatusResp) {
        if (isCountDownState(upgradeStatusResp)) {
            return true;
        }
        return false;
    }

    /**
     * Delegates to the inherited isWaitingInstallState. The processor is applicable only while the
     * task waits for install.
     */
    @Override
    public boolean isValidState(QueryUpgradeStatusResp upgradeStatusResp) {
        if (isWaitingInstallState(upgradeStatusResp)) {
            return true;
        }
        return false;

    }
}
