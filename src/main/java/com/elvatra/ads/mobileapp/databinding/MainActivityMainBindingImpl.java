/*
 * Binds the main activity layout, which has a root RelativeLayout, a fragment container and a
 * bottom navigation view, found through a static table from view id to array slot. It holds no
 * bound expressions, so the dirty flags only record whether a rebind is pending, and
 * executeBindings simply clears them.
 */
package com.elvatra.ads.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elvatra.ads.mobileapp.R;
import com.elvatra.ads.mobileapp.mainpage.ui.activities.MainActivity;
import com.elvatra.ads.mobileapp.mainpage.ui.viewmodel.MainViewModel;

public class MainActivityMainBindingImpl extends MainActivityMainBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each view id maps to its slot in the bindings array, and slot 0 is the root, so the array
    // passed to mapBindings has size 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.act_main_fl_main_container, 1);
    sViewsWithIds.put(R.id.act_main_navi, 2);
  }

  public MainActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (BottomNavigationView) bindings[2]
        );
    FragmentContainerView navHostFragment = (FragmentContainerView) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Associates this binding with the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true until executeBindings sets the
        // flags back to zero.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // A variable with id 5 or 4 is cast to its expected type, so passing the wrong type throws
      // ClassCastException; the value is not kept, and every other id returns false.
      if (5 == variableId) {
        MainViewModel viewModel = (MainViewModel) variable;
      }
      else if (4 == variableId) {
        MainActivity host = (MainActivity) variable;
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
