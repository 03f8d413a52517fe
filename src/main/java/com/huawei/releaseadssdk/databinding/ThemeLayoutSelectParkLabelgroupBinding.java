/*
 * Wraps a layout whose root is a CancelledRadioGroup and exposes its three CollectTextView
 * children as fields. Both inflate overloads end in bind, which looks each child up by id once. It
 * either builds the binding or throws an exception naming the first id it could not find, so
 * callers read the fields afterwards without null checks.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.uavp.uavpbase.widget.CancelledRadioGroup;
import com.huawei.ads.uavp.uavpbase.widget.CollectTextView;
import com.huawei.releaseadssdk.R;

public final class ThemeLayoutSelectParkLabelgroupBinding implements ViewBinding {
  @NonNull
  private final CancelledRadioGroup rootView;

  @NonNull
  public final CollectTextView rbCharge;

  @NonNull
  public final CollectTextView rbElevator;

  @NonNull
  public final CollectTextView rbStair;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private ThemeLayoutSelectParkLabelgroupBinding(@NonNull CancelledRadioGroup rootView,
      @NonNull CollectTextView rbCharge, @NonNull CollectTextView rbElevator,
      @NonNull CollectTextView rbStair) {
    this.rootView = rootView;
    this.rbCharge = rbCharge;
    this.rbElevator = rbElevator;
    this.rbStair = rbStair;
  }

  @Override
  @NonNull
  public CancelledRadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeLayoutSelectParkLabelgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeLayoutSelectParkLabelgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view yet. The view
    // is attached just below, and only on request, so when attachToParent is true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.theme_layout_select_park_labelgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeLayoutSelectParkLabelgroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, and the
    // code after the block turns it into a resource name for the exception message.
    missingId: {
      id = R.id.rb_charge;
      CollectTextView rbCharge = ViewBindings.findChildViewById(rootView, id);
      if (rbCharge == null) {
        break missingId;
      }

      id = R.id.rb_elevator;
      CollectTextView rbElevator = ViewBindings.findChildViewById(rootView, id);
      if (rbElevator == null) {
        break missingId;
      }

      id = R.id.rb_stair;
      CollectTextView rbStair = ViewBindings.findChildViewById(rootView, id);
      if (rbStair == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CancelledRadioGroup.
      return new ThemeLayoutSelectParkLabelgroupBinding((CancelledRadioGroup) rootView, rbCharge,
          rbElevator, rbStair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
