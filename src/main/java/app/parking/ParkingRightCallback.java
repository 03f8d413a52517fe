/*
 * Routes the results of three parking-right requests into a shared ParkingRightDataModel, with
 * kind choosing the branch: 0 for the free-parking info, 1 for the free-enable check, and any
 * other value for a claim. onSuccess, onFailure and onNetworkError all switch on the same kind, so
 * a callback must be built with the kind that matches the response type it will receive, or the
 * cast in onSuccess fails. Kinds 0 and 1 clear freeLoading, claims clear claimLoading, and errors
 * reach the model through errorMessage or mapClaimError.
 */
package app.parking;

import android.text.TextUtils;

import app.exception.BaseException;
import app.exception.ServerException;
import app.log.AppLogger;
import app.network.BaseCallback;

import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.CheckParkingRightFreeEnableRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightClaimRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightFreeInfoRespBo;

public final class ParkingRightCallback extends BaseCallback {
    /**
     * Fixed at construction; it selects the branch in all three handlers.
     */
    public final int kind;
    public final ParkingRightDataModel viewModel;

    public ParkingRightCallback(ParkingRightDataModel parkingRightDataModel, String str, int kind) {
        super(str);
        this.kind = kind;
        this.viewModel = parkingRightDataModel;
    }

    @Override
    public void onFailure(BaseException baseException) {
        switch (this.kind) {
            // For the info request, after BaseCallback's own handling the failure is also passed
            // to mapClaimError, so it is reported the same way a claim failure is.
            case 0:
                super.onFailure(baseException);
                AppLogger.log("j", AppLogger.concat(new Object[]{this.tag, " onFailure ", baseException.message}), 'I');
                this.viewModel.freeLoading.setValue(Boolean.valueOf(false));
                ParkingRightDataModel.mapClaimError(this.viewModel, baseException);
                return;
            // The enable check fails quietly: only freeLoading is cleared and no error is
            // published.
            case 1:
                super.onFailure(baseException);
                AppLogger.log("j", AppLogger.concat(new Object[]{this.tag, " onFailure ", baseException.message}), 'I');
                this.viewModel.freeLoading.setValue(Boolean.valueOf(false));
                return;
            // A claim failure also logs the error code and clears benefitId before the error is
            // mapped.
            default:
                super.onFailure(baseException);
                AppLogger.log("j", AppLogger.concat(new Object[]{this.tag, " onFailure ", baseException.message, " errorCode: ", baseException.errorCode}), 'I');
                this.viewModel.benefitId.setValue(null);
                ParkingRightDataModel.mapClaimError(this.viewModel, baseException);
                this.viewModel.claimLoading.setValue(Boolean.valueOf(false));
                return;
        }
    }

    @Override
    public void onNetworkError(ServerException serverException) {
        // Unlike onFailure there is no super call here; kind 0 and claims publish INTERNET_ERROR,
        // while the enable check only stops loading.
        switch (this.kind) {
            case 0:
                AppLogger.log("j", AppLogger.concat(new Object[]{this.tag, " onNetworkError ", serverException.message}), 'I');
                this.viewModel.freeLoading.setValue(Boolean.valueOf(false));
                this.viewModel.errorMessage.setValue("INTERNET_ERROR");
                return;
            case 1:
                AppLogger.log("j", AppLogger.concat(new Object[]{this.tag, " onNetworkError ", serverException.message}), 'I');
                this.viewModel.freeLoading.setValue(Boolean.valueOf(false));
                return;
            default:
                AppLogger.log("j", AppLogger.concat(new Object[]{this.tag, " onNetworkError ", serverException.message}), 'I');
                this.viewModel.benefitId.setValue(null);
                this.viewModel.errorMessage.setValue("INTERNET_ERROR");
                this.viewModel.claimLoading.setValue(Boolean.valueOf(false));
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                ParkingRightFreeInfoRespBo parkingRightFreeInfoRespBo = (ParkingRightFreeInfoRespBo) obj;
                // Any earlier error is cleared as soon as the info response arrives, even when it
                // is null.
                this.viewModel.errorMessage.setValue(null);
                if (parkingRightFreeInfoRespBo != null) {
                    AppLogger.log("j", AppLogger.concat(new Object[]{this.tag, " onSuccess ", parkingRightFreeInfoRespBo.toString()}), 'I');
                    this.viewModel.freeInfo.setValue(parkingRightFreeInfoRespBo);
                    // Only a status above zero marks the feature enabled and stops freeLoading; a
                    // status of 0 or below leaves both fields as they were.
                    if (parkingRightFreeInfoRespBo.getStatus() > 0) {
                        this.viewModel.freeEnable.setValue(Boolean.valueOf(true));
                        this.viewModel.freeLoading.setValue(Boolean.valueOf(false));
                    }
                } else {
                    this.viewModel.freeEnable.setValue(Boolean.valueOf(false));
                    // A null response still yields an info object, a placeholder built from empty
                    // strings, status 0 and the current time, and the feature is marked disabled.
                    this.viewModel.freeInfo.setValue(new ParkingRightFreeInfoRespBo("", 0, System.currentTimeMillis(), System.currentTimeMillis(), ""));
                    this.viewModel.freeLoading.setValue(Boolean.valueOf(false));
                }
                break;
            case 1:
                CheckParkingRightFreeEnableRespBo checkParkingRightFreeEnableRespBo = (CheckParkingRightFreeEnableRespBo) obj;
                if (checkParkingRightFreeEnableRespBo != null) {
                    AppLogger.log("j", AppLogger.concat(new Object[]{this.tag, " onSuccess ", checkParkingRightFreeEnableRespBo.toString()}), 'I');
                    // isAble() sets the flag directly, a null response counts as not enabled, and
                    // loading stops either way.
                    this.viewModel.freeEnable.setValue(Boolean.valueOf(checkParkingRightFreeEnableRespBo.isAble()));
                } else {
                    this.viewModel.freeEnable.setValue(Boolean.valueOf(false));
                }
                this.viewModel.freeLoading.setValue(Boolean.valueOf(false));
                break;
            default:
                ParkingRightClaimRespBo parkingRightClaimRespBo = (ParkingRightClaimRespBo) obj;
                // A claim counts as successful only when a non-empty benefitId comes back;
                // otherwise benefitId is cleared and UNKNOW_ERROR is published.
                if (parkingRightClaimRespBo == null || TextUtils.isEmpty(parkingRightClaimRespBo.getBenefitId())) {
                    this.viewModel.benefitId.setValue(null);
                    this.viewModel.errorMessage.setValue("UNKNOW_ERROR");
                } else {
                    AppLogger.log("j", AppLogger.concat(new Object[]{this.tag, " onSuccess ", parkingRightClaimRespBo.toString()}), 'I');
                    this.viewModel.benefitId.setValue(parkingRightClaimRespBo.getBenefitId());
                }
                this.viewModel.claimLoading.setValue(Boolean.valueOf(false));
                break;
        }
    }
}
