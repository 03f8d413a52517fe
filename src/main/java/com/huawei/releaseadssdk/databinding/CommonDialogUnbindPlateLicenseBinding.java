/*
 * Binds the common_dialog_unbind_plate_license layout, a ConstraintLayout with cancel and confirm
 * buttons and a content text. inflate builds the tree and hands the root to bind, which finds the
 * three views by id in a fixed order. It keeps them, with the root, in one final holder. Callers
 * reach the buttons and text through the public fields and the root through getRoot. The first
 * view not found ends binding with an exception naming its id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class CommonDialogUnbindPlateLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton unbindLicensePlateCancel;

  @NonNull
  public final AppCompatButton unbindLicensePlateConfirm;

  @NonNull
  public final AppCompatTextView unbindLicensePlateDialogContent;

  private CommonDialogUnbindPlateLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton unbindLicensePlateCancel,
      @NonNull AppCompatButton unbindLicensePlateConfirm,
      @NonNull AppCompatTextView unbindLicensePlateDialogContent) {
    this.rootView = rootView;
    this.unbindLicensePlateCancel = unbindLicensePlateCancel;
    this.unbindLicensePlateConfirm = unbindLicensePlateConfirm;
    this.unbindLicensePlateDialogContent = unbindLicensePlateDialogContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogUnbindPlateLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogUnbindPlateLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout params, but it is attached only when
    // asked. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_unbind_plate_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogUnbindPlateLicenseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups go cancel, confirm, content. If confirm and content are both absent, the break
    // happens at confirm and the message names unbind_license_plate_confirm.
    missingId: {
      id = R.id.unbind_license_plate_cancel;
      AppCompatButton unbindLicensePlateCancel = ViewBindings.findChildViewById(rootView, id);
      if (unbindLicensePlateCancel == null) {
        break missingId;
      }

      id = R.id.unbind_license_plate_confirm;
      AppCompatButton unbindLicensePlateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (unbindLicensePlateConfirm == null) {
        break missingId;
      }

      id = R.id.unbind_license_plate_dialog_content;
      AppCompatTextView unbindLicensePlateDialogContent =
          ViewBindings.findChildViewById(rootView, id);
      if (unbindLicensePlateDialogContent == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new CommonDialogUnbindPlateLicenseBinding((ConstraintLayout) rootView,
          unbindLicensePlateCancel, unbindLicensePlateConfirm, unbindLicensePlateDialogContent);
    }
    // getResourceName gives the full resource name of the id that failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
