/*
 * Bundles a target object and an integer action code into one Runnable, so many unrelated deferred
 * tasks can share a single class. run() switches on the code, casts the target to the type that
 * code expects and makes one call or a short sequence of calls on it. Examples include refreshing
 * a button, focusing an input and raising the keyboard, uploading files and then publishing a
 * feed, and starting a silent sign-in. The code and the target are fixed at construction. The
 * creator must pass a target of the matching type, and any code outside 0 to 23 goes to the
 * edit-dialog branch.
 */
package app.actions;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.ads.uavp.sdksource.view.parkingpayment.LicensePlateEditingFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrderDetailsFragment;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.servicecommon.ServiceManagement;
import com.huawei.ads.uavp.servicecommon.core.concurrent.SyncQueue;
import com.huawei.ads.uavp.video.controller.impl.VideoControllerImpl;
import com.huawei.business.account.api.impl.AccountApiFactory;
import com.huawei.business.basebiz.IvcsEnv;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.rennelix.api.RenneLixHelper;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.countdowntimer.CountDownTimer;
import com.huawei.business.eventreport.DKeyEventReporter;
import com.huawei.business.eventreport.EventReporter;
import com.huawei.business.remotecontrol.safecode.SafeCodeBiometricAuthManager;
import com.huawei.businessui.baseui.activity.ZoomImageActivity;
import com.huawei.hmf.tasks.Task;
import com.huawei.ias.business.login.presenter.OperCodeLoginPresenter;
import com.elvatra.ads.mobileapp.discovery.R;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.common.bean.abs.TokenAbs;
import com.elvatra.ads.mobileapp.common.bean.dto.TokenReqRes;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.PrefsUtil;
import com.elvatra.ads.mobileapp.common.utils.ThreadUtil;
import com.elvatra.ads.mobileapp.common.widget.ButtonView;
import com.elvatra.ads.mobileapp.discovery.databinding.DiscoveryActivityPreviewVideoBinding;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.activities.PreviewVideoActivity;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoverFragment;
import com.elvatra.ads.mobileapp.discovery.recommendation.ui.fragments.DiscoveryBaseFragment;
import com.elvatra.ads.mobileapp.discovery.shortvideo.ui.adapters.ShortVideoNewAdapter;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityEditNickNameBinding;
import com.elvatra.ads.mobileapp.mine.databinding.MineActivityEditProfileBinding;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.EditNickNameActivity;
import com.elvatra.ads.mobileapp.mine.settings.ui.activities.EditProfileActivity;
import com.elvatra.ads.mobileapp.user.login.ui.activities.HuaweiAccountLoginActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.VocFeedbackDetailsActivity;
import com.elvatra.ads.mobileapp.vehicle.databinding.VehicleActivityVocUnsatisfiedReasonBinding;

import app.common.EditDialog;
import app.discovery.ui.DiscoverFragmentCallbacks;
import app.account.session.TspSession;
import app.log.AppLogger;
import app.tasks.AccountSignOutCallback;
import app.viewmodel.BaseKpiViewModel;
import app.viewmodel.AppDataModel;

import synetec.listeners.VocReasonInputListener;


import kpi.KpiEvent;

