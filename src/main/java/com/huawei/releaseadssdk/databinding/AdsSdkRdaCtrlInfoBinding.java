/*
 * Gives typed access to eight views of the ads_sdk_rda_ctrl_info layout: its RelativeLayout root
 * plus seven descendants found by id. Both inflate overloads create the view tree and hand the
 * root to bind. bind looks up each descendant in a fixed order and stops at the first one missing,
 * raising an error that names it. Only a full set of lookups yields an instance, and its public
 * final fields then point directly at those views for the caller to read or change.
 */
package com.huawei.releaseadssdk.databinding;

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

    /**
     * Looked up by id like the other children, so it is a descendant distinct from the root, even
     * though both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout rdaGear;

    @NonNull
    public final RelativeLayout rdaHintInfo;

    /**
     * Reached only from bind after all seven lookups returned non-null, so no field of an instance
     * is ever null.
     */
    private AdsSdkRdaCtrlInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bluetoothConnectIcon,
            @NonNull TextView ctrlDesc, @NonNull LinearLayout ctrlInfo, @NonNull TextView ctrlTitle,
            @NonNull ImageView gearCircle, @NonNull TextView gearState, @NonNull RelativeLayout rdaGear,
            @NonNull RelativeLayout rdaHintInfo) {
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsSdkRdaCtrlInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater builds layout parameters
        // from the parent yet still returns the inflated root. addView then attaches it only when
        // asked. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ads_sdk_rda_ctrl_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsSdkRdaCtrlInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id naming the view just missed.
        // Because lookups run in the order written, when several views are absent only the first
        // in this order is reported.
        missingId: {
            id = R.id.bluetooth_connect_icon;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has this id. Its generic return is cast at the assignment, so a view of another type
            // carrying the id throws ClassCastException instead of breaking.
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

            // The layout root must be a RelativeLayout for this cast to succeed.
            return new AdsSdkRdaCtrlInfoBinding((RelativeLayout) rootView, bluetoothConnectIcon, ctrlDesc, ctrlInfo,
                    ctrlTitle, gearCircle, gearState, rdaGear, rdaHintInfo);
        }
        // Example: bluetooth_connect_icon, ctrl_desc and ctrl_info are found but ctrl_title is
        // not. id then equals R.id.ctrl_title, and the message reads "Missing required view with
        // ID: " followed by a name of the form package:id/ctrl_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
