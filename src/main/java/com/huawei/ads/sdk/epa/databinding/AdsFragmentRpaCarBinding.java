/*
 * Gives typed access to the ads_fragment_rpa_car layout. inflate builds the view tree and hands
 * its root to bind, which finds an ImageView, a RelativeLayout and two LottieAnimationViews by id,
 * in that order. It wraps them with the RelativeLayout root in one instance. The first absent view
 * aborts binding with a NullPointerException naming its resource, and later views are not looked
 * up.
 */
package com.huawei.ads.sdk.epa.databinding;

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

public final class AdsFragmentRpaCarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adsApaCarModel;

    @NonNull
    public final RelativeLayout adsRpaLottieView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LottieAnimationView animationViewNext;

    @NonNull
    public final RelativeLayout widgetContainer;

    private AdsFragmentRpaCarBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView adsApaCarModel, @NonNull RelativeLayout adsRpaLottieView,
            @NonNull LottieAnimationView animationView,
            @NonNull LottieAnimationView animationViewNext,
            @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.adsApaCarModel = adsApaCarModel;
        this.adsRpaLottieView = adsRpaLottieView;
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
    public static AdsFragmentRpaCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsFragmentRpaCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. attachToParent true needs a
        // non-null parent for the addView call below.
        View root = inflater.inflate(R.layout.ads_fragment_rpa_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsFragmentRpaCarBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ads_apa_car_model;
            ImageView adsApaCarModel = ViewBindings.findChildViewById(rootView, id);
            if (adsApaCarModel == null) {
                break missingId;
            }

            id = R.id.ads_rpa_lottie_view;
            RelativeLayout adsRpaLottieView = ViewBindings.findChildViewById(rootView, id);
            if (adsRpaLottieView == null) {
                break missingId;
            }

            // The two Lottie views are looked up separately by distinct ids. If both are missing,
            // the message names animation_view because it is checked first.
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

            // No lookup for this field: the root RelativeLayout is reused, so widgetContainer and
            // getRoot() return the same object. A root of another type fails this cast with
            // ClassCastException.
            RelativeLayout widgetContainer = (RelativeLayout) rootView;

            return new AdsFragmentRpaCarBinding((RelativeLayout) rootView, adsApaCarModel,
                    adsRpaLottieView, animationView, animationViewNext, widgetContainer);
        }
        // getResourceName turns the id recorded by the last assignment before the break into its
        // full resource name for the message. For example, a missing animation_view_next leaves id
        // at R.id.animation_view_next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
