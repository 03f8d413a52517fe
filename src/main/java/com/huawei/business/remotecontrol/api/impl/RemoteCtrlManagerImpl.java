package com.huawei.business.remotecontrol.api.impl;

import app.net.callback.PageTransactionUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.AirConditionPlan;
import com.huawei.business.basebiz.bean.AirConditionPlanDetail;
import com.huawei.business.basebiz.bean.AirConditionV2Req;
import com.huawei.business.basebiz.bean.Charge;
import com.huawei.business.basebiz.bean.DeparturePlan;
import com.huawei.business.basebiz.bean.DeparturePlanRequest;
import com.huawei.business.basebiz.bean.Location;
import com.huawei.business.basebiz.bean.RemoteConfig;
import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.bean.Tire;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.bean.WarmCoolingBox;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.IRemoteCtrlManager;
import com.huawei.business.remotecontrol.api.VehicleStatusHelper;
import com.huawei.business.remotecontrol.api.bean.DoorParamBean;
import com.huawei.business.remotecontrol.api.bean.HvacScParamBean;
import com.huawei.business.remotecontrol.api.bean.OTAReq;
import com.huawei.business.remotecontrol.api.bean.UDSAuthorizeParamBean;
import com.huawei.business.remotecontrol.api.bean.VehicleStartParamBean;
import com.huawei.business.remotecontrol.api.bean.WindowParamBean;
import com.huawei.business.remotecontrol.callback.IDecryptCallback;
import com.huawei.business.remotecontrol.entity.AllGeoFenceData;
import com.huawei.business.remotecontrol.entity.CommandData;
import com.huawei.business.remotecontrol.entity.GeoFenceData;
import com.huawei.business.remotecontrol.entity.HvacAppointmentList;
import com.huawei.business.remotecontrol.entity.HvacAppointmentPlan;
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError;
import com.huawei.business.remotecontrol.entity.request.ChargePlanRequest;
import com.huawei.business.remotecontrol.entity.request.EncryptionCtrlReq;
import com.huawei.business.remotecontrol.entity.request.NavigationReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.PreheatPlanReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.QueryDynamicInfosReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateChairStatusRequest;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.UpdateSeatHeatRequest;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxConfigReq;
import com.huawei.business.remotecontrol.entity.request.remotecontrol.WarmCoolingBoxRequest;
import com.huawei.business.remotecontrol.entity.response.CommandResponse;
import com.huawei.business.remotecontrol.entity.response.PreheatPlanResp;
import com.huawei.business.remotecontrol.handler.DecryptHandler;
import com.huawei.business.remotecontrol.handler.EncryptHandler;
import com.huawei.business.remotecontrol.api.biometric.VehicleControlApi;
import com.huawei.business.remotecontrol.protect.CertificateManager;
import com.huawei.business.remotecontrol.protect.RemoteAbilitiesManager;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.protect.bean.CheckProtectSmsReq;
import com.huawei.business.remotecontrol.protect.bean.ProjectCtrlReqBean;
import com.huawei.business.remotecontrol.protect.bean.ProtectCertReq;
import com.huawei.business.remotecontrol.protect.rsp.AbilityBeanResp;
import com.huawei.business.remotecontrol.protect.rsp.CertificateInfoResp;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds per-instance state that links separate calls: the lazily chosen poll budget, the tbox
 * model, the two crypto handlers, and the tag and content id of the last encrypted command. Most
 * command methods follow one pattern: build a VehicleControlApi client, enqueue the call, and
 * attach a polling callback that turns the returned command id into a final result.
 */
public class RemoteCtrlManagerImpl implements IRemoteCtrlManager {

    private static final String TAG = "RemoteCtrlManagerImpl";

    /**
     * Static, so every instance and every polling thread shares it. Each poll round overwrites it
     * with whether the last HTTP response was successful, and an IOException sets it to false.
     * notifyTimeoutError reads it to choose between a business timeout and a network timeout, so a
     * timeout is classified by whichever loop wrote the flag most recently.
     */
    private static boolean networkAvailable = true;

    /**
     * Poll budget of 180000 ms (three minutes). buildDefaultTimeoutCallback picks it when
     * IvcsConfig's environment check is true and no budget has been set yet.
     */
    private static final int REMOTE_CONTROL_TIMEOUT_DAY_FOREIGN = 180000;

    /**
     * Fixed poll budget of 100000 ms. Only startOrStopCarCharge uses it, when starting a charge
     * and IvcsConfig's app check passes; it bypasses pollTimeout entirely.
     */
    private static final int REMOTE_CONTROL_ARCFOX_TIMEOUT = 100000;

    /**
     * Default poll budget of 60000 ms (one minute). It is used when no budget has been set and the
     * environment check is false.
     */
    private static final long REMOTE_CONTROL_TIMEOUT = 60000L;

    /**
     * Business code that, together with 230188, makes isRetryErrorCode true. A send rejected with
     * either code marks the vehicle's certificate state as not sent.
     */
    private static final int BIZ_ERROR_CODE_REQUEST_SIGNED_WITHOUT_CERT = 230187;

    /**
     * Compared with tboxModel. On a match, pet mode, sentry mode, car search, sunroof, window,
     * door and trunk commands take the encrypted JSON path, and successful plain results are
     * passed to the decrypt handler.
     */
    private static final String RC_KJF_TBOX = "JKF1-Huawei-2022";

    /**
     * Set only by registerEncrypt. encryptAndSendCommand dereferences it without a check, so it
     * must be registered before any command takes the encrypted path.
     */
    private EncryptHandler encryptHandler;

    /**
     * Set only by registerDecrypt. It is used without a check in decryptCommandResponse, which
     * runs when a plain command succeeds while the tbox model matches.
     */
    private DecryptHandler decryptHandler;

    /**
     * Poll budget in milliseconds for callbacks built by buildDefaultTimeoutCallback. Zero means
     * unset: the first build fills it from the environment, and setPollTimeout can replace it.
     * Each callback reads the value once, when it is built.
     */
    private long pollTimeout;

    /**
     * Set only through setTBoxModel. Null or any non-matching value keeps every command on the
     * plain VehicleControlApi or signed path.
     */
    private String tboxModel;

    /**
     * Tag of the most recent encrypted request, stored by sendEncryptedCommand. It is handed to
     * the decrypt handler when a later poll succeeds on the plain path. Only one value is kept, so
     * a second encrypted command replaces the first.
     */
    private String protectTag;

    /**
     * Content id that goes with protectTag. It is written and read at the same points, so the two
     * always describe the same last encrypted request.
     */
    private String protectContentId;

    /**
     * Standard polling callback for plain commands. It passes no message type, so
     * parseRetCodeSuccessful tests protection support against null, and the budget comes from
     * pollTimeout.
     */
    private Callback buildCommandCallback(long vin, boolean isCmdImmediate, ICallback<Void, BasicError> callback) {
        return buildDefaultTimeoutCallback(null, vin, isCmdImmediate, callback);
    }

