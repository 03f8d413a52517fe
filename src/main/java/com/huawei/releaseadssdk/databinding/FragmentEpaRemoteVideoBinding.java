/*
 * Binds the fragment_epa_remote_video layout, rooted at a FrameLayout, to four typed view fields:
 * an ImageView, two FrameLayouts and a RelativeLayout. inflate builds the tree and always hands it
 * to bind. bind looks up each child by ID in a fixed order and throws a NullPointerException
 * naming the first one not found. The root has no field of its own; only getRoot exposes it.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class FragmentEpaRemoteVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView epaMainCar;

    @NonNull
    public final FrameLayout epaVideoFrame;

    @NonNull
    public final RelativeLayout epaVideoLoading;

    @NonNull
    public final FrameLayout epaVideoState;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private FragmentEpaRemoteVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView epaMainCar,
                                          @NonNull FrameLayout epaVideoFrame, @NonNull RelativeLayout epaVideoLoading,
                                          @NonNull FrameLayout epaVideoState) {
        this.rootView = rootView;
        this.epaMainCar = epaMainCar;
        this.epaVideoFrame = epaVideoFrame;
        this.epaVideoLoading = epaVideoLoading;
        this.epaVideoState = epaVideoState;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEpaRemoteVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEpaRemoteVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing false and calling addView separately keeps inflation the same in both cases;
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_epa_remote_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEpaRemoteVideoBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, so after a break id names the missing view; with
        // epa_video_frame and epa_video_state both absent, only epa_video_frame is reported.
        int id;
        missingId:
        {
            id = R.id.epa_main_car;
            ImageView epaMainCar = ViewBindings.findChildViewById(rootView, id);
            if (epaMainCar == null) {
                break missingId;
            }

            id = R.id.epa_video_frame;
            FrameLayout epaVideoFrame = ViewBindings.findChildViewById(rootView, id);
            if (epaVideoFrame == null) {
                break missingId;
            }

            id = R.id.epa_video_loading;
            RelativeLayout epaVideoLoading = ViewBindings.findChildViewById(rootView, id);
            if (epaVideoLoading == null) {
                break missingId;
            }

            id = R.id.epa_video_state;
            FrameLayout epaVideoState = ViewBindings.findChildViewById(rootView, id);
            if (epaVideoState == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root that is not a
            // FrameLayout throws ClassCastException here instead of the missing-view error.
            return new FragmentEpaRemoteVideoBinding((FrameLayout) rootView, epaMainCar, epaVideoFrame,
                    epaVideoLoading, epaVideoState);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
