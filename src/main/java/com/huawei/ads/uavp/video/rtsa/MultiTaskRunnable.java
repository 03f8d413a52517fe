/*
 * Packs a target, one argument and a mode number into a single Runnable, so many different
 * deferred actions can share one class. run casts both objects to the types the chosen mode
 * expects, and a wrong pairing throws ClassCastException. Modes 0 to 15 hand off to helpers, and
 * mode 16 uploads an image and a video for a feed post. Mode 17 saves login data, and every other
 * mode uploads an issue log archive and then reports the upload's outcome to the feedback service.
 * The only state is the three final fields, which are set once in the constructor.
 */
package com.huawei.ads.uavp.video.rtsa;

import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import app.viewmodel.AppViewModelCallback;

import com.google.gson.Gson;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.business.account.api.impl.AccountApiFactory;
import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.rennelix.api.RenneLixHelper;
import com.huawei.business.rennelix.bean.RenneLixReadyStateRsp;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.connect.BLEAutoConnect;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletService;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImpl;
import com.huawei.business.remotecontrol.api.VehicleStatusHelper;
import com.huawei.businessui.baseui.activity.CaptureActivity;
import com.huawei.businessui.baseui.widget.keyboard.VehicleInputUtils;
import com.huawei.secure.android.common.anonymization.Anonymizer;
import com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.common.bean.bo.FileUploadRegisterVo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.mine.home.domain.model.dto.UserFeedbackPara;
import com.elvatra.ads.mobileapp.mine.home.ui.activities.IssueActivity;
import com.elvatra.ads.mobileapp.mine.home.ui.viewmodel.IssueViewModel;

import app.account.session.TspSession;
import app.log.AppLogger;
import mine.issue.IssueDialogCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import storage.StorageClient;

import errors.StorageException;

import obsrequest.UploadObjectRequest;

import retrofit2.Response;

import minedata.FeedbackRepository;
import minedata.UploadRequestCallback;

