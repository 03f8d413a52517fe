/*
 * Adapts many unrelated callback interfaces onto one object holding an owner, a payload and a
 * kind. Each callback casts owner and payload to the types its target expects and forwards the
 * call, so the pair must match whichever interface the instance is handed to. Where one interface
 * serves several callers (refresh, apply, callback, subscribe), kind picks the target; every other
 * method ignores kind. The fields are final, so an instance stays bound to one target, and a
 * mismatched pairing surfaces only as a ClassCastException when that callback fires.
 */
package com.huawei.ads.ddi.dialog.service;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.tasks.TaskRunnable;

import listener.DialogButtonListener;

import app.callback.NoArgCallback;
import callbacks.RequestCallable;

import com.google.protobuf.Parser;
import com.huawei.ads.ddi.dialog.service.request.bean.VehicleBean;
import com.huawei.ads.rpa.net.data.SingleRequest;
import com.huawei.ads.rpa.net.service.web.HttpRequest;
import com.huawei.ads.uavp.controlcommon.bean.bo.AgreementContentInfo;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.embed.RefreshCallback;
import com.huawei.ads.uavp.sdksource.databinding.LayoutStateBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.servicecommon.LocalIOManagement;
import com.huawei.ads.uavp.servicecommon.core.entities.AvpTaskEntity;
import com.huawei.ads.uavp.servicecommon.core.entities.DrivingTargetEntity;
import com.huawei.ads.uavp.servicecommon.core.entities.SearchInfoEntity;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.servicecommon.core.net.WebApi;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.viewcommon.dialog.listener.OnBindViewListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MarkerData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnDataConvertListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnMarkerTouchListener;
import com.huawei.business.digitalkeyx.digitalkeyx.hwwallet.HWWalletServiceCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImpl;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationCallback;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.feature.service.AuthService;
import com.huawei.ias.business.register.fragment.RegisterBirthdayFragment;
import com.huawei.ias.widget.wheelview.WheelDatePicker;
import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.adsdialog.AdsDialog;
import com.elvatra.ads.mobileapp.common.base.AppViewModel;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.bean.bo.FileUploadRegisterVo;
import com.elvatra.ads.mobileapp.common.bean.bo.SmartDriveBagListBo;
import com.elvatra.ads.mobileapp.common.lifecycleobserver.AccountAuthObserver;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.common.webview.ShowWebActivity;

import consumers.AssignConsumer;


import app.dialog.DialogConfigurer;

import app.dialog.layout.DialogLayoutParams;

import app.dialog.builder.DialogBuilder;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import ivcs.IasFragmentRegisterBirthdayBinding;

import java.lang.reflect.Type;





import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Response;


import app.log.AppLogger;


import app.webapi.task.MultiCallbackHandler;

import upload.FilesUpInfo;
import upload.UploadProgressListener;

import uploadinfo.FilesUpInfoImpl;

import app.viewmodel.AppDataModel;

/**
 * Shared implementation of many callback interfaces; {@code kind} selects the target where one
 * interface serves several callers.
 */
