/*
 * Binds the prepare_step_item_layout layout, a RelativeLayout root holding an icon ImageView, a
 * RelativeLayout named check_step_progressbar and a TextView. Both inflate overloads inflate
 * detached, optionally add the root to parent, and call bind. bind resolves the three children in
 * field order and builds the binding only when all are present. The first missing ID is reported
 * in a NullPointerException.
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

public final class PrepareStepItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkStepIcon;

  /**
   * Declared as a RelativeLayout, so the view under check_step_progressbar must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout checkStepProgressbar;

  @NonNull
  public final TextView checkStepTxt;

  private PrepareStepItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkStepIcon, @NonNull RelativeLayout checkStepProgressbar,
      @NonNull TextView checkStepTxt) {
    this.rootView = rootView;
    this.checkStepIcon = checkStepIcon;
    this.checkStepProgressbar = checkStepProgressbar;
    this.checkStepTxt = checkStepTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareStepItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepareStepItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prepare_step_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepareStepItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // For example, with check_step_icon present but check_step_progressbar absent, id becomes
    // R.id.check_step_progressbar, the block is left, and check_step_txt is never looked up.
    missingId: {
      id = R.id.check_step_icon;
      ImageView checkStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkStepIcon == null) {
        break missingId;
      }

      id = R.id.check_step_progressbar;
      RelativeLayout checkStepProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (checkStepProgressbar == null) {
        break missingId;
      }

      id = R.id.check_step_txt;
      TextView checkStepTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkStepTxt == null) {
        break missingId;
      }

      return new PrepareStepItemLayoutBinding((RelativeLayout) rootView, checkStepIcon,
          checkStepProgressbar, checkStepTxt);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
