/*
 * Holds the views of the publish list screen: a swipe refresh layout around an HwRecyclerView, a
 * text view for the empty state, and bindings for the included error and loading views. Views
 * arrive found and cast from the Impl constructor and become final fields, and the class declares
 * no variables.
 */
package com.elvatra.ads.mobileapp.mine.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elvatra.ads.mobileapp.common.databinding.CommonErrorViewBinding;
import com.elvatra.ads.mobileapp.common.databinding.CommonLoadingViewBinding;

public abstract class MineFragmentPublishBinding extends ViewDataBinding {

    public final AppCompatTextView emptyView;
    public final CommonErrorViewBinding errorView;
    public final CommonLoadingViewBinding loadingView;
    public final com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView publishList;
    public final com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout refreshLayout;

    public MineFragmentPublishBinding(Object _bindingComponent, View _root, AppCompatTextView emptyView,
        CommonErrorViewBinding errorView, CommonLoadingViewBinding loadingView,
        com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView publishList,
        com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout refreshLayout) {
        // 0 reserves no observed-field slots, since nothing in this layout is bound to data.
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.publishList = publishList;
        this.refreshLayout = refreshLayout;
    }

}
