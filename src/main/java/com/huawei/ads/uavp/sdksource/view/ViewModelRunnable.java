/*
 * Lets three BaseUAvpViewModel actions be posted as Runnables. Kind 0 recalculates the route, kind
 * 1 marks the state active, and all other values reset the car-in-spot state.
 */
package com.huawei.ads.uavp.sdksource.view;

public final class ViewModelRunnable implements Runnable {
    public final int kind;
    public final BaseUAvpViewModel viewModel;

    public ViewModelRunnable(BaseUAvpViewModel viewModel, int index) {
        this.kind = index;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                BaseUAvpViewModel.recalculateRoute(viewModel);
                break;
            case 1:
                BaseUAvpViewModel.markStateActiveOf(viewModel);
                break;
            default:
                BaseUAvpViewModel.resetCarInSpotOf(viewModel);
                break;
        }
    }
}