/**
 * Each instance carries one action code and one target, and run executes only the branch for that
 * code, so the same class serves as many different posted tasks.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the switch branch. Codes 0 to 23 each expect one specific target type, and every
     * other value is handled as an edit dialog, so a mismatched pair fails with ClassCastException
     * when run.
     */
    public final int action;
    public final Object target; // object the action is run on

    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            // Codes 0 to 12 each cast the target and make a single call on it, either an instance
            // method or a static helper that takes the target as its argument.
            case 0:
                ((LicensePlateEditingFragment) target).refreshConfirmButton();
                return;
            case 1:
                ((OrderDetailsFragment) target).allowRequest();
                return;
            case 2:
                BottomPanelLayout.notifyPreviewCrop((BottomPanelLayout) target);
                return;
            case 3:
                ((ServiceManagement) target).initKpiSdk();
                return;
            case 4:
                ((SyncQueue) target).run();
                return;
            case 5:
                ((VideoControllerImpl) target).join();
                return;
            case 6:
                ((DKeyEventReporter) target).reportPendingEvents();
                return;
            case 7:
                ((EventReporter) target).reportPendingEvents();
                return;
            case 8:
                // The target is treated as a callback and handed to a static helper that reports a
                // network timeout to it.
                RenneLixHelper.notifyNetworkTimeout((ICallback) target);
                return;
            case 9:
                ((CountDownTimer) target).handleFinish();
                return;
            case 10:
                SafeCodeBiometricAuthManager.startAuth((SafeCodeBiometricAuthManager) target);
                return;
            case 11:
                ZoomImageActivity.callStartZoomIn((ZoomImageActivity) target);
                return;
            case 12:
                ((OperCodeLoginPresenter) target).showLoadingForBindCert();
                return;
            case 13:
                AccountAuthObserver accountAuthObserver = (AccountAuthObserver) target;
                // Starts a silent sign-in from a freshly created auth service; the outcome is
                // handled later by the listeners, not in this method.
                Task silentSignIn = accountAuthObserver.createAuthService().silentSignIn();
                // Success and failure share one callback class, told apart by codes 2 and 3, and
                // both listeners run on the worker executor rather than on the caller's thread.
                silentSignIn.addOnSuccessListener(ThreadUtil.getWorkerExecutor(), new AccountSignOutCallback(accountAuthObserver, 2));
                silentSignIn.addOnFailureListener(ThreadUtil.getWorkerExecutor(), new AccountSignOutCallback(accountAuthObserver, 3));
                return;
            case 14:
                TokenAbs tokenAbs = (TokenReqRes) target;
                IvcsEnv env = TspSession.env;
                // Persists the access and refresh tokens from the response through a newly created
                // account API.
                AccountApiFactory.createAccountApi().saveLoginData(tokenAbs.getAccessToken(), tokenAbs.getRefreshToken());
                return;
            case 15:
                AppCompatTextView appCompatTextView = (AppCompatTextView) target;
                // Caps the text at two thirds of the parent's current width. Multiplying before
                // dividing keeps integer precision, so a 1000 px parent gives 2000 / 3 = 666 px. A
                // parent that is not yet laid out has width 0, which caps the text at 0.
                appCompatTextView.setMaxWidth((((View) appCompatTextView.getParent()).getWidth() * 2) / 3);
                return;
            case 16:
                BaseBindActivity baseBindActivity3 = (PreviewVideoActivity) target;
                TextView textView = ((DiscoveryActivityPreviewVideoBinding) baseBindActivity3.binding).videoDescriptionText;
                // The layout is null until the text view has been measured, so the check is
                // skipped then. Otherwise a positive ellipsis count on the last line means the
                // description is truncated, and the expand control is shown; this branch never
                // hides it.
                if (textView.getLayout() != null && textView.getLayout().getEllipsisCount(textView.getLayout().getLineCount() - 1) > 0) {
                    ((DiscoveryActivityPreviewVideoBinding) baseBindActivity3.binding).expandText.setVisibility(View.VISIBLE);
                }
                return;
            case 17:
                boolean userScopedKey;
                DiscoverFragment discoverFragment = (DiscoverFragment) target;
                // Upload results are stored per user, so a retry skips any file whose upload
                // already succeeded; an unset flag reads as false and triggers the upload.
                if (!PrefsUtil.getBoolean(UserSessionStore.userScopedKey("image_upload_result"))) {
                    userScopedKey = discoverFragment.appViewModel.uploadFile(PrefsUtil.getStringOrDefault(UserSessionStore.userScopedKey("image_path"), ""), UserSessionStore.loadImageUploadRegister());
                    PrefsUtil.putBoolean(UserSessionStore.userScopedKey("image_upload_result"), userScopedKey);
                } else {
                    // An image uploaded on an earlier attempt counts as success.
                    userScopedKey = true;
                }
                if (!PrefsUtil.getBoolean(UserSessionStore.userScopedKey("video_upload_result"))) {
                    boolean uploadFile = discoverFragment.appViewModel.uploadFile(PrefsUtil.getStringOrDefault(UserSessionStore.userScopedKey("video_path"), ""), UserSessionStore.loadVideoUploadRegister());
                    PrefsUtil.putBoolean(UserSessionStore.userScopedKey("video_upload_result"), uploadFile);
                    // Overall success needs both files. For example, an image already uploaded
                    // (true) and a video upload returning false gives false. If the video flag was
                    // already set, this line is skipped and the result is just the image outcome.
                    userScopedKey = userScopedKey && uploadFile;
                }
                AppLogger.log("DiscoverFragment", AppLogger.concat("uploadFile, result = ", userScopedKey), 'D');
                // Publishing uses the object keys from both stored upload registers. Any failure
                // instead flags a post-video failure on the view model and publishes nothing.
                if (userScopedKey) {
                    discoverFragment.appViewModel.publishFeed(UserSessionStore.loadImageUploadRegister().getObjectKey(), UserSessionStore.loadVideoUploadRegister().getObjectKey(), new DiscoverFragmentCallbacks(discoverFragment, 4));
                    return;
                } else {
                    discoverFragment.appViewModel.updatePostVideoFailure(Boolean.TRUE);
                    return;
                }
            case 18:
                DiscoveryBaseFragment discoveryBaseFragment = (DiscoveryBaseFragment) target;
                // Requests preloading with range arguments 0 and 5.
                discoveryBaseFragment.preloadRange(0, 5);
                return;
            case 19:
                ShortVideoNewAdapter.VideoHolder videoHolder = (ShortVideoNewAdapter.VideoHolder) target;
                // Shows the pause icon on the landscape play button.
                videoHolder.playLandscapeButton.setImageResource(R.drawable.discovery_ic_pause);
                // Invisible, not gone: the button keeps its layout space while playback is shown.
                videoHolder.playButton.setVisibility(View.INVISIBLE);
                return;
            case 20:
                BaseBindActivity baseBindActivity2 = (EditNickNameActivity) target;
                int nickNameValue = EditNickNameActivity.requestCode;
                ((MineActivityEditNickNameBinding) baseBindActivity2.binding).nickEditText.requestFocus();
                AppCompatEditText nickEditText = ((MineActivityEditNickNameBinding) baseBindActivity2.binding).nickEditText;
                InputMethodManager inputMethodManager = (InputMethodManager) AppStringUtil.application.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(nickEditText, 0);
                }
                return;
            case 21:
                BaseBindActivity baseBindActivity = (EditProfileActivity) target;
                int profileValue = EditProfileActivity.requestCode;
                ((MineActivityEditProfileBinding) baseBindActivity.binding).nickEditText.requestFocus();
                AppCompatEditText profileEditText = ((MineActivityEditProfileBinding) baseBindActivity.binding).nickEditText;
                InputMethodManager inputMethodManager2 = (InputMethodManager) AppStringUtil.application.getSystemService("input_method");
                if (inputMethodManager2 != null) {
                    inputMethodManager2.showSoftInput(profileEditText, 0);
                }
                return;
            case 22:
                HuaweiAccountLoginActivity huaweiAccountLoginActivity = (HuaweiAccountLoginActivity) target;
                // Clears the loading state, then reports KPI event 10101 with code 0 and the
                // localized success text.
                huaweiAccountLoginActivity.appViewModel.setLoadingState(false);
                BaseViewModel baseViewModel2 = huaweiAccountLoginActivity.appViewModel;
                KpiEvent kpiEvent = new KpiEvent();
                kpiEvent.code = 0;
                AppDataModel mainViewModel = (AppDataModel) baseViewModel2.dataModel;
                String successText = AppStringUtil.application.getString(R.string.common_kpi_report_success);
                BaseKpiViewModel.reportKpi("10101", kpiEvent, successText);
                return;
            case 23:
                VocReasonInputListener vocReasonInputListener = (VocReasonInputListener) target;
                BaseBindActivity vocActivity = vocReasonInputListener.activity;
                ((VehicleActivityVocUnsatisfiedReasonBinding) vocActivity.binding).feedbackInput.setFocusable(true);
                ((VehicleActivityVocUnsatisfiedReasonBinding) vocActivity.binding).feedbackInput.setFocusableInTouchMode(true);
                ((VehicleActivityVocUnsatisfiedReasonBinding) vocActivity.binding).feedbackInput.requestFocus();
                return;
            default:
                // Reached for every code outside 0 to 23. It shows the keyboard for the dialog's
                // edit text, then puts the cursor after the last character so typing appends to
                // the existing text.
                EditDialog editDialog = (EditDialog) target;
                ((InputMethodManager) editDialog.getContext().getSystemService("input_method")).showSoftInput(editDialog.editText, 0);
                EditText editText = editDialog.editText;
                editText.setSelection(editText.getText().length());
                return;
        }
    }
}
