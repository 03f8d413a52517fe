/*
 * Binds a layout whose root is a FrameLayout and exposes seven of its descendants plus the root
 * itself. The inflate overloads build the view tree off-parent, attach it only on request and pass
 * it to bind. bind resolves each child by id in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.huawei.releaseadssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.ads.ddi.dialog.ui.DdiButton;
import com.huawei.ads.uavp.sdksource.widget.HwLoadingProgressView;
import com.huawei.releaseadssdk.R;

public final class UavpActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HwLoadingProgressView uavpEpaHwsLoading;

  @NonNull
  public final LinearLayout uavpEpaLoadingLv;

  /**
   * Always the same object as the root: bind fills it from rootView instead of searching for it.
   */
  @NonNull
  public final FrameLayout uavpEpaLv;

  @NonNull
  public final DdiButton uavpEpaNoNetDdiButton;

  @NonNull
  public final ImageView uavpEpaNoNetImg;

  @NonNull
  public final RelativeLayout uavpEpaNoNetLv;

  @NonNull
  public final TextView uavpEpaNoNetRetry;

  @NonNull
  public final TextView uavpEpaTextView;

  /**
   * Reached only from bind, so every argument is non-null and uavpEpaLv is the same object as
   * rootView.
   */
  private UavpActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HwLoadingProgressView uavpEpaHwsLoading, @NonNull LinearLayout uavpEpaLoadingLv,
      @NonNull FrameLayout uavpEpaLv, @NonNull DdiButton uavpEpaNoNetDdiButton,
      @NonNull ImageView uavpEpaNoNetImg, @NonNull RelativeLayout uavpEpaNoNetLv,
      @NonNull TextView uavpEpaNoNetRetry, @NonNull TextView uavpEpaTextView) {
    this.rootView = rootView;
    this.uavpEpaHwsLoading = uavpEpaHwsLoading;
    this.uavpEpaLoadingLv = uavpEpaLoadingLv;
    this.uavpEpaLv = uavpEpaLv;
    this.uavpEpaNoNetDdiButton = uavpEpaNoNetDdiButton;
    this.uavpEpaNoNetImg = uavpEpaNoNetImg;
    this.uavpEpaNoNetLv = uavpEpaNoNetLv;
    this.uavpEpaNoNetRetry = uavpEpaNoNetRetry;
    this.uavpEpaTextView = uavpEpaTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UavpActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root's
    // layout attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UavpActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added below rather than by the inflater, so parent supplies layout parameters
    // even when attachToParent is false; when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.uavp_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UavpActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on break it names the view that was missing; the
    // step that fills uavpEpaLv does not change id.
    missingId: {
      id = R.id.uavp_epa_hws_loading;
      HwLoadingProgressView uavpEpaHwsLoading = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaHwsLoading == null) {
        break missingId;
      }

      id = R.id.uavp_epa_loading_lv;
      LinearLayout uavpEpaLoadingLv = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaLoadingLv == null) {
        break missingId;
      }

      // The root fills uavpEpaLv instead of a child lookup, since findChildViewById only searches
      // below the root. If the root is not a FrameLayout, this cast throws ClassCastException
      // before any later lookup runs.
      FrameLayout uavpEpaLv = (FrameLayout) rootView;

      id = R.id.uavp_epa_no_net_ddi_button;
      DdiButton uavpEpaNoNetDdiButton = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaNoNetDdiButton == null) {
        break missingId;
      }

      id = R.id.uavp_epa_no_net_img;
      ImageView uavpEpaNoNetImg = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaNoNetImg == null) {
        break missingId;
      }

      id = R.id.uavp_epa_no_net_lv;
      RelativeLayout uavpEpaNoNetLv = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaNoNetLv == null) {
        break missingId;
      }

      id = R.id.uavp_epa_no_net_retry;
      TextView uavpEpaNoNetRetry = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaNoNetRetry == null) {
        break missingId;
      }

      id = R.id.uavp_epa_textView;
      TextView uavpEpaTextView = ViewBindings.findChildViewById(rootView, id);
      if (uavpEpaTextView == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as uavpEpaLv, so both
      // references point to one view.
      return new UavpActivityLayoutBinding((FrameLayout) rootView, uavpEpaHwsLoading,
          uavpEpaLoadingLv, uavpEpaLv, uavpEpaNoNetDdiButton, uavpEpaNoNetImg, uavpEpaNoNetLv,
          uavpEpaNoNetRetry, uavpEpaTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
