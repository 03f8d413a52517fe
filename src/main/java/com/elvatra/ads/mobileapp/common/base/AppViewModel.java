/*
 * Keeps the app's shared state for sign-in, agreements and the feed video post, holding each post
 * field both in a MainLiveData of the AppDataModel and in preferences under a user-scoped key, so
 * a post in progress can be restored later. The setters for files, posting flag, progress and
 * failure write both places, restorePostState reads the preferences back into the live data, and
 * clearPostVideoCache resets them. Network calls go through dataModel.request or
 * requestWithCallback with a callback object carrying a tag and a kind number, so their results
 * are handled outside these methods. File uploads run through StorageClient with the credentials
 * and object key from a FileUploadRegisterVo.
 */
package com.elvatra.ads.mobileapp.common.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.viewmodel.AppViewModelCallback;
import app.viewmodel.BaseKpiViewModel;
import app.viewmodel.LoginCallback;
import app.viewmodel.AppDataModel;
import app.viewmodel.PrivacyPactCallback;
import app.log.AppLogger;

import app.observer.ResetPwdObserver;

import com.google.gson.Gson;
import com.huawei.ads.ddi.dialog.service.MultiCallbackAdapter;
import com.huawei.ads.kpilog.AdsEventLogger;
import com.huawei.hms.support.account.result.AuthAccount;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.bean.abs.TokenAbs;
import com.elvatra.ads.mobileapp.common.bean.bo.AppCarBo;
import com.elvatra.ads.mobileapp.common.bean.bo.FileUploadRegisterVo;
import com.elvatra.ads.mobileapp.common.bean.bo.PactReqBo;
import com.elvatra.ads.mobileapp.common.bean.bo.UserBo;
import com.elvatra.ads.mobileapp.common.bean.bo.userinfo.request.ReportAgreementResBo;
import com.elvatra.ads.mobileapp.common.bean.dto.FeedPublishReq;
import com.elvatra.ads.mobileapp.common.bean.dto.RegisterInfo;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.utils.FilePathUtil;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import storage.StorageClient;

import errors.StorageException;

import account.AuthManager;
import user.UserManager;

import io.reactivex.rxjava3.core.Observable;

import transfer.UploadRequest;

import api.ViewUpdateObserver;

import callback.DialogCallbacks;

import cache.MemoryCache;

public class AppViewModel extends BaseViewModel<AppDataModel> {

    public static boolean isRefreshing = false;

    public static boolean isInitialLoad = true;
    public final ArrayList pendingUploads = new ArrayList();
    /**
     * Service used only by requestPrivacy; the other calls here go through the model's APIs.
     */
    public final ViewUpdateObserver apiService = AppUtils2.getService(ViewUpdateObserver.class, "https://mobile.adsapp.example/");

    public AppViewModel(Application application) {
        super(application);
        // observeForever has no lifecycle owner, so this ResetPwdObserver (kind 13) stays
        // registered on pactList until it is removed explicitly.
        this.dataModel.pactList.observeForever(new ResetPwdObserver(this, 13));
        final AppDataModel model = dataModel;
        final UserBo currentUser = UserSessionStore.currentUser;
        final Boolean isLogged = PrefsUtil.getBoolean("is_logged_in");
        // Seeds publishingState from the unscoped is_logged_in flag that saveLoginState writes.
        model.publishingState.setValueSafely(isLogged);
        // Stored post state is loaded only while login_state is true; a successful sign-out and a
        // failed silent sign-in set it to false, so after either the stored post is not put into
        // live data.
        if (PrefsUtil.getBoolean("login_state")) {
            restorePostState();
        }
    }

    /**
     * Records whether posting the video failed: true first shows the network-error toast, then the
     * value goes to readyState and to the user-scoped post_video_failure preference;
     * restorePostState later rebuilds readyState as failure or still posting.
     */
    public final void updatePostVideoFailure(Boolean bool) {
        if (bool) {
            AppUtils2.showStringToast(R.string.common_network_error);
        }
        final AppDataModel model = dataModel;
        final MainLiveData mainLiveData = model.readyState;
        mainLiveData.setValueSafely(bool);
        final String key = UserSessionStore.userScopedKey("post_video_failure");
        PrefsUtil.putBoolean(key, bool);
    }


