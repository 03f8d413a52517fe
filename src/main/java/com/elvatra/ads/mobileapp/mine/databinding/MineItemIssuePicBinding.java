/*
 * A ViewBinding that keeps no view references, and whose getRoot returns null.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class MineItemIssuePicBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
