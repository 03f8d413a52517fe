/*
 * Binds the parking_city_item layout, a LinearLayout root holding one TextView, to final fields.
 * Both inflate overloads end in bind, which finds the text view by ID and builds the binding, or
 * throws a NullPointerException naming city_item when it is absent.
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

public final class ParkingCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityItem;

  private ParkingCityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cityItem) {
    this.rootView = rootView;
    this.cityItem = cityItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root regardless of attachToParent, because attaching is done by the
    // separate addView.
    View root = inflater.inflate(R.layout.parking_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingCityItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.city_item;
      TextView cityItem = ViewBindings.findChildViewById(rootView, id);
      if (cityItem == null) {
        break missingId;
      }

      // The root cast happens only after the text view is found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ParkingCityItemBinding((LinearLayout) rootView, cityItem);
    }
    // id still holds R.id.city_item, the only lookup, so that is always the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
