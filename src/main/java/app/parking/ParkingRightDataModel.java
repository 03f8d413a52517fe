/*
 * Holds the LiveData that a parking-rights screen observes: free-right info, an enablement flag, a
 * benefit id, two loading flags and a claim error. mapClaimError turns a failed claim into one of
 * three keys.
 */
package app.parking;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.exception.BaseException;
import app.exception.ServerException;
import app.viewmodel.BaseKpiViewModel;

import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightFreeInfoRespBo;

/**
 * Observed state for free parking rights and claims; errorMessage carries symbolic keys such as
 * INTERNET_ERROR, not display text.
 */
public final class ParkingRightDataModel extends BaseKpiViewModel {
    public static final int DEFAULT_STATUS2 = 0;
    public final MutableLiveData<ParkingRightFreeInfoRespBo> freeInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> freeEnable;
    public final MutableLiveData<String> benefitId;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Boolean> claimLoading;
    public final MutableLiveData<Boolean> freeLoading;

    /**
     * An error code takes priority over the exception type; an unknown non-empty code gives
     * UNKNOW_ERROR even for a ServerException.
     */
    public static void mapClaimError(ParkingRightDataModel parkingRightVM, BaseException baseException) {
        // Static, and takes the model explicitly. setValue must run on the main thread, so call
        // this from there. Example: code mobile.content.mgmt.040017 gives INTERNET_ERROR, no code
        // with a ServerException also gives INTERNET_ERROR, and no code with any other exception
        // gives UNKNOW_ERROR.
        String str;
        String errorCode = baseException.errorCode;
        // A null or empty code counts as absent, so the exception type decides.
        if (!TextUtils.isEmpty(errorCode)) {
            if (errorCode.equals("mobile.content.mgmt.040016")) {
                str = "RIGHT_ALREADY_CLAIMED";
            } else if (errorCode.equals("mobile.content.mgmt.040017")) {
                str = "INTERNET_ERROR";
            } else {
                str = "UNKNOW_ERROR";
            }
            parkingRightVM.errorMessage.setValue(str);
        } else if (baseException instanceof ServerException) {
            parkingRightVM.errorMessage.setValue("INTERNET_ERROR");
        } else {
            parkingRightVM.errorMessage.setValue("UNKNOW_ERROR");
        }
    }

    public ParkingRightDataModel() {
        // The three flags share one boxed FALSE and start false. benefitId, errorMessage and
        // freeInfo start with no value, so observers get nothing until the first set.
        Boolean valueOf = Boolean.FALSE;
        this.freeEnable = new MutableLiveData<>(valueOf);
        this.benefitId = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.claimLoading = new MutableLiveData<>(valueOf);
        this.freeLoading = new MutableLiveData<>(valueOf);
    }

}
