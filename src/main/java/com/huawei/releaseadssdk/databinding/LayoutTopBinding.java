/*
 * Gives typed access to the views of the layout_top layout, whose root is a FrameLayout holding
 * two included layouts that have binding classes of their own. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, and then call bind. bind is also the
 * entry point for a view inflated elsewhere. It resolves each include by ID and passes it to that
 * include's own bind, so the checks inside those bindings run too. A missing include ends in a
 * NullPointerException that names the ID.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class LayoutTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points to the same object as rootView, since bind casts the root itself instead of finding a
   * child.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ComponentSelectDestinationBinding selectDestination;

  @NonNull
  public final ComponentTaskTagBinding taskTag;

  private LayoutTopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ComponentSelectDestinationBinding selectDestination,
      @NonNull ComponentTaskTagBinding taskTag) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.selectDestination = selectDestination;
    this.taskTag = taskTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent build layout params for the root; a
    // true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    FrameLayout flRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.select_destination;
      View selectDestination = ViewBindings.findChildViewById(rootView, id);
      if (selectDestination == null) {
        break missingId;
      }
      ComponentSelectDestinationBinding binding_selectDestination = ComponentSelectDestinationBinding.bind(selectDestination);

      id = R.id.task_tag;
      View taskTag = ViewBindings.findChildViewById(rootView, id);
      if (taskTag == null) {
        break missingId;
      }
      ComponentTaskTagBinding binding_taskTag = ComponentTaskTagBinding.bind(taskTag);

      return new LayoutTopBinding((FrameLayout) rootView, flRoot, binding_selectDestination,
          binding_taskTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
