/*
 * Binds the banner_view_position_zero layout. inflate builds its view tree and passes the root to
 * bind, which finds an image and a description text by id and stores them, with the root, in one
 * final holder. If either view is absent, binding stops with an exception naming its id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class BannerViewPositionZeroBinding implements ViewBinding {
  /**
   * Top of the layout and the value returned by getRoot. bind casts the given view to
   * ConstraintLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPositionZero;

  @NonNull
  public final TextView txtViewPositionZeroDes;

  private BannerViewPositionZeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPositionZero, @NonNull TextView txtViewPositionZeroDes) {
    this.rootView = rootView;
    this.imgPositionZero = imgPositionZero;
    this.txtViewPositionZeroDes = txtViewPositionZeroDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewPositionZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewPositionZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params for it. Attaching waits for
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_view_position_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewPositionZeroBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The image is checked first, so a tree missing both views reports img_position_zero.
    missingId: {
      id = R.id.img_position_zero;
      ImageView imgPositionZero = ViewBindings.findChildViewById(rootView, id);
      if (imgPositionZero == null) {
        break missingId;
      }

      id = R.id.txt_view_position_zero_des;
      TextView txtViewPositionZeroDes = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPositionZeroDes == null) {
        break missingId;
      }

      return new BannerViewPositionZeroBinding((ConstraintLayout) rootView, imgPositionZero,
          txtViewPositionZeroDes);
    }
    // id still holds the lookup that failed, and getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