    /**
     * The posting flag lives in reportLiveData and in the user-scoped is_posting_video preference,
     * which restorePostState reads back.
     */
    public final void setPostingVideo(Boolean bool) {
        final AppDataModel model = dataModel;
        final MainLiveData mainLiveData = model.reportLiveData;
        mainLiveData.setValueSafely(bool);
        final String key = UserSessionStore.userScopedKey("is_posting_video");
        PrefsUtil.putBoolean(key, bool);
    }

    /**
     * A null file clears the live data and stores a null path; restorePostState checks the path
     * with TextUtils.isEmpty, which is true for null and for the empty string, so a cleared video
     * stays unset after a restore.
     */
    public final void setVideoFile(File file) {
        final AppDataModel model = dataModel;
        final MainLiveData mainLiveData = model.profileLiveData;
        mainLiveData.setValueSafely(file);
        String path = file != null ? file.getPath() : null;
        final String key = UserSessionStore.userScopedKey("video_path");
        PrefsUtil.putString2(key, path);
    }

    public final void onSignOutResult(Object obj) {
        AppDataModel model = dataModel;
        // Only an Exception counts as failure; any other result, null included, counts as success,
        // because null instanceof Exception is false.
        final boolean z = !(obj instanceof Exception);
        final String str = "f";
        final char c = 'I';
        AppLogger.log(str, AppLogger.format(model, " signOutProcess() Sign out ", z ? "success" : "failure", " process start."), c);

        // A failed sign-out leaves the user, the tokens and login_state as they were.
        if (z) {
            model.userLiveData.setValueSafely(null);
            UserSessionStore.clearTokens();
            PrefsUtil.putBoolean("login_state", false);
        }
    }


    public final void onSilenceSignInResult(Object objResult) {
        // Handle the result of the silent sign in request
        final AppDataModel model = dataModel;

        // Success means the result is an AuthAccount; anything else, null included, is handled as
        // a failure that clears the user, the tokens and login_state just like a successful
        // sign-out.
        boolean signedIn = objResult instanceof AuthAccount;

        final MainLiveData mainLiveData = model.userLiveData;

        // The user held before this result, compared below to decide whether the live data is
        // replaced.
        TokenAbs userBo = (UserBo) mainLiveData.getValue();

        String outcome = signedIn ? "success" : "failure";

        final String tag = "f";
        final char c = 'I';
        AppLogger.log(tag, AppLogger.format(model, " silenceSignInProcess() Silence sign in ", outcome, " process start."), c);

        if (signedIn) {
            UserBo newUserBo = UserBo.getInstanceFromAuthAccount((AuthAccount) objResult);

            // Relies on UserBo.equals: when the new user equals the held one the live data is not
            // set again; the log shows both account ids, with null when no user was held.
            if (!newUserBo.equals(userBo)) {
                AppLogger.log(tag, AppLogger.format(model, " silenceSignInProcess() Update user info from: ",
                        userBo == null ? null : userBo.getAccountId(), " to ", newUserBo.getAccountId()), c);

                mainLiveData.setValueSafely(newUserBo);
                // Read back from the live data so the next log shows the user actually held.
                userBo = (UserBo) mainLiveData.getValue();
            }

            final String string = userBo != null ? userBo.getAccountId() : null;
            AppLogger.log(tag, AppLogger.format(model, " silenceSignInProcess() Silence sign in API request. UserInfo is: ", string), c);

        } else {
            final char c2 = 'E';
            AppLogger.log(tag, AppLogger.format(model, " silenceSignInProcess() Silence sign in receive exception: ", objResult), c2);

            mainLiveData.setValueSafely(null);
            UserSessionStore.clearTokens();
            final String key = "login_state";
            PrefsUtil.putBoolean(key, false);
        }
    }


