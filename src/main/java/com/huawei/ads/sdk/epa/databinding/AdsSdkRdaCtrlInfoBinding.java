/*
 * Gives typed access to the ads_sdk_rda_ctrl_info layout. inflate builds the view tree and calls
 * bind, which finds eight views by id: two ImageViews, three TextViews, a LinearLayout and two
 * RelativeLayouts. It stores them with the RelativeLayout root in one instance. Every view is
 * required, and binding stops at the first one not found with a NullPointerException naming its
 * resource.
 */
package com.huawei.ads.sdk.epa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AdsSdkRdaCtrlInfoBinding implements ViewBinding {
    /**
     * The layout root. Unlike several other bindings here, no public field aliases it; all eight
     * public fields are separate children.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bluetoothConnectIcon;

    @NonNull
    public final TextView ctrlDesc;

    @NonNull
    public final LinearLayout ctrlInfo;

    @NonNull
    public final TextView ctrlTitle;

    @NonNull
    public final ImageView gearCircle;

    @NonNull
    public final TextView gearState;

    @NonNull
    public final RelativeLayout rdaGear;

    @NonNull
    public final RelativeLayout rdaHintInfo;

    private AdsSdkRdaCtrlInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bluetoothConnectIcon, @NonNull TextView ctrlDesc,
            @NonNull LinearLayout ctrlInfo, @NonNull TextView ctrlTitle,
            @NonNull ImageView gearCircle, @NonNull TextView gearState,
            @NonNull RelativeLayout rdaGear, @NonNull RelativeLayout rdaHintInfo) {
        this.rootView = rootView;
        this.bluetoothConnectIcon = bluetoothConnectIcon;
        this.ctrlDesc = ctrlDesc;
        this.ctrlInfo = ctrlInfo;
        this.ctrlTitle = ctrlTitle;
        this.gearCircle = gearCircle;
        this.gearState = gearState;
        this.rdaGear = rdaGear;
        this.rdaHintInfo = rdaHintInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsSdkRdaCtrlInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params come from a container, so the caller must supply
        // them when adding the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsSdkRdaCtrlInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is explicit below. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.ads_sdk_rda_ctrl_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsSdkRdaCtrlInfoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in declaration order and id is reassigned before each one. A layout
            // missing both ctrl_title and rda_gear therefore reports ctrl_title, the earlier of
            // the two.
            id = R.id.bluetooth_connect_icon;
            ImageView bluetoothConnectIcon = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothConnectIcon == null) {
                break missingId;
            }

            id = R.id.ctrl_desc;
            TextView ctrlDesc = ViewBindings.findChildViewById(rootView, id);
            if (ctrlDesc == null) {
                break missingId;
            }

            id = R.id.ctrl_info;
            LinearLayout ctrlInfo = ViewBindings.findChildViewById(rootView, id);
            if (ctrlInfo == null) {
                break missingId;
            }

            id = R.id.ctrl_title;
            TextView ctrlTitle = ViewBindings.findChildViewById(rootView, id);
            if (ctrlTitle == null) {
                break missingId;
            }

            id = R.id.gear_circle;
            ImageView gearCircle = ViewBindings.findChildViewById(rootView, id);
            if (gearCircle == null) {
                break missingId;
            }

            id = R.id.gear_state;
            TextView gearState = ViewBindings.findChildViewById(rootView, id);
            if (gearState == null) {
                break missingId;
            }

            // rda_gear and rda_hint_info are RelativeLayouts distinct from the root. A view with
            // either id but another class makes the typed assignment throw ClassCastException.
            id = R.id.rda_gear;
            RelativeLayout rdaGear = ViewBindings.findChildViewById(rootView, id);
            if (rdaGear == null) {
                break missingId;
            }

            id = R.id.rda_hint_info;
            RelativeLayout rdaHintInfo = ViewBindings.findChildViewById(rootView, id);
            if (rdaHintInfo == null) {
                break missingId;
            }

            // Only reached when all eight lookups succeeded, so every field of the instance is
            // non-null.
            return new AdsSdkRdaCtrlInfoBinding((RelativeLayout) rootView, bluetoothConnectIcon,
                    ctrlDesc, ctrlInfo, ctrlTitle, gearCircle, gearState, rdaGear, rdaHintInfo);
        }
        // Uses the root's Resources to turn the numeric id into its name, so the message reads in
        // package:id/ctrl_desc form rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
