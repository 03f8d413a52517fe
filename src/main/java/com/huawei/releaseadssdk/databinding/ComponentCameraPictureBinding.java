/*
 * Exposes the AppCompatImageView and BoarderTextView of an inflated ConstraintLayout as final
 * fields. Either inflate overload inflates the layout and calls bind, which resolves
 * iv_camera_image and then tv_picture. The holder is built only if both exist.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.BoarderTextView;
import com.huawei.releaseadssdk.R;

/**
 * CameraPicture
 *
 **/
public final class ComponentCameraPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCameraImage;

    @NonNull
    public final BoarderTextView tvPicture;

    private ComponentCameraPictureBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView ivCameraImage, @NonNull BoarderTextView tvPicture) {
        this.rootView = constraintLayout;
        this.ivCameraImage = ivCameraImage;
        this.tvPicture = tvPicture;
    }

    /**
     * @return The root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComponentCameraPictureBinding bind(@NonNull View rootView) {

        // If iv_camera_image is absent, the tv_picture lookup is skipped and the exception names
        // iv_camera_image, because viewId was never reassigned.
        int viewId = R.id.iv_camera_image;
        AppCompatImageView ivCameraImage = ViewBindings.findChildViewById(rootView, viewId);
        if (ivCameraImage != null) {

            viewId = R.id.tv_picture;
            BoarderTextView tvPicture = ViewBindings.findChildViewById(rootView, viewId);
            if (tvPicture != null) {
                // The root is cast rather than found by ID, so it is not checked for null, but it
                // must be a ConstraintLayout.
                return new ComponentCameraPictureBinding((ConstraintLayout) rootView, ivCameraImage, tvPicture);
            }
        }
        // Converts the failing ID to its resource name, in the package:type/entry form, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentCameraPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentCameraPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached before bind runs, so a bind failure leaves it already added to
        // root.
        View rootView = inflater.inflate(R.layout.component_camera_picture, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
