/*
 * Gives typed access to six views inside the RelativeLayout root of the avp_floors layout: two
 * ImageViews, a ListView, a ConstraintLayout and two TextViews. Both inflate overloads create the
 * tree and hand the root to bind. bind looks up each view by id in turn. A missing id ends the
 * process with an exception naming it; otherwise bind builds an instance holding all six views
 * plus the root.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AvpFloorsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView downfloor;

    /**
     * bind gives this list no adapter, so its contents must be supplied by the caller.
     */
    @NonNull
    public final ListView floorList;

    /**
     * A ConstraintLayout nested in the RelativeLayout root. A view with this id but of another
     * type would fail with a ClassCastException during bind.
     */
    @NonNull
    public final ConstraintLayout holdInout;

    @NonNull
    public final TextView toInside;

    @NonNull
    public final TextView toOutside;

    @NonNull
    public final ImageView upfloor;

    /**
     * Private, called only by bind once all six views have been found, so no field is null.
     */
    private AvpFloorsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView downfloor,
            @NonNull ListView floorList, @NonNull ConstraintLayout holdInout, @NonNull TextView toInside,
            @NonNull TextView toOutside, @NonNull ImageView upfloor) {
        this.rootView = rootView;
        this.downfloor = downfloor;
        this.floorList = floorList;
        this.holdInout = holdInout;
        this.toInside = toInside;
        this.toOutside = toOutside;
        this.upfloor = upfloor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvpFloorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvpFloorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false, the inflater applies the parent's layout parameters and still returns
        // the inflated root. addView then attaches it when asked, and needs a non-null parent in
        // that case.
        View root = inflater.inflate(R.layout.avp_floors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvpFloorsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id. A failed lookup breaks past the return, and the throw
        // reports the id of the first view missing in this order.
        missingId: {
            id = R.id.downfloor;
            // findChildViewById searches rootView's descendants and yields null when the id is
            // absent.
            ImageView downfloor = ViewBindings.findChildViewById(rootView, id);
            if (downfloor == null) {
                break missingId;
            }

            id = R.id.floorList;
            ListView floorList = ViewBindings.findChildViewById(rootView, id);
            if (floorList == null) {
                break missingId;
            }

            id = R.id.hold_inout;
            ConstraintLayout holdInout = ViewBindings.findChildViewById(rootView, id);
            if (holdInout == null) {
                break missingId;
            }

            id = R.id.to_inside;
            TextView toInside = ViewBindings.findChildViewById(rootView, id);
            if (toInside == null) {
                break missingId;
            }

            id = R.id.to_outside;
            TextView toOutside = ViewBindings.findChildViewById(rootView, id);
            if (toOutside == null) {
                break missingId;
            }

            id = R.id.upfloor;
            ImageView upfloor = ViewBindings.findChildViewById(rootView, id);
            if (upfloor == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout.
            return new AvpFloorsBinding((RelativeLayout) rootView, downfloor, floorList, holdInout, toInside, toOutside,
                    upfloor);
        }
        // Example: downfloor and floorList are found but hold_inout is not, so id equals
        // R.id.hold_inout and the message reads "Missing required view with ID: " plus a name of
        // the form package:id/hold_inout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
