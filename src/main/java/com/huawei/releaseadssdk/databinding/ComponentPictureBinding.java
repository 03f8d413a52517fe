/*
 * Binds the component_picture layout and exposes ten child views as typed fields, every one
 * required. inflate inflates the layout and delegates to bind. bind looks up each child by id in a
 * fixed order, throws at the first one that is absent, and otherwise builds the binding with every
 * field non-null.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.sdksource.widget.BoarderTextView;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.ads.uavp.sdksource.widget.PointSelectedView;
import com.huawei.ads.uavp.sdksource.widget.RadioLayoutGroup;
import com.huawei.ads.uavp.sdksource.widget.image.PhotoImageSwitcher;
import com.huawei.releaseadssdk.R;

public final class ComponentPictureBinding implements ViewBinding {
    /**
     * Root passed to bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final HwLoadingProgressView hwsLoading;

    @NonNull
    public final PhotoImageSwitcher imageSwitcher;

    @NonNull
    public final RadioLayoutGroup rgPoint;

    /**
     * selectBack, selectFront and selectRound share the type PointSelectedView, but bind checks
     * each one separately by its own id.
     */
    @NonNull
    public final PointSelectedView selectBack;

    @NonNull
    public final PointSelectedView selectFront;

    @NonNull
    public final PointSelectedView selectRound;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AppCompatTextView tvLoadFailed;

    @NonNull
    public final BoarderTextView tvPicture;

    /**
     * Called only from bind once every argument has been checked non-null; stores the references
     * without further checks.
     */
    private ComponentPictureBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBack,
        @NonNull HwLoadingProgressView hwsLoading, @NonNull PhotoImageSwitcher imageSwitcher,
        @NonNull RadioLayoutGroup rgPoint, @NonNull PointSelectedView selectBack,
        @NonNull PointSelectedView selectFront, @NonNull PointSelectedView selectRound,
        @NonNull AppCompatTextView textView, @NonNull AppCompatTextView tvLoadFailed,
        @NonNull BoarderTextView tvPicture) {
        this.rootView = rootView;
        this.flBack = flBack;
        this.hwsLoading = hwsLoading;
        this.imageSwitcher = imageSwitcher;
        this.rgPoint = rgPoint;
        this.selectBack = selectBack;
        this.selectFront = selectFront;
        this.selectRound = selectRound;
        this.textView = textView;
        this.tvLoadFailed = tvLoadFailed;
        this.tvPicture = tvPicture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment.
     */
    @NonNull
    public static ComponentPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ComponentPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the argument, so the inflater returns the layout
        // root that bind needs; attachment, if requested, happens manually below.
        View root = inflater.inflate(R.layout.component_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup here is guarded, so any missing child ends in the throw.
     */
    @NonNull
    public static ComponentPictureBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the failure message names the view that was not found.
        int id;
        missingId: {
            // Checks run in field order. For example, if both fl_back and tv_picture are missing,
            // the message names fl_back because it fails first.
            id = R.id.fl_back;
            FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBack != null) {
                id = R.id.hws_loading;
                HwLoadingProgressView hwsLoading = (HwLoadingProgressView) ViewBindings.findChildViewById(rootView, id);
                if (hwsLoading != null) {
                    id = R.id.image_switcher;
                    PhotoImageSwitcher imageSwitcher = (PhotoImageSwitcher) ViewBindings.findChildViewById(rootView, id);
                    if (imageSwitcher != null) {
                        id = R.id.rg_point;
                        RadioLayoutGroup rgPoint = (RadioLayoutGroup) ViewBindings.findChildViewById(rootView, id);
                        if (rgPoint != null) {
                            id = R.id.select_back;
                            PointSelectedView selectBack = (PointSelectedView) ViewBindings.findChildViewById(rootView, id);
                            if (selectBack != null) {
                                id = R.id.select_front;
                                PointSelectedView selectFront = (PointSelectedView) ViewBindings.findChildViewById(rootView, id);
                                if (selectFront != null) {
                                    id = R.id.select_round;
                                    PointSelectedView selectRound = (PointSelectedView) ViewBindings.findChildViewById(rootView, id);
                                    if (selectRound != null) {
                                        id = R.id.textView;
                                        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView != null) {
                                            id = R.id.tv_load_failed;
                                            AppCompatTextView tvLoadFailed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvLoadFailed != null) {
                                                id = R.id.tv_picture;
                                                BoarderTextView tvPicture = (BoarderTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvPicture != null) {
                                                    // Requires the root itself to be a ConstraintLayout;
                                                    // a different root type raises ClassCastException at
                                                    // this cast.
                                                    return new ComponentPictureBinding((ConstraintLayout) rootView, flBack, hwsLoading, imageSwitcher, rgPoint, selectBack, selectFront, selectRound, textView, tvLoadFailed, tvPicture);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a null check fails; leaves the block for the throw.
            break missingId;
        }
        // Reports the resource name of the last id assigned, which is the one whose lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
