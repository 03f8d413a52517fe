/*
 * Gives typed access to the views of the delete-parking layout. The inflate overloads build the
 * layout and hand its root to bind. bind looks up four required text views by id in a fixed order
 * and stops at the first one that is absent, throwing an exception that names its resource. The
 * root LinearLayout is exposed through both getRoot and clState, which hold the same object.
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

public final class LayoutDeleteParkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clState;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Private, so instances come only from bind, which has already found every view passed in.
   */
  private LayoutDeleteParkingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clState, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTips, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.clState = clState;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout
    // parameters. Attaching is done separately below, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_delete_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteParkingBinding bind(@NonNull View rootView) {
    // The root is cast rather than searched for, so a root that is not a LinearLayout throws
    // ClassCastException before any lookup runs.
    LinearLayout clState = (LinearLayout) rootView;

    // id always holds the last id tried, so a break out of the labelled block leaves it pointing
    // at the missing view for the error message.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new LayoutDeleteParkingBinding((LinearLayout) rootView, clState, tvCancel, tvConfirm,
          tvTips, tvTips2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
