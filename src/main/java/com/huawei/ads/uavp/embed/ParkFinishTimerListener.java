/*
 * When the statistics count timer finishes, pushes the view model's current statistics through
 * updateStatistics, then finishes the view model's timer and clears it.
 */
package com.huawei.ads.uavp.embed;

import com.huawei.ads.uavp.sdksource.view.ParkFinishViewModel;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;

public final class ParkFinishTimerListener implements CountTimer.Listener {
    public final ParkFinishViewModel viewModel;

    public ParkFinishTimerListener(ParkFinishViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDone(CountTimer timer) {
        Log.i("ParkFinishViewModel", "mStatisticTimer onDone");
        ParkFinishViewModel model = this.viewModel;
        model.updateStatistics(model.statistics);
        ParkFinishViewModel lockModel = this.viewModel;
        // The check, finish and clear of countTimer run under the view model's monitor, so other
        // code synchronizing on it sees either the running timer or null. updateStatistics runs
        // before the lock and outside it.
        synchronized (lockModel) {
            CountTimer countTimer = lockModel.countTimer;
            if (countTimer != null) {
                countTimer.finish();
                lockModel.countTimer = null;
            }
        }
    }

    @Override
    public final void onInitialized(CountTimer timer) {
        Log.i("ParkFinishViewModel", "mStatisticTimer onInitialized");
    }
}
