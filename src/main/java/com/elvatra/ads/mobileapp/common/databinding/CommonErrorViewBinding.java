/*
 * Binds an error layout whose root is a ConstraintLayout by finding a retry button, an image and a
 * message text by ID. bind checks the children in a fixed order and, at the first one not found,
 * throws with that ID's resource name. The retry button must be present for binding to succeed,
 * but only the image and message text are kept as fields next to the root.
 */
package com.elvatra.ads.mobileapp.common.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvatra.ads.mobileapp.common.R;

public final class CommonErrorViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView errLoading;
    public final AppCompatTextView tvErrorMsg;

    public CommonErrorViewBinding(ConstraintLayout rootView, AppCompatImageView errLoading,
            AppCompatTextView tvErrorMsg) {
        this.rootView = rootView;
        this.errLoading = errLoading;
        this.tvErrorMsg = tvErrorMsg;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, or the cast on the success path throws
     * ClassCastException.
     */
    public static CommonErrorViewBinding bind(View rootView) {
        int id;
        // id always holds the last ID tried, so breaking out of the block reports exactly the
        // child that was missing.
        missingId: {
            id = R.id.bt_retry;
            AppCompatButton btRetry = ViewBindings.findChildViewById(rootView, id);
            if (btRetry != null) {
                id = R.id.err_loading;
                AppCompatImageView errLoading = ViewBindings.findChildViewById(rootView, id);
                if (errLoading != null) {
                    id = R.id.tv_error_msg;
                    AppCompatTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
                    if (tvErrorMsg != null) {
                        return new CommonErrorViewBinding((ConstraintLayout) rootView, errLoading, tvErrorMsg);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
