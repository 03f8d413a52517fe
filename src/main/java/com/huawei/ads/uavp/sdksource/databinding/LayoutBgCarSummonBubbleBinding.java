/*
 * Implements ViewBinding with no fields of its own; getRoot is the only member.
 */
package com.huawei.ads.uavp.sdksource.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutBgCarSummonBubbleBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