    /**
     * Returns true only when StorageClient.upload returns without throwing; a StorageException and
     * any other Exception are logged at error level and give false, so callers get no exception,
     * while Errors still propagate.
     */
    public final boolean uploadFile(String filePath, FileUploadRegisterVo fileUploadRegisterVo) {
        // Log the start of the upload process
        final String tag = "AppViewModel";
        final char c = 'I';
        AppLogger.log(tag, AppLogger.format("uploadFile, filePath = ", filePath), c);

        // The client is built from the temporary key, secret, security token and endpoint in the
        // register result, and try-with-resources closes it on success and on every caught
        // failure.
        try (StorageClient storageClient = new StorageClient(
                fileUploadRegisterVo.getAccessKeyID(),
                fileUploadRegisterVo.getSecretAccessKey(),
                fileUploadRegisterVo.getSecurityToken(),
                fileUploadRegisterVo.getObsUrl()
        )) {
            // Built inside the try, so an exception while building the request also ends in false.
            UploadRequest request = this.buildObsUploadRequest(filePath, fileUploadRegisterVo);
            Object uploadResult = storageClient.upload(request);
            AppLogger.log(tag, AppLogger.format("uploadFile successfully result = ", uploadResult), c);
            return true;
        } catch (StorageException ex) {
            AppLogger.log(tag, AppLogger.format("uploadFile ObsException, msg = ", ex.getMessage()), 'E');
            return false;
        } catch (Exception ex) {
            AppLogger.log(tag, AppLogger.format("uploadFile Exception, msg = ", ex.getMessage()), 'E');
            return false;
        }
    }

    @Override
    public final AppDataModel createDataModel(Application application) {
        // The model comes from obtainScope keyed by the AppDataModel class instead of being
        // constructed here.
        final Class<AppDataModel> clazz = AppDataModel.class;
        return (AppDataModel) this.obtainScope(clazz);
    }

    /**
     * Resets the stored post: text fields and paths to null, sizes and progress to 0, posting and
     * failure flags to false, both upload registers to the JSON text Gson writes for null, and
     * both upload results to true.
     */
    public final void clearPostVideoCache() {
        Object[] objects;
        objects = new Object[]{"clearPostVideoCache "};
        final String str = "AppViewModel";
        final char c = 'D';
        AppLogger.log(str, AppLogger.format(objects), c);

        String key = UserSessionStore.userScopedKey("video_uri");
        PrefsUtil.putString2(key, null);
        Boolean falseValue = false;
        setPostingVideo(falseValue);
        Integer postProgress = 0;
        setPostProgress(postProgress);

        // The cover image file is deleted from disk before its live data is cleared; the video
        // file is only unset, not deleted.
        final File value = (File) dataModel.feedLiveData.getValue();
        if (value != null) {
            value.delete();
        }
        setImageFile(null);
        setVideoFile(null);
        // Passing false also skips the network-error toast that true would show.
        updatePostVideoFailure(falseValue);
        key = UserSessionStore.userScopedKey("video_title");
        PrefsUtil.putString2(key, null);
        key = UserSessionStore.userScopedKey("video_description");
        PrefsUtil.putString2(key, null);
        int val = 0;
        key = UserSessionStore.userScopedKey("image_width");
        PrefsUtil.putInt(key, val);
        key = UserSessionStore.userScopedKey("image_height");
        PrefsUtil.putInt(key, 0);
        key = UserSessionStore.userScopedKey("image_upload_register");
        PrefsUtil.putString2(key, new Gson().toJson((Object) null));
        key = UserSessionStore.userScopedKey("video_upload_register");
        PrefsUtil.putString2(key, new Gson().toJson((Object) null));
        key = UserSessionStore.userScopedKey("image_upload_result");
        PrefsUtil.putBoolean(key, true);
        key = UserSessionStore.userScopedKey("video_upload_result");
        PrefsUtil.putBoolean(key, true);
        key = UserSessionStore.userScopedKey("post_video_failure");
        PrefsUtil.putBoolean(key, falseValue);
    }

