/*
 * Gives typed, non-null access to the three views of the ddi_icon_layout layout under its
 * LinearLayout root. Both inflate overloads lead into bind. bind looks up the progress bar, text
 * view and image in that order and builds the object only once all three are found; otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class DdiIconLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar ddiFeedbackProgress;

    @NonNull
    public final TextView ddiFeedbackTv;

    @NonNull
    public final ImageView imgDdi;

    /**
     * Reachable only through bind, so every field holds a view that was actually found.
     */
    private DdiIconLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar ddiFeedbackProgress,
            @NonNull TextView ddiFeedbackTv, @NonNull ImageView imgDdi) {
        this.rootView = rootView;
        this.ddiFeedbackProgress = ddiFeedbackProgress;
        this.ddiFeedbackTv = ddiFeedbackTv;
        this.imgDdi = imgDdi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DdiIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DdiIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by hand after inflation; if it is true and parent is null,
        // addView throws.
        View root = inflater.inflate(R.layout.ddi_icon_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DdiIconLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so the error can name the missing view.
        int id;
        // If ddi_feedback_tv is missing, id still holds R.id.ddi_feedback_tv when the break fires.
        // That is the name reported, and img_ddi is never searched.
        missingId:
        {
            id = R.id.ddi_feedback_progress;
            ProgressBar ddiFeedbackProgress = ViewBindings.findChildViewById(rootView, id);
            if (ddiFeedbackProgress == null) {
                break missingId;
            }

            id = R.id.ddi_feedback_tv;
            TextView ddiFeedbackTv = ViewBindings.findChildViewById(rootView, id);
            if (ddiFeedbackTv == null) {
                break missingId;
            }

            id = R.id.img_ddi;
            ImageView imgDdi = ViewBindings.findChildViewById(rootView, id);
            if (imgDdi == null) {
                break missingId;
            }

            // The cast happens last, so a root of any other type fails with ClassCastException,
            // not the missing-view message.
            return new DdiIconLayoutBinding((LinearLayout) rootView, ddiFeedbackProgress, ddiFeedbackTv, imgDdi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
