/*
 * Runnable for two parking-screen tasks, chosen by the constructor mode. Mode 0 hides the parking
 * right list, shows the parking scroll view and sets hasFreeInfo to true. Any other mode submits a
 * claim for the free parking benefit, built from the activity's phone number and cached plate
 * prefix and suffix, and passes it to the data model with a callback tagged reqClaimParkingRight.
 * ParkingKeyboardCallback posts mode 1 to the main handler one second after confirm is tapped, and
 * removes it if cancel comes first.
 */
package synetec.listeners;

import app.parking.ParkingRightCallback;
import app.parking.ParkingRightDataModel;
import io.reactivex.rxjava3.core.Observable;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightClaimReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightClaimRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingRightViewModel;

public final class ParkingDelayedTask implements Runnable {
    public final int switching_field;
    public final ParkingActivity activity;

    public ParkingDelayedTask(ParkingActivity parkingActivity, int i) {
        this.switching_field = i;
        this.activity = parkingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0: {
                int i = ParkingActivity.DEFAULT_INDEX;
                ParkingActivity parkingActivity = this.activity;
                // 8 is View.GONE and 0 is View.VISIBLE.
                parkingActivity.binding.actParkingRightList.setVisibility(8);
                parkingActivity.binding.svParking.setVisibility(0);
                parkingActivity.viewModel.hasFreeInfo.setValue(Boolean.TRUE);
                return;
            }
            default: {
                ParkingActivity parkingActivity = this.activity;
                ParkingRightViewModel viewModel = parkingActivity.viewModel;
                String phoneNumber = parkingActivity.phoneNumber;
                String cachedPrefix = parkingActivity.cachedPrefix;
                String cachedSuffix = parkingActivity.cachedSuffix;
                ParkingRightDataModel requestDelegate = viewModel.dataModel;
                // The request carries the fixed type PARKING_FREE and an empty first field; the
                // same empty string is passed as the first argument to claimBenefit.
                ParkingRightClaimReqBo reqBo = new ParkingRightClaimReqBo("", "PARKING_FREE", phoneNumber, cachedPrefix, cachedSuffix);
                Observable<BaseDataPack<ParkingRightClaimRespBo>> result = viewModel.parkingRightService.claimBenefit("", reqBo);
                // claimLoading is raised before the request starts, and the confirm dialog's
                // cancel button refuses to close while it is true; setValue runs on the main
                // thread because this mode is posted to the main handler.
                requestDelegate.claimLoading.setValue(Boolean.TRUE);
                requestDelegate.requestWithCallback(result, new ParkingRightCallback(requestDelegate, "reqClaimParkingRight", 2), null);
                return;
            }
        }
    }
}