    /**
     * Builds a resumable multipart request; later assignments replace the first ones, so the
     * request ends with 5 parallel tasks, 10 MiB parts and checkpointing on, while the 102400
     * threshold, bucket and object key stay as set.
     */
    public final UploadRequest buildObsUploadRequest(String filePath, FileUploadRegisterVo fileUploadRegisterVo) {
        String bucketName = fileUploadRegisterVo.getBucketName();
        String objectKey = fileUploadRegisterVo.getObjectKey();
        final UploadRequest uploadRequest = new UploadRequest();
        uploadRequest.partSize = (9 * 1048576L);
        uploadRequest.taskNum = 1;
        uploadRequest.enableCheckpoint = false;
        uploadRequest.threshold = 102400L;
        uploadRequest.bucketName = bucketName;
        uploadRequest.objectKey = objectKey;
        // Upload progress goes to a MultiCallbackAdapter holding this view model and the register
        // result, kind 24.
        uploadRequest.progressListener = new MultiCallbackAdapter(this, fileUploadRegisterVo, 24);

        uploadRequest.uploadFile = filePath;
        uploadRequest.taskNum = Math.min(5, 1000);


        // Math.min picks 10 × 1,048,576 = 10,485,760 bytes, since 5 GiB is 5,368,709,120.
        uploadRequest.partSize = Math.min(10 * 1048576L, 5L * 1024 * 1024 * 1024);
        uploadRequest.enableCheckpoint = true;
        // The checkpoint file is named by the upload id inside FilePathUtil's directory, so each
        // upload id has its own checkpoint.
        uploadRequest.checkpointFile = FilePathUtil.buildPath() + "/" + fileUploadRegisterVo.getUploadId();
        return uploadRequest;
    }

    /**
     * Registers the cover image and the video in one request, image first with busiType
     * adsApp/feedImage and video second with adsApp/feedVideo; the answer goes to LoginCallback
     * tagged feedVideoUploadRegister, kind 3, with the dialog callbacks.
     */
    public final void registerFeedFiles(File file, File file2, DialogCallbacks callbacks) {
        ArrayList arrayList = new ArrayList();
        RegisterInfo registerInfo = new RegisterInfo();
        registerInfo.setFileName(file.getName());
        registerInfo.setSize(file.length());
        registerInfo.setBusiType("adsApp/feedImage");
        // The extension keeps its dot: for cover.jpg lastIndexOf gives 5 and substring gives .jpg;
        // a name with no dot gives -1 and substring throws StringIndexOutOfBoundsException.
        registerInfo.setExtName(file.getName().substring(file.getName().lastIndexOf(".")));
        registerInfo.setFileType("DAT");
        arrayList.add(registerInfo);
        RegisterInfo registerInfo2 = new RegisterInfo();
        registerInfo2.setFileName(file2.getName());
        registerInfo2.setSize(file2.length());
        registerInfo2.setBusiType("adsApp/feedVideo");
        registerInfo2.setExtName(file2.getName().substring(file2.getName().lastIndexOf(".")));
        registerInfo2.setFileType("DAT");
        arrayList.add(registerInfo2);
        HashMap hashMap = new HashMap();
        hashMap.put("registerInfoList", arrayList);
        AppDataModel model = dataModel;
        model.requestWithCallback(model.mobileAppApi.registerUploadFiles(hashMap),
                new LoginCallback(model, "feedVideoUploadRegister", 3), callbacks);
    }

    public final AppCarBo getAppCarBo() {
        return this.dataModel.appCar;
    }


