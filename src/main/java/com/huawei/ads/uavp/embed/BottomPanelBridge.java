/*
 * Forwards the bottom panel's visibility changes into the host binding's view model by posting the
 * new flag to its isRoamLive value. Nothing happens while the binding has no view model.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.sdksource.databinding.ActivityUavpBindingImpl;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.widget.BottomPanelLayout;

public final class BottomPanelBridge implements BottomPanelLayout.FullVideoCallback {
    public final PanelHost launcher;

    public BottomPanelBridge(PanelHost panelHost) {
        this.launcher = panelHost;
    }

    @Override
    public void onPanelVisibilityChanged(boolean b) {
        // The host must be an ActivityUavpBindingImpl, otherwise this cast throws
        // ClassCastException.
        BaseUAvpViewModel viewModel = ((ActivityUavpBindingImpl) this.launcher).mViewModel;
        if (viewModel == null) {
            return;
        }
        viewModel.isRoamLive.postValue(b);
    }

    public interface PanelHost {

    }
}
