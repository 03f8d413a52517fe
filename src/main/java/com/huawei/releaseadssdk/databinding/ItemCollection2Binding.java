/*
 * Binds the item_collection_2 layout to final fields for its ConstraintLayout root and seven
 * children, including delete and edit icons, a default tag and a description. Callers use inflate
 * to create the view tree, or bind for one that already exists. bind checks each child in
 * declaration order and builds the binding only when every one is present. The first absent child
 * aborts with a NullPointerException carrying its resource name. conRoot is the root cast once
 * more, so it is the same object getRoot returns.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class ItemCollection2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only bind calls this, with views it has already checked, so every public field refers to a
   * real child.
   */
  private ItemCollection2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRoot, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView textView5, @NonNull TextView tvDefault, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.conRoot = conRoot;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.textView5 = textView5;
    this.tvDefault = tvDefault;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollection2Binding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching; the parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_collection_2, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent reaches this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollection2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Every break out of this block leaves id set to the lookup that failed, which the code after
    // the block reports.
    missingId: {
      // conRoot is the root, not a looked-up child, so it needs no null check; a root of another
      // type throws ClassCastException here.
      ConstraintLayout conRoot = (ConstraintLayout) rootView;

      // Order matters only for the error: with iv_delete and tv_desc both missing, the message
      // names iv_delete.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as conRoot.
      return new ItemCollection2Binding((ConstraintLayout) rootView, conRoot, ivDelete, ivEdit,
          ivIcon, textView5, tvDefault, tvDesc, tvName);
    }
    // Runs only after a break; getResourceName maps the int ID to its "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