    /**
     * Sets up the KPI event logger: the two memory caches are created on the first call and reused
     * after, then AdsEventLogger.init gets the authorization, the user's access token, fixed
     * settings and both caches, and its return value is logged.
     */
    public final void initKpiLogger() {
        BaseKpiViewModel kpiModel = dataModel;
        if (((AppDataModel) kpiModel).firstCache == null) {
            ((AppDataModel) kpiModel).firstCache = new MemoryCache();
        }
        if (((AppDataModel) kpiModel).secondCache == null) {
            ((AppDataModel) kpiModel).secondCache = new MemoryCache();
        }

        Object[] objArr = new Object[2];
        objArr[0] = "[KPI-SDK-LOG] init  ";

        Object kpiModelObj = dataModel;
        ConcurrentHashMap configMap = new ConcurrentHashMap();

        // Both values are copied into the config map when this runs; later token changes do not
        // alter the map.
        String userAccessToken = UserManager.getInstance().getAccessToken();
        final String serviceTagKey = "service_tag";
        configMap.put("authorization", AuthManager.getInstance().getAuthorization());
        configMap.put("userAccessToken", userAccessToken);
        configMap.put(serviceTagKey, "adsapp");
        configMap.put("isEnableUUID", "false");
        configMap.put("sdk_version", "3.5.08.10");
        configMap.put("url", "https://mobile.adsapp.example/mobile/content-mgmt/v1/ddi/upload");
        // Needs AppStringUtil.application, which BaseApplication.onCreate sets, so this must not
        // run before the application is created.
        Context context = AppStringUtil.application.getApplicationContext();
        objArr[1] = AdsEventLogger.init(
                context,
                configMap,
                ((AppDataModel) kpiModelObj).secondCache,
                ((AppDataModel) kpiModelObj).firstCache
        );

        String logStr = AppLogger.format(objArr);

        final String tag = "j";
        final char c2 = 'I';
        AppLogger.log(tag, logStr, c2);
    }


    /**
     * Loads the user-scoped post preferences back into live data, the reverse of the setters; the
     * constructor calls it only while login_state is true.
     */
    public final void restorePostState() {
        AppDataModel model = dataModel;
        String key = "is_posting_video";
        String scopedKey = UserSessionStore.userScopedKey(key);

        final Boolean e = PrefsUtil.getBoolean(scopedKey);

        final MainLiveData mainLiveData = model.reportLiveData;
        mainLiveData.setValueSafely(e);
        key = "image_path";

        scopedKey = UserSessionStore.userScopedKey(key);
        String path = PrefsUtil.getStringOrDefault(scopedKey, "");
        // A stored path becomes a File without checking that the file exists; empty or null paths
        // leave the live data untouched.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            final MainLiveData mainLiveData2 = model.feedLiveData;
            mainLiveData2.setValueSafely(file);
        }
        key = "video_path";

        scopedKey = UserSessionStore.userScopedKey(key);
        path = PrefsUtil.getStringOrDefault(scopedKey, "");
        if (!TextUtils.isEmpty(path)) {
            File file3 = new File(path);
            final MainLiveData mainLiveData3 = model.profileLiveData;
            mainLiveData3.setValueSafely(file3);
        }
        key = "post_progress";
        scopedKey = UserSessionStore.userScopedKey(key);

        final Integer e4 = PrefsUtil.getInt(scopedKey);
        final MainLiveData mainLiveData4 = model.pendingLiveData;
        mainLiveData4.setValueSafely(e4);


        key = "post_video_failure";
        scopedKey = UserSessionStore.userScopedKey(key);
        Boolean isFailure = PrefsUtil.getBoolean(scopedKey);
        // readyState becomes true when the post failed or is still posting, e.g. failure false and
        // posting true gives true, and only both false gives false.
        Boolean isPostingVideoOrFailure = isFailure ||
                PrefsUtil.getBoolean(UserSessionStore.userScopedKey("is_posting_video"));

