/*
 * Gives typed references to the views of the activity_rda_main layout, using the same epa-prefixed
 * field names and types as ActivityEpaMainBinding. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the four children by id and throws a NullPointerException
 * naming the first one not found. The root must be a ConstraintLayout; it is returned by getRoot
 * and is also the epaContext field.
 */
package com.huawei.releaseadssdk.databinding;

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

public final class ActivityRdaMainBinding implements ViewBinding {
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

    private ActivityRdaMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout epaCarAni, @NonNull FrameLayout epaCarVideo,
            @NonNull ConstraintLayout epaContext, @NonNull DdiButton epaDdiButton,
            @NonNull FrameLayout epaStateTipsContainer) {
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
    public static ActivityRdaMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent here, so nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRdaMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the root it returns goes to bind; addView below
        // attaches it when asked. parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_rda_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRdaMainBinding bind(@NonNull View rootView) {
        // Set before each lookup, so its value at a break is the id of the missing view.
        int id;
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

            // The root doubles as epaContext; it is cast, not looked up, and a root that is not a
            // ConstraintLayout throws ClassCastException.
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

            // Reached only after all four lookups returned non-null views.
            return new ActivityRdaMainBinding((ConstraintLayout) rootView, epaCarAni, epaCarVideo,
                    epaContext, epaDdiButton, epaStateTipsContainer);
        }
        // Turns the failing numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