    /**
     * Callback for requests that return a typed result directly instead of a command id. On
     * success it refreshes the vehicle status through the VehicleStatusHelper for vin, then
     * delivers the original result. Errors of the request itself are left to DefaultCallback,
     * which receives the same caller callback.
     */
    private <T> Callback wrapInquiryCallback(long vin, ICallback<T, BasicError> callback) {
        return new DefaultCallback<T>(callback) {
            @Override
            public void onSuccess(T result) {
                // A missing helper only skips the refresh; the request's result is still
                // delivered.
                VehicleStatusHelper vehicleStatusHelper = ApiFactory.getVehicleStatusHelper(vin);
                if (vehicleStatusHelper == null) {
                    BaseLogHelper.getInstance().w(TAG, "[inquiryStatusCallback] vehicleStatusHelper is null.");
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                    return;
                }

                // The refreshed VehicleInfo is discarded; it only decides which path the original
                // result takes. A refresh failure is forwarded unchanged, so the caller sees an
                // error even though the request itself succeeded.
                vehicleStatusHelper.inquiryLatestStatus(new ICallback<VehicleInfo,
                        BasicError>() {
                    @Override
                    public void onSuccess(VehicleInfo o) {
                        BaseLogHelper.getInstance().w(TAG, "[inquiryStatusCallback] getStatus success");
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onBusinessError(BasicError error) {
                        BaseLogHelper.getInstance().w(TAG, "[inquiryStatusCallback] getStatus error");
                        if (callback != null) {
                            callback.onBusinessError(error);
                        }
                    }

                    @Override
                    public void onNetworkError(Throwable throwable) {
                        BaseLogHelper.getInstance().w(TAG, "[inquiryStatusCallback] getStatus network error");
                        if (callback != null) {
                            callback.onNetworkError(throwable);
                        }
                    }
                });
            }
        };
    }

    /**
     * Resolves the poll budget, then builds the polling callback. Example: with pollTimeout still
     * 0 and the environment check false, pollTimeout becomes 60000 and stays so for later calls;
     * after setPollTimeout(30000), the next callback polls for 30 s. A non-null msgType lets
     * protected commands be checked against their message type when the result arrives.
     */
    Callback buildDefaultTimeoutCallback(String msgType, long vin,
            boolean isCmdImmediate, ICallback<Void, BasicError> callback) {
        // Zero is the unset marker; a nonzero value from setPollTimeout or an earlier build is
        // kept.
        if (pollTimeout == 0) {
            if (IvcsConfig.getInstance().isEnvAvatar()) {
                pollTimeout = REMOTE_CONTROL_TIMEOUT_DAY_FOREIGN;
            } else {
                pollTimeout = REMOTE_CONTROL_TIMEOUT;
            }
        }
        return createPollingCallback(msgType, vin, isCmdImmediate, callback, pollTimeout);
    }

    /**
     * Turns the send step into a polling session. The send response body is a command id String;
     * on success, polling starts on a pool thread with the budget that remains. Business and
     * network errors of the send step end the session at once, without polling.
     */
    private Callback createPollingCallback(String msgType, long vin,
            boolean isCmdImmediate, ICallback<Void, BasicError> callback, long pollTimeout) {
        // Captured when the callback is built, just before enqueue, so the network time of the
        // send counts against the budget.
        long pollBeginTime = SystemClock.elapsedRealtime();
        return new DefaultCallback<String>(null) {
            @Override
            public void onSuccess(String commandId) {
                logMessage("[commandCallback]isCmdImmediate: " + isCmdImmediate);
                // Time spent sending the command counts against the polling timeout.
                long remainTimeout = pollTimeout - (SystemClock.elapsedRealtime() - pollBeginTime);
                // Example: a 60000 ms budget and a send that took 1500 ms give remainTimeout
                // 58500. If the send took longer than the whole budget, remainTimeout is negative,
                // the loop body never runs, and the caller gets an immediate timeout.
                startPollingAsync(msgType, commandId, callback, vin, remainTimeout);
            }

            @Override
            public void onBusinessError(BasicError error) {
                // A rejection with either retry code resets this vehicle's certificate state to
                // not sent; the error is still passed on unchanged.
                if (isRetryErrorCode(error)) {
                    RemoteProtectManager.getInstance().updateCertState(vin, false);
                }
                if (callback != null) {
                    callback.onBusinessError(error);
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                if (callback != null) {
                    callback.onNetworkError(throwable);
                }
            }
        };
    }

    /**
     * Moves the blocking poll loop off the caller's thread. pollRemoteCtrlResult uses synchronous
     * execute calls and sleeps, so it must not run on the main looper.
     */
    void startPollingAsync(String msgType, String commandId,
            ICallback<Void, BasicError> callback, long vin, long pollTimeout) {
        ThreadPool.getInstance().execute(() -> pollRemoteCtrlResult(pollTimeout, vin, commandId, msgType, callback));
    }

    /**
     * Polls the command status synchronously until a final answer arrives or the budget runs out.
     * In each round, HTTP 200 goes to parseRemoteControlResult, which returns true to keep
     * polling; a non-2xx code ends polling with an HTTP error; other 2xx codes and IOExceptions
     * simply try again. Rounds are at least 300 ms apart, so a 58500 ms budget allows at most
     * about 195 rounds.
     */
    private void pollRemoteCtrlResult(long pollTimeout, long vin, String commandId,
            String msgType, ICallback callback) {
        long pollBeginTime = SystemClock.elapsedRealtime();
        // The budget is measured with elapsedRealtime, which is monotonic, so wall-clock changes
        // neither shorten nor extend polling.
        while (SystemClock.elapsedRealtime() - pollBeginTime <= pollTimeout) {
            try {
                Response<CommandResponse> commandResp = queryCommandResponse(vin, commandId);
                // Recorded before branching, so a later timeout can tell whether the server was
                // reachable on the last round.
                networkAvailable = commandResp.isSuccessful();
                if (commandResp.code() == 200) {
                    // A false return means the parser has already dispatched a final result.
                    if (!parseRemoteControlResult(commandResp.body(), msgType, callback, vin)) {
                        BaseLogHelper.getInstance().i(TAG, "stop polling");
                        return;
                    }
                } else if (!commandResp.isSuccessful()) {
                    // Posted to the main looper, like the other final results of this loop, so the
                    // caller receives it on the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> reportHttpError(callback, commandResp));
                    return;
                } else {
                    BaseLogHelper.getInstance().i(TAG, "pollRemoteCtrlResult continue query");
                }
            } catch (IOException e) {
                BaseLogHelper.getInstance().e(TAG, "pollRemoteCtrlResult IOException" + e);
                // A network failure is not final. The loop retries until the budget ends; the
                // timeout is then reported as a network error unless a later round got a
                // successful response.
                networkAvailable = false;
            }
            try {
                // A fixed 300 ms pause between rounds limits how often the status endpoint is
                // queried.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                // An interrupt is only logged; polling continues until the budget ends.
                BaseLogHelper.getInstance().e(TAG, "pollRemoteCtrlResult InterruptedException" + e);
            }
        }
        // Reached only when no round produced a final result within the budget.
        new Handler(Looper.getMainLooper()).post(() -> notifyTimeoutError(callback));
    }

    /**
     * Blocking execute on a newly created VehicleControlApi client. It may only be called off the
     * main thread, which startPollingAsync guarantees for the loop.
     */
    private Response<CommandResponse> queryCommandResponse(long vin, String commandId) throws IOException {
        return RetrofitUtils.getInstance().create(VehicleControlApi.class).getCommandStatus(vin, commandId).execute();
    }

    /**
     * Converts a failed HTTP response into a BasicError through ErrorUtils and reports it as a
     * business error. The callback is called directly, so it must be non-null.
     */
    static void reportHttpError(ICallback callback, Response response) {
        BasicError basicError = ErrorUtils.getError(response, BasicError.class);
        callback.onBusinessError(basicError);
    }

    /**
     * Picks the kind of timeout from the shared networkAvailable flag. If the last recorded round
     * reached the server, the caller gets a RemoteCtrlCommandError with command error code -1;
     * otherwise a SocketTimeoutException goes to onNetworkError.
     */
    static void notifyTimeoutError(ICallback callback) {
        if (networkAvailable) {
            RemoteCtrlCommandError error = new RemoteCtrlCommandError();
            error.setCommandErrorCode(-1);
            callback.onBusinessError(error);
        } else {
            callback.onNetworkError(new SocketTimeoutException("remoteCtrl timeout"));
        }
    }

    /**
     * Final delivery point for failures built by abnormalResult; it runs on the main looper.
     */
    static void dispatchCommandError(ICallback callback, RemoteCtrlCommandError error) {
        callback.onBusinessError(error);
    }

    /**
     * Null-safe. True only for 230187 or 230188; createPollingCallback uses it to reset the
     * certificate state when the send step is rejected.
     */
    boolean isRetryErrorCode(BasicError error) {
        return error != null && (error.getCode() == BIZ_ERROR_CODE_REQUEST_SIGNED_WITHOUT_CERT
                || error.getCode() == 230188);
    }

    /**
     * Returns true to keep polling and false once a final result has been dispatched. Success is
     * tested first, so isLooping is consulted only for unsuccessful responses. In protected mode,
     * the failure kind triggers a side effect before the error is reported: without-certificate
     * resets the certificate state, need-certificate deletes the stored certificate, ability
     * mismatch drops cached abilities, and an unrecognized code is only logged.
     */
    public boolean parseRemoteControlResult(CommandResponse response, String msgType,
            ICallback<Void, BasicError> callback, long vin) {
        if (response.isResultSuccessful()) {
            return parseRetCodeSuccessful(msgType, vin, response, callback);
        }
        if (response.isLooping()) {
            BaseLogHelper.getInstance().i(TAG, "query pollRemoteCtrlResult looping\uff0c continue query");
            return true;
        }
        RemoteProtectManager remoteProtectManager = RemoteProtectManager.getInstance();
        if (remoteProtectManager.isProtect()) {
            if (response.isRequestWithoutCertificate()) {
                BaseLogHelper.getInstance().e(TAG,
                        "[parseRemoteControlResult]:Remote control is failed.response resultCode is "
                        + response.getResultCode() + ", commandId is " + response.getCommandId()
                        + ", reset certificate unsent.");
                remoteProtectManager.updateCertState(vin, false);
                abnormalResult(response, callback);
            } else if (response.isNeedGetCert()) {
                BaseLogHelper.getInstance().e(TAG,
                        "[parseRemoteControlResult]:Remote control is failed.response resultCode is "
                        + response.getResultCode() + ", commandId is " + response.getCommandId()
                        + ", need to obtain new certificate.");
                new CertificateManager().deleteCertificate(vin);
                abnormalResult(response, callback);
            } else if (response.isAbilityNotMatch()) {
                BaseLogHelper.getInstance().e(TAG,
                        "[parseRemoteControlResult]:Remote control is failed.response resultCode is "
                        + response.getResultCode() + ", commandId is " + response.getCommandId()
                        + ", ability not match.");
                // The only failure branch that does not call abnormalResult directly;
                // handleAbilityNotMatch reports the error after clearing the vehicle's abilities.
                handleAbilityNotMatch(response, vin, callback);
            } else if (response.isUnrecognizedResultCode()) {
                BaseLogHelper.getInstance().e(TAG,
                        "[parseRemoteControlResult]:Remote control is failed.response resultCode is "
                        + response.getResultCode() + ", commandId is " + response.getCommandId()
                        + ", unrecognized command.");
                abnormalResult(response, callback);
            } else {
                // Any other protected failure is reported with the response's own result code and
                // no side effect.
                abnormalResult(response, callback);
            }
        } else {
            // Outside protected mode, every non-looping failure is reported the same way, with no
            // certificate or ability changes.
            abnormalResult(response, callback);
        }
        // Reached after a failure has been dispatched; the looping case already returned true.
        return false;
    }

    /**
     * Drops the vehicle's cached abilities through RemoteAbilitiesManager, then reports the
     * failure. It is reached only from the protected branch of parseRemoteControlResult.
     */
    private void handleAbilityNotMatch(CommandResponse response, long vin, ICallback<Void, BasicError> callback) {
        if (RemoteProtectManager.getInstance().isProtect()) {
            RemoteAbilitiesManager.getInstance().removeAbility(vin);
            abnormalResult(response, callback);
        }
    }

    /**
     * Handles a successful result code. For a protected, supported message type, success on the
     * command channel is not enough: the vehicle's outcome in the protect data decides, and an
     * executing state returns true to keep polling. Plain commands and unsupported types succeed
     * directly, after a decrypt step when the tbox model matches.
     */
    public boolean parseRetCodeSuccessful(String msgType, long vin, CommandResponse response,
            ICallback<Void, BasicError> callback) {
        RemoteProtectManager remoteProtectManager = RemoteProtectManager.getInstance();
        if (remoteProtectManager.isProtect() && remoteProtectManager.isMsgTypeSupported(vin, msgType)) {
            // Marks the certificate as sent for this vehicle as soon as a protected command
            // returns successfully, before the protect data is examined.
            remoteProtectManager.updateCertState(vin, true);
            CommandData extraData = response.getExtraData();
            if (extraData != null && extraData.hasProtectData()) {
                BaseLogHelper.getInstance().i(TAG,
                        "[parseRetCodeSuccessful]:protect data:" + new Gson().toJson(extraData.getProtectData()));
                if (extraData.isProtectDataResultSuccessful()) {
                    onRemoteCtrlSuccessful(callback, vin);
                } else {
                    if (extraData.isProtectDataResultExecuting()) {
                        return true;
                    }
                    // Copies the vehicle's own result code into the response so abnormalResult
                    // reports it. Example: protect data that is neither successful nor executing
                    // and has a null result code is reported with result code -1.
                    response.setResultCode(Optional.ofNullable(extraData.getProtectData().getResultCode())
                            .orElse(-1));
                    abnormalResult(response, callback);
                }
            } else {
                // For a protected message type, success without protect data is reported as a
                // failure with result code -1.
                response.setResultCode(-1);
                abnormalResult(response, callback);
            }
        } else {
            if (RC_KJF_TBOX.equals(tboxModel)) {
                // The empty callback ignores the decrypt result, and success is reported right
                // after without waiting for it. The tag and content id are those of the last
                // encrypted command sent through sendEncryptedCommand.
                decryptCommandResponse(response, protectTag, protectContentId, decryptResult -> { });
            }
            onRemoteCtrlSuccessful(callback, vin);
        }
        // Every path except executing protect data ends polling here.
        return false;
    }

    /**
     * Builds the error delivered to the caller. The result code is written both as command error
     * code and as result code. Protect data is removed from the extra data before it is attached
     * and logged, which changes the response object itself. Delivery is posted to the main looper.
     */
    private void abnormalResult(CommandResponse response, ICallback<Void, BasicError> callback) {
        RemoteCtrlCommandError error = new RemoteCtrlCommandError();
        error.setCommandErrorCode(response.getResultCode());
        error.setMsg("remoteCtrl error");
        if (response.hasCommandData()) {
            error.setFuncResultInfo(response.getExtraData().getFuncResultInfo());
        }
        if (response.getExtraData() != null) {
            response.getExtraData().setProtectData(null);
            error.setExtraData(response.getExtraData());
        }
        error.setResultCode(response.getResultCode());
        BaseLogHelper.getInstance().e(TAG, "[abnormalResult]:" + new Gson().toJson(error));
        new Handler(Looper.getMainLooper()).post(() -> dispatchCommandError(callback, error));
    }

    /**
     * Refreshes the vehicle status before reporting success, so the caller's status data is
     * current. A refresh failure turns the successful command into a business error from
     * PageTransactionUtils: 2002 for a business error, 2003 for a network error. With a helper
     * present, delivery happens inside the helper's callbacks.
     */
    private void onRemoteCtrlSuccessful(ICallback<Void, BasicError> callback, long vin) {
        BaseLogHelper.getInstance().i(TAG, "[onRemoteCtrlSuccessful]Remote control is success");
        VehicleStatusHelper vehicleStatusHelper = ApiFactory.getVehicleStatusHelper(vin);
        if (vehicleStatusHelper == null) {
            BaseLogHelper.getInstance().w(TAG, "[onRemoteCtrlSuccessful] vehicleStatusHelper is null.");
            if (callback != null) {
                // Posted because this method can run on the polling thread.
                new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
            }
            return;
        }
        vehicleStatusHelper.inquiryLatestStatus(new ICallback<VehicleInfo, BasicError>() {
            @Override
            public void onSuccess(VehicleInfo info) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onBusinessError(BasicError error) {
                BaseLogHelper.getInstance().w(TAG, "onRemoteCtrlSuccessful getStatus business error");
                if (callback != null) {
                    PageTransactionUtils.notifyBusinessError(2002, "refresh status error", callback);
                }
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                BaseLogHelper.getInstance().e(TAG, "onRemoteCtrlSuccessful getStatus network error" + throwable);
                if (callback != null) {
                    PageTransactionUtils.notifyBusinessError(2003, "refresh timeout error", callback);
                }
            }
        });
    }

    /**
     * Sends the purifier switch and polls its command id like the other direct controls.
     */
    @Override
    public void airPurifier(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        vehicleControlClient.setAirPurifier(vehicleId, status).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    /**
     * val is nullable and forwarded as is; the shorter overload passes null.
     */
    @Override
    public void controlSunshade(long vehicleId, boolean status, @Nullable Integer val, ICallback<Void, BasicError> callback) {
        VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        vehicleControlClient.setSunshade(vehicleId, status, val).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void controlSunshade(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        controlSunshade(vehicleId, status, null, callback);
    }

    /**
     * Sends the temperature together with the remote control token, read from the safe code
     * manager at call time. The on flag is fixed to true, so this sets the temperature with the
     * air conditioner on.
     */
    @Override
    public void adjustAirConditionerTemperature(long vehicleId, int val,
            ICallback<Void, BasicError> callback) {
        VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        vehicleControlClient.setAirConditioner(vehicleId,
                ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), true, val).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void openAirConditioner(long vehicleId, int temperature, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setAirConditioner(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), true, temperature).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * The off request carries a null temperature with the token.
     */
    @Override
    public void closeAirConditioner(long vehicleId, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setAirConditioner(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), false, null).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * Air-conditioning plans are sent as token-carrying commands and polled like direct controls,
     * not delivered as one-shot responses.
     */
    @Override
    public void addAirConditionPlan(long vehicleId, AirConditionPlanDetail airConditionPlanDetail,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .createAirConditionPlan(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(),
                        airConditionPlanDetail).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void updateAirConditionPlan(long vehicleId, long planId, AirConditionPlanDetail airConditionPlanDetail,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .updateAirConditionPlan(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), planId,
                        airConditionPlanDetail).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void deleteAirConditionPlan(long vehicleId, long planId, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .deleteAirConditionPlan(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), planId).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void setAirConditionPlanValid(long vehicleId, long planId, boolean switchFlag,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setAirConditionPlanValidity(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), planId,
                        switchFlag).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * Geofence management is a one-shot request: PageTransactionUtils delivers the server response
     * directly, with no command polling or status refresh.
     */
    @Override
    public void createVehicleGeoFence(long vehicleId, GeoFenceData geoFenceData,
            ICallback<Long, BasicError> callback) {
        VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, vehicleControlClient.createGeofence(vehicleId, geoFenceData));
    }

    @Override
    public void deleteVehicleGeoFence(long vehicleId, long geoFenceId, ICallback<Void, BasicError> callback) {
        VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, vehicleControlClient.deleteGeofence(vehicleId, geoFenceId));
    }

    @Override
    public void editVehicleGeoFence(long vehicleId, long geoFenceId, GeoFenceData geoFenceData,
            ICallback<Void, BasicError> callback) {
        VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, vehicleControlClient.updateGeofence(vehicleId, geoFenceId, geoFenceData));
    }

    @Override
    public void getVehicleGeoFence(long vehicleId, ICallback<GeoFenceData, BasicError> callback) {
        VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, vehicleControlClient.queryGeofence(vehicleId));
    }

    @Override
    public void getAllGeoFences(long vehicleId, ICallback<AllGeoFenceData, BasicError> callback) {
        VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, vehicleControlClient.queryAllGeofences(vehicleId));
    }

