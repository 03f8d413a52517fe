/*
 * Triggers a report from the vehicle side in two stages. If the stored bean has no authorization,
 * a vToken is requested first. Then the log folder is packed into a tar archive and uploaded to
 * object storage through a register, upload and finish sequence. triggerCarLog stores the
 * DdiFeedbackBean that every later step reads for headers, environment and log path, so it must be
 * called before anything else. The listener and button callback, set separately, receive results
 * as JSON built from BaseResponseBean. Network steps are RxJava Singles whose flatMap does the
 * work and returns Single.never, so outcomes are posted to the main thread with scheduleDirect
 * instead of through the success consumer.
 */
package com.huawei.ads.ddi.dialog.service;

import android.text.TextUtils;
import android.util.ArrayMap;

import io.reactivex.rxjava3.core.Single;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.ads.ddi.dialog.service.bean.BaseResponseBean;
import com.huawei.ads.ddi.dialog.service.bean.RequestVTokenBean;
import com.huawei.ads.ddi.dialog.service.request.UrlWrapper;
import com.huawei.ads.ddi.dialog.service.request.bean.DdiFeedbackBean;
import com.huawei.ads.ddi.dialog.service.request.bean.VehicleBean;
import com.huawei.ads.ddi.dialog.service.response.RegisterResponseBean;
import com.huawei.ads.ddi.dialog.service.response.bean.DDIFeedbackResponse;
import com.huawei.ads.ddi.dialog.service.response.bean.VTokenResponse;
import com.huawei.ads.ddi.dialog.utils.DdiFileUtils;
import com.huawei.ads.ddi.dialog.utils.DdiTimer;
import com.huawei.ads.log.AdsLogUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import errors.StorageException;

import storage.StorageClient;

import transfer.UploadRequest;

import upload.FilesUpInfo;
import upload.UploadProgressListener;

import uploadinfo.FilesUpInfoImpl;

import okhttp3.Response;
import okhttp3.ResponseBody;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

/**
 * DDI请求接口调用工具类
 *
 */
public class DdiRequestUtils {
    private static final String TAG = "DDI DdiRequestUtils";
    /**
     * Relative paths, each passed to UrlWrapper together with the environment from the VehicleBean
     * and a function type, UPLOAD or FEEDBACK, to form the request URL.
     */
    private static final String POST_DDI_REGISTER = "/newocean/external/v3/file/upload/register";
    private static final String POST_DDI_FINISH = "/newocean/external/v3/file/upload/finish";
    private static final String POST_FEEDBACK = "/mobile/external/v1/vehicle-event/feedback";

    /**
     * Values of the status field sent by ddiFinishReq, chosen by whether the storage upload
     * finished or threw.
     */
    private static final String UPLOAD_SUCCESS = "success";
    private static final String UPLOAD_FAILED = "failed";
    /**
     * Shared by every parse and by every error JSON built in this class.
     */
    private Gson gson = new Gson();
    /**
     * Set by triggerCarLog and read by getHead, the URL builders and uploadMethodRun, so those
     * must not run before it is set.
     */
    private DdiFeedbackBean mDdiFeedbackBean;
    /**
     * Both receive outcomes; removeRefreshTokenListener clears both, after which the null guards
     * drop any late result.
     */
    private RefreshTokenListener mRefreshTokenListener;
    private BtnViewCallback mBtnViewCallback;

    /**
     * Gates the car feedback request in triCarLogHasAuth; while false, only the log upload runs.
     */
    public static final boolean CAN_USE_FEEDBACK = false;

