/*
 * Gives dialog fragments a shared way to build their content and style their window, leaving
 * subclasses to supply the view source and the binding step. onCreateView chooses the content and
 * then calls bindView on it. onViewCreated applies the cancel rules to the dialog, and onStart
 * sizes, dims and positions the window each time the fragment starts. The non-abstract getters
 * supply defaults that subclasses override.
 */
package com.elvatra.ads.mobileapp.common.adsdialog.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import app.exception.PlainException;
import app.log.AppLogger;

import com.elvatra.ads.mobileapp.common.R;

public abstract class BaseDialogFragment extends DialogFragment {

	public abstract boolean isWithDataBinding();

	public abstract View getDialogView();

	public abstract int getLayoutRes();

	public abstract void bindView(View view);

	/**
	 * Defaults used when a subclass does not override them: wrap-content size, 0.4 dim, centered,
	 * no vertical margin, cancelable by outside touch, and touches not passed through.
	 */
	public int getDialogWidth(){
		return WindowManager.LayoutParams.WRAP_CONTENT;
	}

	public int getDialogHeight(){
		return WindowManager.LayoutParams.WRAP_CONTENT;
	}

	public float getDimAmount(){
		return 0.4f;
	}

	public float getVerticalMargin(){
		return 0f;
	}

	public int getGravity(){
		return Gravity.CENTER;
	}

	public boolean isCancelableOutside(){
		return true;
	}

	public boolean isWindowPenetrate(){
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view;
		if(getDialogView() != null) { // 支持自定义view
			view = getDialogView();
		} else if(getLayoutRes() > 0) {
			if(isWithDataBinding()) {
				int layoutRes = getLayoutRes();
				ViewBinding binding;
				try {
					// A failing data-binding inflate is logged and falls back to plain inflation
					// of the same layout, so the dialog still gets a view; both paths here inflate
					// with no parent.
					binding = DataBindingUtil.inflate(inflater, layoutRes, null, false);
				} catch(Exception e) {
					AppLogger.error("p", e, "bindInflateView() Catch An Exception");
					binding = null;
				}
				if(binding != null) {
					// keep the binding reachable from its root view
					binding.getRoot().setTag(R.id.common_databinding_support, binding);
					view = binding.getRoot();
				} else {
					view = inflater.inflate(layoutRes, null, false);
				}
			} else {
				// Without data binding the container is passed for layout params, but the view is
				// not attached, since the dialog attaches it.
				view = inflater.inflate(getLayoutRes(), container, false);
			}
		} else {
			throw new PlainException("请传入布局文件或view！");
		}
		// bindView receives whichever view was chosen, custom, bound or plain, before it is
		// returned.
		bindView(view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);
		Dialog dialog = getDialog();
		// isCancelable comes from DialogFragment unless a subclass overrides it.
		dialog.setCanceledOnTouchOutside(isCancelableOutside());
		dialog.setCancelable(isCancelable());
	}

	@Override
	public void onStart(){
		super.onStart();
		Dialog dialog = getDialog();
		// Returns quietly when there is no dialog or window yet, leaving the window unstyled.
		if(dialog == null) {
			return;
		}
		Window window = dialog.getWindow();
		if(window == null) {
			return;
		}
		if(isWindowPenetrate()) {
			// FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the windows behind it.
			window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		}
		// A transparent window background leaves the inflated layout to draw the dialog's visible
		// background.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		WindowManager.LayoutParams p = window.getAttributes();
		p.width = getDialogWidth();
		p.height = getDialogHeight();
		float verticalMargin = getVerticalMargin();
		// Only a positive margin is applied, so zero keeps the window's existing vertical margin.
		if(verticalMargin > 0) {
			p.verticalMargin = verticalMargin;
		}
		p.dimAmount = getDimAmount();
		p.gravity = getGravity();
		window.setAttributes(p);
	}
}
