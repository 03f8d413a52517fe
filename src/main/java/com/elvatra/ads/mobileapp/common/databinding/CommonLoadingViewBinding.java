/*
 * Binds a loading layout rooted in a ConstraintLayout after confirming it contains an
 * HwProgressBar with the comm_loading ID; only the root view is kept.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.elvatra.ads.mobileapp.common.R;

public final class CommonLoadingViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public CommonLoadingViewBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the comm_loading ID when the progress bar is absent;
     * rootView must be a ConstraintLayout for the cast to succeed.
     */
    public static CommonLoadingViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.comm_loading;
            HwProgressBar commLoading = ViewBindings.findChildViewById(rootView, id);
            if (commLoading != null) {
                return new CommonLoadingViewBinding((ConstraintLayout) rootView);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
