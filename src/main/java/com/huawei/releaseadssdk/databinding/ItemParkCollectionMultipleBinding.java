/*
 * Binds the item_park_collection_multiple layout, whose root is a LinearLayout, to fields for two
 * inner LinearLayouts and four text views: available layer, city and POI name, distance and total
 * parking spots. inflate builds the tree and may add it to a parent before calling bind. bind
 * resolves the children in a fixed order and throws with the resource name of the first absent
 * one. llItemParkingCollection is the root itself, so it equals getRoot.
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

public final class ItemParkCollectionMultipleBinding implements ViewBinding {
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
   * Private, so instances come only from bind after all six children have been found and the root
   * has been cast.
   */
  private ItemParkCollectionMultipleBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ItemParkCollectionMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkCollectionMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is left to the addView below,
    // driven by attachToParent.
    View root = inflater.inflate(R.layout.item_park_collection_multiple, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkCollectionMultipleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Each break leaves id set to the ID whose lookup returned null, for the error after the
    // block.
    missingId: {
      // The first lookup comes before the root cast, so a missing ll_current_position_tag is
      // reported even if the root is not a LinearLayout.
      id = R.id.ll_current_position_tag;
      LinearLayout llCurrentPositionTag = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentPositionTag == null) {
        break missingId;
      }

      // No lookup is needed, because this field is the root; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llItemParkingCollection = (LinearLayout) rootView;

      id = R.id.ll_right_item;
      LinearLayout llRightItem = ViewBindings.findChildViewById(rootView, id);
      if (llRightItem == null) {
        break missingId;
      }

      id = R.id.tv_available_layer;
      TextView tvAvailableLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableLayer == null) {
        break missingId;
      }

      id = R.id.tv_city_poi_name;
      TextView tvCityPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityPoiName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // If only tv_total_parking_spots is absent, the five earlier lookups all succeed and the
      // message names this ID.
      id = R.id.tv_total_parking_spots;
      TextView tvTotalParkingSpots = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalParkingSpots == null) {
        break missingId;
      }

      // rootView is cast again for the private root, the same object as llItemParkingCollection.
      return new ItemParkCollectionMultipleBinding((LinearLayout) rootView, llCurrentPositionTag,
          llItemParkingCollection, llRightItem, tvAvailableLayer, tvCityPoiName, tvDistance,
          tvTotalParkingSpots);
    }
    // Only a break reaches here; the resource name replaces the raw integer ID in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