/**
 * Runs one of several deferred tasks, chosen by mode, on a target with one argument.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; every value above 17 falls to the issue-upload branch.
     */
    public final int mode;
    /**
     * Cast in run to whatever the mode needs, for example a view model, an activity, a string or
     * an exception.
     */
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Object argument = this.argument;
        Object target = this.target;
        // Modes 0 to 15 only forward target and argument to a helper of the target's class.
        switch (mode) {
            case 0:
                ((RTSAEngine) target).runLeaveRoom((PCallback) argument);
                return;
            case 1:
                LiveDataBus.dispatchRemoveReceiver((LiveDataBus) target, (BroadcastReceiver) argument);
                return;
            case 2:
                LiveDataBus.dispatchPostValue((LiveDataBus) target, (Intent) argument);
                return;
            case 3:
                RenneLixHelper.notifyBusinessErrorOf((ICallback) target, (Response) argument);
                return;
            case 4:
                RenneLixHelper.convertBasicError((ICallback) target, (RenneLixReadyStateRsp) argument);
                return;
            case 5:
                BLEAutoConnect.forwardCharacteristicChanged((BLEAutoConnect) target, (byte[]) argument);
                return;
            case 6:
                BLEAutoConnect.forwardAutoConnect((BLEAutoConnect) target, (BluetoothManager) argument);
                return;
            case 7:
                HWWalletService.forwardReportPassDeviceIdCrash((Exception) target, (HWWalletServiceCallback.GetPassDeviceIdCallback) argument);
                return;
            case 8:
                HWWalletService.forwardReportSendCrash((Exception) target, (HWWalletServiceCallback.SendCallback) argument);
                return;
            case 9:
                HWWalletService.forwardReportAddPassCrash((Exception) target, (HWWalletServiceCallback.AddPassCallback) argument);
                return;
            case 10:
                HWWalletService.forwardReportQueryCrash((Exception) target, (HWWalletServiceCallback.QueryPassCardInfoCallback) argument);
                return;
            case 11:
                DigitalKeyEngineImpl.DigitalKeyProtocolParseCallback.invokeCacheHwCaliId((DigitalKeyEngineImpl.DigitalKeyProtocolParseCallback) target, (byte[]) argument);
                return;
            case 12:
                ((VehicleStatusHelper) target).pollInternal((String) argument);
                return;
            case 13:
                CaptureActivity.callSetupScanView((CaptureActivity) target, (Bundle) argument);
                return;
            case 14:
                VehicleInputUtils.showPopup((PopupWindow) target, (View) argument);
                return;
            case 15:
                HwSwipeRefreshLayout.a((HwSwipeRefreshLayout) target, (HwTextView) argument);
                return;
            // Mode 16 needs an argument list with at least two registrations: index 0 for the
            // image and index 1 for the video. A list of one throws IndexOutOfBoundsException at
            // the second get, after the image registration has already been written.
            case 16:
                AppViewModel appViewModel = (AppViewModel) target;
                List list = (List) argument;
                // The log array is filled in two stages: slot 0 now and slots 1 to 3 after both
                // uploads, giving for example {"initViewModel(), result1 = ", true, ", result2 =
                // ", false}.
                Object[] objArr = new Object[4];
                objArr[0] = "initViewModel(), result1 = ";
                // getClass throws NullPointerException here when the target is null, before any
                // preference is written.
                appViewModel.getClass();
                // Both registrations are stored as JSON under user-scoped keys before any upload
                // starts, so they stay in preferences even when an upload fails.
                PrefsUtil.putString2(UserSessionStore.userScopedKey("image_upload_register"), new Gson().toJson((FileUploadRegisterVo) list.get(0)));
                PrefsUtil.putString2(UserSessionStore.userScopedKey("video_upload_register"), new Gson().toJson((FileUploadRegisterVo) list.get(1)));
                // Each result flag is reset to false before its upload and set to the real result
                // after it. If uploadFile throws, false stays stored rather than a value from an
                // earlier run.
                PrefsUtil.putBoolean(UserSessionStore.userScopedKey("image_upload_result"), false);
                // When no image path is stored, an empty string is passed to uploadFile.
                boolean uploadFile = appViewModel.uploadFile(PrefsUtil.getStringOrDefault(UserSessionStore.userScopedKey("image_path"), ""), (FileUploadRegisterVo) list.get(0));
                PrefsUtil.putBoolean(UserSessionStore.userScopedKey("image_upload_result"), uploadFile);
                PrefsUtil.putBoolean(UserSessionStore.userScopedKey("video_upload_result"), false);
                // The video upload runs even when the image upload returned false, because both
                // results feed the decision below.
                boolean uploadFile2 = appViewModel.uploadFile(PrefsUtil.getStringOrDefault(UserSessionStore.userScopedKey("video_path"), ""), (FileUploadRegisterVo) list.get(1));
                PrefsUtil.putBoolean(UserSessionStore.userScopedKey("video_upload_result"), uploadFile2);
                objArr[1] = Boolean.valueOf(uploadFile);
                objArr[2] = ", result2 = ";
                objArr[3] = Boolean.valueOf(uploadFile2);
                AppLogger.log("AppViewModel", AppLogger.join(objArr), 'D');
                // Publishing needs both uploads to succeed. For example, image true and video
                // false skips publishFeed and calls updatePostVideoFailure(TRUE); on success the
                // feed gets the object keys of both registrations.
                if (uploadFile && uploadFile2) {
                    appViewModel.publishFeed(((FileUploadRegisterVo) list.get(0)).getObjectKey(), ((FileUploadRegisterVo) list.get(1)).getObjectKey(), new AppViewModelCallback(appViewModel, 1));
                    return;
                } else {
                    appViewModel.updatePostVideoFailure(Boolean.TRUE);
                    return;
                }
            // Mode 17: the target is the account and the argument is the login data, both strings.
            // They are passed unchanged to a newly created account API.
            case 17:
                String account = (String) target;
                String loginData = (String) argument;
                IvcsEnv ivcsEnv = TspSession.env;
                AccountApiFactory.createAccountApi().saveLoginData(account, loginData);
                return;
            // Any mode other than 0 to 17: the target is the issue activity, whose view model, log
            // archive, contact and description are read. Only index 0 of the argument list is
            // used, so an empty list throws IndexOutOfBoundsException.
            default:
                Object[] logParts = new Object[4];
                logParts[0] = "uploadFile, file = ";
                IssueActivity issueActivity = (IssueActivity) target;
                List registrations = (List) argument;
                IssueViewModel issueViewModel = issueActivity.issueViewModel;
                File file = issueActivity.logArchive;
                logParts[1] = file;
                logParts[2] = ", fileUploadRegisterVo = ";
                com.elvatra.ads.mobileapp.mine.home.domain.model.vo.FileUploadRegisterVo fileUploadRegisterVo = (com.elvatra.ads.mobileapp.mine.home.domain.model.vo.FileUploadRegisterVo) registrations.get(0);
                logParts[3] = fileUploadRegisterVo;
                issueViewModel.getClass();
                AppLogger.log("IssueViewModel", AppLogger.join(logParts), 'I');
                // Stays false unless both the upload and the close after it finish without an
                // exception.
                boolean uploadSuccess = false;
                try {
                    // The client is built from the temporary credentials and endpoint in the
                    // registration. A failing constructor goes to the outer handlers and leaves
                    // uploadSuccess false.
                    StorageClient obsClient = new StorageClient(fileUploadRegisterVo.getAccessKeyID(), fileUploadRegisterVo.getSecretAccessKey(), fileUploadRegisterVo.getSecurityToken(), fileUploadRegisterVo.getObsUrl());
                    try {
                        UploadObjectRequest request = new UploadObjectRequest();
                        request.bucketName = fileUploadRegisterVo.getBucketName();
                        request.objectKey = fileUploadRegisterVo.getObjectKey();
                        request.file = file;
                        // The archive is sent as a file, with no input stream.
                        request.inputStream = null;
                        obsClient.uploadObject(request);
                        AppLogger.log("IssueViewModel", AppLogger.join("uploadFile successfully"), 'I');
                    } catch (Throwable error) {
                        try {
                            obsClient.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    // On the success path close runs outside the inner try. An exception from
                    // close therefore reaches the outer handlers, and the upload is reported as
                    // failed even though uploadObject returned.
                    obsClient.close();
                    uploadSuccess = true;
                } catch (StorageException e) {
                    AppLogger.log("IssueViewModel", AppLogger.join("uploadFile ObsException, msg = ", e.getMessage()), 'E');
                } catch (Exception exception) {
                    AppLogger.log("IssueViewModel", AppLogger.join("uploadFile Exception, msg = ", exception.getMessage()), 'E');
                }
                // The finish report below is sent whether or not the upload succeeded; its status
                // field carries "success" or "failed".
                BaseViewModel baseViewModel = issueActivity.issueViewModel;
                String problemType = issueActivity.contact;
                String problemDescription = issueActivity.description;
                com.elvatra.ads.mobileapp.mine.home.domain.model.vo.FileUploadRegisterVo fileUploadRegisterVo2 = (com.elvatra.ads.mobileapp.mine.home.domain.model.vo.FileUploadRegisterVo) registrations.get(0);
                IssueDialogCallback issueDialogCallback = new IssueDialogCallback(issueActivity, 1);
                baseViewModel.getClass();
                UserFeedbackPara userFeedbackPara = new UserFeedbackPara();
                userFeedbackPara.setFeedbackSource("ads");
                // The user's phone number is masked by Anonymizer before it is sent as the
                // feedback user.
                userFeedbackPara.setFeedbackUser(Anonymizer.maskPhone(UserSessionStore.getCurrentUser().getPhoneNum()));
                userFeedbackPara.setProblemType(problemType);
                userFeedbackPara.setProblemDescription(problemDescription);
                userFeedbackPara.setUploadId(fileUploadRegisterVo2.getUploadId());
                userFeedbackPara.setObjectKey(fileUploadRegisterVo2.getObjectKey());
                userFeedbackPara.setStatus(uploadSuccess ? "success" : "failed");
                userFeedbackPara.setObsUrl(fileUploadRegisterVo2.getObsUrl());
                // Feedback time is the current wall-clock time in milliseconds since the epoch.
                userFeedbackPara.setFeedbackTime(System.currentTimeMillis());
                // The request body is a map with the single key uploadFinishInfoList, whose list
                // holds exactly one entry.
                ArrayList arrayList = new ArrayList();
                arrayList.add(userFeedbackPara);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("uploadFinishInfoList", arrayList);
                FeedbackRepository feedbackRepository = (FeedbackRepository) baseViewModel.dataModel;
                // The view model's data model is cast to FeedbackRepository. Its api service
                // builds the finish request, which is issued through requestWithCallback with an
                // UploadRequestCallback and a dialog callback tied to the activity.
                feedbackRepository.requestWithCallback(feedbackRepository.apiService.finishUpload(hashMap), new UploadRequestCallback(feedbackRepository, "uploadFinish", 2), issueDialogCallback);
                return;
        }
    }
}