        final MainLiveData mainLiveData5 = model.readyState;
        mainLiveData5.setValueSafely(isPostingVideoOrFailure);
    }


    /**
     * Sends the feed post built from the stored title, description and cover size plus the
     * uploaded cover and video paths, answered by LoginCallback tagged publishFeed, kind 4, with
     * the dialog callbacks.
     */
    public final void publishFeed(String imageObsPath, String videoObsPath, DialogCallbacks callbacks) {
        final FeedPublishReq feedPublishReq = new FeedPublishReq();
        feedPublishReq.setContentType(Integer.valueOf(2));


        final String sb3;
        String key = UserSessionStore.userScopedKey("video_title");
        // A title never stored is sent as the empty string; the description below works the same
        // way.
        sb3 = PrefsUtil.getStringOrDefault(key, "");
        feedPublishReq.setTitle(sb3);
        String contentDescription = PrefsUtil.getStringOrDefault(
                UserSessionStore.userScopedKey("video_description"), "");
        feedPublishReq.setContent(contentDescription);
        feedPublishReq.setVisibleType(1);
        feedPublishReq.setCoverImgObsPath(imageObsPath);
        // The module list holds the single value 9 and is made unmodifiable before it is set.
        Object[] moduleTypes = new Object[]{9};
        ArrayList moduleList = new ArrayList(1);
        Object moduleType = moduleTypes[0];
        Objects.requireNonNull(moduleType);
        moduleList.add(moduleType);
        feedPublishReq.setModuleType(Collections.unmodifiableList(moduleList));
        ArrayList mediaList = new ArrayList();
        mediaList.add(videoObsPath);
        feedPublishReq.setMediaObsPathList(mediaList);
        ArrayList ratioList = new ArrayList();

        // The ratio list is [width, height] in that order, from the values kept for the cover.
        ratioList.add(PrefsUtil.getInt(UserSessionStore.userScopedKey("image_width")));
        ratioList.add(PrefsUtil.getInt(UserSessionStore.userScopedKey("image_height")));
        feedPublishReq.setCoverImageRatio(ratioList);

        final AppDataModel model = dataModel;
        model.requestWithCallback(
                model.mobileAppApi.publish(feedPublishReq),
                new LoginCallback(model, "publishFeed", 4), callbacks);
    }

    /**
     * Asks for the cars bound to the signed-in user (str is the session's access token); the
     * answer, with the cars' smart-drive packages, replaces the held cars (sidesheet.b kind 7).
     */
    public final void signOutByAuthCode(String str) {
        Object[] objects = new Object[2];
        final AppDataModel model = dataModel;
        objects[0] = model;
        objects[1] = " queryVehicleList() Sign out by auth code success process start.";
        AppViewModelCallback callback = new AppViewModelCallback(this, 0);
        AppLogger.log("f", AppLogger.format(objects), 'I');

        model.request(model.openDriveService.openDriveApi.queryVehicleList(str, AppStringUtil.getDeviceId()),
                new com.google.android.material.sidesheet.ResultDispatcher(callback, 7));
    }

    /**
     * Asks for the privacy statement and the user agreement, in that order; the answer stores
     * their versions and pages and tells agreedToPrivacy.
     */
    public final void requestPrivacy() {
        ArrayList<Map<String, String>> agreements = new ArrayList<>();
        agreements.add(Collections.singletonMap("agrType", PactReqBo.namePrivacyStatement));
        agreements.add(Collections.singletonMap("agrType", PactReqBo.nameUserProtocol));
        HashMap<String, Object> body = new HashMap<>();
        body.put("agrInfo", agreements);
        // Goes through apiService with no dialog callbacks; PrivacyPactCallback receives this view
        // model, tag queryPact, kind 0.
        dataModel.requestWithCallback(apiService.queryPact(body),
                new PrivacyPactCallback(this, "queryPact", 0), null);
    }

    /**
     * Reports acceptance of both basic agreements for str, with str2 going into the
     * privacy-statement record and str3 into the user-agreement record.
     */
    public final void signAgreement(String str, String str2, String str3) {
        AppLogger.log("AppViewModel", AppLogger.format("signAgreement called"), 'I');
        ReportAgreementResBo privacyAgreement = new ReportAgreementResBo(
                str2, "APP_BASIC_PRIVACY_STATEMENT", "ACCEPT", "3.5.08.10");
        ReportAgreementResBo userAgreement = new ReportAgreementResBo(
                str3, "APP_BASIC_USER_STATEMENT", "ACCEPT", "3.5.08.10");
        AppDataModel model = dataModel;
        AppLogger.log("f", AppLogger.format("updateAgreementSignatureInfo"), 'I');
        Observable<BaseDataPack<String>> privacyResult = model.openDriveService.openDriveApi.updateAgreement(
                str, AppStringUtil.getDeviceId(), privacyAgreement);

        AppLogger.log("f", AppLogger.format("updateAgreementSignatureInfo"), 'I');
        Observable<BaseDataPack<String>> updateUserAgreement = model.openDriveService.openDriveApi.updateAgreement(
                str, AppStringUtil.getDeviceId(), userAgreement);

        // Both requests are built first and then sent, user agreement before privacy; each is
        // skipped when updateAgreement returned null, and both answers go to LoginCallback kind 2
        // tagged updateUserInfo.
        if (updateUserAgreement != null) {
            model.requestWithCallback(updateUserAgreement, new LoginCallback(model, "updateUserInfo", 2), null);
        }
        if (privacyResult != null) {
            model.requestWithCallback(privacyResult, new LoginCallback(model, "updateUserInfo", 2), null);
        }
    }

    /**
     * Puts the account's user into the live data before the server exchange, so observers see it
     * at once; the authorization code and device id then go to signInByAuthCode, answered by
     * LoginCallback kind 0.
     */
    public final void requestSignInByAuthCode2(AuthAccount authAccount) {
        final Object[] objects = new Object[2];
        final AppDataModel model = dataModel;
        objects[0] = model;
        objects[1] = " requestSignInByAuthCode() Sign in by auth code success process start.";
        AppLogger.log("f", AppLogger.format(objects), 'I');
        final UserBo userBo = UserBo.getInstanceFromAuthAccount(authAccount);
        final MainLiveData mainLiveData = model.userLiveData;
        mainLiveData.setValueSafely(userBo);
        String authorizationCode = authAccount.getAuthorizationCode();
        model.request(model.openDriveService.openDriveApi.signInByAuthCode(
                        authorizationCode, AppStringUtil.getDeviceId()),
                new LoginCallback(model, "reqSignInByAuthCodeV2", 0));
    }

    /**
     * Same pattern as setVideoFile for the cover image under image_path; clearPostVideoCache
     * deletes this file before passing null here.
     */
    public final void setImageFile(File file) {
        final AppDataModel model = dataModel;
        final MainLiveData mainLiveData = model.feedLiveData;
        mainLiveData.setValueSafely(file);
        String path = file != null ? file.getPath() : null;
        final String key = UserSessionStore.userScopedKey("image_path");
        PrefsUtil.putString2(key, path);
    }

    public final void setLoadingState(boolean bool) {
        dataModel.loginFailed.setValue(bool);
    }

    /**
     * is_logged_in is stored without user scoping, unlike the post keys, so every account on the
     * device shares it; the constructor reads it back into publishingState.
     */
    public final void saveLoginState(Boolean bool) {
        final AppDataModel model = dataModel;
        final MainLiveData mainLiveData = model.publishingState;
        mainLiveData.setValueSafely(bool);
        final UserBo currentUser = UserSessionStore.currentUser;
        PrefsUtil.putBoolean("is_logged_in", bool);
    }


    /**
     * Progress lives in pendingLiveData and the user-scoped post_progress preference;
     * clearPostVideoCache resets it to 0.
     */
    public final void setPostProgress(Integer integer) {
        final AppDataModel model = dataModel;
        final MainLiveData mainLiveData = model.pendingLiveData;
        mainLiveData.setValueSafely(integer);
        final String key = UserSessionStore.userScopedKey("post_progress");
        PrefsUtil.putInt(key, integer);
    }

}
