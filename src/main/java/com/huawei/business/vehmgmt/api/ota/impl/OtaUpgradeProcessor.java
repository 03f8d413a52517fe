/*
 * Runs one OTA action as a query, act and confirm sequence. process() queries the upgrade status,
 * checks it against the initial status's task id and the subclass's isValidState, then calls the
 * subclass's execute. When execute succeeds, the class records a start time and queries the status
 * again every 2 seconds for up to one minute, until isExpectedStatus holds. Outcomes reach the
 * constructor's callback as onSuccess(null), onBusinessError or onNetworkError. Retries are posted
 * to a Handler on the main looper, so delayed queries start on the main thread.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehmgmt.api.ota.OtaApiFactory;
import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.core.base.utils.ArrayUtils;
import com.huawei.core.base.utils.Logger;

import java.util.ArrayList;
import java.util.List;

abstract class OtaUpgradeProcessor {
    private static final String TAG = "OtaUpgradeProcessor";

    protected long vehicleId;

    protected EnvConfig envConfig;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared by the first confirmation query and every retry that poll schedules. Business and
     * network errors count as "not yet": they trigger another poll, and reach the outer callback
     * only once the one-minute window has passed.
     */
    final ICallback<QueryUpgradeStatusResp, BasicError> queryUpgradeStatusAfterExecutedCallback =
        new ICallback<QueryUpgradeStatusResp, BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                Logger.w(TAG, "[queryUpgradeStatusAfterExecuted.onBusinessError] error= " + error);
                if (!poll()) {
                    onProcessBusinessError(error);
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Logger.e(TAG, "[queryUpgradeStatusAfterExecuted.onNetworkError]");
                if (!poll()) {
                    onProcessNetworkError(throwable);
                }
            }

            @Override
            public void onSuccess(QueryUpgradeStatusResp result) {
                Logger.i(TAG, "[queryUpgradeStatusAfterExecuted.onSuccess]");
                onSuccessOfQueryUpgradeStatusAfterExecuted(result);
            }
        };

    private ICallback<Void, BasicError> callback;

    /**
     * Status the caller started from, used only for its task id; when it is null the flow stops
     * with error 115 before execute runs.
     */
    private QueryUpgradeStatusResp initialUpgradeStatus;

    /**
     * Set by queryUpgradeStatusAfterExecuted from elapsedRealtime, so changes to the wall clock do
     * not stretch or shorten the window.
     */
    private long pollStartTime;

    private static final int QUERY_UPGRADE_STATUS_INTERVAL = 2000; // ms

    /**
     * Confirmation window in ms; with the 2000 ms interval this allows about 30 retries, fewer
     * when responses are slow.
     */
    private static final long ONE_MINUTES_WAITING_TIME = 60000;

    public OtaUpgradeProcessor(EnvConfig envConfig, long vehicleId,
        QueryUpgradeStatusResp initialUpgradeStatus, ICallback<Void, BasicError> callback) {
        this.envConfig = envConfig;
        this.vehicleId = vehicleId;
        this.initialUpgradeStatus = initialUpgradeStatus;
        this.callback = callback;
    }

    /**
     * Performs the action; calling onSuccess on the given callback starts confirmation polling,
     * while either error ends the flow at once.
     */
    public abstract void execute(QueryUpgradeStatusResp queryUpgradeStatusResp,
        ICallback<Void, BasicError> callback);

    /**
     * Tested on every status response after execute; true ends the flow with success.
     */
    public abstract boolean isExpectedStatus(QueryUpgradeStatusResp queryUpgradeStatusResponse);

    /**
     * Tested once, on the fresh status before execute; false ends the flow with error 102.
     */
    public abstract boolean isValidState(QueryUpgradeStatusResp queryUpgradeStatusResponse);

    /**
     * log state and error code
     */
    private void logStateAndErrorCode(String methodName, String state, List<String> errorCode) {
        String sb = "call" + methodName + " , state = " + state + " ," + "error = " + new Gson().toJson(errorCode);
        Logger.i(TAG, sb);
    }

    /**
     * True only for state COUNTDOWN with an empty error list or a first entry of "00000000";
     * entries after the first are ignored.
     */
    public boolean isCountDownState(QueryUpgradeStatusResp queryUpgradeStatus) {
        String state = queryUpgradeStatus.getState();
        List<String> errorCodes = queryUpgradeStatus.getErrorCodes();
        logStateAndErrorCode("isCountDownState", state, errorCodes);
        return StateType.COUNTDOWN.toString().equals(state)
            && (ArrayUtils.isEmpty(errorCodes) || "00000000".equals(errorCodes.get(0)));
    }

    /**
     * State must be WAITING_TIME_INSTALL or WAITING_INSTALL_CONFIRM, and the first error entry, if
     * there is one, must be "00000000" or "240242".
     */
    public boolean isWaitingInstallState(QueryUpgradeStatusResp queryUpgradeStatus) {
        String state = queryUpgradeStatus.getState();
        List<String> errorCodes = queryUpgradeStatus.getErrorCodes();
        logStateAndErrorCode("isWaitingInstallState", state, errorCodes);
        boolean isWaitingInstallState = StateType.WAITING_TIME_INSTALL.toString().equals(state)
            || StateType.WAITING_INSTALL_CONFIRM.toString().equals(state);
        boolean isNoRelatedErrorCode = ArrayUtils.isEmpty(errorCodes) || "00000000".equals(errorCodes.get(0))
            || "240242".equals(errorCodes.get(0));
        return isWaitingInstallState && isNoRelatedErrorCode;
    }

    /**
     * Same two states, but the list must be non-empty, its first entry must not be "00000000", and
     * "240242" must not appear anywhere in it; a list holding only some other code gives true.
     */
    public boolean isDissatisfyInstallConditionState(QueryUpgradeStatusResp queryUpgradeStatus) {
        String state = queryUpgradeStatus.getState();
        List<String> errorCodes = queryUpgradeStatus.getErrorCodes();
        logStateAndErrorCode("isDissatisfyInstallConditionState", state, errorCodes);
        boolean isWaitingInstallState = StateType.WAITING_TIME_INSTALL.toString().equals(state)
            || StateType.WAITING_INSTALL_CONFIRM.toString().equals(state);
        boolean isRelatedErrorCode = !ArrayUtils.isEmpty(errorCodes) && !"00000000".equals(errorCodes.get(0))
            && !errorCodes.contains("240242");

        return isWaitingInstallState && isRelatedErrorCode;
    }

    /**
     * Compares the state only; error codes are ignored, which is why null is logged for them.
     */
    public boolean isConditionCheckState(QueryUpgradeStatusResp queryUpgradeStatus) {
        String state = queryUpgradeStatus.getState();
        logStateAndErrorCode("isConditionCheckState", state, null);
        return StateType.CONDITION_CHECK.toString().equals(state);
    }

    /**
     * Takes the list directly rather than a response; true for an empty list or when the first
     * entry is "00200005" or "00000000".
     */
    public boolean isNoErrorCode(List<String> errorCodes) {
        return ArrayUtils.isEmpty(errorCodes)
            || errorCodes.get(0).equals("00200005") || errorCodes.get(0).equals("00000000");
    }

    /**
     * True for DOWNLOADING or DOWNLOAD_PAUSE.
     */
    public boolean canResumeDownloadState(QueryUpgradeStatusResp queryUpgradeStatus) {
        List<String> downloadStateList = new ArrayList<>();
        downloadStateList.add(StateType.DOWNLOADING.toString());
        downloadStateList.add(StateType.DOWNLOAD_PAUSE.toString());
        return downloadStateList.contains(queryUpgradeStatus.getState());
    }

    /**
     * True for any of six states from INIT through WAITING_DOWNLOAD_CONFIRM, that is, before
     * downloading has begun.
     */
    public boolean canStartDownloadState(QueryUpgradeStatusResp queryUpgradeStatus) {
        List<String> downloadStateList = new ArrayList<>();
        downloadStateList.add(StateType.INIT.toString());
        downloadStateList.add(StateType.DISPATCHING.toString());
        downloadStateList.add(StateType.DISPATCHED.toString());
        downloadStateList.add(StateType.DISPATCH_FAILED.toString());
        downloadStateList.add(StateType.TASK_RECEIVED.toString());
        downloadStateList.add(StateType.WAITING_DOWNLOAD_CONFIRM.toString());

        return downloadStateList.contains(queryUpgradeStatus.getState());
    }

    /**
     * Early termination
     *
     * @param queryUpgradeStatus queryUpgradeStatus
     */
    public int finishEarly(QueryUpgradeStatusResp queryUpgradeStatus) {
        return 0;
    }

    private void onProcessBusinessError(BasicError error) {
        Logger.d(TAG, "[onProcessBusinessError] business error, process terminate, error= " + error);
        callback.onBusinessError(error);
    }

    private void onProcessNetworkError(Throwable throwable) {
        Logger.e(TAG, "[onProcessNetworkError] network error, process terminate, throwable= " + throwable);
        callback.onNetworkError(throwable);
    }

    /**
     * Passes null because the outer callback's result type is Void.
     */
    private void onProcessSuccess() {
        Logger.d(TAG, "[onProcessSuccess] process success");
        callback.onSuccess(null);
    }

    /**
     * Order matters: a matching status wins first, then finishEarly may stop the flow, and only
     * then is another poll attempted; when the window has passed, error 100 is reported.
     */
    private void onSuccessOfQueryUpgradeStatusAfterExecuted(QueryUpgradeStatusResp result) {
        if (isExpectedStatus(result)) {
            // success
            Logger.i(TAG, "[queryUpgradeStatusAfterExecuted.onSuccess] execute success, callback.");
            onProcessSuccess();
        } else {
            int errorCode = finishEarly(result);
            if (errorCode != 0) {
                Logger.w(TAG, "[queryUpgradeStatusAfterExecuted.onSuccess] extra error, callback.");
                onProcessBusinessError(new BasicError(errorCode, "extra " + "error " + errorCode));
                return;
            }

            if (!poll()) {
                // not poll, business error
                Logger.w(TAG, "[queryUpgradeStatusAfterExecuted.onSuccess] not expected status," + " and overtime, callback.");
                onProcessBusinessError(new BasicError(100, "query upgrade " + "status overtime"));
            }
        }
    }

    /**
     * Checks run in this order: null result gives 104, null initial status gives 115, a task id
     * mismatch gives 101, and an invalid state gives 102. The initial status null check must come
     * before getTaskId is called on it.
     */
    private void onSuccessOfQueryUpgradeStatusBeforeExecute(QueryUpgradeStatusResp result) {
        if (result == null) {
            Logger.w(TAG, "[queryUpgradeStatus.onSuccess] no task");
            onProcessBusinessError(new BasicError(104, "no task"));
            return;
        }
        if (initialUpgradeStatus == null) {
            Logger.w(TAG, "[queryUpgradeStatus.onSuccess] app should not call appointmentUpgrade");
            onProcessBusinessError(new BasicError(115,
                "app " + "should not call " + "appointmentUpgrade"));
            return;
        }

        // TextUtils.equals also treats two null task ids as equal, so that case proceeds.
        if (!TextUtils.equals(result.getTaskId(), initialUpgradeStatus.getTaskId())) {
            Logger.w(TAG, "[queryUpgradeStatus.onSuccess] different task id");
            onProcessBusinessError(new BasicError(101, "different task " + "id"));
            return;
        }

        if (!isValidState(result)) {
            onProcessBusinessError(new BasicError(102, "invalid status"));
            return;
        }

        // Unlike the confirmation queries, execute's errors end the flow with no retry.
        execute(result, new ICallback<Void, BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                Logger.w(TAG, "execute onBusinessError");
                onProcessBusinessError(error);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Logger.e(TAG, "execute onNetworkError");
                onProcessNetworkError(throwable);
            }

            @Override
            public void onSuccess(Void result) {
                Logger.i(TAG, "execute onSuccess");
                queryUpgradeStatusAfterExecuted();
            }
        });
    }

    /**
     * Schedules another status query while still within the waiting time.
     */
    private boolean poll() {
        if (SystemClock.elapsedRealtime() - pollStartTime <= ONE_MINUTES_WAITING_TIME) {
            Logger.i(TAG, "[queryUpgradeStatusAfterExecuted.poll] not expected status, continue query.");
            // The API object is looked up again when the delayed query runs, not when it is
            // posted.
            handler.postDelayed(
                () -> OtaApiFactory.getOtaApi(vehicleId).queryUpgradeStatus(queryUpgradeStatusAfterExecutedCallback),
                QUERY_UPGRADE_STATUS_INTERVAL);
            return true;
        }
        return false;
    }

    private void queryUpgradeStatusAfterExecuted() {
        // The window is measured from execute's success, not from process().
        pollStartTime = SystemClock.elapsedRealtime();
        OtaApiFactory.getOtaApi(vehicleId).queryUpgradeStatus(queryUpgradeStatusAfterExecutedCallback);
    }

    /**
     * Errors here end the flow directly, with no polling.
     */
    private void queryUpgradeStatusBeforeExecute() {
        OtaApiFactory.getOtaApi(vehicleId).queryUpgradeStatus(new ICallback<QueryUpgradeStatusResp, BasicError>() {
            @Override
            public void onBusinessError(BasicError error) {
                Logger.w(TAG, "queryUpgradeStatusBeforeExecute onBusinessError");
                onProcessBusinessError(error);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                Logger.e(TAG, "queryUpgradeStatusBeforeExecute onNetworkError");
                onProcessNetworkError(throwable);
            }

            @Override
            public void onSuccess(QueryUpgradeStatusResp result) {
                Logger.i(TAG, "[queryUpgradeStatusBeforeExecute.onSuccess]");
                onSuccessOfQueryUpgradeStatusBeforeExecute(result);
            }
        });
    }

    /**
     * Single entry point; being final, subclasses cannot skip the validation and confirmation
     * steps.
     */
    public final void process() {
        queryUpgradeStatusBeforeExecute();
    }

}
