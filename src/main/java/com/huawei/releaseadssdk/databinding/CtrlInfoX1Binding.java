/*
 * Wraps the view tree of the ctrl_info_x1 layout and gives typed, non-null references to its
 * RelativeLayout root and eight descendant views. Both inflate overloads end in bind, and callers
 * can also call bind directly on a tree inflated elsewhere. bind resolves every ID before it
 * constructs the object, so a returned instance has all fields set. The first ID that cannot be
 * found ends binding with a NullPointerException naming that resource.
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

public final class CtrlInfoX1Binding implements ViewBinding {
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

    /**
     * Private, so bind is the only way to get an instance, and bind has already rejected any null
     * view.
     */
    private CtrlInfoX1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView bluetoothConnectIcon,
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
    public static CtrlInfoX1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CtrlInfoX1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only so it can build layout parameters for the root.
        // Attaching happens only through the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ctrl_info_x1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CtrlInfoX1Binding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so the error can name the missing view.
        int id;
        // Each step stores its ID before searching. A null result breaks out of this block and
        // skips the return, so id names the first missing view. If ctrl_desc is absent, the icon
        // is found, id becomes R.id.ctrl_desc, the search returns null, and the later IDs are
        // never checked.
        missingId:
        {
            id = R.id.bluetooth_connect_icon;
            // findChildViewById searches only the descendants of rootView, so a root carrying this
            // ID would not match.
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

            // The cast runs only after all eight lookups succeed. A root that is not a
            // RelativeLayout throws ClassCastException here instead of the missing-view error.
            return new CtrlInfoX1Binding((RelativeLayout) rootView, bluetoothConnectIcon, ctrlDesc, ctrlInfo,
                    ctrlTitle, gearCircle, gearState, rdaGear, rdaHintInfo);
        }
        // getResourceName turns the int ID into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
