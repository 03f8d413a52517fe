/*
 * Gives typed access to the avp_only_floors_view layout: its RelativeLayout root, two ImageViews
 * and a ListView found by id. It uses the same three id constants that AvpFloorsBinding uses. Each
 * lookup searches only under the root being bound, so the shared ids do not interfere between the
 * two bindings. Either inflate overload passes a new root to bind, which resolves the children in
 * order and throws at the first one missing.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class AvpOnlyFloorsViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView downfloor;

    @NonNull
    public final ListView floorList;

    @NonNull
    public final ImageView upfloor;

    /**
     * Reached only through bind after all three lookups succeeded, so every field is non-null.
     */
    private AvpOnlyFloorsViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView downfloor,
            @NonNull ListView floorList, @NonNull ImageView upfloor) {
        this.rootView = rootView;
        this.downfloor = downfloor;
        this.floorList = floorList;
        this.upfloor = upfloor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvpOnlyFloorsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvpOnlyFloorsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters because attach is false. addView attaches the
        // root when requested and needs a non-null parent then.
        View root = inflater.inflate(R.layout.avp_only_floors_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvpOnlyFloorsViewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so breaking out of this block hands the failing id to
        // the throw.
        missingId: {
            id = R.id.downfloor;
            ImageView downfloor = ViewBindings.findChildViewById(rootView, id);
            if (downfloor == null) {
                break missingId;
            }

            id = R.id.floorList;
            ListView floorList = ViewBindings.findChildViewById(rootView, id);
            if (floorList == null) {
                break missingId;
            }

            id = R.id.upfloor;
            ImageView upfloor = ViewBindings.findChildViewById(rootView, id);
            if (upfloor == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout or this cast throws a ClassCastException.
            return new AvpOnlyFloorsViewBinding((RelativeLayout) rootView, downfloor, floorList, upfloor);
        }
        // Example: downfloor resolves but floorList does not, so id equals R.id.floorList and the
        // message ends with a name of the form package:id/floorList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
