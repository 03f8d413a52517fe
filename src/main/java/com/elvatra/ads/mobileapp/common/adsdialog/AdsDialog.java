/*
 * Shows a dialog whose every setting is read from an AdsDialogController, which must be set on
 * mAdsDialogController before the fragment builds its view. The getters feed BaseDialogFragment's
 * onCreateView and onStart and replace out-of-range values with defaults. bindView wires click
 * handlers and text after inflation, and the cancel and dismiss listeners are forwarded from the
 * controller. The controller is saved into the instance state bundle and read back in onCreate
 * when the fragment is recreated.
 */
package com.elvatra.ads.mobileapp.common.adsdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.dialog.config.DialogConfigurator;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.adsdialog.base.BaseDialogFragment;
import com.elvatra.ads.mobileapp.common.base.BaseViewHolder;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import java.util.Objects;

import clicks.ClickHandler;

public class AdsDialog extends BaseDialogFragment {

	public static final int DEFAULT_VALUE = 0;

	public AdsDialogController mAdsDialogController;

	public AdsDialog(){

	}

	public AdsDialog(int i){

	}

	@Override
	public final boolean isWithDataBinding(){
		return mAdsDialogController.withDataBinding;
	}

	@Override
	public final View getDialogView(){
		return mAdsDialogController.dialogView;
	}

	@Override
	public final int getLayoutRes(){
		return mAdsDialogController.layoutRes;
	}

	@Override
	public final int getDialogWidth(){
		// A width of zero or less, such as an unset field, becomes WRAP_CONTENT; a value such as
		// 600 is used as given.
		return mAdsDialogController.width <= 0 ? WindowManager.LayoutParams.WRAP_CONTENT : mAdsDialogController.width;
	}

	@Override
	public final int getDialogHeight(){
		return mAdsDialogController.height <= 0 ? WindowManager.LayoutParams.WRAP_CONTENT : mAdsDialogController.height;
	}

	@Override
	public final int getGravity(){
		// Zero, which is also Gravity.NO_GRAVITY, or a negative value falls back to CENTER.
		return mAdsDialogController.gravity <= 0 ? Gravity.CENTER : mAdsDialogController.gravity;
	}

	@Override
	public final float getDimAmount(){
		// Written as a negated >= test so that NaN, as well as a negative value such as -1, falls
		// back to 0.4.
		return !(mAdsDialogController.dimAmount >= 0f) ? 0.4f : mAdsDialogController.dimAmount;
	}

	@Override
	public final float getVerticalMargin(){
		return mAdsDialogController.verticalMargin;
	}

	@Override
	public final boolean isCancelableOutside(){
		return mAdsDialogController.cancelableOutside;
	}

	@Override
	public final boolean isCancelable(){
		return mAdsDialogController.cancelable;
	}

	@Override
	public final boolean isWindowPenetrate(){
		return mAdsDialogController.windowPenetrate;
	}

	@Override
	public final void onStart(){
		super.onStart();
		// super.onStart has already applied the window attributes; then, unless the controller
		// asks for custom animation, a positive animationRes is used and zero or less picks the
		// default dialog animation style.
		int layoutAnim = mAdsDialogController.animationRes;
		if(!mAdsDialogController.customAnimation) {
			Window window = Objects.requireNonNull(getDialog()).getWindow();
			if(window != null) {
				window.setWindowAnimations(layoutAnim > 0 ? layoutAnim : R.style.common_ads_dialog_animation);
			}
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState){
		// Stored under the same key that onCreate reads, so a recreated fragment gets its
		// controller back.
		outState.putParcelable("ads_dialog_controller", mAdsDialogController);
		super.onSaveInstanceState(outState);
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
		Dialog dialog = getDialog();
		if(dialog != null && dialog.getWindow() != null) {
			// Forces the width to 92 percent of the screen width, truncated: on a 1080-pixel
			// screen, 1080 * 0.92 = 993.6 gives 993, while the height keeps the controller's rule.
			dialog.getWindow().setLayout((int)(AppUtils2.getScreenWidth() * 0.92), getDialogHeight());
		}
	}

	@Override
	public final void bindView(View view){
		BaseViewHolder holder = new BaseViewHolder(view, this);
		// Ids whose view is not found in the layout are skipped; each found view is made clickable
		// if needed and gets a ClickHandler built with the holder, the view and 12.
		int[] ids = mAdsDialogController.clickableIds;
		if(ids != null) {
			for(int id : ids) {
				View targetView = holder.getView(id);
				if(targetView != null) {
					if(!targetView.isClickable()){
						targetView.setClickable(true);
					}
					targetView.setOnClickListener(new ClickHandler(holder, targetView, 12));
				}
			}
		}
		// Text binding runs after the click handlers, on the same holder.
		DialogConfigurator binder = mAdsDialogController.viewBinder;
		if(binder != null) {
			binder.bindDialogText(holder);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		if(savedInstanceState != null){
			mAdsDialogController = savedInstanceState.getParcelable("ads_dialog_controller");
		}
	}

	@Override
	public final void onDismiss(DialogInterface dialog){
		super.onDismiss(dialog);

		// The base dismissal runs first, then the controller's listener if one was given.
		DialogInterface.OnDismissListener l = mAdsDialogController.dismissListener;
		if(l != null){
			l.onDismiss(dialog);
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);
		// Runs after super has set the cancelable flags, so the controller's cancel listener is
		// attached to the same dialog.
		getDialog().setOnCancelListener(mAdsDialogController.cancelListener);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View v = super.onCreateView(inflater, container, savedInstanceState);

		AdsDialogController c = mAdsDialogController;
		c.getClass();

		return v;
	}
}
