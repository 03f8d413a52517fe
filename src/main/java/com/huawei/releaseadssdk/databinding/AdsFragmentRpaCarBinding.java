/*
 * Holds the views of ads_fragment_rpa_car: a car image, a RelativeLayout, two Lottie animation
 * views, and the root RelativeLayout, which is exposed both as rootView and as widgetContainer.
 * bind finds the four children by id in that order and stops at the first absent one to throw with
 * its resource name. The inflate overloads only inflate the layout and pass its root to bind.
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
 * A view Binding object class for the layout ads_fragment_rpa_car.xml.
 */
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

    /**
     * Same object as rootView, since bind assigns the root here instead of looking it up.
     */
    @NonNull
    public final RelativeLayout widgetContainer;

    private AdsFragmentRpaCarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adsApaCarModel,
            @NonNull RelativeLayout adsRpaLottieView, @NonNull LottieAnimationView animationView,
            @NonNull LottieAnimationView animationViewNext, @NonNull RelativeLayout widgetContainer) {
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
    public static AdsFragmentRpaCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so root is the layout root rather than parent; attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ads_fragment_rpa_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A view found under either animation id but not of class LottieAnimationView fails the typed
     * assignment with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static AdsFragmentRpaCarBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it names the absent view, for
            // example R.id.animation_view_next when only that one is missing.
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

            // The root is reused, so this step cannot raise the missing-view error, though a root
            // of another class fails the cast.
            RelativeLayout widgetContainer = (RelativeLayout) rootView;

            return new AdsFragmentRpaCarBinding((RelativeLayout) rootView, adsApaCarModel, adsRpaLottieView,
                    animationView, animationViewNext, widgetContainer);
        }
        // getResourceName turns the id into its package:type/entry name, and throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
