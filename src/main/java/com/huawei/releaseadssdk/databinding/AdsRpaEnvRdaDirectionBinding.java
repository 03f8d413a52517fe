/*
 * Binds ads_rpa_env_rda_direction: a RelativeLayout root, also exposed as envDirections, holding
 * two required image views, driveBack and driveForward. bind finds them by id in that order and
 * throws with the resource name of the first one absent. inflate only inflates the layout and
 * defers to bind.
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

import com.huawei.releaseadssdk.R;

/**
 * A view Binding object class for the layout ads_rpa_env_rda_direction.xml.
 */
public final class AdsRpaEnvRdaDirectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView driveBack;

    @NonNull
    public final ImageView driveForward;

    /**
     * Same object as rootView; bind takes it from the root instead of a lookup.
     */
    @NonNull
    public final RelativeLayout envDirections;

    private AdsRpaEnvRdaDirectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView driveBack,
            @NonNull ImageView driveForward, @NonNull RelativeLayout envDirections) {
        this.rootView = rootView;
        this.driveBack = driveBack;
        this.driveForward = driveForward;
        this.envDirections = envDirections;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsRpaEnvRdaDirectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsRpaEnvRdaDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so root is the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ads_rpa_env_rda_direction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsRpaEnvRdaDirectionBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it names the absent view; with
            // both views missing, drive_back is reported.
            id = R.id.drive_back;
            ImageView driveBack = ViewBindings.findChildViewById(rootView, id);
            if (driveBack == null) {
                break missingId;
            }

            id = R.id.drive_forward;
            ImageView driveForward = ViewBindings.findChildViewById(rootView, id);
            if (driveForward == null) {
                break missingId;
            }

            RelativeLayout envDirections = (RelativeLayout) rootView;

            // Reached only when both lookups found a view; the root is cast to RelativeLayout,
            // which fails with ClassCastException for any other root class.
            return new AdsRpaEnvRdaDirectionBinding((RelativeLayout) rootView, driveBack, driveForward, envDirections);
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
