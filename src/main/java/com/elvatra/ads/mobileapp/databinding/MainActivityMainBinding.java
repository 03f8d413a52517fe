/*
 * Abstract binding for the main activity layout that exposes its bottom navigation view; the
 * concrete subclass locates the views and passes them in.
 */
package com.elvatra.ads.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  public MainActivityMainBinding(Object _bindingComponent, View _root,
      BottomNavigationView bottomNavigation) {
    // Zero is passed as the number of observed fields.
    super(_bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
  }
}
