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

import app.callback.Callback2;
import callbacks.RequestCallable;

import com.huawei.ads.uavp.controlcommon.bean.bo.AgreementContentInfo;
import com.huawei.ads.uavp.embed.FragmentNavigator;
import com.huawei.ads.uavp.embed.RefreshCallback;
import com.huawei.ads.uavp.sdksource.databinding.LayoutStateBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.viewcommon.dialog.listener.OnBindViewListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.MarkerData;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnDataConvertListener;
import com.huawei.ads.uavp.viewcommon.uavpmap.listeners.OnMarkerTouchListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.feature.service.AuthService;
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





import java.util.List;


import app.log.Logger2;


import app.webapi.task.MultiCallbackHandler;

import upload.FilesUpInfo;
import upload.UploadProgressListener;

import uploadinfo.FilesUpInfoImpl;

import app.viewmodel.MainViewModel2;

/**
 * Shared implementation of many callback interfaces; {@code kind} selects the target where one
 * interface serves several callers.
 */
public final class MultiCallbackAdapter
		implements Callback, OnDataConvertListener, OnMarkerTouchListener, OnBindViewListener, RefreshCallback,
				UploadProgressListener, DialogConfigurer, DialogButtonListener, OnFailureListener, Callback2, RequestCallable {
	/**
	 * The meaning and runtime type of owner and payload depend on kind and on which interface
	 * method is called; each method casts them without checking, so a mismatched pair fails with
	 * ClassCastException.
	 */
	public final Object owner;
	public final Object payload;
	/**
	 * Only some methods read kind; single-target callbacks such as bindView, onTouch and the
	 * digital key responses ignore it.
	 */
	public final int kind;

	public MultiCallbackAdapter(Object owner, Object payload, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public final void refresh() {
		BottomPanelLayout.notifyResetVideoSize((BottomPanelLayout) this.owner, (LayoutStateBinding) this.payload);
	}

	@Override
	public final void onDialogButtonClick(BaseViewHolder viewHolder, View view, AdsDialog dialog) {
		Callback2 owner = (Callback2) this.owner;
		Callback2 payload = (Callback2) this.payload;
		// The cancel button skips the owner callback; every button, cancel included, still runs
		// the payload callback and then dismisses the dialog.
		if (view.getId() != R.id.dialog_confirm_tv_cancel) {
			owner.callback();
		}

		payload.callback();
		dialog.dismiss();
	}

	@Override
	public final void bindView(com.huawei.ads.uavp.viewcommon.dialog.base.BaseViewHolder viewHolder,
			com.huawei.ads.uavp.viewcommon.dialog.AdsDialog dialog) {
		SourceSdkBaseUAvpActivity.bindAgreementDialog(
				(SourceSdkBaseUAvpActivity) this.owner, (AgreementContentInfo) this.payload, viewHolder, dialog);
	}

	@Override
	public final void callback() {
		// Kinds 5, 6 and 7 run a fragment transaction; every other kind opens the payload URL in a
		// browser and finishes the activity.
		if (this.kind != 5) {
			if (this.kind != 6) {
				if (this.kind != 7) {
					ShowWebActivity owner = (ShowWebActivity) this.owner;
					String payload = (String) this.payload;
					// This read of showWebFlagReq is never used afterwards.
					int showWebFlagReq = ShowWebActivity.FLAG_NONE;
					try {
						// Without an app that can view the URL, startActivity throws
						// ActivityNotFoundException; a toast is shown instead, and the activity is
						// finished in both cases.
						owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(payload)));
					} catch (ActivityNotFoundException e) {
						AppUtils2.showStringToast(R.string.common_no_browser);
					}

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
		BaseUAvpViewModel owner = (BaseUAvpViewModel) this.owner;
		return BaseUAvpViewModel.convertTarget(owner, (String) this.payload, data);
	}

	@Override
	public final DialogBuilder configure(DialogBuilder builder) {
		DialogButtonListener owner = (DialogButtonListener) this.owner;
		DialogInterface.OnDismissListener payload = (DialogInterface.OnDismissListener) this.payload;
		builder.addClickViewIds(R.id.tv_wechat, R.id.tv_wechat_friend, R.id.tv_save_png,
				R.id.iv_down);
		builder.setCancelable(true);
		// The builder config is cast to DialogLayoutParams, so this configurer only works with
		// builders that hold that type.
		DialogLayoutParams params = (DialogLayoutParams) builder.config;
		// A factor of 1.0 gives the full screen width, for example 1080 pixels on a
		// 1080-pixel-wide screen.
		params.width = (int) (AppUtils2.getScreenWidth() * 1.0F);
		builder.setOnButtonClickListener(owner);
		builder.setOnDismissListener(payload);
		// The handler is built with a fixed kind of 26 rather than this adapter's kind.
		builder.setCallbackHandler(new MultiCallbackHandler(26));
		return builder;
	}

	@Override
	public final void onFailure(Exception e) {
		TaskRunnable owner = (TaskRunnable) this.owner;
		AuthService payload = (AccountAuthService) this.payload;
		// An ApiException leads to launching the interactive sign-in intent; any other failure is
		// logged, a toast is shown and the loading state is cleared.
		if (!(e instanceof ApiException)) {
			Logger2.log("AccountAuthObserver", Logger2.concat(owner, " notifySignIn() e = ", e), 'D');
			AppUtils2.showStringToast(R.string.common_login_fail);
			((AccountAuthObserver) owner.target).viewModel.setLoadingState(false);
		} else {
			Intent signInIntent = payload.getSignInIntent();
			((AccountAuthObserver) owner.target).signInLauncher.launch(signInIntent);
		}
	}

	@Override
	public final void onSuccess(Object o) {
		MainViewModel2 owner = (MainViewModel2) this.owner;
		List payload = (List) this.payload;
		SmartDriveBagListBo data = (SmartDriveBagListBo) o;
		List<SmartDriveBagListBo.SmartDriveBagBo> smartDriveBagList = data.getSmartDriveBagList();
		// The bag list is applied to each car in payload before handleCars receives the list, so
		// cars are handled with their bag data already set.
		payload.forEach(new AssignConsumer(smartDriveBagList, 5));
		owner.appCar.handleCars(payload, true);
		// Set only after handleCars returns, so observers of userLiveData see the updated cars.
		owner.userLiveData.setValue(Boolean.TRUE);
	}

	@Override
	public final void onTouch(MarkerData markerData, float x, float y) {
		SourceSdkBaseUAvpActivity.handleSummonBubbleTouch(
				(SourceSdkBaseUAvpActivity) this.owner, (TargetData) this.payload, markerData, x, y);
	}

	@Override
	public final void progressChanged(FilesUpInfo filesUpInfo) {
		AppViewModel owner = (AppViewModel) this.owner;
		FileUploadRegisterVo payload = (FileUploadRegisterVo) this.payload;
		// Only uploads of the feed video business type update the post progress; other upload
		// types are ignored.
		if (TextUtils.equals("adsApp/feedVideo", payload.getBusiType())) {
			owner.setPostProgress(((FilesUpInfoImpl) filesUpInfo).getProgress());
		}
	}

}
