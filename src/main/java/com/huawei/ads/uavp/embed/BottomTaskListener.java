/*
 * Passes the task type picked in the bottom panel to the view model of the data binding that the
 * holder stands for. The view model is looked up on each selection, so the choice is ignored while
 * the binding has none.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBindingImpl;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

/**
 * 底部面板任务类型选择回调，转交给视图模型
 */
public final class BottomTaskListener implements BottomPanelLayout.CalcRouteTypeCallback {

    public final ActivityHolder holder;

    public interface ActivityHolder {
    }

    public BottomTaskListener(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onTaskSelected(UAvpTaskType taskType) {
        BaseUAvpViewModel viewModel = ((ActivityUavpBindingImpl) holder).mViewModel;
        if (viewModel != null) {
            viewModel.selectTask(taskType);
        }
    }
}
