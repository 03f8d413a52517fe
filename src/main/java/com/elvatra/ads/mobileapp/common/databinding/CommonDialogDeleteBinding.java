/*
 * Implements ViewBinding without any fields; getRoot returns null every time.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CommonDialogDeleteBinding implements ViewBinding {

	@Override
	public View getRoot() {
		return null;
	}
}
