/*
 * Binds the loc_com_live_video_activity_layout layout, a RelativeLayout root whose one required
 * child is an included title bar. bind finds the include by ID and wraps it with
 * LocComZoomVideoTitleBinding.bind, so the include's own lookups of ll_hor, loc_com_button_back
 * and loc_com_hsv must also succeed. A missing include throws here. A missing view inside it
 * throws from the nested bind with that view's ID.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.releaseadssdk.R;

public final class LocComLiveVideoActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LocComZoomVideoTitleBinding locComIncludeTop;

  private LocComLiveVideoActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LocComZoomVideoTitleBinding locComIncludeTop) {
    this.rootView = rootView;
    this.locComIncludeTop = locComIncludeTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocComLiveVideoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocComLiveVideoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loc_com_live_video_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocComLiveVideoActivityLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.loc_com_include_top;
      // Fetched as a plain View because it is the include's root; its contents are typed by the
      // nested binding.
      View locComIncludeTop = ViewBindings.findChildViewById(rootView, id);
      if (locComIncludeTop == null) {
        break missingId;
      }
      // The nested bind casts this view to RelativeLayout, so the include must have that root
      // type.
      LocComZoomVideoTitleBinding binding_locComIncludeTop = LocComZoomVideoTitleBinding.bind(locComIncludeTop);

      return new LocComLiveVideoActivityLayoutBinding((RelativeLayout) rootView,
          binding_locComIncludeTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
