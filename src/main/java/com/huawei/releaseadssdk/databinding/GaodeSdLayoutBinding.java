/*
 * Binds the gaode_sd_layout layout: a FrameLayout root holding a TextureMapView from
 * com.amap.api.maps under sd_map. inflate creates the tree and passes its root to bind, which
 * returns the binding only if sd_map is found below the root and otherwise throws with that ID's
 * resource name.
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

import com.amap.api.maps.TextureMapView;
import com.huawei.releaseadssdk.R;

public final class GaodeSdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureMapView sdMap;

  private GaodeSdLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextureMapView sdMap) {
    this.rootView = rootView;
    this.sdMap = sdMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaodeSdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaodeSdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches separately so bind receives the inflated FrameLayout rather than parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gaode_sd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaodeSdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sd_map;
      TextureMapView sdMap = ViewBindings.findChildViewById(rootView, id);
      if (sdMap == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new GaodeSdLayoutBinding((FrameLayout) rootView, sdMap);
    }
    // The only possible failure is sd_map, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
