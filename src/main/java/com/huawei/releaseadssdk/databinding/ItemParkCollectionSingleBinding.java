/*
 * Binds the item_park_collection_single layout to typed fields, so callers reach its linear
 * layouts and four text views without looking up ids themselves. Both inflate overloads create the
 * view tree and pass it to bind. bind finds each required child by id and stops at the first one
 * that is missing by calling getResNullPointerException, which throws. The root view is stored
 * twice, as rootView and as llItemParkingCollection, so both fields point to the same
 * LinearLayout. Every field is final, so a binding never changes after it is built.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

/**
 * view绑定ItemParkCollectionSingleBinding
 */
public final class ItemParkCollectionSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCurrentPositionTag;

    @NonNull
    public final LinearLayout llItemParkingCollection;

    @NonNull
    public final LinearLayout llRightItem;

    @NonNull
    public final TextView tvAvailableLayer;

    @NonNull
    public final TextView tvCityPoiName;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvTotalParkingSpots;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ItemParkCollectionSingleBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout llCurrentPositionTag, @NonNull LinearLayout llItemParkingCollection,
                                            @NonNull LinearLayout llRightItem, @NonNull TextView tvAvailableLayer,
                                            @NonNull TextView tvCityPoiName, @NonNull TextView tvDistance,
                                            @NonNull TextView tvTotalParkingSpots) {
        this.rootView = rootView;
        this.llCurrentPositionTag = llCurrentPositionTag;
        this.llItemParkingCollection = llItemParkingCollection;
        this.llRightItem = llRightItem;
        this.tvAvailableLayer = tvAvailableLayer;
        this.tvCityPoiName = tvCityPoiName;
        this.tvDistance = tvDistance;
        this.tvTotalParkingSpots = tvTotalParkingSpots;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 通过layoutInflater inflate 绑定
     *
     * @param layoutInflater layoutInflater
     * @return ItemParkCollectionSingleBinding
     */
    @NonNull
    public static ItemParkCollectionSingleBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        // A null parent with no attachment gives a detached view; with no parent, the layout_
        // attributes on the layout's root have nothing to be resolved against.
        return inflate(layoutInflater, null, false);
    }

    /**
     * 通过layoutInflater inflate 绑定
     *
     * @param layoutInflater layoutInflater
     * @param viewGroup viewGroup
     * @param isAddToParent isAddToParent
     * @return ItemParkCollectionSingleBinding
     */
    @NonNull
    public static ItemParkCollectionSingleBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean isAddToParent) {
        // Inflating against viewGroup with attachToRoot false lets the parent supply layout
        // parameters for the root without adding it; adding happens below, and only when asked
        // for.
        View root = layoutInflater.inflate(R.layout.item_park_collection_single, viewGroup, false);
        // When isAddToParent is true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (isAddToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定
     *
     * @param view view
     * @return ItemParkCollectionSingleBinding
     */
    @NonNull
    public static ItemParkCollectionSingleBinding bind(@NonNull View view) {
        // Each lookup follows the same pattern: set id, search the descendants, and report that id
        // on null. Reusing id means the error message names the child that was actually missing.
        int id = R.id.ll_current_position_tag;
        LinearLayout llCurrentPositionTag = ViewBindings.findChildViewById(view, id);
        if (llCurrentPositionTag == null) {
            // getResNullPointerException never returns normally; the return only gives the
            // compiler a value on this path.
            return getResNullPointerException(view, id);
        }

        // This is not a lookup: the field is the passed view itself, cast to LinearLayout. A root
        // of another type throws ClassCastException here, before the later lookups run.
        LinearLayout llItemParkingCollection = (LinearLayout) view;
        id = R.id.ll_right_item;
        LinearLayout llRightItem = ViewBindings.findChildViewById(view, id);
        if (llRightItem == null) {
            return getResNullPointerException(view, id);
        }

        id = R.id.tv_available_layer;
        TextView tvAvailableLayer = ViewBindings.findChildViewById(view, id);
        if (tvAvailableLayer == null) {
            return getResNullPointerException(view, id);
        }

        id = R.id.tv_city_poi_name;
        TextView tvCityPoiName = ViewBindings.findChildViewById(view, id);
        if (tvCityPoiName == null) {
            return getResNullPointerException(view, id);
        }

        id = R.id.tv_distance;
        TextView tvDistance = ViewBindings.findChildViewById(view, id);
        if (tvDistance == null) {
            return getResNullPointerException(view, id);
        }

        id = R.id.tv_total_parking_spots;
        TextView tvTotalParkingSpots = ViewBindings.findChildViewById(view, id);
        if (tvTotalParkingSpots == null) {
            return getResNullPointerException(view, id);
        }

        // The same root is cast a second time, so the root field and llItemParkingCollection end
        // up as the same object.
        LinearLayout rootView = (LinearLayout) view;
        return new ItemParkCollectionSingleBinding(rootView, llCurrentPositionTag,
                llItemParkingCollection, llRightItem, tvAvailableLayer, tvCityPoiName, tvDistance,
                tvTotalParkingSpots);
    }

    /**
     * Turns the numeric id into its full resource name, in the form package:id/tv_distance, and
     * throws with it. The return type exists only so that bind can put return in front of the
     * call.
     */
    private static ItemParkCollectionSingleBinding getResNullPointerException(@NonNull View view,
        int id) {
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
