/*
 * Routes the two bottom-panel actions to the activity behind the binder. actionId picks confirm
 * (10) or go-route (11), and any other id does nothing. In both cases a selection that already has
 * a searchTarget opens the search page, and one without it asks the view model to confirm the
 * selection. Go-route first sets routeLoading to true, so the loading state is on before
 * confirmation starts. When the binding has no activity or no view model, the matching step is
 * skipped.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBindingImpl;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.view.Task;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 功能描述: BottomPanelLayout监听类
 */
public final class BottomPanelClickListener implements BottomPanelLayout.ActionClickListener {
    static final int CONFIRM_ID = 10;
    static final int GO_ROUTE_ID = 11;

    public final ActivityBinder activityBinding;
    public final int actionId;

    public BottomPanelClickListener(ActivityBinder binding, int viewId) {
        this.activityBinding = binding;
        this.actionId = viewId;
    }

    @Override
    public void onAction(SelectElement selectElement, FloorTaskInfo floorTaskInfo) {
        // The binder passed to the constructor must be an ActivityUavpBindingImpl; any other
        // ActivityBinder makes this cast throw ClassCastException.
        ActivityUavpBinding binding = (ActivityUavpBindingImpl) this.activityBinding;
        if (this.actionId == CONFIRM_ID) {
            SourceSdkBaseUAvpActivity activity = binding.activity;
            BaseUAvpViewModel viewModel = binding.mViewModel;
            // 已有搜索目标时跳转到搜索页
            if (selectElement.searchTarget == null) {
                if (viewModel != null) {
                    viewModel.confirmSelection(floorTaskInfo);
                }
            } else if (activity != null) {
                activity.gotoSearchPage();
            }
        } else if (this.actionId == GO_ROUTE_ID) {
            SourceSdkBaseUAvpActivity activity = binding.activity;
            BaseUAvpViewModel viewModel = binding.mViewModel;
            if (selectElement.searchTarget == null) {
                if (viewModel != null) {
                    Log.i("BaseUAvpViewModel", "UAction --- GoRouteLoading", "==>", Task.getInstance());
                    viewModel.uiState.routeLoading.setValueSafely(Boolean.TRUE);
                    viewModel.confirmSelection(floorTaskInfo);
                }
            } else if (activity != null) {
                activity.gotoSearchPage();
            }
        }
    }

    /**
     * Declares no methods; it only types the binding that onAction casts back.
     */
    public interface ActivityBinder {
    }

}
