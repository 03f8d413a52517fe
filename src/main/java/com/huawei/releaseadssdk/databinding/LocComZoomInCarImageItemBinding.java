/*
 * Binds the loc_com_zoom_in_car_image_item layout, a ConstraintLayout root that holds a single
 * ScaleView. Both inflate overloads end in bind, which looks up that one view and either builds
 * the binding or throws a NullPointerException naming the zoom_in_img ID.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.location.view.excview.ScaleView;
import com.huawei.releaseadssdk.R;

public final class LocComZoomInCarImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScaleView zoomInImg;

  private LocComZoomInCarImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScaleView zoomInImg) {
    this.rootView = rootView;
    this.zoomInImg = zoomInImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocComZoomInCarImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocComZoomInCarImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; it joins parent only through the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loc_com_zoom_in_car_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocComZoomInCarImageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.zoom_in_img;
      // A view found under this ID that is not a ScaleView fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      ScaleView zoomInImg = ViewBindings.findChildViewById(rootView, id);
      if (zoomInImg == null) {
        break missingId;
      }

      return new LocComZoomInCarImageItemBinding((ConstraintLayout) rootView, zoomInImg);
    }
    // Reached only when the lookup above broke out, so id is R.id.zoom_in_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
