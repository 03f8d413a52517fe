/*
 * Implements ViewBinding without holding any views; getRoot returns null.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class MineDialogStopServiceBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}
