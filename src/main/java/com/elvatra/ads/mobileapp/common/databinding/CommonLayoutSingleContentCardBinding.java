/*
 * Declares a ViewBinding holding no views, whose getRoot always returns null to callers.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CommonLayoutSingleContentCardBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
