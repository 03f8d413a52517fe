/*
 * Lets the user enter a safe code in a row of digit boxes: six boxes when
 * UserSessionStore.currentTspModel is nonzero, four otherwise. initViewBinding fills two lists of
 * boxes, picks the visible layout, focuses the first box and attaches a SetSafeCodeKeyListener
 * with a distinct number to each box after the first. The two static backspace handlers take the
 * activity and move focus back through the matching list. While confirming is true, onBackPressed
 * restores the title, description and empty boxes instead of closing.
 */
package com.elvatra.ads.mobileapp.common.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elvatra.ads.mobileapp.common.R;
import com.elvatra.ads.mobileapp.common.base.BaseBindActivity;
import com.elvatra.ads.mobileapp.common.dao.UserSessionStore;
import com.elvatra.ads.mobileapp.common.databinding.CommonActivitySafeCodeBinding;
import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;

import util.concurrent.CountdownCallback;

import viewbinding.ViewBindingFactory;

import account.safecode.SetSafeCodeKeyListener;

import java.util.ArrayList;

public class SetSafeCodeActivity extends BaseBindActivity<CommonActivitySafeCodeBinding>
		implements CountdownCallback {

	/**
	 * firstCodeViews holds the six boxes of the six-digit layout and confirmCodeViews the four
	 * boxes of the four-digit layout; which list is live depends on currentTspModel, not on the
	 * confirming step.
	 */
	public final ArrayList<TextView> firstCodeViews = new ArrayList<>();
	public final ArrayList<TextView> confirmCodeViews = new ArrayList<>();

	public static final int DEFAULT_VALUE = 0;
	public Intent intent;
	/**
	 * When true, onBackPressed resets the screen instead of closing the activity.
	 */
	public boolean confirming = false;
	public String code;

	@Override
	public final ViewBindingFactory createViewController() {
		return ViewBindingFactory.create(this, R.layout.common_activity_safe_code);
	}

	@Override
	public final boolean isImmersiveStatusBar() {
		return true;
	}

	@Override
	public final void initViewBinding(Bundle savedInstanceState) {

		binding.setActivity(this);
		intent = getIntent();
		// Asks for the soft keyboard to show on entry so the digit boxes can be typed into at
		// once.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		// Both lists are filled before either branch below, so clearInputs and the backspace
		// handlers can walk either list whatever the mode.
		firstCodeViews.add(binding.newCodeInput1);
		firstCodeViews.add(binding.newCodeInput2);
		firstCodeViews.add(binding.newCodeInput3);
		firstCodeViews.add(binding.newCodeInput4);
		firstCodeViews.add(binding.newCodeInput5);
		firstCodeViews.add(binding.newCodeInput6);

		confirmCodeViews.add(binding.confirmCodeInput1);
		confirmCodeViews.add(binding.confirmCodeInput2);
		confirmCodeViews.add(binding.confirmCodeInput3);
		confirmCodeViews.add(binding.confirmCodeInput4);

		// Nonzero selects six digits: the format argument puts the digit count into the subtitle,
		// the four-digit rows are hidden with INVISIBLE so they keep their space, and listeners 3
		// to 7 go on boxes two to six.
		if (UserSessionStore.currentTspModel != 0) {
			binding.descriptionText.setText(
					AppStringUtil.application.getString(R.string.common_safe_sub_title, 6));
			binding.fourDigitLayout.setVisibility(View.INVISIBLE);
			binding.firstLineLayout.setVisibility(View.INVISIBLE);
			binding.sixDigitLayout.setVisibility(View.VISIBLE);
			binding.secondLineLayout.setVisibility(View.VISIBLE);
			binding.newCodeInput1.requestFocus();
			binding.newCodeInput2.setOnKeyListener(
					new SetSafeCodeKeyListener(this, 3));
			binding.newCodeInput3.setOnKeyListener(
					new SetSafeCodeKeyListener(this, 4));
			binding.newCodeInput4.setOnKeyListener(
					new SetSafeCodeKeyListener(this, 5));
			binding.newCodeInput5.setOnKeyListener(
					new SetSafeCodeKeyListener(this, 6));
			binding.newCodeInput6.setOnKeyListener(
					new SetSafeCodeKeyListener(this, 7));
		} else {
			// Zero selects four digits, using the confirmCodeInput boxes with listeners 0 to 2 on
			// boxes two to four.
			binding.descriptionText.setText(
					AppStringUtil.application.getString(R.string.common_safe_sub_title, 4));
			binding.fourDigitLayout.setVisibility(View.VISIBLE);
			binding.firstLineLayout.setVisibility(View.VISIBLE);
			binding.sixDigitLayout.setVisibility(View.INVISIBLE);
			binding.secondLineLayout.setVisibility(View.INVISIBLE);
			binding.confirmCodeInput1.requestFocus();
			binding.confirmCodeInput2.setOnKeyListener(
					new SetSafeCodeKeyListener(this, 0));
			binding.confirmCodeInput3.setOnKeyListener(
					new SetSafeCodeKeyListener(this, 1));
			binding.confirmCodeInput4.setOnKeyListener(
					new SetSafeCodeKeyListener(this, 2));
		}

	}

	@Override
	public final void onBackPressed() {
		if (confirming) {
			// Resets the stored code and texts to the first-entry state, using the same nonzero
			// test as initViewBinding so the subtitle count matches the visible layout.
			this.code = "";
			binding.titleText.setText(R.string.common_safe_title);
			binding.descriptionText.setText(
					AppStringUtil.application.getString(R.string.common_safe_sub_title,
							UserSessionStore.currentTspModel != 0
									? 6
									: 4));
			confirming = false;
			binding.errorText.setVisibility(View.GONE);
			clearInputs();

		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Empties every box in both lists, then focuses the first box of whichever layout is shown, so
	 * the next digit typed lands at the start.
	 */
	public final void clearInputs() {
		for (TextView view : firstCodeViews) {
			view.setText("");
		}
		for (TextView view : confirmCodeViews) {
			view.setText("");
		}
		if (UserSessionStore.currentTspModel != 0) {
			binding.newCodeInput1.requestFocus();
		} else {
			binding.confirmCodeInput1.requestFocus();
		}
	}

	public static void handleFirstBackspace(SetSafeCodeActivity activity, View v, int keyCode,
										   KeyEvent event) {

		// Acts only on the DEL key's ACTION_DOWN, so one press moves focus once and not again on
		// key up, and only when the focused box is already empty, so deleting a digit from a
		// filled box stays in that box.
		if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {

			if (v instanceof TextView) {
				if (((TextView)v).getText().length() == 0) {
					AppUtils2.focusPrevious(activity.firstCodeViews, activity.binding.getRoot());
				}
			}
		}
	}

	/**
	 * Same rule as handleFirstBackspace, but walks the four-box list.
	 */
	public static void handleConfirmBackspace(SetSafeCodeActivity activity, View v, int keyCode,
											 KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {

			if (v instanceof TextView) {
				if (((TextView)v).getText().length() == 0) {
					AppUtils2.focusPrevious(activity.confirmCodeViews, activity.binding.getRoot());
				}
			}
		}
	}
}
