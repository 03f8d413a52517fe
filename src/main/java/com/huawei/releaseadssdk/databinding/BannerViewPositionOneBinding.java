/*
 * Binds the banner_view_position_one layout. inflate builds its view tree and passes the root to
 * bind, which finds an image and a description text by id and keeps them with the root in one
 * final holder. If a view is missing from the tree, binding stops with an exception that names its
 * id.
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

public final class BannerViewPositionOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPositionOne;

  @NonNull
  public final TextView txtViewPositionOneDes;

  private BannerViewPositionOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPositionOne, @NonNull TextView txtViewPositionOneDes) {
    this.rootView = rootView;
    this.imgPositionOne = imgPositionOne;
    this.txtViewPositionOneDes = txtViewPositionOneDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewPositionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewPositionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false leaves
    // attaching to the next step. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_view_position_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewPositionOneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in field order. The first null jumps past the return with id still naming that
    // view, so a tree lacking only the text reports txt_view_position_one_des.
    missingId: {
      id = R.id.img_position_one;
      ImageView imgPositionOne = ViewBindings.findChildViewById(rootView, id);
      if (imgPositionOne == null) {
        break missingId;
      }

      id = R.id.txt_view_position_one_des;
      TextView txtViewPositionOneDes = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPositionOneDes == null) {
        break missingId;
      }

      return new BannerViewPositionOneBinding((ConstraintLayout) rootView, imgPositionOne,
          txtViewPositionOneDes);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
