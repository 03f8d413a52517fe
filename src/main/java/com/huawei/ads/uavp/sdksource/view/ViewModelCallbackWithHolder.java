/*
 * Binds a SelectElement to BaseUAvpViewModel for later use. On callback, kind 0 shows the route
 * for that element, and any other kind sets it as the element.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.uavp.embed.SelectElement;
import com.huawei.ads.uavp.uavpbase.callback.Callback;

public final class ViewModelCallbackWithHolder implements Callback {
    public final SelectElement holder;
    public final int kind;
    public final BaseUAvpViewModel viewModel;

    /**
     * The third argument, named index, is stored as the kind.
     */
    public ViewModelCallbackWithHolder(BaseUAvpViewModel viewModel, SelectElement holder, int index) {
        this.kind = index;
        this.viewModel = viewModel;
        this.holder = holder;
    }

    @Override
    public void callback() {
        switch (kind) {
            case 0:
                BaseUAvpViewModel.showRouteOf(viewModel, holder);
                break;
            default:
                BaseUAvpViewModel.setElementOf(viewModel, holder);
                break;
        }
    }
}
