/*
 * Implements ViewBinding holding no views, with getRoot always returning null to callers.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CommonDialogPermissionBinding implements ViewBinding {

	@Override
	public View getRoot() {
		return null;
	}
}
