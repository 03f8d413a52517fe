/*
 * Holds typed references to the views of the activity_epa_main layout. inflate creates the layout
 * and passes it to bind. bind looks up four required children by id and uses the root itself as
 * epaContext. It fails fast with the resource name of the first missing view.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.releaseadssdk.R;

/**
 * ActivityEpaMainBinding
 *
 */
public final class ActivityEpaMainBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns it, and epaContext refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout epaCarAni;

    @NonNull
    public final FrameLayout epaCarVideo;

    @NonNull
    public final ConstraintLayout epaContext;

    @NonNull
    public final DdiButton epaDdiButton;

    @NonNull
    public final FrameLayout epaStateTipsContainer;

    private ActivityEpaMainBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull FrameLayout epaCarAni,
        @NonNull FrameLayout epaCarVideo,
        @NonNull ConstraintLayout epaContext,
        @NonNull DdiButton epaDdiButton,
        @NonNull FrameLayout epaStateTipsContainer
    ) {
        this.rootView = rootView;
        this.epaCarAni = epaCarAni;
        this.epaCarVideo = epaCarVideo;
        this.epaContext = epaContext;
        this.epaDdiButton = epaDdiButton;
        this.epaStateTipsContainer = epaStateTipsContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEpaMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEpaMainBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates unattached so that parent only supplies layout params, then attaches by hand.
        // parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_epa_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEpaMainBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so after a break it names the view that was not
        // found; lookups run in this fixed order, so only the first missing view is reported.
        missingId: {
            id = R.id.epa_car_ani;
            FrameLayout epaCarAni = ViewBindings.findChildViewById(rootView, id);
            if (epaCarAni == null) {
                break missingId;
            }

            id = R.id.epa_car_video;
            FrameLayout epaCarVideo = ViewBindings.findChildViewById(rootView, id);
            if (epaCarVideo == null) {
                break missingId;
            }

            // The root doubles as the context view; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout epaContext = (ConstraintLayout) rootView;

            id = R.id.epa_ddi_button;
            DdiButton epaDdiButton = ViewBindings.findChildViewById(rootView, id);
            if (epaDdiButton == null) {
                break missingId;
            }

            id = R.id.epa_state_tips_container;
            FrameLayout epaStateTipsContainer = ViewBindings.findChildViewById(rootView, id);
            if (epaStateTipsContainer == null) {
                break missingId;
            }

            return new ActivityEpaMainBinding((ConstraintLayout) rootView, epaCarAni, epaCarVideo, epaContext,
                    epaDdiButton, epaStateTipsContainer);
        }
        // Reached only by a break. For example, if epa_ddi_button is absent, id is
        // R.id.epa_ddi_button and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
