/*
 * Gives typed access to the loc_com_activity_zoom_in_car_image layout: a RelativeLayout root with
 * a back button, a horizontal scroll view, a horizontal LinearLayout and a ViewPager2. Both
 * inflate overloads route through bind after an optional manual addView. bind looks up the four
 * children in declaration order and constructs the binding only once all of them are found.
 * Otherwise it throws a NullPointerException naming the first ID it failed to find.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.releaseadssdk.R;

public final class LocComActivityZoomInCarImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout llHor;

  @NonNull
  public final ViewPager2 vp;

  private LocComActivityZoomInCarImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull HorizontalScrollView hsv,
      @NonNull LinearLayout llHor, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.hsv = hsv;
    this.llHor = llHor;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocComActivityZoomInCarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocComActivityZoomInCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would make it return parent instead of the new root, so attachment
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.loc_com_activity_zoom_in_car_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocComActivityZoomInCarImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break the message names exactly
    // that view: if hsv is absent, id is R.id.hsv and the later ll_hor and vp lookups never run.
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.ll_hor;
      LinearLayout llHor = ViewBindings.findChildViewById(rootView, id);
      if (llHor == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new LocComActivityZoomInCarImageBinding((RelativeLayout) rootView, buttonBack, hsv,
          llHor, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
