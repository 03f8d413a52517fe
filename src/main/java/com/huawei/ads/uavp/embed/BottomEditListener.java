/*
 * Forwards an edit click on a bottom-panel element to the hosting activity, along with the target
 * the view model currently holds. The activity and the view model are read from the data binding
 * on each click, and the click is dropped while either of them is missing.
 */
package com.huawei.ads.uavp.embed;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBindingImpl;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

/**
 * 底部面板编辑选中元素的点击回调，转交给当前Activity
 */
public final class BottomEditListener implements BottomPanelLayout.SelectElementClickListener {

    public final ActivityHolder holder;

    public interface ActivityHolder {
    }

    public BottomEditListener(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onEditSelect(View v, SelectElement ele) {
        // The holder must be the generated binding at runtime, because the empty marker interface
        // gives no access to it.
        ActivityUavpBinding binding = (ActivityUavpBindingImpl) holder;
        BaseUAvpViewModel uavpViewModel = binding.mViewModel;
        SourceSdkBaseUAvpActivity uavpActivity = binding.activity;
        if (uavpActivity == null || uavpViewModel == null) {
            return;
        }
        LiveData<TargetData> targetLive = uavpViewModel.getTargetLive();
        if (targetLive != null) {
            uavpActivity.onEditSelectElementClick(v, ele, targetLive.getValue());
        }
    }
}
