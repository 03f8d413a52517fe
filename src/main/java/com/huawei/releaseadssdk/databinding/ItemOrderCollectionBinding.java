/*
 * Binds the item_order_collection layout, whose root is a RelativeLayout, to fields for a
 * parking-lot image and four text views: fee, order time, parking name and status. inflate creates
 * the tree, optionally adds it to a parent, and delegates to bind. bind checks each child in order
 * and builds the binding only when all five are found. A missing child throws with its resource
 * name. rlOrderItemRoot is the root itself, so it and getRoot return the same view.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ItemOrderCollectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivParkingLot;

    @NonNull
    public final RelativeLayout rlOrderItemRoot;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvParkingName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Only bind constructs this, so each text and image field refers to a child it has already
     * found.
     */
    private ItemOrderCollectionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivParkingLot, @NonNull RelativeLayout rlOrderItemRoot,
            @NonNull TextView tvFee, @NonNull TextView tvOrderTime,
            @NonNull TextView tvParkingName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivParkingLot = ivParkingLot;
        this.rlOrderItemRoot = rlOrderItemRoot;
        this.tvFee = tvFee;
        this.tvOrderTime = tvOrderTime;
        this.tvParkingName = tvParkingName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached inflate: the root gets no container layout parameters until it is added to a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // attaching; addView below attaches only on request.
        View root = inflater.inflate(R.layout.item_order_collection, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderCollectionBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID for the error message.
        int id;
        // Any failed lookup breaks out with id still naming that lookup, which the code after the
        // block turns into the error.
        missingId: {
            // The image lookup runs before the root cast, so if iv_parking_lot is missing the
            // NullPointerException wins over a ClassCastException.
            id = R.id.iv_parking_lot;
            ImageView ivParkingLot = ViewBindings.findChildViewById(rootView, id);
            if (ivParkingLot == null) {
                break missingId;
            }

            // The root itself is rlOrderItemRoot; a root that is not a RelativeLayout throws
            // ClassCastException at this point.
            RelativeLayout rlOrderItemRoot = (RelativeLayout) rootView;

            id = R.id.tv_fee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_parking_name;
            TextView tvParkingName = ViewBindings.findChildViewById(rootView, id);
            if (tvParkingName == null) {
                break missingId;
            }

            // tv_status is checked last; it is reported only when it is the first absent view in
            // this sequence.
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ItemOrderCollectionBinding((RelativeLayout) rootView, ivParkingLot,
                    rlOrderItemRoot, tvFee, tvOrderTime, tvParkingName, tvStatus);
        }
        // Only a break reaches here; getResourceName yields a readable "package:id/name" for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
