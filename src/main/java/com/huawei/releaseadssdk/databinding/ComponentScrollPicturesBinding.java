/*
 * Binds the component_scroll_pictures layout, holding a loading view, three RoundCornerCameraImage
 * views and two text views. inflate inflates the layout without attaching it and, if asked, adds
 * it to the parent itself before calling bind. bind finds all six children by id, requires each
 * one, and throws naming the first missing id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerCameraImage;
import com.huawei.releaseadssdk.R;

public final class ComponentScrollPicturesBinding implements ViewBinding {
    /**
     * Root given to bind; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HwLoadingProgressView hwsLoading;

    /**
     * The back, front and surround images are checked in that order in bind.
     */
    @NonNull
    public final RoundCornerCameraImage ivBackCameraImage;

    @NonNull
    public final RoundCornerCameraImage ivFontCameraImage;

    @NonNull
    public final RoundCornerCameraImage ivSurroundCameraImage;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatTextView tvLoadFailed;

    /**
     * Reached only from bind, with every argument already checked non-null.
     */
    private ComponentScrollPicturesBinding(@NonNull ConstraintLayout rootView,
        @NonNull HwLoadingProgressView hwsLoading, @NonNull RoundCornerCameraImage ivBackCameraImage,
        @NonNull RoundCornerCameraImage ivFontCameraImage,
        @NonNull RoundCornerCameraImage ivSurroundCameraImage, @NonNull AppCompatTextView textView,
        @NonNull AppCompatTextView tvLoadFailed) {
        this.rootView = rootView;
        this.hwsLoading = hwsLoading;
        this.ivBackCameraImage = ivBackCameraImage;
        this.ivFontCameraImage = ivFontCameraImage;
        this.ivSurroundCameraImage = ivSurroundCameraImage;
        this.textView = textView;
        this.tvLoadFailed = tvLoadFailed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment.
     */
    @NonNull
    public static ComponentScrollPicturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null.
     */
    @NonNull
    public static ComponentScrollPicturesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, so bind receives it; a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.component_scroll_pictures, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All six lookups are required; the first null stops the chain.
     */
    @NonNull
    public static ComponentScrollPicturesBinding bind(@NonNull View rootView) {
        // Last attempted id, used by the exception message.
        int id;
        missingId: {
            id = R.id.hws_loading;
            HwLoadingProgressView hwsLoading = (HwLoadingProgressView) ViewBindings.findChildViewById(rootView, id);
            if (hwsLoading != null) {
                // These ids use mixed case, such as iv_back_Camera_image, and must match the
                // layout exactly or the lookup returns null.
                id = R.id.iv_back_Camera_image;
                RoundCornerCameraImage ivBackCameraImage = (RoundCornerCameraImage) ViewBindings.findChildViewById(rootView, id);
                if (ivBackCameraImage != null) {
                    id = R.id.iv_font_Camera_image;
                    RoundCornerCameraImage ivFontCameraImage = (RoundCornerCameraImage) ViewBindings.findChildViewById(rootView, id);
                    if (ivFontCameraImage != null) {
                        id = R.id.iv_surround_Camera_image;
                        RoundCornerCameraImage ivSurroundCameraImage = (RoundCornerCameraImage) ViewBindings.findChildViewById(rootView, id);
                        if (ivSurroundCameraImage != null) {
                            id = R.id.textView;
                            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                id = R.id.tv_load_failed;
                                AppCompatTextView tvLoadFailed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvLoadFailed != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    return new ComponentScrollPicturesBinding((ConstraintLayout) rootView, hwsLoading, ivBackCameraImage, ivFontCameraImage, ivSurroundCameraImage, textView, tvLoadFailed);
                                }
                            }
                        }
                    }
                }
            }
            // Runs only when a lookup returned null.
            break missingId;
        }
        // The message names the resource of the failing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