public final class MultiCallbackAdapter
		implements Function, SingleOnSubscribe, Callback, OnDataConvertListener, OnMarkerTouchListener,
				OnBindViewListener, RefreshCallback, CalibrationCallback.Callback,
				CalibrationCallback.SetCaliDataCallback, DigitalKeyEngineCallback.RPAControlCallback,
				HWWalletServiceCallback.QueryPassCardInfoCallback,
				DigitalKeyEngineCallback.VehicleStatusCallback,
				RequestCallable, UploadProgressListener, DialogConfigurer, DialogButtonListener, OnFailureListener,
				NoArgCallback {
	/**
	 * Receiver or first argument of the forwarded call; its required type depends on which
	 * interface method runs and, for the switched methods, on kind.
	 */
	public final Object owner;
	/**
	 * Second value passed along; it is cast separately in each method, so its type must agree with
	 * the same target as owner.
	 */
	public final Object payload;
	/**
	 * Read only by refresh, apply, callback and subscribe.
	 */
	public final int kind;

	/**
	 * Nothing is checked here; the casts in each callback are the only type checks.
	 */
	public MultiCallbackAdapter(Object owner, Object payload, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public final void refresh() {
		// Only kind 11 resets the video size; every other kind runs the date-pick handler, so a
		// new refresh target needs its own case before default.
		switch (this.kind) {
			case 11:
				BottomPanelLayout.notifyResetVideoSize((BottomPanelLayout) this.owner, (LayoutStateBinding) this.payload);
				break;

			default:
				RegisterBirthdayFragment.onDatePicked((WheelDatePicker) this.owner, (IasFragmentRegisterBirthdayBinding) this.payload);
				break;
		}
	}

	@Override
	public final Object apply(Object argument) throws Throwable {
		Object object;
		// Kinds 0, 1, 3 and 15 are matched explicitly; every other value is treated as a protobuf
		// parse, with owner as the Parser and the argument as the HTTP response.
		switch (this.kind) {
			case 0:
				object = DdiRequestUtils.triCarLogNoAuthRequest((DdiRequestUtils) this.owner, (VehicleBean) this.payload,
						(String) argument);
				break;

			case 1:
				object = DdiRequestUtils.upLogObsRequest((DdiRequestUtils) this.owner, (String) this.payload, (String) argument);
				break;

			// Kind 3 calls an instance method on owner, with payload as the first argument and the
			// incoming SingleRequest as the second.
			case 3:
				object = ((HttpRequest) this.owner).startMultiDeviceOf((String) this.payload, (SingleRequest) argument);
				break;

			// Kind 15 parses the incoming string against the Type array held in payload.
			case 15:
				object = ((WebApi) this.owner).parseStandardResponse((Type[]) this.payload, (String) argument);
				break;

			default:
				object = WebApi.parseProtobufResponse((Parser) this.owner, (StandardResponse.JudgeSuccessFunc) this.payload,
						(Response) argument);
				break;
		}
		return object;
	}

	@Override
	public final void onDialogButtonClick(BaseViewHolder viewHolder, View view, AdsDialog dialog) {
		NoArgCallback owner = (NoArgCallback) this.owner;
		NoArgCallback payload = (NoArgCallback) this.payload;
		// Any view other than the cancel button runs owner's callback first; payload's callback
		// and the dismiss run for every button, cancel included.
		if (view.getId() != R.id.dialog_confirm_tv_cancel) {
			owner.callback();
		}

		payload.callback();
		// Dismiss comes after both callbacks, so they run while the dialog is still showing.
		dialog.dismiss();
	}

	@Override
	public final void bindView(com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder viewHolder,
			com.huawei.ads.uavp.viewcommon.dialog.AdsDialog dialog) {
		// Binding goes to a static helper on the activity, which gets the agreement content
		// together with this dialog's view holder.
		SourceSdkBaseUAvpActivity.bindAgreementDialog(
				(SourceSdkBaseUAvpActivity) this.owner, (AgreementContentInfo) this.payload, viewHolder, dialog);
	}

	@Override
	public final void callback() {
		// Kinds 5, 6 and 7 run owner's fragment transaction against a manager, a fragment or a tag
		// respectively; any other kind treats owner as a web activity and payload as a URL string.
		if (this.kind != 5) {
			if (this.kind != 6) {
				if (this.kind != 7) {
					ShowWebActivity owner = (ShowWebActivity) this.owner;
					String payload = (String) this.payload;
					int showWebFlagReq = ShowWebActivity.FLAG_NONE;
					try {
						// If no app can handle the VIEW intent, the ActivityNotFoundException is
						// caught and a no-browser toast is shown instead.
						owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(payload)));
					} catch (ActivityNotFoundException e) {
						AppUtils2.showStringToast(R.string.common_no_browser);
					}

					// finish() runs after either outcome of the launch above, so the web activity
					// closes once the URL is handed off or the toast is shown.
					owner.finish();
				} else {
					FragmentNavigator.executeForTag((FragmentTransaction) this.owner, (String) this.payload);
				}
			} else {
				FragmentNavigator.executeForFragment((FragmentTransaction) this.owner, (Fragment) this.payload);
			}
		} else {
			FragmentNavigator.executeForManager((FragmentTransaction) this.owner, (FragmentManager) this.payload);
		}
	}

	@Override
	public final TargetData convertData(TargetData data) {
		// Target conversion goes to a static view-model helper, with payload as an extra String
		// argument.
		BaseUAvpViewModel owner = (BaseUAvpViewModel) this.owner;
		return BaseUAvpViewModel.convertTarget(owner, (String) this.payload, data);
	}

	@Override
	public final DialogBuilder configure(DialogBuilder builder) {
		DialogButtonListener owner = (DialogButtonListener) this.owner;
		DialogInterface.OnDismissListener payload = (DialogInterface.OnDismissListener) this.payload;
		// Registers four view ids as clickable so their clicks reach owner, which is set below as
		// the button listener.
		builder.addClickViewIds(R.id.tv_wechat, R.id.tv_wechat_friend, R.id.tv_save_png,
				R.id.iv_down);
		builder.setCancelable(true);
		DialogLayoutParams params = builder.config;
		// Width equals the full screen width: scaling by 1.0F and truncating to int turns 1080 px
		// into 1080.
		params.width = (int) (AppUtils2.getScreenWidth() * 1.0F);
		builder.setOnButtonClickListener(owner);
		// Payload is the dismiss listener; the builder is changed in place and also returned.
		builder.setOnDismissListener(payload);
		builder.setCallbackHandler(new MultiCallbackHandler(26));
		return builder;
	}

	@Override
	public final void onFailure(Exception e) {
		TaskRunnable owner = (TaskRunnable) this.owner;
		AuthService payload = (AccountAuthService) this.payload;
		// An ApiException leads to launching payload's sign-in intent through the observer's
		// launcher; any other exception is logged at level 'D', shown as a login-failure toast and
		// clears the loading state. In both branches owner's target must be an
		// AccountAuthObserver.
		if (!(e instanceof ApiException)) {
			AppLogger.log("AccountAuthObserver", AppLogger.concat(owner, " notifySignIn() e = ", e), 'D');
			AppUtils2.showStringToast(R.string.common_login_fail);
			((AccountAuthObserver) owner.target).viewModel.setLoadingState(false);
		} else {
			Intent signInIntent = payload.getSignInIntent();
			((AccountAuthObserver) owner.target).signInLauncher.launch(signInIntent);
		}
	}

	/**
	 * Vehicle-status results reach the engine together with the callback held in payload, plus the
	 * code, data and bean unchanged.
	 */
	@Override
	public final void onResponse(int code, byte[] data, VehicleStatusBean bean) {
		((DigitalKeyEngineImpl) this.owner).reportVehicleStatus(
				(DigitalKeyEngineCallback.VehicleStatusCallback) this.payload, code, data, bean);
	}

	/**
	 * Payload is a String passed ahead of the result to the engine's calibration sync.
	 */
	@Override
	public final void onResult(String result) {
		((DigitalKeyEngineImpl) this.owner).syncHwWalletCaliData((String) this.payload, result);
	}

	@Override
	public final void onSuccess(Object o) {
		AppDataModel owner = (AppDataModel) this.owner;
		List payload = (List) this.payload;
		SmartDriveBagListBo data = (SmartDriveBagListBo) o;
		List<SmartDriveBagListBo.SmartDriveBagBo> smartDriveBagList = data.getSmartDriveBagList();
		// The forEach visits every car in payload with the fetched bag list before handleCars
		// runs, so handleCars receives the list after that pass.
		payload.forEach(new AssignConsumer(smartDriveBagList, 5));
		// The same payload list object goes to handleCars, with true as the second argument.
		owner.appCar.handleCars(payload, true);
	}

	@Override
	public final void onTouch(MarkerData markerData, float x, float y) {
		// Touch handling goes to a static helper on the activity, with payload as the target the
		// bubble belongs to.
		SourceSdkBaseUAvpActivity.handleSummonBubbleTouch(
				(SourceSdkBaseUAvpActivity) this.owner, (TargetData) this.payload, markerData, x, y);
	}

	@Override
	public final void progressChanged(FilesUpInfo filesUpInfo) {
		AppViewModel owner = (AppViewModel) this.owner;
		FileUploadRegisterVo payload = (FileUploadRegisterVo) this.payload;
		// Only uploads whose business type equals "adsApp/feedVideo" update the post progress;
		// TextUtils.equals treats a null type as unequal, so other or missing types are ignored.
		if (TextUtils.equals("adsApp/feedVideo", payload.getBusiType())) {
			// filesUpInfo must be a FilesUpInfoImpl, or the cast throws before any progress is
			// set.
			owner.setPostProgress(((FilesUpInfoImpl) filesUpInfo).getProgress());
		}
	}

	/**
	 * Payload is the check-card callback, passed to the engine with the queried list.
	 */
	@Override
	public final void queryPassCardInfo(List info) {
		((DigitalKeyEngineImpl) this.owner).checkCardWithList(
				(DigitalKeyEngineCallback.CheckHWWalletCardCallback) this.payload, info);
	}

	@Override
	public final void subscribe(SingleEmitter emitter) throws Throwable {
		// Kind 2 hands emission to a request helper; kinds 12, 13 and the default forward a local
		// storage call and relay its success value or error to the emitter.
		switch (this.kind) {
			case 2:
				RequestTool.emitResponse((Callable) this.owner, (Function) this.payload, emitter);
				break;

			case 12:
				((LocalIOManagement) this.owner).saveSearchInfo((SearchInfoEntity) this.payload)
						.subscribe(emitter::onSuccess, emitter::onError);
				break;

			case 13:
				((LocalIOManagement) this.owner).createAvpTask((AvpTaskEntity) this.payload)
						.subscribe(emitter::onSuccess, emitter::onError);
				break;

			// Any unmatched kind creates a driving target from payload.
			default:
				((LocalIOManagement) this.owner).createDrivingTarget((DrivingTargetEntity) this.payload)
						.subscribe(emitter::onSuccess, emitter::onError);
				break;
		}
	}

	/**
	 * RPA control results go back to the engine with payload as the callback, and the code and
	 * both byte arrays are passed unchanged.
	 */
	@Override
	public final void onResponse(int code, byte[] data, byte[] extraData) {
		((DigitalKeyEngineImpl) this.owner).reportRpaResult(
				(DigitalKeyEngineCallback.RPAControlCallback) this.payload, code, data, extraData);
	}

	/**
	 * Set-calibration results are forwarded with payload as the callback that receives them.
	 */
	@Override
	public final void onResult(boolean result, int errCode) {
		((DigitalKeyEngineImpl) this.owner).handleSetCaliDataResult(
				(CalibrationCallback.SetCaliDataCallback) this.payload, result, errCode);
	}

}
