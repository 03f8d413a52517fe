/*
 * Binds the car-model layout: a car image and two animation views inside a RelativeLayout root
 * that also serves as the widget container. Inflating leads to bind, which requires three children
 * by id and builds the binding only when all three resolve. Otherwise it names the first missing
 * one in a NullPointerException.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.releaseadssdk.R;

/**
 * Holds the root, three looked-up children, and widgetContainer, which is the root itself rather
 * than a separate child.
 */
public final class FragmentRdaCarCommonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adsAdaCarModel;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LottieAnimationView animationViewNext;

    /**
     * Refers to the same object that getRoot returns; changing one changes the other.
     */
    @NonNull
    public final RelativeLayout widgetContainer;

    private FragmentRdaCarCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adsAdaCarModel,
            @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationViewNext,
            @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.adsAdaCarModel = adsAdaCarModel;
        this.animationView = animationView;
        this.animationViewNext = animationViewNext;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRdaCarCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRdaCarCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent supplies layout params only; attaching happens below, and a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_rda_car_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRdaCarCommonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled byte code for size and performance.
        int id;
        // A null result from any of the three lookups leaves id on that view's id and skips to the
        // throw.
        missingId: {
            id = R.id.ads_ada_car_model;
            ImageView adsAdaCarModel = ViewBindings.findChildViewById(rootView, id);
            if (adsAdaCarModel == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.animation_view_next;
            LottieAnimationView animationViewNext = ViewBindings.findChildViewById(rootView, id);
            if (animationViewNext == null) {
                break missingId;
            }

            // The root view itself is the widget container.
            RelativeLayout widgetContainer = (RelativeLayout) rootView;

            // Both the root and widgetContainer arguments are the same cast root, so a root that
            // is not a RelativeLayout throws ClassCastException at the earlier cast.
            return new FragmentRdaCarCommonBinding((RelativeLayout) rootView, adsAdaCarModel, animationView,
                    animationViewNext, widgetContainer);
        }
        // Example: a missing animation_view_next means id is R.id.animation_view_next here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