    /**
     * 车端触发上报后的鉴权步骤
     */
    private void triCarLogNoAuth() {
        AdsLogUtil.i(TAG, "triCarLogNoAuth in");
        // Copies the credentials the token service needs; the same VehicleBean instance later
        // receives the vToken, so getHead sends it afterwards.
        RequestVTokenBean requestVTokenBean = new RequestVTokenBean();
        VehicleBean vehicleBean = mDdiFeedbackBean.getVehicleBean();
        requestVTokenBean.setEnv(vehicleBean.getEnv());
        requestVTokenBean.setuToken(vehicleBean.getuToken());
        requestVTokenBean.setRefreshToken(vehicleBean.getRefreshToken());
        requestVTokenBean.setSource(vehicleBean.getSource());
        requestVTokenBean.setVehicleType(vehicleBean.getVehicleType());
        // Errors from the token call or from triCarLogNoAuthRequest reach onTriCarLogNoAuthError
        // on the main thread; the success consumer is empty because the flatMap returns
        // Single.never.
        RequestTool.getInstance().getAuthorization(requestVTokenBean)
            .subscribeOn(Schedulers.io())
            .flatMap(s -> triCarLogNoAuthRequest(this, vehicleBean, s))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConsumerSingleObserver<>(s -> {
            }, throwable -> onTriCarLogNoAuthError(this, throwable)));
    }

    /**
     * Parses the token answer; only the code "mobile.service.auth.010000" counts as success, any
     * other code reports both trigger and upload failure as "1001" with the server message.
     */
    static Single<Object> triCarLogNoAuthRequest(DdiRequestUtils utils, VehicleBean vehicleBean, String s) {
        AdsLogUtil.w(TAG, "triCarLogNoAuth apply in");
        VTokenResponse response = utils.gson.fromJson(s, VTokenResponse.class);
        if (!response.getErrorCode().equals("mobile.service.auth.010000")) {
            // Runs inside flatMap, upstream of observeOn, so the UI-facing failure is posted to
            // the main thread explicitly.
            AndroidSchedulers.mainThread().scheduleDirect(
                () -> utils.requestAllFail("1001", response.getErrorMessage()));
            AdsLogUtil.w(TAG, "triCarLogNoAuth apply auth error");
            // A Single that never signals ends this chain without reaching either consumer, so no
            // second report follows.
            return Single.never();
        }
        // Storing the token on the shared bean makes getHead send it with the register, finish and
        // feedback calls.
        vehicleBean.setAuthorization(response.getData().getvToken());

        // 上传日志文件并生成请求体
        utils.triCarLogHasAuth();
        return Single.never();
    }

    static void onTriCarLogNoAuthError(DdiRequestUtils utils, Throwable throwable) {
        AdsLogUtil.e(TAG, "triCarLogNoAuth error is instance of: "
            + throwable.getClass().getSimpleName() + ", with message of: " +
            throwable.getMessage());
        // A transport or parse failure of the token step is reported as "1002" to both the trigger
        // and upload sides.
        utils.requestAllFail("1002", "triCarLogNoAuth error");
    }

    private void triCarLogHasAuth() {
        AdsLogUtil.i(TAG, "triCarLogHasAuth in");
        // Returns at once: archiving and upload run on the DdiFileUtils executor, while the
        // feedback request, when enabled, runs alongside on the io scheduler.
        uploadMethod();
        if(CAN_USE_FEEDBACK) {
            triggerCarFeedbackReq()
                .subscribeOn(Schedulers.io())
                .flatMap(s -> {
                    AdsLogUtil.i(TAG, "triggerCarFeedback apply: ");
                    DDIFeedbackResponse response = gson.fromJson(s, DDIFeedbackResponse.class);
                    // A null answer reports "1002"; a non-null one whose code is not
                    // "mobile.rpa.mgment.010000" reports the server message as "1001".
                    if (response == null) {
                        AdsLogUtil.e(TAG, "triggerCarFeedback apply response is null");
                        requestTriggerFail("1002", "triggerCarFeedback apply response is null");
                        return Single.never();
                    }
                    if (!response.getErrorCode().equals("mobile.rpa.mgment.010000")) {
                        requestTriggerFail("1001", response.getErrorMessage());
                        AdsLogUtil.w(TAG, "triggerCarFeedback apply auth error"
                            + response.getErrorCode());
                        return Single.never();
                    }
                    // Reached only with the success code, so checkFeedbackCode takes its success
                    // branch here.
                    checkFeedbackCode(response);
                    return Single.never();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<>(s -> {
                }, throwable -> {
                    AdsLogUtil.e(TAG, "triggerCarFeedback error is instance of: "
                        + throwable.getClass().getSimpleName() + ", with message of: " + throwable.getMessage());
                    requestTriggerFail("1002", "triggerCarFeedback error");
                }));

        } else {
            AdsLogUtil.w(TAG, "car feedback not open.");
        }
    }

    /**
     * Ends both the trigger and the upload at once: both button states are closed, and the same
     * JSON goes to triggerCarLogError and uploadError. Only the listener is null-checked, so the
     * button callback has to be set whenever the listener is.
     */
    private void requestAllFail(String errorCode, String errorMessage) {
        if (mRefreshTokenListener == null) {
            AdsLogUtil.w(TAG, "checkFeedbackCode mRefreshTokenListener is null.");
            return;
        }
        mBtnViewCallback.triggerCarOver();
        mBtnViewCallback.upLogOver();

        BaseResponseBean responseBean = new BaseResponseBean();
        responseBean.setErrorCode(errorCode);
        responseBean.setErrorMessage(errorMessage);
        // Gson leaves out null fields by default, so a null server message yields JSON carrying
        // only the error code.
        String responseStr = gson.toJson(responseBean);
        mRefreshTokenListener.triggerCarLogError(responseStr);
        mRefreshTokenListener.uploadError(responseStr);
    }

    /**
     * Trigger-only counterpart of requestAllFail: the upload keeps running and its button state
     * stays open.
     */
    private void requestTriggerFail(String errorCode, String errorMessage) {
        if (mRefreshTokenListener == null) {
            AdsLogUtil.w(TAG, "checkFeedbackCode mRefreshTokenListener is null.");
            return;
        }
        mBtnViewCallback.triggerCarOver();

        BaseResponseBean responseBean = new BaseResponseBean();
        responseBean.setErrorCode(errorCode);
        responseBean.setErrorMessage(errorMessage);
        mRefreshTokenListener.triggerCarLogError(gson.toJson(responseBean));
    }

    /**
     * Rewrites the server code into this module's codes before passing the response on: the
     * success code becomes "1000", anything else "1001". Both branches close the trigger button
     * state.
     */
    private void checkFeedbackCode(DDIFeedbackResponse response) {
        if (mRefreshTokenListener == null) {
            AdsLogUtil.w(TAG, "checkFeedbackCode mRefreshTokenListener is null.");
            return;
        }
        switch (response.getErrorCode()) {
            case "mobile.rpa.mgment.010000":
                AdsLogUtil.i(TAG, "checkFeedbackCode ddi success.");
                response.setErrorCode("1000");
                response.setErrorMessage("auth error");
                mRefreshTokenListener.triggerCarLogSuccess(gson.toJson(response));
                mBtnViewCallback.triggerCarOver();
                break;
            default:
                AdsLogUtil.e(TAG, "checkFeedbackCode ddi error " +
                    response.getErrorCode() + " msg:" + response.getErrorMessage());
                response.setErrorCode("1001");
                response.setErrorMessage("auth error");
                mRefreshTokenListener.triggerCarLogError(gson.toJson(response));
                mBtnViewCallback.triggerCarOver();
                break;
        }
    }

    /**
     * 触发上报执行
     *
     */
    private Single<String> triggerCarFeedbackReq() {
        // The feedback call posts an empty parameter map, so the values from getHead are the only
        // vehicle data it carries.
        Map<String, Object> requestParam = new ArrayMap<>();

        UrlWrapper urlWrapper = new UrlWrapper(mDdiFeedbackBean.getVehicleBean().getEnv(),
            UrlWrapper.DdiFunctionType.FEEDBACK, POST_FEEDBACK);
        AdsLogUtil.i(TAG, "triggerCarFeedbackReq: " + urlWrapper.getUrl());
        // createOriginal receives the blocking HTTP call, an identity mapping and parseResponse,
        // which turns the okhttp Response into the JSON string that the flatMap parses.
        return RequestTool.getInstance()
            .createOriginal(() -> triggerCarFeedbackCall(this, urlWrapper, requestParam),
                s -> s,
                r -> parseResponse(this, (Response) r));
    }

    /**
     * 上传日志文件
     */
    private void upLogObs(String path) {
        // Register comes first because its answer carries the temporary storage credentials,
        // bucket, object key and upload id that uploadFileToObs needs.
        ddiRegisterReq(path)
            .subscribeOn(Schedulers.io())
            .flatMap(s -> upLogObsRequest(this, path, s))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConsumerSingleObserver<>(s -> {
                AdsLogUtil.i(TAG, "upLog register successfully!");
            }, throwable -> handleRequestError(this, throwable)));
    }

    /**
     * Runs on the background side of the chain, so the storage upload runs on that thread too;
     * failures reach the main thread through scheduleDirect.
     */
    static Single<Object> upLogObsRequest(DdiRequestUtils utils, String path, String s) {
        BaseResponseBean response = utils.gson.fromJson(s, BaseResponseBean.class);
        if (response == null) {
            AndroidSchedulers.mainThread().scheduleDirect(
                () -> utils.requestUpLogFail("1002", "upload response is null."));
            return Single.never();
        }
        // Passes on the raw register JSON rather than the parsed bean, because uploadFileToObs
        // parses it again as RegisterResponseBean to read the credential fields.
        utils.uploadFileToObs(s, path);
        return Single.never();
    }

    static void handleRequestError(DdiRequestUtils utils, Throwable throwable) {
        // Errors arrive after observeOn, so this already runs on the main thread.
        utils.requestUpLogFail("1002", "upload exc：" + throwable.getMessage());
        AdsLogUtil.e(TAG, "upLog error is instance of: "
            + throwable.getClass().getSimpleName() + ", with message of: " +
            throwable.getMessage());
    }

    /**
     * 上传日志文件请求 {@link #POST_DDI_REGISTER}
     *
     * @param path bos文件所在路径
     */
    private Single<String> ddiRegisterReq(String path) {
        AdsLogUtil.i(TAG, "ddiRegisterReq filePath:" + path);
        // Example: a 2048-byte file /logs/10000_1_mobilescreen_x.tar is registered with fileName
        // 10000_1_mobilescreen_x.tar, fileSize 2048 and busiType ddi-application. A missing file
        // is sent with size 0, since File.length returns 0 for it.
        Map<String, Object> requestParam = new HashMap<>();

        File file = new File(path);
        requestParam.put("fileName", file.getName());
        requestParam.put("fileSize", file.length());
        requestParam.put("busiType", "ddi-application");

        UrlWrapper urlWrapper = new UrlWrapper(mDdiFeedbackBean.getVehicleBean().getEnv(),
            UrlWrapper.DdiFunctionType.UPLOAD, POST_DDI_REGISTER);
        AdsLogUtil.i(TAG, "url:" + urlWrapper.getUrl());
        return RequestTool.getInstance()
            .createOriginal(() -> ddiRegisterCall(this, urlWrapper, requestParam),
                s -> s,
                r -> parseResponse(this, (Response) r));
    }

    private void uploadFileToObs(String registerMsg, String filePath) {
        AdsLogUtil.i(TAG, "uploadFileToObs: in ");
        RegisterResponseBean registerBean;
        try {
            registerBean = gson.fromJson(registerMsg, RegisterResponseBean.class);
        } catch (JsonSyntaxException e) {
            AdsLogUtil.e(TAG, "uploadFileToObs gson format fail:" + e.getMessage());
            return;
        }

        // When the answer has no data, the server's error message is reported as upload failure
        // "1002" behind an "OBS ERR:" prefix.
        if (registerBean == null || registerBean.getData() == null) {
            AdsLogUtil.e(TAG, "uploadFileToObs registerBean data is null.");
            String obsErr = "OBS ERR:" + registerBean.getErrorMessage();
            AndroidSchedulers.mainThread().scheduleDirect(() -> requestUpLogFail("1002", obsErr));
            return;
        }
        RegisterResponseBean.RegisterBean data = registerBean.getData();
        String accessKeyID = data.getAccessKeyID();
        String secretAccessKey = data.getSecretAccessKey();
        String endPoint = data.getEndPoint();
        String securityToken = data.getSecurityToken();

        // Built from the temporary keys, token and endpoint in the register answer, so each upload
        // uses the credentials issued for it.
        StorageClient client = new StorageClient(accessKeyID, secretAccessKey, securityToken, endPoint);

        try {
            UploadRequest uploadFileRequest = new UploadRequest();
            uploadFileRequest.bucketName = data.getBucketName();
            uploadFileRequest.objectKey = data.getObjectKey();

            uploadFileRequest.uploadFile = filePath;
            AdsLogUtil.i(TAG, "uploadFileToObs: " + endPoint + " objKey:" + data.getObjectKey() + " bucketName:" + data.getBucketName());
            // Sends the finish request with status success once progress reads exactly 100. A
            // transfer that stops below 100 without throwing sends no finish request.
            uploadFileRequest.progressListener = new UploadProgressListener() {
                @Override
                public void progressChanged(FilesUpInfo event) {
                    FilesUpInfoImpl transferEvent = (FilesUpInfoImpl) event;
                    AdsLogUtil.i(TAG, "TransferPercentage:" + transferEvent.getProgress());
                    if (transferEvent.getProgress() == 100) {
                        upFinish(data.getUploadId(), true);
                    }
                }
            };
            client.upload(uploadFileRequest);
            AdsLogUtil.i(TAG, "uploadFileToObs: successfully");

        } catch (StorageException e) {
            // On any exception, the finish request is sent with status failed, and "1002" is
            // reported with the exception message behind "OBS ERR:".
            upFinish(data.getUploadId(), false);
            AdsLogUtil.e(TAG, "uploadFileToObs: failed" + e.getMessage());
            AndroidSchedulers.mainThread().scheduleDirect(
                () -> requestUpLogFail("1002", "OBS ERR:" + e.getMessage()));
        } catch (Exception e) {
            AdsLogUtil.e(TAG, "uploadFileToObs Exception : failed " + e.getMessage());
            upFinish(data.getUploadId(), false);
            AndroidSchedulers.mainThread().scheduleDirect(
                () -> requestUpLogFail("1002", "OBS ERR:" + e.getMessage()));
        }
    }

    /**
     * After this, every reporting method returns at its listener null check, so answers that
     * arrive later are only logged.
     */
    public void removeRefreshTokenListener() {
        mRefreshTokenListener = null;
        mBtnViewCallback = null;
    }

    /**
     * Upload-only failure: closes the upload button state and sends the error JSON to uploadError,
     * leaving the trigger side untouched.
     */
    public void requestUpLogFail(String errorCode, String errorMessage) {
        if (mRefreshTokenListener == null) {
            AdsLogUtil.w(TAG, "checkFeedbackCode mRefreshTokenListener is null.");
            return;
        }
        AdsLogUtil.w(TAG, "requestUpLogFail errCode:" + errorCode);
        mBtnViewCallback.upLogOver();
        BaseResponseBean responseBean = new BaseResponseBean();
        responseBean.setErrorCode(errorCode);
        responseBean.setErrorMessage(errorMessage);
        String responseStr = gson.toJson(responseBean);
        mRefreshTokenListener.uploadError(responseStr);
    }

    /**
     * 结束日志上传请求
     *
     * @param uploadId 上传文件ID
     * @param isUpSuccess success\failed
     */
    private void upFinish(String uploadId, boolean isUpSuccess) {
        // Reports the upload outcome to the finish endpoint, then ends the upload as success or
        // error depending on that endpoint's answer.
        ddiFinishReq(uploadId, isUpSuccess)
            .subscribeOn(Schedulers.io())
            .flatMap(s -> upFinishRequest(this, s))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConsumerSingleObserver<>(s -> onUpFinishResult(this, s),
                throwable -> onUpFinishCloseError(this, throwable)));
    }

    static Single<Object> upFinishRequest(DdiRequestUtils utils, String s) {
        AdsLogUtil.i(TAG, "upFinish: ddiFinishReq msg:");
        BaseResponseBean response = utils.gson.fromJson(s, BaseResponseBean.class);
        // Only "base.basicservice.vocean.010000" counts as a completed upload; any other code
        // forwards the raw finish JSON to uploadOverError.
        if (response.getErrorCode().equals("base.basicservice.vocean.010000")) {
            AndroidSchedulers.mainThread().scheduleDirect(() -> utils.uploadOverSuccess(s));
        } else {
            response.setErrorMessage("1002");
            AndroidSchedulers.mainThread().scheduleDirect(() -> utils.uploadOverError(s));
        }
        return Single.never();
    }

    /**
     * Treats an empty error code as success and forwards the raw string; any other code goes to
     * uploadOverError.
     */
    static void onUpFinishResult(DdiRequestUtils utils, Object s) {
        AdsLogUtil.i(TAG, "upLog: ddiFinishReq msg subscribe");
        if (utils.gson.fromJson((String) s, BaseResponseBean.class).getErrorCode()
            .equals("")) {
            utils.mBtnViewCallback.upLogOver();
            utils.uploadOverSuccess((String) s);
            AdsLogUtil.i(TAG, "upLog: ddiFinishReq msg subscribe error empty");
        } else {
            utils.uploadOverError(s.toString());
        }
    }

    static void onUpFinishCloseError(DdiRequestUtils utils, Throwable throwable) {
        // Reports the throwable message as the upload error; Throwable.getMessage may be null.
        utils.uploadOverError(throwable.getMessage());
        AdsLogUtil.e(TAG, "upFinish error is instance of: "
            + throwable.getClass().getSimpleName() + ", with message of: " +
            throwable.getMessage());
    }

    /**
     * Delivers the final upload result. If getUploadState on the button callback returns true, the
     * result is discarded; otherwise DdiTimer is marked over before the button and listener are
     * told.
     */
    private void uploadOverSuccess(String requestStr) {
        if (mBtnViewCallback == null || mRefreshTokenListener == null) {
            AdsLogUtil.w(TAG, "uploadOverSuccess: null listener");
            return;
        }

        if (mBtnViewCallback.getUploadState()) {
            AdsLogUtil.w(TAG, "uploadOverSuccess: but timeOut");
            return;
        }

        DdiTimer.getInstance().setDdiOver();
        mBtnViewCallback.upLogOver();
        mRefreshTokenListener.uploadSuccess(requestStr);
    }

    /**
     * Mirrors uploadOverSuccess with the same null and getUploadState guards, but delivers to
     * uploadError.
     */
    private void uploadOverError(String requestStr) {
        if (mBtnViewCallback == null || mRefreshTokenListener == null) {
            AdsLogUtil.w(TAG, "uploadOverError: null listener");
            return;
        }

        if (mBtnViewCallback.getUploadState()) {
            AdsLogUtil.w(TAG, "uploadOverError: but timeOut");
            return;
        }

        DdiTimer.getInstance().setDdiOver();
        mBtnViewCallback.upLogOver();
        mRefreshTokenListener.uploadError(requestStr);
    }

    /**
     * 结束日志上传请求 {@link #POST_DDI_FINISH}
     *
     * @param uploadId 上传文件ID
     * @param isUpSuccess success\failed
     */
    private Single<String> ddiFinishReq(String uploadId, boolean isUpSuccess) {
        AdsLogUtil.i(TAG, "ddiFinishReq: in");
        DdiFeedbackBean feedbackBean = mDdiFeedbackBean;
        Map<String, Object> requestParam = new HashMap<>();
        // Example: a StorageException during upload calls this with the register upload id and
        // false, so status "failed" is sent.
        requestParam.put("uploadId", uploadId);
        requestParam.put("status", isUpSuccess ? UPLOAD_SUCCESS : UPLOAD_FAILED);

        UrlWrapper urlWrapper = new UrlWrapper(feedbackBean.getVehicleBean().getEnv(),
            UrlWrapper.DdiFunctionType.UPLOAD, POST_DDI_FINISH);

        return RequestTool.getInstance()
            .createOriginal(() -> ddiFinishCall(this, urlWrapper, requestParam),
                s -> s,
                r -> parseResponse(this, (Response) r));
    }

    /**
     * Each call builds a fresh header map through getHead, so every request carries its own
     * transId.
     */
    static Response ddiRegisterCall(DdiRequestUtils utils, UrlWrapper urlWrapper, Map params) throws IOException {
        return RequestTool.getInstance().getHttp().post(urlWrapper, utils.getHead(), params);
    }

    static Response triggerCarFeedbackCall(DdiRequestUtils utils, UrlWrapper urlWrapper, Map params) throws IOException {
        return RequestTool.getInstance().getHttp().post(urlWrapper, utils.getHead(), params);
    }

    static Response ddiFinishCall(DdiRequestUtils utils, UrlWrapper urlWrapper, Map params) throws IOException {
        return RequestTool.getInstance().getHttp().post(urlWrapper, utils.getHead(), params);
    }

    /**
     * Lets the static Rx lambdas reach the private checkResponse.
     */
    static String parseResponse(DdiRequestUtils utils, Response response) {
        return utils.checkResponse(response);
    }

    /**
     * Runs on the DdiFileUtils executor. An empty or nonexistent log path ends here with only a
     * log line, so no callback fires and the button states are left as they are.
     */
    private void uploadMethodRun() {
        AdsLogUtil.i(TAG, "setUpLoad");
        String path = mDdiFeedbackBean.getLogPath();
        if (TextUtils.isEmpty(path)) {
            AdsLogUtil.e(TAG, "uploadMethod: file path error.");
            return;
        }
        File logFile = new File(path);
        if (!logFile.exists()) {
            AdsLogUtil.e(TAG, "uploadMethod: file path error.");
            return;
        }
        // Old archives in the same folder are deleted before the new ones are written, so the two
        // created below remain until the next run.
        String parentPath = logFile.getParentFile().getPath();
        deleteLastUpFile(parentPath);
        // The folder at the log path is packed into a mobilelog tar, which is then compressed into
        // a mobilescreen tar, and only the second is uploaded. Each name is built from the prefix
        // 10000_, the current milliseconds and a random id.
        String zipPath =
            parentPath + "/10000_" + System.currentTimeMillis() + "_mobilelog_" + DdiFileUtils.generateRandomId() + ".tar";
        DdiFileUtils.compressFolder(path, zipPath);
        String zipUpPath =
            parentPath + "/10000_" + System.currentTimeMillis() + "_mobilescreen_" + DdiFileUtils.generateRandomId() + ".tar";
        DdiFileUtils.compressFile(zipPath, zipUpPath);
        AdsLogUtil.i(TAG, " path:" + path + " zipPath:" + zipPath + " zipUpPath:" + zipUpPath);
        upLogObs(zipUpPath);
    }

    private void uploadMethod() {
        // Keeps compression off the calling thread, which on the token path is inside the token
        // chain's flatMap.
        DdiFileUtils.getExecutor().execute(() -> {
            uploadMethodRun();
        });
    }

    /**
     * Entry point. The bean is kept for all later steps, and a bean that already has an
     * authorization skips the token request.
     */
    public void triggerCarLog(DdiFeedbackBean bean) {
        mDdiFeedbackBean = bean;
        if (TextUtils.isEmpty(mDdiFeedbackBean.getVehicleBean().getAuthorization())) {
            triCarLogNoAuth();
        } else {
            triCarLogHasAuth();
        }
    }

    /**
     * Always returns a JSON string: the raw body when it parses as a BaseResponseBean, otherwise
     * an error bean with code "1002". Example: an empty body reads as "", Gson returns null for
     * it, and the result carries "error response str.".
     */
    private String checkResponse(Response httpClient) {
        ResponseBody responseBody = httpClient.body();
        BaseResponseBean responseBean = new BaseResponseBean();
        if (responseBody == null) {
            responseBean.setErrorCode("1002");
            responseBean.setErrorMessage("responseBody is null.");
            return gson.toJson(responseBean);
        }
        String res;
        try {
            res = responseBody.string();
            // An okhttp body can be read only once, so its text is kept in res before parsing.
            responseBody.close();
            BaseResponseBean responseBeanTemp = gson.fromJson(res, BaseResponseBean.class);
            if (responseBeanTemp == null) {
                responseBean.setErrorCode("1002");
                responseBean.setErrorMessage("error response str.");
                return gson.toJson(responseBean);
            }
        } catch (JsonSyntaxException e) {
            responseBean.setErrorCode("1002");
            responseBean.setErrorMessage("JsonSyntaxException:" + e.getMessage());
            return gson.toJson(responseBean);
        } catch (IOException e) {
            responseBean.setErrorCode("1002");
            responseBean.setErrorMessage("response io error:" + e.getMessage());
            return gson.toJson(responseBean);
        }
        AdsLogUtil.i(TAG, "checkResponse Body ");
        return res;
    }

    /**
     * Built per request from the shared VehicleBean; authorization is the vToken stored by
     * triCarLogNoAuthRequest when one was fetched, and transId is new on each call.
     */
    private Map<String, Object> getHead() {
        Map<String, Object> headMap = new HashMap<>();
        VehicleBean vehicleBean = mDdiFeedbackBean.getVehicleBean();
        headMap.put("userAccessToken", vehicleBean.getuToken());
        headMap.put("authorization", vehicleBean.getAuthorization());
        headMap.put("cVehicleId", vehicleBean.getVehicleId());
        headMap.put("vehicleType", vehicleBean.getVehicleType());
        headMap.put("source", vehicleBean.getSource());
        headMap.put("transId", DdiFileUtils.generateRandomId());
        return headMap;
    }

    public void setRefreshTokenListener(
            RefreshTokenListener mRefreshTokenListener) {
        this.mRefreshTokenListener = mRefreshTokenListener;
    }

    public void setBtnViewCallback(BtnViewCallback mBtnViewCallback) {
        this.mBtnViewCallback = mBtnViewCallback;
    }

    /**
     * Deletes names that start with 10000_ and contain mobilelog, plus any name containing
     * mobilescreen regardless of prefix. Example: 10000_5_mobilelog_a.tar and x_mobilescreen.png
     * are removed, while mobilelog.txt is kept.
     */
    private void deleteLastUpFile(String parentPath) {
        File fileDir = new File(parentPath);
        if (!fileDir.isDirectory()) {
            AdsLogUtil.w(TAG, "deleteLastUpFile file is null.");
            return;
        }
        File[] files = fileDir.listFiles();
        for (int i = 0; i < files.length; i++) {
            String path = files[i].getName();
            if ((path.startsWith("10000_") && path.contains("mobilelog")) || path.contains(
                    "mobilescreen")) {
                AdsLogUtil.i(TAG, "deleteLastUpFile path:" + path + " isDelete:" + files[i].delete());
            }
        }
    }

    /**
     * Receives every result as a JSON string: the trigger outcome through the triggerCarLog
     * methods and the upload outcome through the upload methods.
     */
    public interface RefreshTokenListener {
        DdiFeedbackBean refreshToken();
        void triggerCarLogSuccess(String responseStr);
        void triggerCarLogError(String responseStr);
        void uploadSuccess(String responseStr);
        void uploadError(String responseStr);
        void frequentClicks();
    }

    /**
     * 按钮上传日志回调
     */
    public interface BtnViewCallback {
        /**
         * upLogOver and triggerCarOver close the two button states; getUploadState returning true
         * makes uploadOverSuccess and uploadOverError drop their result.
         */
        void upLogOver();
        void triggerCarOver();
        boolean getUploadState();
    }
}
