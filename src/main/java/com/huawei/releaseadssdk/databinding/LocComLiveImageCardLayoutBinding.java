/*
 * Binds the loc_com_live_image_card_layout layout, a ConstraintLayout root holding a CardView, a
 * ContentLoadingProgressBar, a LinearLayout and a ViewPager2. Callers inflate it through either
 * inflate overload or wrap an existing view with bind, and inflation always ends in bind. bind
 * resolves the four children in the order the fields are declared. It stops at the first missing
 * one and reports it through a NullPointerException carrying its resource name. Every field of a
 * constructed binding therefore refers to a view that was present in the tree.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.releaseadssdk.R;

public final class LocComLiveImageCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView locComCardView;

  @NonNull
  public final ContentLoadingProgressBar locComImageLoading;

  @NonNull
  public final LinearLayout locComIndexDot;

  @NonNull
  public final ViewPager2 locComViewPager2;

  private LocComLiveImageCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView locComCardView, @NonNull ContentLoadingProgressBar locComImageLoading,
      @NonNull LinearLayout locComIndexDot, @NonNull ViewPager2 locComViewPager2) {
    this.rootView = rootView;
    this.locComCardView = locComCardView;
    this.locComImageLoading = locComImageLoading;
    this.locComIndexDot = locComIndexDot;
    this.locComViewPager2 = locComViewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocComLiveImageCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocComLiveImageCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent here, so the root gets no layout params from a
    // parent during inflation.
    View root = inflater.inflate(R.layout.loc_com_live_image_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocComLiveImageCardLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // The first break stops all later lookups, so when several views are missing only the earliest
    // in this order, starting with loc_com_cardView, is named.
    missingId: {
      id = R.id.loc_com_cardView;
      CardView locComCardView = ViewBindings.findChildViewById(rootView, id);
      if (locComCardView == null) {
        break missingId;
      }

      id = R.id.loc_com_image_loading;
      ContentLoadingProgressBar locComImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (locComImageLoading == null) {
        break missingId;
      }

      id = R.id.loc_com_index_dot;
      LinearLayout locComIndexDot = ViewBindings.findChildViewById(rootView, id);
      if (locComIndexDot == null) {
        break missingId;
      }

      id = R.id.loc_com_viewPager2;
      ViewPager2 locComViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (locComViewPager2 == null) {
        break missingId;
      }

      // Construction is reached only with all four views non-null, which is what lets the fields
      // be marked NonNull.
      return new LocComLiveImageCardLayoutBinding((ConstraintLayout) rootView, locComCardView,
          locComImageLoading, locComIndexDot, locComViewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
