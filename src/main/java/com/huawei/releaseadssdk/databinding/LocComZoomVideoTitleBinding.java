/*
 * Binds the loc_com_zoom_video_title layout, a RelativeLayout root holding a horizontal
 * LinearLayout, a back button and a horizontal scroll view. It can be inflated on its own, and
 * LocComLiveVideoActivityLayoutBinding also calls its bind on an included copy of this layout.
 * bind looks up the three children in a fixed order and throws a NullPointerException naming the
 * first one not found. A failure here therefore surfaces from either entry point.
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

import com.huawei.releaseadssdk.R;

public final class LocComZoomVideoTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHor;

  @NonNull
  public final ImageButton locComButtonBack;

  @NonNull
  public final HorizontalScrollView locComHsv;

  private LocComZoomVideoTitleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llHor,
      @NonNull ImageButton locComButtonBack, @NonNull HorizontalScrollView locComHsv) {
    this.rootView = rootView;
    this.llHor = llHor;
    this.locComButtonBack = locComButtonBack;
    this.locComHsv = locComHsv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocComZoomVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocComZoomVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that inflate keeps returning the new root
    // rather than parent.
    View root = inflater.inflate(R.layout.loc_com_zoom_video_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocComZoomVideoTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order: if both ll_hor and loc_com_hsv are absent, only ll_hor is
      // reported.
      id = R.id.ll_hor;
      LinearLayout llHor = ViewBindings.findChildViewById(rootView, id);
      if (llHor == null) {
        break missingId;
      }

      id = R.id.loc_com_button_back;
      ImageButton locComButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (locComButtonBack == null) {
        break missingId;
      }

      id = R.id.loc_com_hsv;
      HorizontalScrollView locComHsv = ViewBindings.findChildViewById(rootView, id);
      if (locComHsv == null) {
        break missingId;
      }

      // Casting the root only after the lookups means a wrong root type surfaces as
      // ClassCastException only when all three children exist.
      return new LocComZoomVideoTitleBinding((RelativeLayout) rootView, llHor, locComButtonBack,
          locComHsv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
