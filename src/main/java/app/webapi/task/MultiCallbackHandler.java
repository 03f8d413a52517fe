/*
 * Connects many callback interfaces to static helpers elsewhere: network builders, RxJava
 * functions, logging, digital-key responses, decryption, activity results and dialog setup. Where
 * a method has more than one possible helper, the final int type set at construction picks it. The
 * one-argument apply, both builder methods, bindDialogText, onDialogButtonClick and
 * onResponse(int) branch on type; the other methods act the same for every instance. Each method
 * numbers its branches in its own way, and a value that matches no case goes to that method's last
 * branch. configure links the dialog methods by installing a new type-28 handler as the button
 * listener.
 */
package app.webapi.task;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.huawei.ads.location.bean.proto.ParkingCollectionProto;
import com.huawei.ads.uavp.servicecommon.core.interfaces.HttpClientBuilder;
import com.huawei.ads.uavp.servicecommon.core.interfaces.RequestBuilder;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.servicecommon.core.repository.WebApiRepository;
import com.huawei.ads.uavp.uavpbase.callback.RCallback;
import com.huawei.ads.uavp.uavpbase.listener.LogOperateListener;
import com.huawei.ads.uavp.uavpbase.log.UavpLogger;
import com.huawei.ads.uavp.uavpbase.utils.RxJavaUtil;
import com.huawei.ads.uavp.uavpbase.utils.SpanExt;
import com.huawei.ads.uavp.video.rtsa.RTSAEngine;
import com.huawei.business.basebiz.retrofit.HttpLoggingInterceptor;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImpl;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils.DataSendQueue;
import com.huawei.business.remotecontrol.callback.IDecryptCallback;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.activities.CheckSafeCodeActivity;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import app.dialog.DialogConfigurer;
import app.log.AppLogger;
import callbacks.RequestCallable;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class MultiCallbackHandler implements HttpClientBuilder, RequestBuilder, StandardResponse.JudgeSuccessFunc, Consumer, LogOperateListener, BiFunction, RCallback, Function, HttpLoggingInterceptor.ILogger, DigitalKeyEngineCallback.RKEControlCallback, DigitalKeyEngineCallback.VehicleStatusCallback, DigitalKeyEngineCallback.RPAControlCallback, IDecryptCallback, ActivityResultCallback, RequestCallable, DialogConfigurer, app.dialog.config.DialogConfigurator, listener.DialogButtonListener {
    /**
     * Set once and never changed, so an instance keeps one behaviour for its whole life. The same
     * number can mean different things in different methods: 1 picks the latest-AVP-path timeout
     * in the OkHttp builder but the upload-register tag in the request builder.
     */
    public final int type;

    public MultiCallbackHandler(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        // Type plays no part here. The item is cast to Throwable, so anything else throws
        // ClassCastException instead of being reported.
        RxJavaUtil.reportError((Throwable) obj);
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        // Each case casts obj to what its helper expects. Types 6, 7 and 11 take a
        // StandardResponse, 12 takes a Flowable of Throwables, and every other type takes an
        // Integer. For example, type 13 given 2 returns RTSAEngine.retryDelay(2), while type 6
        // given an Integer throws ClassCastException.
        switch (this.type) {
            case 6:
                return WebApiRepository.handleAvpCommonPicResponse((StandardResponse) obj);
            case 7:
                return WebApiRepository.handleAvpPicResponse((StandardResponse) obj);
            case 11:
                return RTSAEngine.checkTokenResponse((StandardResponse) obj);
            case 12:
                return RTSAEngine.applyRetryPolicy((Flowable<Throwable>) obj);
            default:
                return RTSAEngine.retryDelay((Integer) obj);
        }
    }

    @Override
    public final void builder(OkHttpClient.Builder clientBuilder) {
        int i = this.type;
        // Type 0 gets the register timeout and 3 gets the account-login timeout. Every other
        // value, such as 1 or 5, gets the latest-AVP-path timeout.
        if (i == 0) {
            WebApi.applyRegisterTimeout(clientBuilder);
        } else if (i != 3) {
            WebApi.applyLatestAvpPathTimeout(clientBuilder);
        } else {
            WebApi.applyAccountLoginTimeout(clientBuilder);
        }
    }

    @Override
    public final Object callback() {
        // Each call builds a new SpanExt, so separate calls never share one instance.
        return new SpanExt();
    }

    @Override
    public final void deleteLog(String str, long j, long j2) {
        UavpLogger.logDeletedFile(str, j, j2);
    }

    @Override
    public final String getErrorMessage(Object obj) {
        // Type is ignored. obj must be a ParkingCollection, and the message comes wholly from
        // WebApi.getParkingAreaError.
        return WebApi.getParkingAreaError((ParkingCollectionProto.ParkingCollection) obj);
    }

    @Override
    public final void log(String str) {
        // Hands the line to the interface's DEFAULT logger, so logging is the same for every type.
        HttpLoggingInterceptor.ILogger.DEFAULT.log(str);
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = CheckSafeCodeActivity.CONFIRM_RESULT_OK;
        // The result code is logged before any check, so cancelled and failed results are recorded
        // too.
        AppLogger.log("CheckSafeCodeActivity", AppLogger.join(new Object[]{"intentActivityResultLauncher result:" + ((ActivityResult) obj).getResultCode()}), 'I');
        // A result with no data intent is skipped. The contains check result is discarded, so
        // this branch has no effect.
        if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK && (((ActivityResult) obj).getData() != null)) {
            ((ActivityResult) obj).getData().getComponent().getShortClassName().contains("CommonCheckSafeSmsCodeActivity");
        }
    }

    @Override
    public final void onResponse(String str) {
        // The decrypted result is not used (RemoteCtrlManagerImpl hands an empty callback).
    }

    @Override
    public final void builder(Request.Builder requestBuilder) {
        // Only type 1 gets the upload-register retry tag. Every other value, 0 and 3 included,
        // gets the account-login tag, so this numbering differs from the OkHttp builder method
        // above.
        if (this.type != 1) {
            WebApi.applyAccountLoginRetryTag(requestBuilder);
        } else {
            WebApi.applyUploadRegisterRetryTag(requestBuilder);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Throwable {
        // Type is ignored. obj must be a Throwable and obj2 an Integer, or the casts throw before
        // RTSAEngine.logRetryError runs.
        return RTSAEngine.logRetryError((Throwable) obj, (Integer) obj2);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The argument is ignored; the method only logs a fixed success line.
        AppLogger.log("f", AppLogger.join(new Object[]{" obSignOutByAuthCodeV2() Sign out by auth code success."}), 'I');
    }

    @Override
    public final void bindDialogText(BaseViewHolder baseViewHolder) {
        int i = this.type;
        // Type 25 fills all four text views with the cancel-post strings, and 26 changes nothing.
        // Any other value sets only the title and main content to the delete strings and leaves
        // the button labels as they were.
        if (i == 25) {
            baseViewHolder.setTextResId(R.id.tv_title, R.string.common_dialog_cancel_post_title);
            baseViewHolder.setTextResId(R.id.tv_content_main, R.string.common_dialog_cancel_post_content);
            baseViewHolder.setTextResId(R.id.cancel_tv, R.string.common_dialog_cancel_post_cancel);
            baseViewHolder.setTextResId(R.id.sure_tv, R.string.common_dialog_cancel_post_continue);
        } else if (i != 26) {
            baseViewHolder.setTextResId(R.id.tv_title, R.string.common_dialog_delete_title);
            baseViewHolder.setTextResId(R.id.tv_content_main, R.string.common_dialog_delete_content);
        }
    }

    @Override
    public final app.dialog.builder.DialogBuilder configure(app.dialog.builder.DialogBuilder dialogBuilder) {
        (dialogBuilder.params).gravity = Gravity.BOTTOM;
        // Type plays no part here, so every instance configures the dialog the same way. Only the
        // cancel and go-setting views are registered for clicks.
        dialogBuilder.setClickIds(R.id.tv_cancel, R.id.tv_go_setting);
        dialogBuilder.setDimAmount(0.03f);
        dialogBuilder.params.cancelable = false;
        // The new handler has type 28, which is not 27, so a click on either registered id runs
        // the settings branch of onDialogButtonClick and then dismisses.
        dialogBuilder.setButtonListener(new MultiCallbackHandler(28));
        return dialogBuilder;
    }

    @Override
    public final void onDialogButtonClick(BaseViewHolder baseViewHolder, View view, AdsDialog adsDialog) {
        // Type 27 only dismisses, and only after checking for null. Every other type, including
        // the 28 set by configure, calls dismiss with no check, so adsDialog must not be null
        // there.
        if (this.type != 27) {
            if (view.getId() == R.id.tv_go_setting) {
                // At API level 30 and above, a brand string that matches the check opens the
                // general app settings; any other brand opens the all-files-access screen for this
                // package. Below 30, every device gets the general app settings.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Build.BRAND.equals("HUAWEI")) {
                        AppUtils2.openAppSettingsSafely();
                    } else {
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        intent.addFlags(268435456);
                        // The package: URI points the settings screen at this app's own entry, and
                        // the stored application object is used to start it.
                        intent.setData(Uri.parse("package:" + AppStringUtil.application.getPackageName()));
                        AppStringUtil.application.startActivity(intent);
                    }
                } else {
                    AppUtils2.openAppSettingsSafely();
                }
            }
            adsDialog.dismiss();
        } else if (adsDialog != null) {
            adsDialog.dismiss();
        }
    }

    @Override
    public final void onResponse(int i) {
        int i2 = this.type;
        // Type 16 sends the code to invokeIgnoreErrorCode and 17 to invokeIgnoreStatusCode. Every
        // other value, such as 0, goes to DataSendQueue.handleResponseCode.
        if (i2 != 16) {
            if (i2 != 17) {
                DataSendQueue.handleResponseCode(i);
            } else {
                DigitalKeyEngineImpl.invokeIgnoreStatusCode(i);
            }
        } else {
            DigitalKeyEngineImpl.invokeIgnoreErrorCode(i);
        }
    }

    @Override
    public final void onResponse(int i, byte[] bArr, byte[] bArr2) {
        // Type is ignored, and both byte arrays are passed on exactly as received.
        DataSendQueue.handleDataResponse(i, bArr, bArr2);
    }

    @Override
    public final void onResponse(int i, byte[] bArr, VehicleStatusBean vehicleStatusBean) {
        // Type is ignored. The code, the raw bytes and the parsed status bean go together to
        // DataSendQueue.handleVehicleStatus.
        DataSendQueue.handleVehicleStatus(i, bArr, vehicleStatusBean);
    }
}
