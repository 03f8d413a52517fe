/*
 * Holds the views of the shared fragment layout: wrappers for the included error and loading
 * layouts, a RecyclerView and a swipe-refresh container, all fixed at construction. The included
 * bindings may be null when the inflated layout lacks them.
 */
package com.elvatra.ads.mobileapp.discovery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;
import com.elvatra.ads.mobileapp.common.databinding.CommonErrorViewBinding;
import com.elvatra.ads.mobileapp.common.databinding.CommonLoadingViewBinding;

public abstract class DiscoveryFragmentBaseBinding extends ViewDataBinding {
  public final CommonErrorViewBinding errorView;

  public final CommonLoadingViewBinding loadingView;

  public final RecyclerView recyclerView;

  public final HwSwipeRefreshLayout refreshLayout;

  public DiscoveryFragmentBaseBinding(Object _bindingComponent, View _root,
      CommonErrorViewBinding errorView, CommonLoadingViewBinding loadingView,
      RecyclerView recyclerView, HwSwipeRefreshLayout refreshLayout) {
    // A local field count of 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
