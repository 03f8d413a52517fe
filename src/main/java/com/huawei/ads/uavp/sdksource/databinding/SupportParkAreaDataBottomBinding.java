/*
 * Implements ViewBinding using one getRoot method; the class has no fields, views or other state
 * to manage.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SupportParkAreaDataBottomBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
