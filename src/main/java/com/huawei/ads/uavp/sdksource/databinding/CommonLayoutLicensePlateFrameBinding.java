/*
 * Implements ViewBinding with only a getRoot method that returns null. It keeps no fields or view
 * references.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutLicensePlateFrameBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
