/*
 * Binds the loc_com_img_park_img_item layout, a ConstraintLayout root holding a bordered text view
 * and an image view, to final fields. Inflation goes through bind, which finds the text view first
 * and the image view second. It throws a NullPointerException naming whichever ID is missing
 * first.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.location.view.excview.BorderedTextView;
import com.huawei.releaseadssdk.R;

public final class LocComImgParkImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BorderedTextView locComCarImgTv;

  @NonNull
  public final ImageView locComCarImgView;

  private LocComImgParkImgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderedTextView locComCarImgTv, @NonNull ImageView locComCarImgView) {
    this.rootView = rootView;
    this.locComCarImgTv = locComCarImgTv;
    this.locComCarImgView = locComCarImgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocComImgParkImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocComImgParkImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loc_com_img_park_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocComImgParkImgItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.loc_com_car_img_tv;
      // findChildViewById is generic, so the type here comes from the assignment; if the view
      // under this ID is not a BorderedTextView, a ClassCastException is thrown rather than the
      // missing-view error.
      BorderedTextView locComCarImgTv = ViewBindings.findChildViewById(rootView, id);
      if (locComCarImgTv == null) {
        break missingId;
      }

      id = R.id.loc_com_car_img_view;
      ImageView locComCarImgView = ViewBindings.findChildViewById(rootView, id);
      if (locComCarImgView == null) {
        break missingId;
      }

      return new LocComImgParkImgItemBinding((ConstraintLayout) rootView, locComCarImgTv,
          locComCarImgView);
    }
    // getResourceName maps the numeric ID back to its package:type/name form so the message is
    // readable; for example, a missing image view reports the loc_com_car_img_view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
