/*
 * Sends a bottom-panel action to the activity's view model. The route depends on the mode fixed at
 * construction: mode 8 passes the action straight through, mode 9 checks its inputs and may name
 * the element first, and any other mode does nothing. The host has to be the generated activity
 * binding, because it is cast to that type to reach the view model and its target LiveData.
 */
package com.huawei.ads.uavp.embed;

import androidx.lifecycle.LiveData;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.utils.TypeConvert;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBinding;
import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBindingImpl;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;
import com.huawei.ads.uavp.uavpbase.utils.ToastUtil;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.TargetData;

public final class BottomPanelActionListener implements BottomPanelLayout.ItemClickListener {
    public final ActivityBindingHost host;

    public final int mode;

    public BottomPanelActionListener(ActivityBindingHost host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onPanelAction(int action, SelectElement element) {
        ActivityBindingHost bindingHost = this.host;
        int currentMode = this.mode;
        // The cast throws ClassCastException if the host is not that binding. getClass() then
        // throws NullPointerException for a null host, before any mode is checked.
        ActivityUavpBinding binding = (ActivityUavpBindingImpl) bindingHost;
        binding.getClass();
        BaseUAvpViewModel viewModel;
        LiveData<TargetData> targetLive;
        if (currentMode != 8) {
            if (currentMode != 9) {
                return;
            }

            viewModel = binding.mViewModel;
            if (viewModel != null) {
                targetLive = viewModel.getTargetLive();
                if (targetLive != null) {
                    TargetData target = targetLive.getValue();
                    if (element != null) {
                        // Mode 9 needs a current target value. Without one the user sees only a
                        // toast saying no target info was obtained, and the view model is not
                        // called.
                        if (target == null) {
                            ToastUtil.showUiToast("未获取到目标信息");
                        } else {
                            // Adding (action 1) an element that is not yet a favorite gives it a
                            // generated name from the target's point type. It then gets a default
                            // name generated from that name, and its panel index is set to 1.
                            if (action == 1
                                    && !element.isFavorite) {
                                String name = element.name = UAvpModule.getNextDefaultName(
                                        TypeConvert.toPointType(target));
                                element.panelIndex = 1;
                                element.defaultName = UAvpModule.getNextDefaultName(name);
                            }

                            viewModel.onElementAction(action, element, target);
                        }
                    }
                }
            }
        } else {
            viewModel = binding.mViewModel;
            if (viewModel != null) {
                targetLive = viewModel.getTargetLive();
                if (targetLive != null) {
                    // Mode 8 skips the element and target checks, so a null element or a null
                    // target value reaches the view model unchanged.
                    viewModel.onElementAction(action, element,
                            targetLive.getValue());
                }
            }
        }
    }

    public interface ActivityBindingHost {
    }
}
