/*
 * Dispatches one callback of several listener types by the kind number fixed at construction,
 * casting the target to the type that kind needs. Each interface method switches on kind and
 * handles only the kinds listed for it; any other kind throws IllegalStateException, so a
 * dispatcher must only be registered for the interface that matches its kind. A target of the
 * wrong type fails with ClassCastException at the first callback.
 */
package com.google.android.material.sidesheet;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import android.view.View;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ADSReportActivity;

import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;
import com.huawei.ads.ddi.dialog.service.MultiCallbackAdapter;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.support.account.result.AuthAccount;

import app.exception.BaseException;
import app.log.AppLogger;
import app.tasks.TaskRunnable;
import app.viewmodel.AppViewModelCallback;
import app.viewmodel.CarMappingFunction;
import app.viewmodel.AppDataModel;
import app.callback.NoArgCallback;
import callbacks.RequestCallable;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import listener.DialogButtonListener;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The app's small callbacks that hand a result on to their target, chosen by kind: 7 takes the
 * user's bound cars for the AppViewModel of an AppViewModelCallback and asks for their smart-drive
 * packages, which then replace the held cars (a failure goes to the callback); 11 passes the
 * account of a silent sign-in to the sign-in request of the observer that a TaskRunnable runs
 * for; 14 and 15 take the result of a
 * screen started from the cars screen and from the mine tab; 8 and 9 run their callback when a dialog's
 * confirm button is tapped, 16 shares the driving report from its share dialog; 12 emits a backend
 * data pack to the request's stream (or its error).
 */
public final class ResultDispatcher implements RequestCallable, OnSuccessListener, ActivityResultCallback<ActivityResult>,
        DialogButtonListener, ObservableOnSubscribe {
    /**
     * Its type depends on kind: a callback, a runnable, a data pack or an activity.
     */
    public final Object target;
    public final int kind;

    public ResultDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 7:
                AppDataModel model = ((AppViewModelCallback) target).viewModel.dataModel;
                // result must be a List; each element goes through mapping function 0 into a
                // CarBo, and the values under vidList come from those CarBo objects through
                // mapping function 1, so both lists keep the same order.
                List<CarBo> cars = (List<CarBo>) ((List<?>) result).stream()
                        .map(new CarMappingFunction(0)).collect(Collectors.toList());
                HashMap<String, Object> body = new HashMap<>();
                body.put("vidList", cars.stream().map(new CarMappingFunction(1)).collect(Collectors.toList()));
                // The adapter receives the model and the mapped cars together with the request, so
                // the response is handled against the same car list.
                model.request(model.mobileAppApi.querySmartDriveBagList(body), new MultiCallbackAdapter(model, cars, 0));
                break;
            case 11:
                // The observer is not the target itself but the target field of the TaskRunnable
                // passed in; result must be the AuthAccount of the sign-in.
                AccountAuthObserver observer = (AccountAuthObserver) ((TaskRunnable) target).target;
                observer.getViewModel().requestSignInByAuthCode2((AuthAccount) result);
                break;
            default:
                throw new IllegalStateException("no success action for kind " + kind);
        }
    }

    @Override
    public void onError(BaseException exception) {
        switch (kind) {
            // Kind 7 alone has an error path; the exception goes to the AppViewModelCallback as it
            // is.
            case 7:
                ((AppViewModelCallback) target).onFailure(exception);
                break;
            default:
                throw new IllegalStateException("no failure action for kind " + kind);
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 12:
                // Emission is left to BaseDataPack.dispatch, which gets the pack and the emitter
                // of each new subscriber.
                BaseDataPack.dispatch((BaseDataPack) target, emitter);
                break;
            default:
                throw new IllegalStateException("no emit action for kind " + kind);
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 14:
                // Both result kinds only log the result code at level 'I' under the screen's tag;
                // the result data is not read.
                AppLogger.log("CarsInfoActivity", AppLogger.concat("onActivityResult ", result.getResultCode()), 'I');
                break;
            case 15:
                AppLogger.log("MineFragment", AppLogger.concat("onActivityResult ", result.getResultCode()), 'I');
                break;
            default:
                throw new IllegalStateException("no activity result action for kind " + kind);
        }
    }

    @Override
    public void onDialogButtonClick(BaseViewHolder holder, View view, AdsDialog dialog) {
        // The button is told apart by the clicked view's id, so one dispatcher serves every button
        // of its dialog.
        int id = view.getId();
        switch (kind) {
            case 8:
                // Only the confirm button runs the callback; any other button just falls through
                // to the dismiss below.
                if (id == R.id.sure_tv) {
                    ((NoArgCallback) target).callback();
                }
                break;
            case 9:
                if (id == R.id.dialog_confirm_tv_confirm) {
                    ((NoArgCallback) target).callback();
                }
                break;
            case 16:
                ADSReportActivity activity = (ADSReportActivity) target;
                if (id == R.id.tv_wechat) {
                    // 0 and 1 pick between the two share targets of shareToWechat; any other
                    // button of the share dialog only closes it.
                    activity.shareToWechat(0);
                } else if (id == R.id.tv_wechat_friend) {
                    activity.shareToWechat(1);
                } else if (id == R.id.tv_save_png) {
                    activity.saveViewToGallery();
                }
                break;
            default:
                throw new IllegalStateException("no dialog button action for kind " + kind);
        }
        // Every handled kind closes the dialog after its action, whichever button was tapped; an
        // unknown kind throws before reaching here and leaves the dialog open.
        dialog.dismiss();
    }
}
