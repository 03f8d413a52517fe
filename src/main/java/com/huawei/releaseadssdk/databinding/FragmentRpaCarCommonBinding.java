/*
 * Binds the fragment_rpa_car_common layout, whose root is a RelativeLayout holding a car model
 * image and two Lottie animation views. The inflate overloads create the tree and funnel into
 * bind, which fetches the three children in a fixed order and stores them, with the root, in final
 * fields. The root is exposed twice, through getRoot and as widgetContainer, and both point to the
 * same object.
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

public final class FragmentRpaCarCommonBinding implements ViewBinding {
    @NonNull
    public final ImageView adsApaCarModel;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LottieAnimationView animationViewNext;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout widgetContainer;

    private FragmentRpaCarCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adsApaCarModel, @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationViewNext, @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.adsApaCarModel = adsApaCarModel;
        this.animationView = animationView;
        this.animationViewNext = animationViewNext;
        this.widgetContainer = widgetContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRpaCarCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRpaCarCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take layout params suited
        // to that parent. The one-argument overload passes null and false, so the root then gets
        // no parent-based params.
        View root = inflater.inflate(R.layout.fragment_rpa_car_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRpaCarCommonBinding bind(@NonNull View rootView) {
        // Lookups run in field order and stop at the first null. Because id is reassigned before
        // each search, the thrown message names exactly that view, for instance
        // animation_view_next when only it is absent.
        int id = R.id.ads_apa_car_model;
        ImageView adsApaCarModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (adsApaCarModel != null) {
            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView != null) {
                id = R.id.animation_view_next;
                LottieAnimationView animationViewNext = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                if (animationViewNext != null) {
                    // The root view itself serves as the widget container.
                    RelativeLayout widgetContainer = (RelativeLayout) rootView;
                    // Both casts assume the layout's root is a RelativeLayout; a bind call with
                    // another root type fails with ClassCastException.
                    return new FragmentRpaCarCommonBinding((RelativeLayout) rootView, adsApaCarModel, animationView, animationViewNext, widgetContainer);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
