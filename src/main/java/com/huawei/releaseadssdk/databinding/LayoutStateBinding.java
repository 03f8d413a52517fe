/*
 * Binds the state layout, whose root is a ConstraintLayout, to typed fields. inflate creates the
 * layout and calls bind. bind reuses the root as clState, wraps an included component layout in
 * its own binding and finds a FrameLayout by id. The first missing child stops binding with an
 * exception naming that id.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class LayoutStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final ComponentStateBinding componentStateInclude;

  @NonNull
  public final FrameLayout flState;

  private LayoutStateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clState,
      @NonNull ComponentStateBinding componentStateInclude, @NonNull FrameLayout flState) {
    this.rootView = rootView;
    this.clState = clState;
    this.componentStateInclude = componentStateInclude;
    this.flState = flState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView handles the attach, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateBinding bind(@NonNull View rootView) {
    // The root is cast rather than searched for, so clState and getRoot return the same view; a
    // root of another type fails here with ClassCastException.
    ConstraintLayout clState = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Only the include's own id is searched here; the included layout's children are reached
      // through the nested binding, not through this class.
      id = R.id.component_state_include;
      View componentStateInclude = ViewBindings.findChildViewById(rootView, id);
      if (componentStateInclude == null) {
        break missingId;
      }
      ComponentStateBinding binding_componentStateInclude = ComponentStateBinding.bind(componentStateInclude);

      id = R.id.fl_state;
      FrameLayout flState = ViewBindings.findChildViewById(rootView, id);
      if (flState == null) {
        break missingId;
      }

      return new LayoutStateBinding((ConstraintLayout) rootView, clState,
          binding_componentStateInclude, flState);
    }
    // id still holds whichever of the two lookups failed, for example fl_state when only the
    // include was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
