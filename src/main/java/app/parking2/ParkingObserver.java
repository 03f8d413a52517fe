/*
 * A single LiveData observer class whose type picks the fragment update that runs on each
 * emission. The updates are: switching the car, refreshing the empty view, starting a free
 * parking-right eligibility check, showing the report card, reacting to report status codes,
 * showing error messages, and a pending jump to ParkingActivity. Each case casts the emitted value
 * to the type its stream carries, so each type must be paired with the matching LiveData or the
 * cast fails.
 */
package app.parking2;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.log.AppLogger;

import app.parking.ParkingRightCallback;

import app.parking.ParkingRightDataModel;

import com.elvatra.ads.mobileapp.common.bean.bo.CarBo;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.R;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.CheckParkingRightFreeEnableReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.CheckParkingRightFreeEnableRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightFreeInfoRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ReportRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.activities.ParkingActivity;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.fragments.ParkingFragment;
import com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel.ParkingRightViewModel;

import network.NetworkUtils;

import io.reactivex.rxjava3.core.Observable;

public final class ParkingObserver implements Observer {

    final public int type;
    final public ParkingFragment fragment;

    public ParkingObserver(ParkingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    final // androidx.lifecycle.Observer
    public void onChanged(Object o) {
        ParkingFragment parkingFragment = fragment;
        switch (type) {
            case 0:
                parkingFragment.switchCar((CarBo) o);
                return;
            case 1:
                parkingFragment.updateShowNothing();
                return;
            case 2:
                ParkingRightFreeInfoRespBo parkingRightFreeInfoRespBo = (ParkingRightFreeInfoRespBo) o;
                parkingFragment.getClass();
                // Only a free-info result with status 0 and a non-empty VIN triggers the follow-up
                // request; null or any other status does nothing.
                if (parkingRightFreeInfoRespBo != null && parkingRightFreeInfoRespBo.getStatus() == 0 && !TextUtils.isEmpty(parkingRightFreeInfoRespBo.getVin())) {
                    ParkingRightViewModel viewModel = parkingFragment.parkingRightViewModel;
                    String vin = parkingRightFreeInfoRespBo.getVin();
                    ParkingRightDataModel repository = viewModel.dataModel;
                    CheckParkingRightFreeEnableReqBo reqBo = new CheckParkingRightFreeEnableReqBo(vin);
                    // Asks the parking-right service whether the free right can be enabled for
                    // this VIN; the response goes to a ParkingRightCallback of type 1 on the
                    // repository.
                    Observable<BaseDataPack<CheckParkingRightFreeEnableRespBo>> request = viewModel.parkingRightService.checkFreeEnable("", reqBo);
                    repository.requestWithCallback(request, new ParkingRightCallback(repository, "reqCheckParkingRightFreeEnable", 1), null);
                }
                return;
            case 3:
                ReportRespBo adsRespBo = (ReportRespBo) o;
                // A non-null report shows the report card with its usage-day count; a null report
                // leaves visibility as it is and shows 0.
                if (adsRespBo != null) {
                    parkingFragment.binding.reportService.rootLayout.setVisibility(View.VISIBLE);
                    parkingFragment.updateShowNothing();
                    parkingFragment.binding.reportService.tvTotalCount.setText(String.valueOf(adsRespBo.getAdsUsageDays()));
                    return;
                }
                parkingFragment.binding.reportService.tvTotalCount.setText("0");
                return;
            case 4:
                String str = (String) o;
                parkingFragment.getClass();
                // Code 041009 hides the report card, the three codes checked next show it, and any
                // other code leaves it unchanged; the empty view is refreshed in every case.
                if ("adsapp.bizmgmt.service.041009".equals(str)) {
                    parkingFragment.binding.reportService.rootLayout.setVisibility(View.GONE);
                } else if ("adsapp.bizmgmt.service.041007".equals(str) || "adsapp.bizmgmt.service.041008".equals(str) || "adsapp.bizmgmt.service.041006".equals(str)) {
                    parkingFragment.binding.reportService.rootLayout.setVisibility(View.VISIBLE);
                }
                parkingFragment.updateShowNothing();
                return;
            case 5:
                String errorMessage = (String) o;
                // This is the flag that CarSelectListener clears when the user picks another car.
                parkingFragment.showErrorMsgCallBack = true;
                parkingFragment.updateShowNothing();
                AppLogger.log("ParkingFragment", AppLogger.buildMessage("showErrorMessage : ", errorMessage), 'I');
                // A null message shows the generic empty title. RIGHT_ALREADY_CLAIMED and
                // UNKNOW_ERROR show that title plus a toast. INTERNET_ERROR shows a toast and the
                // network-error title. Any other text only logs.
                if (errorMessage == null) {
                    parkingFragment.binding.nothingView.tvTitle.setText(R.string.vehicle_error_nothing);
                } else {
                    if (errorMessage.equals("RIGHT_ALREADY_CLAIMED")) {
                        parkingFragment.binding.nothingView.tvTitle.setText(R.string.vehicle_error_nothing);
                        AppUtils2.showStringToast(R.string.vehicle_parking_right_claimed_error);
                    } else if (errorMessage.equals("INTERNET_ERROR")) {
                        AppUtils2.showStringToast(R.string.vehicle_parking_right_claim_internet_error);
                        SpannableString g = NetworkUtils.getNetworkErrorText();
                        parkingFragment.binding.nothingView.tvTitle.setText(g);
                    }
                    if (errorMessage.equals("UNKNOW_ERROR")) {
                        parkingFragment.binding.nothingView.tvTitle.setText(R.string.vehicle_error_nothing);
                        AppUtils2.showStringToast(R.string.vehicle_parking_right_claim_unknow_error);
                    }
                }
                return;
            case 6:
                parkingFragment.updateShowNothing();
                return;
            default:
                // The default case reads a Boolean stream: true does nothing, and false acts only
                // while pendingFlag is set.
                if (!((Boolean) o)) {
                    if (parkingFragment.pendingFlag) {
                        parkingFragment.pendingFlag = false;
                        // The flag is cleared before these checks, so if free info is missing or
                        // freeEnable is false, a later false emission will not navigate.
                        if (parkingFragment.parkingRightViewModel.getFreeInfoLiveData().getValue() != null && parkingFragment.parkingRightViewModel.dataModel.freeEnable.getValue().booleanValue()) {
                            parkingFragment.hostActivity.startActivity(new Intent(parkingFragment.hostActivity, (Class<?>) ParkingActivity.class));
                            return;
                        }
                        return;
                    }
                    return;
                }
                parkingFragment.getClass();
        }
    }
}