    /**
     * Delivers the raw status response String without polling. getRealtimeStatus sends the same
     * request but treats its body as a command id to poll.
     */
    @Override
    public void inquiryRealtimeStatus(long vehicleId, ICallback<String, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .inquireVehicleStatus(vehicleId));
    }

    /**
     * Polled command without a token, unlike the air-conditioning controls.
     */
    @Override
    public void antiTheftAlarm(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setAntitheftAlarm(vehicleId, status).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void preserveHeat(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setBatteryHeatPreservation(vehicleId, status).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }


    /**
     * Same polling flow as airPurifier, but this request also carries the remote control token.
     */
    @Override
    public void airPurifierV2(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setAirPurifierV2(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), status).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void controlAnion(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setAnion(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), status).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * level is sent only when switching on; switching off sends null whatever level was passed.
     */
    @Override
    public void controlFragrance(long vehicleId, boolean status, Integer level,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setFragrance(vehicleId, status, status ? level: null).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * The token is read before the client is built, so the value current at call time is sent.
     */
    @Override
    public void electricTrunk(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        String remoteCtrlToken = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setElecTrunk(vehicleId, remoteCtrlToken, status).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * When the tbox model matches, the command becomes JSON of the form
     * {"data":{"petMode":{"cmdType":1}}} for on, with cmdType 0 for off, and goes through the
     * encrypt handler. Otherwise it is a plain polled command.
     */
    @Override
    public void setPetMode(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        if (RC_KJF_TBOX.equals(tboxModel)) {
            int cmdType = status ? 1 : 0;
            String data = createPetModeCommand(cmdType);
            encryptAndSendCommand(vehicleId, data, callback);
        } else {
            RetrofitUtils.getInstance().create(VehicleControlApi.class)
                    .setPetMode(vehicleId, status).enqueue(
                    buildCommandCallback(vehicleId, false, callback));
        }
    }

    /**
     * On the encrypted path, mode is unboxed into the time field of the sentryMode JSON, so it
     * must not be null there. On the plain path it is forwarded as given, null included.
     */
    @Override
    public void setSentryMode(long vehicleId, boolean status, Integer mode,
            ICallback<Void, BasicError> callback) {
        if (RC_KJF_TBOX.equals(tboxModel)) {
            int cmdType = status ? 1 : 0;
            String data = createSentryModeCommand(cmdType, mode);
            encryptAndSendCommand(vehicleId, data, callback);
        } else {
            VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
            vehicleControlClient.setSentry(vehicleId, status, mode).enqueue(
                    buildCommandCallback(vehicleId, false, callback));
        }
    }

    /**
     * Requests the protection SMS as a one-shot call; no polling.
     */
    @Override
    public void sendProtectSms(long vehicleId, ICallback<Void, BasicError> callback) {
        VehicleControlApi protectClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, protectClient.sendProtectSms(vehicleId));
    }

    /**
     * Sending happens only inside the encrypt handler's callback, so nothing is sent and the
     * caller gets no result if the handler never calls back.
     */
    private void encryptAndSendCommand(long vehicleId, String data, ICallback<Void, BasicError> callback) {
        encryptHandler.handle(data, map -> sendEncryptedCommand(vehicleId, callback, map));
    }

    /**
     * Converts the handler's map into an EncryptionCtrlReq through a Gson round trip, so the map
     * keys must match the request's fields. The tag and content id are saved for decrypting the
     * result later; the request is then sent with the token and polled.
     */
    private void sendEncryptedCommand(long vehicleId, ICallback callback, Map map) {
        String json = new Gson().toJson(map);
        EncryptionCtrlReq encryptionCtrlReq = new Gson().fromJson(json, new TypeToken<EncryptionCtrlReq>() {}.getType());
        // Overwrites the previous command's values. They are read when a later successful poll
        // takes the plain path in parseRetCodeSuccessful.
        protectTag = encryptionCtrlReq.getTag();
        protectContentId = encryptionCtrlReq.getContentId();
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .sendEncryptedControl(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), encryptionCtrlReq)
                .enqueue(buildCommandCallback(vehicleId, false, callback));
    }

    /**
     * Checks the SMS code as a one-shot call; the String result goes straight to the caller.
     */
    @Override
    public void checkProtectSms(long vehicleId, CheckProtectSmsReq checkProtectSmsReq,
            ICallback<String, BasicError> callback) {
        VehicleControlApi protectClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, protectClient.checkProtectSms(vehicleId, checkProtectSmsReq));
    }

    /**
     * Certificate application is a one-shot call; the certificate info goes to the caller, not
     * into RemoteProtectManager here.
     */
    @Override
    public void applyCertificate(long vehicleId, ProtectCertReq protectCertReq, ICallback<CertificateInfoResp,
            BasicError> callback) {
        VehicleControlApi protectClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, protectClient.applyProtectCert(vehicleId, protectCertReq));
    }

    @Override
    public void applyCertificateSmsVerify(long vehicleId, String captcha,
            ProtectCertReq protectCertReq, ICallback<CertificateInfoResp,
            BasicError> callback) {
        VehicleControlApi protectClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, protectClient.applyProtectCertWithSms(vehicleId, captcha, protectCertReq));
    }

    /**
     * Controls the branch in every method that compares against RC_KJF_TBOX. Set it before issuing
     * commands, because each method reads it only when called.
     */
    @Override
    public void setTBoxModel(String tboxModel) {
        this.tboxModel = tboxModel;
    }

    /**
     * Creates a fresh CertificateManager per call; the answer depends only on its stored
     * certificate data for the vehicle.
     */
    @Override
    public boolean checkIsExistCert(long vehicleId) {
        CertificateManager certificateManager = new CertificateManager();
        return certificateManager.hasCertificate(vehicleId);
    }

    /**
     * Removes the stored certificate for one vehicle. Certificate state kept in
     * RemoteProtectManager is left as it is.
     */
    @Override
    public void deleteCertificate(long vehicleId) {
        BaseLogHelper.getInstance().d(TAG, "[deleteCertificate]Delete certificate.");
        new CertificateManager().deleteCertificate(vehicleId);
    }

    /**
     * Delegates to RemoteProtectManager.release for all vehicles, unlike deleteCertificate, which
     * affects one.
     */
    @Override
    public void clearAllCertData() {
        Logger.i(TAG, "clearAllCertData");
        RemoteProtectManager.getInstance().release();
    }

    /**
     * Returns the message types RemoteAbilitiesManager currently holds for the vehicle, without
     * loading them.
     */
    @Override
    public List<String> getSupportAbility(long vehicleId) {
        Logger.i(TAG, "getSupportAbility");
        return RemoteAbilitiesManager.getInstance().getSupportedMsgTypes(vehicleId);
    }

    /**
     * One-shot query; the plan list is delivered as the server returns it.
     */
    @Override
    public void queryAirConditionPlan(long vehicleId, ICallback<List<AirConditionPlanDetail>, BasicError> callback) {
        VehicleControlApi vehicleControlApi = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, vehicleControlApi.queryAirConditionPlans(vehicleId));
    }

    /**
     * The upgrade plan request is polled as a command.
     */
    @Override
    public void otaPlan(long vehicleId, OTAReq otaReq, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .requestFotaPlan(vehicleId, otaReq).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * Both voltages are nullable and forwarded as given, independent of status.
     */
    @Override
    public void power12V(long vehicleId, boolean status, @Nullable Integer cabinVoltage,
            @Nullable Integer batteryVoltage, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setPower12v(vehicleId, status, cabinVoltage, batteryVoltage).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * On the encrypted path, carLights 1 and 2 become modes 1 and 2, and any other value, such as
     * 0, becomes mode 3. On the plain path, carLights is forwarded unchanged.
     */
    @Override
    public void searchCar(long vehicleId, int carLights, ICallback<Void, BasicError> callback) {
        String data;
        if (RC_KJF_TBOX.equals(tboxModel)) {
            if (carLights == 1) {
                data = createFlashingHonkingCommand(1);
            } else if (carLights == 2) {
                data = createFlashingHonkingCommand(2);
            } else {
                data = createFlashingHonkingCommand(3);
            }
            encryptAndSendCommand(vehicleId, data, callback);
        } else {
            VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
            vehicleControlClient.setFlashingHonking(vehicleId, carLights).enqueue(
                    buildCommandCallback(vehicleId, true, callback));
        }
    }

    /**
     * Navigation is pushed as a one-shot call; no command id is polled.
     */
    @Override
    public void send2Vehicle(long vehicleId, NavigationReq navigationReq, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .sendNavigationToVehicle(vehicleId, navigationReq));
    }

    /**
     * Starting a charge when IvcsConfig's app check passes polls with the fixed 100000 ms budget;
     * stopping, or any other app, uses the usual budget. Example: with pollTimeout at 60000, a
     * start gets 100 s and a stop 60 s.
     */
    @Override
    public void startOrStopCarCharge(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        Call<String> requestCallable = RetrofitUtils.getInstance()
                .create(VehicleControlApi.class).setCharging(vehicleId, status);
        if (status && IvcsConfig.getInstance().isAppArcfox()) {
            requestCallable.enqueue(createPollingCallback(null, vehicleId, true, callback,
                    REMOTE_CONTROL_ARCFOX_TIMEOUT));
        } else {
            requestCallable.enqueue(buildCommandCallback(vehicleId, true, callback));
        }
    }

    /**
     * Starts the upgrade for planId and polls the resulting command.
     */
    @Override
    public void upgrade(long vehicleId, int planId, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .upgradeFota(vehicleId, planId).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void temperatureHolding(long vehicleId, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setTemperatureHolding(vehicleId).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void ultraviolet(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setUv(vehicleId, status).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void ultravioletV2(long vehicleId, boolean switchStatus, Integer status, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setUvSterilization(vehicleId, switchStatus, status).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void avp(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setAvp(vehicleId, status).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    /**
     * Preheat plan create, update, enable and delete are all polled commands; only getPreheatPlans
     * is a one-shot query.
     */
    @Override
    public void addPreheatPlan(long vehicleId, PreheatPlanReq preheatPlanReq,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .createPreheatPlan(vehicleId, preheatPlanReq).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void getPreheatPlans(long vehicleId, ICallback<PreheatPlanResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .queryPreheatPlans(vehicleId));
    }

    @Override
    public void updatePreheatPlan(long vehicleId, long planId,
            PreheatPlanReq preheatPlanReq, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .updatePreheatPlan(vehicleId, planId, preheatPlanReq).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void setPreheatPlanValid(long vehicleId, long planId, boolean switchFlag,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setPreheatPlanValidity(vehicleId, planId, switchFlag).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void deletePreheatPlan(long vehicleId, long planId, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .deletePreheatPlan(vehicleId, planId).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void setDeparturePlanValidity(long vehicleId, long planId, boolean switchFlag,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setDeparturePlanValidity(vehicleId, planId, switchFlag).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void setDeparturePlanEnable(long vehicleId, long planId, boolean switchFlag,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setDeparturePlanEnabled(vehicleId, planId, switchFlag).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    /**
     * The immediate departure plan is not polled: its String result is delivered after a status
     * refresh through wrapInquiryCallback.
     */
    @Override
    public void addNowDeparturePlan(long vehicleId, DeparturePlanRequest departurePlanRequest, ICallback<String, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
            .createDeparturePlanNow(vehicleId, departurePlanRequest).enqueue(
            wrapInquiryCallback(vehicleId, callback));
    }

    /**
     * Plan id 0 addresses the immediate plan. Switching it is polled as a command, unlike
     * creating, updating or deleting it.
     */
    @Override
    public void startOrStopNowDeparturePlan(long vehicleId, boolean status,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setDeparturePlanEnabled(vehicleId, 0L, status).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    /**
     * Runs the immediate plan with id 0; the result comes after a status refresh rather than after
     * command polling.
     */
    @Override
    public void updateNowDeparturePlan(long vehicleId,
            DeparturePlanRequest departurePlanRequest, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .executeDeparturePlanNow(vehicleId, 0L, departurePlanRequest).enqueue(
                wrapInquiryCallback(vehicleId, callback));
    }

    @Override
    public void deleteNowDeparturePlan(long vehicleId, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .deleteDepartureNow(vehicleId, 0L).enqueue(
                wrapInquiryCallback(vehicleId, callback));
    }

    /**
     * The percentage is forwarded as a float without range checks and polled as a command.
     */
    @Override
    public void setChargePercentageMax(long vehicleId, float percentage,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setChargePercentageLimit(vehicleId, percentage).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void addChargePlan(long vehicleId,
            ChargePlanRequest chargePlanRequest, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .createChargingPlan(vehicleId, chargePlanRequest).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void setChargePlanValid(long vehicleId, long planId,
            boolean switchFlag, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setChargingPlanValidity(vehicleId, planId, switchFlag).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void updateChargePlan(long vehicleId, long planId,
            ChargePlanRequest chargePlanRequest, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .updateChargingPlan(vehicleId, planId, chargePlanRequest).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void deleteChargePlan(long vehicleId, long planId, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .deleteChargingPlan(vehicleId, planId).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    /**
     * Treats the status inquiry as a command: the returned id is polled, and success triggers a
     * status refresh before the callback.
     */
    @Override
    public void getRealtimeStatus(long vehicleId, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
            .inquireVehicleStatus(vehicleId).enqueue(buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void updateChairStatus(long vehicleId, UpdateChairStatusRequest
            updateChairStatusRequest, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .updateSeats(vehicleId, updateChairStatusRequest).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * Token-carrying command, polled with the default budget.
     */
    @Override
    public void updateAirCircle(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        String remoteCtrlToken = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setAirCirculation(vehicleId, remoteCtrlToken, status).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    /**
     * The whole request object is sent as the body; no token is added here.
     */
    @Override
    public void adjustAirConditionerV2(long vehicleId, AirConditionV2Req airConditionV2Req, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setAirConditionerV2(vehicleId, airConditionV2Req).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * One-shot certificate application on the V2 endpoint; the same request bean as
     * applyCertificate.
     */
    @Override
    public void applyCertificateV2(long vehicleId, ProtectCertReq protectCertReq,
            ICallback<CertificateInfoResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .applyProtectCertV2(vehicleId, protectCertReq));
    }

    @Override
    public void applyCertificateSmsVerifyV2(long vehicleId, String captcha,
            ProtectCertReq protectCertReq, ICallback<CertificateInfoResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .applyProtectCertV2WithSms(vehicleId, captcha, protectCertReq));
    }

    /**
     * Seat heating and seat ventilation share the request type UpdateSeatHeatRequest but go to
     * different endpoints.
     */
    @Override
    public void updateSeatHeat(long vehicleId, UpdateSeatHeatRequest updateSeatHeatRequest,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .updateSeatHeat(vehicleId, updateSeatHeatRequest).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void updateSeatWind(long vehicleId, UpdateSeatHeatRequest updateSeatHeatRequest,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .updateSeatWind(vehicleId, updateSeatHeatRequest).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * switchStatus is an int here, not a boolean, and is forwarded unchanged.
     */
    @Override
    public void updateDelayHeadlightOffConfig(long vehicleId, int switchStatus,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setHeadlightsTurnOffDelay(vehicleId, switchStatus).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void updateWelcomeModeStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setWelcomeMode(vehicleId, status).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void updateCtrlLockStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setCtrlLock(vehicleId, status).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void updateOilHoodLockStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setOilHood(vehicleId, status).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void washCar(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setWash(vehicleId, status).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * Asks only for the sections listed in statusRequired, sending for each one the hash the
     * caller already holds in statusMark, and delivers the VehicleInfo through
     * PageTransactionUtils.
     */
    @Override
    public void getLatestStatus(long vehicleId, VehicleInfo statusMark,
            List<Class> statusRequired, ICallback<VehicleInfo, BasicError> callback) {
        VehicleControlApi vehicleControlApi = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        QueryDynamicInfosReq queryDynamicInfosReq = buildQueryDynamicInfosReq(statusMark,
                statusRequired);
        PageTransactionUtils.enqueueWithCallback(callback, vehicleControlApi.queryDynamicInfos(vehicleId, queryDynamicInfosReq));
    }

    /**
     * Fills one request field per required section class with that section's hash from statusMark;
     * sections not listed stay unset. Example: a statusRequired of Charge and Tire, with a mark
     * whose tire is null, gives charge its hash and tire an empty string. statusRequired must be
     * non-null, and RemoteConfig maps to the welcome field.
     */
    private QueryDynamicInfosReq buildQueryDynamicInfosReq(VehicleInfo statusMark,
            List<Class> statusRequired) {
        // Without a mark, every requested section is sent with an empty string.
        if (statusMark == null) {
            return buildEmptyQueryReq(statusRequired);
        }
        QueryDynamicInfosReq queryDynamicInfosReq = new QueryDynamicInfosReq();
        if (statusRequired.contains(Charge.class)) {
            queryDynamicInfosReq.setCharge(getAttrHashCode(statusMark.getCharge()));
        }
        if (statusRequired.contains(DeparturePlan.class)) {
            queryDynamicInfosReq.setDeparturePlan(getAttrHashCode(statusMark.getDeparturePlan()));
        }
        if (statusRequired.contains(VehicleInfo.Door.class)) {
            queryDynamicInfosReq.setDoor(getAttrHashCode(statusMark.getDoor()));
        }
        if (statusRequired.contains(VehicleInfo.Hvac.class)) {
            queryDynamicInfosReq.setHvac(getAttrHashCode(statusMark.getHvac()));
        }
        if (statusRequired.contains(VehicleInfo.Lamp.class)) {
            queryDynamicInfosReq.setLamp(getAttrHashCode(statusMark.getLamp()));
        }
        if (statusRequired.contains(Location.class)) {
            queryDynamicInfosReq.setLocation(getAttrHashCode(statusMark.getLocation()));
        }
        if (statusRequired.contains(VehicleInfo.Seat.class)) {
            queryDynamicInfosReq.setSeat(getAttrHashCode(statusMark.getSeat()));
        }
        if (statusRequired.contains(Tire.class)) {
            queryDynamicInfosReq.setTire(getAttrHashCode(statusMark.getTire()));
        }
        if (statusRequired.contains(VehicleInfo.VehicleStatus.class)) {
            queryDynamicInfosReq.setVehicleStatus(getAttrHashCode(statusMark.getVehicleStatus()));
        }
        if (statusRequired.contains(RemoteConfig.class)) {
            queryDynamicInfosReq.setWelcome(getAttrHashCode(statusMark.getWelcome()));
        }
        if (statusRequired.contains(VehicleInfo.Window.class)) {
            queryDynamicInfosReq.setWindow(getAttrHashCode(statusMark.getWindow()));
        }
        if (statusRequired.contains(VehicleInfo.Fuel.class)) {
            queryDynamicInfosReq.setFuel(getAttrHashCode(statusMark.getFuel()));
        }
        if (statusRequired.contains(AirConditionPlan.class)) {
            queryDynamicInfosReq.setAirConditionPlan(getAttrHashCode(statusMark.getAirConditionPlan()));
        }
        if (statusRequired.contains(WarmCoolingBox.class)) {
            queryDynamicInfosReq.setWarmCoolingBox(getAttrHashCode(statusMark.getWarmCoolingBox()));
        }
        // The sentry plan is filled by a separate helper with the same rule.
        fillSentryPlan(statusMark, queryDynamicInfosReq, statusRequired);
        return queryDynamicInfosReq;
    }

    /**
     * Same rule as the other sections: the sentry plan hash is set only when SentryPlan is listed.
     */
    private void fillSentryPlan(VehicleInfo statusMark, QueryDynamicInfosReq queryDynamicInfosReq,
        List<Class> statusRequired) {
        if (statusRequired.contains(SentryPlan.class)) {
            queryDynamicInfosReq.setSentryPlan(getAttrHashCode(statusMark.getSentryPlan()));
        }
    }

    /**
     * Counterpart of buildQueryDynamicInfosReq for a null mark. It checks the same section list,
     * sentry plan included, and sets each requested field to an empty string.
     */
    private QueryDynamicInfosReq buildEmptyQueryReq(List<Class> statusRequired) {
        QueryDynamicInfosReq queryDynamicInfosReq = new QueryDynamicInfosReq();
        if (statusRequired.contains(Charge.class)) {
            queryDynamicInfosReq.setCharge("");
        }
        if (statusRequired.contains(DeparturePlan.class)) {

            queryDynamicInfosReq.setDeparturePlan("");
        }
        if (statusRequired.contains(VehicleInfo.Door.class)) {
            queryDynamicInfosReq.setDoor("");
        }
        if (statusRequired.contains(VehicleInfo.Hvac.class)) {

            queryDynamicInfosReq.setHvac("");
        }
        if (statusRequired.contains(VehicleInfo.Lamp.class)) {

            queryDynamicInfosReq.setLamp("");
        }
        if (statusRequired.contains(Location.class)) {

            queryDynamicInfosReq.setLocation("");
        }
        if (statusRequired.contains(VehicleInfo.Seat.class)) {

            queryDynamicInfosReq.setSeat("");
        }
        if (statusRequired.contains(Tire.class)) {

            queryDynamicInfosReq.setTire("");
        }
        if (statusRequired.contains(VehicleInfo.VehicleStatus.class)) {

            queryDynamicInfosReq.setVehicleStatus("");
        }
        if (statusRequired.contains(RemoteConfig.class)) {

            queryDynamicInfosReq.setWelcome("");
        }
        if (statusRequired.contains(VehicleInfo.Window.class)) {

            queryDynamicInfosReq.setWindow("");
        }
        if (statusRequired.contains(VehicleInfo.Fuel.class)) {

            queryDynamicInfosReq.setFuel("");
        }
        if (statusRequired.contains(AirConditionPlan.class)) {

            queryDynamicInfosReq.setAirConditionPlan("");
        }
        if (statusRequired.contains(WarmCoolingBox.class)) {

            queryDynamicInfosReq.setWarmCoolingBox("");
        }
        if (statusRequired.contains(SentryPlan.class)) {
            queryDynamicInfosReq.setSentryPlan("");
        }
        return queryDynamicInfosReq;
    }

    /**
     * A null section yields an empty string, the same value the no-mark path sends.
     */
    private String getAttrHashCode(VehicleInfo.BaseAttr baseAttr) {
        return baseAttr != null ? baseAttr.getHashCode() : "";
    }

    /**
     * Entry point for commands that have a signed variant. In protected mode, the vehicle's
     * abilities are loaded first, and executeWithProtection runs only after that succeeds; loading
     * errors go to the callback. Outside protected mode, the plain execute2 path runs. A null
     * action returns without calling the callback.
     */
    private <T extends BaseDataBean> void checkProtectionThenExecute(long vin, String msgType, ICallback<Void,
        BasicError> callback, RemoteCtrlAction<T> action) {
        if (action == null) {
            return;
        }
        if (RemoteProtectManager.getInstance().isProtect()) {
            RemoteAbilitiesManager remoteAbilitiesManager = RemoteAbilitiesManager.getInstance();
            remoteAbilitiesManager.ensureAbilityLoaded(vin, new ICallback<Void, BasicError>() {
                @Override
                public void onSuccess(Void t) {
                    executeWithProtection(vin, msgType, callback, action);
                }

                @Override
                public void onBusinessError(BasicError error) {
                    if (callback != null) {
                        callback.onBusinessError(error);
                    }
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    if (callback != null) {
                        callback.onNetworkError(throwable);
                    }
                }
            });
        } else {
            action.execute2();
        }
    }

    /**
     * For a supported message type, a certificate is obtained through applyCertWithSmsCheck, then
     * the action's bean is signed and sent through protectControl. msgType goes to the polling
     * callback, so parseRetCodeSuccessful checks the protect data. Unsupported types fall back to
     * execute2. A signing failure reports -1, and no request is sent.
     */
    private <T extends BaseDataBean> void executeWithProtection(long vin, String msgType, ICallback<Void, BasicError> callback, RemoteCtrlAction<T> action) {
        RemoteProtectManager remoteProtectManager = RemoteProtectManager.getInstance();
        if (remoteProtectManager.isMsgTypeSupported(vin, msgType)) {
            ICallback<Void, BasicError> callbackParam = new ICallback<Void, BasicError>() {
                @Override
                public void onSuccess(Void t) {
                    // toParamBean is called only here, after the certificate step, so each signed
                    // send builds a fresh bean.
                    ProjectCtrlReqBean<BaseDataBean> signedData = remoteProtectManager
                            .buildSignedRemoteControlData(vin, msgType, true, action.toParamBean());
                    if (signedData == null) {
                        if (callback != null) {
                            PageTransactionUtils.notifyBusinessError(-1, "Unable to sign data, sign failed.", callback);
                        }
                        return;
                    }
                    RetrofitUtils.getInstance().create(VehicleControlApi.class)
                            .protectControl(vin, signedData)
                            .enqueue(buildDefaultTimeoutCallback(msgType, vin, true, callback));
                }

                @Override
                public void onBusinessError(BasicError error) {
                    if (callback != null) {
                        callback.onBusinessError(error);
                    }
                }

                @Override
                public void onNetworkError(Throwable throwable) {
                    if (callback != null) {
                        callback.onNetworkError(throwable);
                    }
                }
            };
            remoteProtectManager.applyCertWithSmsCheck(vin, callbackParam);
        } else {
            action.execute2();
        }
    }

    /**
     * Signs a caller-supplied bean and returns it instead of sending it. A null callback ends the
     * call before the certificate step, so nothing at all happens.
     */
    @Override
    public <T extends BaseDataBean> void signProtectData(long vin, T param,
            String msgType, boolean needCheckProtectSms, ICallback<ProjectCtrlReqBean<BaseDataBean>, BasicError> callback) {
        if (callback == null) {
            BaseLogHelper.getInstance().i(TAG, "[signProtectData]:callback is null.");
            return;
        }
        RemoteProtectManager remoteProtectManager = RemoteProtectManager.getInstance();
        remoteProtectManager.applyCertWithSmsCheck(vin, new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void t) {
                ProjectCtrlReqBean<BaseDataBean> signedData = remoteProtectManager
                        .buildSignedRemoteControlData(vin, msgType, needCheckProtectSms, param);
                if (signedData == null) {
                    PageTransactionUtils.notifyBusinessError(-1, "Unable to sign data, sign failed.", callback);
                } else {
                    callback.onSuccess(signedData);
                }
            }

            @Override
            public void onBusinessError(BasicError error) {
                callback.onBusinessError(error);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                callback.onNetworkError(throwable);
            }
        });
    }

    /**
     * Map form of signProtectData. It logs a desensitized JSON copy of data, obtains the
     * certificate through the SMS-checking step, signs the map, and delivers it or a -1 sign
     * failure.
     */
    @Override
    public void signProtectData(long vin, Map<String, Object> data, String msgType,
            boolean needCheckProtectSms, ICallback<Map<String, Object>, BasicError> callback) {
        if (callback == null) {
            BaseLogHelper.getInstance().i(TAG, "[signProtectData]:callback is null.");
            return;
        }
        // Serialization here only feeds the log; a failure is logged and signing still goes ahead.
        try {
            String dataStr = new GsonBuilder().disableHtmlEscaping().create().toJson(data);
            BaseLogHelper.getInstance().i(TAG, "[signProtectData]data is:" + DesensitizeUtil.desensitizeJson(dataStr));
        } catch (Exception e) {
            BaseLogHelper.getInstance().i(TAG, "[signProtectData]:Illegal data:" + e);
        }
        RemoteProtectManager remoteProtectManager = RemoteProtectManager.getInstance();
        remoteProtectManager.applyCertWithSmsCheck(vin, new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void t) {
                Map<String, Object> signRet = remoteProtectManager.buildSignedRemoteControlMap(vin, msgType,
                        needCheckProtectSms, data);
                if (signRet == null) {
                    PageTransactionUtils.notifyBusinessError(-1, "Unable to sign data, sign failed.", callback);
                } else {
                    callback.onSuccess(signRet);
                }
            }

            @Override
            public void onBusinessError(BasicError error) {
                callback.onBusinessError(error);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                callback.onNetworkError(throwable);
            }
        });
    }

    /**
     * Same as the map form of signProtectData, except that the certificate comes from
     * applyCertDirect, without the SMS check.
     */
    @Override
    public void signProtectDataNoSms(long vin, Map<String, Object> data, String msgType,
            boolean needCheckProtectSms, ICallback<Map<String, Object>, BasicError> callback) {
        if (callback == null) {
            BaseLogHelper.getInstance().i(TAG, "[signProtectDataNoSms]:callback is null.");
            return;
        }
        try {
            String dataStr = new GsonBuilder().disableHtmlEscaping().create().toJson(data);
            BaseLogHelper.getInstance().i(TAG, "[signProtectDataNoSms]data is:" + DesensitizeUtil.desensitizeJson(dataStr));
        } catch (Exception e) {
            BaseLogHelper.getInstance().i(TAG, "[signProtectDataNoSms]:Illegal data:" + e);
        }
        RemoteProtectManager remoteProtectManager = RemoteProtectManager.getInstance();
        remoteProtectManager.applyCertDirect(vin, new ICallback<Void, BasicError>() {
            @Override
            public void onSuccess(Void t) {
                Map<String, Object> signRet = remoteProtectManager.buildSignedRemoteControlMap(vin, msgType,
                        needCheckProtectSms, data);
                if (signRet == null) {
                    PageTransactionUtils.notifyBusinessError(-1, "Unable to sign data, sign failed.", callback);
                } else {
                    callback.onSuccess(signRet);
                }
            }

            @Override
            public void onBusinessError(BasicError error) {
                callback.onBusinessError(error);
            }

            @Override
            public void onNetworkError(Throwable throwable) {
                callback.onNetworkError(throwable);
            }
        });
    }

    /**
     * Sentry plans are keyed by sentryPlanType rather than a numeric id; every change is polled as
     * a command.
     */
    @Override
    public void updateSentryPlan(long vehicleId, String sentryPlanType, SentryPlanDetail sentryPlanDetail,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .updateSentryPlan(vehicleId, sentryPlanType, sentryPlanDetail).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void setSentryPlanValidity(long vehicleId, String sentryPlanType, boolean switchFlag,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setSentryPlanValidity(vehicleId, sentryPlanType, switchFlag).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void deleteSentryPlan(long vehicleId, String sentryPlanType,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .deleteSentryPlan(vehicleId, sentryPlanType).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void addSentryPlan(long vehicleId, SentryPlanDetail sentryPlanDetail,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .createSentryPlan(vehicleId, sentryPlanDetail).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * One-shot query; the SentryPlan body goes straight to the caller.
     */
    @Override
    public void querySentryPlans(long vehicleId, ICallback<SentryPlan, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .querySentryPlans(vehicleId));
    }

    /**
     * Replaces the handler used by encryptAndSendCommand; it must be set before any encrypted
     * command.
     */
    @Override
    public void registerEncrypt(EncryptHandler handler) {
        encryptHandler = handler;
    }

    @Override
    public void registerDecrypt(DecryptHandler handler) {
        decryptHandler = handler;
    }

    /**
     * Forwards to the registered decrypt handler. It is called on the polling thread from
     * parseRetCodeSuccessful.
     */
    private void decryptCommandResponse(CommandResponse commandResponse, String tag,
            String contentId, IDecryptCallback decryptCallback) {
        decryptHandler.handle(commandResponse, tag, contentId, decryptCallback);
    }

    /**
     * Scheduled departure plans are polled commands, unlike the immediate plan, which takes the
     * status-refresh path.
     */
    @Override
    public void addDeparturePlan(long vehicleId, DeparturePlanRequest departurePlanRequest,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .createDeparturePlan(vehicleId, departurePlanRequest).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void updateDeparturePlan(long vehicleId, long planId,
            DeparturePlanRequest departurePlanRequest, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .updateDeparturePlan(vehicleId, planId, departurePlanRequest).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void deleteDeparturePlan(long vehicleId, long planId, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .deleteDeparturePlan(vehicleId, planId).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    /**
     * Battery heating switch sent through startBatteryHeating and polled; updateHeating uses a
     * different endpoint.
     */
    @Override
    public void setHeatingEnable(long vehicleId, boolean switchFlag, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .startBatteryHeating(vehicleId, switchFlag).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    /**
     * Builds {"data":{"petMode":{"cmdType":n}}}. A JSONException is only logged, and whatever was
     * built is returned.
     */
    private String createPetModeCommand(int cmdType) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject petMode = new JSONObject();
            petMode.put("cmdType", cmdType);
            JSONObject command = new JSONObject();
            command.put("petMode", petMode);
            jsonObject.put("data", command);
        } catch (JSONException jsonException) {
            Logger.e(TAG, "createPetModeCtrlCommand fail", jsonException);
        }
        return jsonObject.toString();
    }

    /**
     * Builds {"data":{"sentryMode":{"cmdType":n,"time":t}}}, with the same logging-only handling
     * of JSONException.
     */
    private String createSentryModeCommand(int cmdType, int time) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject petMode = new JSONObject();
            petMode.put("cmdType", cmdType);
            petMode.put("time", time);
            JSONObject command = new JSONObject();
            command.put("sentryMode", petMode);
            jsonObject.put("data", command);
        } catch (JSONException jsonException) {
            Logger.e(TAG, "createSentryModeCtrlCommand fail",
                    jsonException);
        }
        return jsonObject.toString();
    }

    /**
     * Builds {"data":{"mode":m}}; unlike the other builders, there is no inner wrapper key.
     */
    private String createFlashingHonkingCommand(int mode) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject flashingHonking = new JSONObject();
            flashingHonking.put("mode", mode);
            jsonObject.put("data", flashingHonking);
        } catch (JSONException jsonException) {
            Logger.e(TAG, "createFlashingHonkingCtrlCommand fail",
                    jsonException);
        }
        return jsonObject.toString();
    }

    /**
     * Builds {"data":{"windows":{"window":w,"sunroof":s}}}. Callers pass 0 for the part they leave
     * alone; for example, opening the sunroof gives window 0, sunroof 1.
     */
    private String createWindowOrSunroofCommand(int window, int sunroof) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject windows = new JSONObject();
            windows.put("window", window);
            windows.put("sunroof", sunroof);
            JSONObject dataObj = new JSONObject();
            dataObj.put("windows", windows);
            jsonObject.put("data", dataObj);
        } catch (JSONException jsonException) {
            Logger.e(TAG, "createWindowOrSunroofCtrlCommand fail",
                    jsonException);
        }
        return jsonObject.toString();
    }

    /**
     * Builds {"data":{"doors":{"door":d,"rear":r}}}. Callers pass 0 for the part they leave alone;
     * for example, locking the trunk by status true gives door 0, rear 1.
     */
    private String createDoorOrTrunkCommand(int door, int rear) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject doors = new JSONObject();
            doors.put("door", door);
            doors.put("rear", rear);
            JSONObject dataObj = new JSONObject();
            dataObj.put("doors", doors);
            jsonObject.put("data", dataObj);
        } catch (JSONException jsonException) {
            Logger.e(TAG, "createDoorOrTrunkCtrlCommand fail", jsonException);
        }
        return jsonObject.toString();
    }

    /**
     * Sends a map body with open set to engineStatus; the overload below adds runTime.
     */
    @Override
    public void updateEngineStatus(long vehicleId, boolean engineStatus, ICallback<Void, BasicError> callback) {
        VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("open", engineStatus);
        vehicleControlClient.sendEngineCommand(vehicleId, params).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    @Override
    public void updateEngineStatus(long vehicleId, boolean engineStatus, int runtime, ICallback<Void, BasicError> callback) {
        VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("open", engineStatus);
        params.put("runTime", runtime);
        vehicleControlClient.sendEngineCommand(vehicleId, params).enqueue(
                buildCommandCallback(vehicleId, false, callback));
    }

    /**
     * On the encrypted path, status maps to sunroof 1 for true and 2 for false, with window 0.
     * Otherwise the token and status go to setSkylightOpen.
     */
    @Override
    public void updateSunroofStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        if (RC_KJF_TBOX.equals(tboxModel)) {
            String data = createWindowOrSunroofCommand(0, status ? 1 : 2);
            encryptAndSendCommand(vehicleId, data, callback);
        } else {
            RetrofitUtils.getInstance().create(VehicleControlApi.class)
                    .setSkylightOpen(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), status).enqueue(
                    buildCommandCallback(vehicleId, true, callback));
        }
    }

    /**
     * On the encrypted path, openRatio is not part of the JSON; only open or close is sent.
     */
    @Override
    public void updateSunroofStatus(long vehicleId, boolean status, Integer openRatio,
            ICallback<Void, BasicError> callback) {
        if (RC_KJF_TBOX.equals(tboxModel)) {
            String data = createWindowOrSunroofCommand(0, status ? 1 : 2);
            encryptAndSendCommand(vehicleId, data, callback);
        } else {
            RetrofitUtils.getInstance().create(VehicleControlApi.class)
                    .setSkylightRange(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), status, openRatio).enqueue(
                    buildCommandCallback(vehicleId, true, callback));
        }
    }

    /**
     * sunroofType is annotated non-null and in the range 1 to 2. Like openRatio, it only reaches
     * the plain setSkylight endpoint.
     */
    @Override
    public void updateSunroofStatus(long vehicleId, boolean status, Integer openRatio,
            @IntRange(from = 1L, to = 2L) @NonNull Integer sunroofType, ICallback<Void, BasicError> callback) {
        if (RC_KJF_TBOX.equals(tboxModel)) {
            String data = createWindowOrSunroofCommand(0, status ? 1 : 2);
            encryptAndSendCommand(vehicleId, data, callback);
        } else {
            RetrofitUtils.getInstance().create(VehicleControlApi.class)
                    .setSkylight(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), status, openRatio,
                            sunroofType).enqueue(
                    buildCommandCallback(vehicleId, true, callback));
        }
    }

    @Override
    public void updateSteeringWheelStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        updateSteeringWheelStatus(vehicleId, status, null, callback);
    }

    /**
     * level is sent only when switching on; the shorter overload passes null.
     */
    @Override
    public void updateSteeringWheelStatus(long vehicleId, boolean status, Integer level, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setSteeringWheelHeat(vehicleId, status, status ? level : null).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * Appointment plans are one-shot calls; the create call returns a String to the caller without
     * polling.
     */
    @Override
    public void addHvacAppointmentPlan(long vehicleId, HvacAppointmentPlan hvacAppointmentPlan,
            ICallback<String, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .createHvacPlan(vehicleId, hvacAppointmentPlan));
    }

    @Override
    public void deleteHvacAppointmentPlan(long vehicleId, long hvacPlanId, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .deleteHvacPlan(vehicleId, hvacPlanId));
    }

    @Override
    public void editHvacAppointmentPlan(long vehicleId, long hvacPlanId,
            HvacAppointmentPlan hvacAppointmentPlan, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .updateHvacPlan(vehicleId, hvacPlanId, hvacAppointmentPlan));
    }

    /**
     * Uses a raw DefaultCallback and casts the body to HvacAppointmentList, so the caller receives
     * only the plan list; a null body yields a null list. Errors are left to DefaultCallback with
     * the same callback.
     */
    @Override
    public void queryHvacAppointmentList(long vehicleId, ICallback<List<HvacAppointmentPlan>,
            BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .queryHvacPlans(vehicleId).enqueue(new DefaultCallback(callback) {
            @Override
            public void onSuccess(Object result) {
                HvacAppointmentList hvacAppointmentList = (HvacAppointmentList) result;
                if (hvacAppointmentList != null) {
                    callback.onSuccess(hvacAppointmentList.getHvacPlanList());
                } else {
                    callback.onSuccess(null);
                }
            }
        });
    }

    @Override
    public void updateHvacPlanValidityStatus(long vehicleId, long hvacPlanId,
            boolean switchFlag, ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setHvacPlanValidity(vehicleId, hvacPlanId, switchFlag));
    }

    @Override
    public void switchGeoFence(long vehicleId, long fenceId, boolean switchFlag,
            ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setGeofenceValidity(vehicleId, fenceId, switchFlag));
    }

    /**
     * The signed path sends vehicleStart with cmdType 1 under the vehicle-start message type. The
     * plain path calls startVehicle with the token and polls.
     */
    @Override
    public void vehicleEngineStart(long vehicleId, ICallback<Void, BasicError> callback) {
        RemoteCtrlAction<VehicleStartParamBean> engineStart = new RemoteCtrlAction<VehicleStartParamBean>() {
            @Override
            public VehicleStartParamBean toParamBean() {
                VehicleStartParamBean vehicleStartParamBean = new VehicleStartParamBean();
                VehicleStartParamBean.VehicleStart vehicleStart = new VehicleStartParamBean.VehicleStart();
                vehicleStart.cmdType = 1;
                vehicleStartParamBean.vehicleStart = vehicleStart;
                return vehicleStartParamBean;
            }

            @Override
            public void execute2() {
                Logger.w(TAG, "[vehicleEngineStart]onNoProtectionRC " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
                String remoteCtrlToken = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                vehicleControlClient.startVehicle(vehicleId, remoteCtrlToken).enqueue(
                        buildCommandCallback(vehicleId, true, callback));
            }
        };
        checkProtectionThenExecute(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_VEHICLE_START.getRcType(),
                callback, engineStart);
    }

    @Override
    public void warmCoolingBox(long vehicleId, boolean isSetting, WarmCoolingBoxRequest
            warmCoolingBoxRequest, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setWarmCoolingBox(vehicleId, isSetting, warmCoolingBoxRequest).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void warmCoolingBoxSterilize(long vehicleId, boolean isSetting, ICallback<Void,
            BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setWarmCoolingBoxSterilization(vehicleId, isSetting).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void warmCoolingBoxConfig(long vehicleId, WarmCoolingBoxConfigReq
            warmCoolingBoxConfigReq, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .updateWarmCoolingBoxConfig(vehicleId, warmCoolingBoxConfigReq).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * cmdType 1 opens and 2 closes. There is no plain endpoint: without protection, or for an
     * unsupported type, the caller gets business error -1 with message no support.
     */
    @Override
    public void vehicleHvacClean(long vehicleId, boolean isHvacCleanOpen,
            ICallback<Void, BasicError> callback) {
        RemoteCtrlAction<HvacScParamBean> hvacCAction = new RemoteCtrlAction<HvacScParamBean>() {
            @Override
            public HvacScParamBean toParamBean() {
                HvacScParamBean hvacScParamBean = new HvacScParamBean();
                HvacScParamBean.HvacCs hvacCs = new HvacScParamBean.HvacCs();
                hvacCs.cmdType = isHvacCleanOpen ? 1 : 2;
                hvacScParamBean.hvacs = hvacCs;
                return hvacScParamBean;
            }

            @Override
            public void execute2() {
                Logger.w(TAG, "[vehicleHvacClean]onNoProtectionRC " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                if (callback != null) {
                    PageTransactionUtils.notifyBusinessError(-1, "no support", callback);
                }
            }
        };
        checkProtectionThenExecute(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_HVAC_SC.getRcType(), callback,
                hvacCAction);
    }

    /**
     * The caller's bean is signed unchanged. As with HVAC cleaning, there is no plain fallback,
     * only the -1 error.
     */
    @Override
    public void vehicleUDSAuthorized(long vehicleId, UDSAuthorizeParamBean udsAuthorizeParamBean,
            ICallback<Void, BasicError> callback) {
        RemoteCtrlAction<UDSAuthorizeParamBean> udsAuthorizeAction = new RemoteCtrlAction<UDSAuthorizeParamBean>() {
            @Override
            public UDSAuthorizeParamBean toParamBean() {
                return udsAuthorizeParamBean;
            }

            @Override
            public void execute2() {
                Logger.w(TAG, "[vehicleUDSAuthorized]onNoProtectionRC " + DesensitizeUtil.desensitizeStr(String.valueOf(vehicleId)));
                if (callback != null) {
                    PageTransactionUtils.notifyBusinessError(-1, "no support", callback);
                }
            }
        };
        checkProtectionThenExecute(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_UDS_AUTHORIZE.getRcType(),
                callback, udsAuthorizeAction);
    }

    /**
     * Uses the door message type, with chrgHood 1 for true and 2 for false. The client is created
     * up front and captured by execute2.
     */
    @Override
    public void updateChargeHoodLockStatus(long vehicleId, boolean status,
                                           ICallback<Void, BasicError> callback) {
        VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        RemoteCtrlAction<DoorParamBean> action = new RemoteCtrlAction<DoorParamBean>() {
            @Override
            public DoorParamBean toParamBean() {
                DoorParamBean doorParamBean = new DoorParamBean();
                DoorParamBean.Doors chargeHood = new DoorParamBean.Doors();
                chargeHood.chrgHood = status ? 1 : 2;
                doorParamBean.doors = chargeHood;
                return doorParamBean;
            }

            @Override
            public void execute2() {
                String remoteCtrlToken = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                vehicleControlClient.setChargeHood(vehicleId, remoteCtrlToken, status).enqueue(
                        buildCommandCallback(vehicleId, true, callback));
            }
        };
        checkProtectionThenExecute(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.getRcType(), callback,
                action);
    }

    /**
     * Data-reporting switch, polled with the default budget.
     */
    @Override
    public void switchDataUpload(long vehicleId, boolean isOpen, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                        .setDataReporting(vehicleId, isOpen).enqueue(buildCommandCallback(vehicleId, false, callback));
    }

    /**
     * Three paths: encrypted JSON with door 1 or 2 and rear 0 when the tbox model matches; the
     * signed path under the door message type; or the plain setDoors call when protection is off
     * or the type is unsupported.
     */
    @Override
    public void updateDoorLockStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        if (RC_KJF_TBOX.equals(tboxModel)) {
            int door = status ? 1 : 2;
            String data = createDoorOrTrunkCommand(door, 0);
            encryptAndSendCommand(vehicleId, data, callback);
        } else {
            VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
            RemoteCtrlAction<DoorParamBean> action = new RemoteCtrlAction<DoorParamBean>() {
                @Override
                public DoorParamBean toParamBean() {
                    DoorParamBean doorParamBean = new DoorParamBean();
                    DoorParamBean.Doors door = new DoorParamBean.Doors();
                    door.door = status ? 1 : 2;
                    doorParamBean.doors = door;
                    return doorParamBean;
                }

                @Override
                public void execute2() {
                    String remoteCtrlToken = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                    vehicleControlClient.setDoors(vehicleId, remoteCtrlToken, status).enqueue(
                            buildCommandCallback(vehicleId, true, callback));
                }
            };
            checkProtectionThenExecute(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.getRcType(), callback,
                    action);
        }
    }

    /**
     * Same three paths as the door lock, with rear 1 or 2 and door 0 on the encrypted path.
     */
    @Override
    public void updateTrunkLockStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        if (RC_KJF_TBOX.equals(tboxModel)) {
            int rear = status ? 1 : 2;
            String data = createDoorOrTrunkCommand(0, rear);
            encryptAndSendCommand(vehicleId, data, callback);
        } else {
            VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
            RemoteCtrlAction<DoorParamBean> action = new RemoteCtrlAction<DoorParamBean>() {
                @Override
                public DoorParamBean toParamBean() {
                    DoorParamBean doorParamBean = new DoorParamBean();
                    DoorParamBean.Doors rear = new DoorParamBean.Doors();
                    rear.rear = status ? 1 : 2;
                    doorParamBean.doors = rear;
                    return doorParamBean;
                }

                @Override
                public void execute2() {
                    String remoteCtrlToken = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                    vehicleControlClient.setTrunk(vehicleId, remoteCtrlToken, status).enqueue(
                            buildCommandCallback(vehicleId, true, callback));
                }
            };
            checkProtectionThenExecute(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.getRcType(), callback,
                    action);
        }
    }

    /**
     * The signed bean uses hood 1 for true and 0 for false. The plain path sends the token and
     * status to setHood.
     */
    @Override
    public void updateHoodLockStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        RemoteCtrlAction<DoorParamBean> action = new RemoteCtrlAction<DoorParamBean>() {
            @Override
            public DoorParamBean toParamBean() {
                DoorParamBean doorParamBean = new DoorParamBean();
                DoorParamBean.Doors hood = new DoorParamBean.Doors();
                hood.hood = status ? 1 : 0;
                doorParamBean.doors = hood;
                return doorParamBean;
            }

            @Override
            public void execute2() {
                String remoteCtrlToken = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                vehicleControlClient.setHood(vehicleId, remoteCtrlToken, status).enqueue(
                        buildCommandCallback(vehicleId, true, callback));
            }
        };
        checkProtectionThenExecute(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_DOOR.getRcType(), callback,
                action);
    }

    /**
     * Battery heating through setBatteryHeating, polled.
     */
    @Override
    public void updateHeating(long vehicleId, boolean open, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setBatteryHeating(vehicleId, open).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * Defaults openRatio to 10.
     */
    @Override
    public void updateWindowStatus(long vehicleId, boolean status, ICallback<Void, BasicError> callback) {
        updateWindowStatus(vehicleId, status, 10, callback);
    }

    /**
     * openRatio is forwarded only when opening, and only on the plain path. The encrypted and
     * signed paths carry just window 1 for open or 2 for close.
     */
    @Override
    public void updateWindowStatus(long vehicleId, boolean isAllOpen, Integer openRatio, ICallback<Void, BasicError> callback) {
        if (RC_KJF_TBOX.equals(tboxModel)) {
            int window = isAllOpen ? 1 : 2;
            String data = createWindowOrSunroofCommand(window, 0);
            encryptAndSendCommand(vehicleId, data, callback);
        } else {
            VehicleControlApi vehicleControlClient = RetrofitUtils.getInstance().create(VehicleControlApi.class);
            RemoteCtrlAction<WindowParamBean> action = new RemoteCtrlAction<WindowParamBean>() {
                @Override
                public WindowParamBean toParamBean() {
                    WindowParamBean windowParamBean = new WindowParamBean();
                    WindowParamBean.Windows window = new WindowParamBean.Windows();
                    window.window = isAllOpen ? 1 : 2;
                    windowParamBean.windows = window;
                    return windowParamBean;
                }

                @Override
                public void execute2() {
                    String remoteCtrlToken = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
                    vehicleControlClient.setWindows(vehicleId, remoteCtrlToken, isAllOpen, isAllOpen ? openRatio : null)
                            .enqueue(buildCommandCallback(vehicleId, true, callback));
                }
            };
            checkProtectionThenExecute(vehicleId, RemoteProtectManager.RemoteCtrlType.RC_WINDOWS.getRcType(), callback,
                    action);
        }
    }

    /**
     * AC charge lock switch without a token, polled.
     */
    @Override
    public void updateAcChargeLockStatus(long vehicleId, boolean status,
            ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setAcChargeLock(vehicleId, status).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * One-shot query of the protection configuration; the AbilityBeanResp goes to the caller.
     */
    @Override
    public void isSupportRCProtect(long vin, ICallback<AbilityBeanResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .queryProtectConfig(vin));
    }

    /**
     * Delegates SMS verification and certificate application to RemoteProtectManager with the
     * caller's callback.
     */
    @Override
    public void verifySmsAndApplyCert(long vin, String captcha, ICallback<Void, BasicError> callback) {
        RemoteProtectManager.getInstance().verifySmsAndApplyCert(vin, captcha, callback);
    }

    /**
     * Defrost switch with the token; the overload below adds defrostLevel on a different endpoint.
     */
    @Override
    public void updateAirConditionerDefrost(long vehicleId, boolean isAirConditionerDefrostOpen, ICallback<Void, BasicError> callback) {
        String remoteCtrlToken = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setHvacEnabled(vehicleId, remoteCtrlToken, isAirConditionerDefrostOpen).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    @Override
    public void updateAirConditionerDefrost(long vehicleId, boolean isAirConditionerDefrostOpen, int defrostLevel, ICallback<Void, BasicError> callback) {
        String remoteCtrlToken = ApiFactory.getSafeCodeMng().getRemoteCtrlToken();
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setHvac(vehicleId, remoteCtrlToken, isAirConditionerDefrostOpen, defrostLevel).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * Sends the on flag and rapid value with the token, polled.
     */
    @Override
    public void updateAirConditionerRapid(long vehicleId, boolean isAirConditioningOpen, int rapid, ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleControlApi.class)
                .setRapidAirConditioner(vehicleId, ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), isAirConditioningOpen, rapid).enqueue(
                buildCommandCallback(vehicleId, true, callback));
    }

    /**
     * Affects only callbacks built afterwards by buildDefaultTimeoutCallback; 0 restores the
     * environment default on the next build. The fixed budget for starting a charge ignores it.
     */
    @Override
    public void setPollTimeout(long pollTimeout) {
        this.pollTimeout = pollTimeout;
    }

    private static void logMessage(String message) {
    }

    /**
     * Bundles the two ways a command can be sent: toParamBean builds the parameters signed on the
     * protected path, and execute2 runs the unprotected path, which may report an error instead of
     * sending.
     */
    public interface RemoteCtrlAction<T extends BaseDataBean> {
        T toParamBean();
        void execute2();
    }
}
