/*
 * Queries free parking-right info for a given buId and tracks the request in the
 * ParkingRightDataModel scope. loadFreeInfo sets the loading flag and passes the observable to the
 * scope's requestWithCallback with a ParkingRightCallback tagged "reqParkingRightFreeInfo".
 * Callers read the outcome through getFreeInfoLiveData.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.parking.ParkingRightCallback;
import app.parking.ParkingRightDataModel;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;
import com.elvatra.ads.mobileapp.common.base.MainLiveData;
import com.elvatra.ads.mobileapp.common.net.BaseDataPack;
import com.elvatra.ads.mobileapp.common.utils.AppUtils2;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightFreeInfoReqBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.domain.bo.ParkingRightFreeInfoRespBo;
import com.elvatra.ads.mobileapp.vehicle.synetec.service.IParkingRightService;

import io.reactivex.rxjava3.core.Observable;

/**
 * Fetches free parking-right info; results go to the shared ParkingRightDataModel scope.
 */
public class ParkingRightViewModel extends BaseViewModel<ParkingRightDataModel> {
    public final IParkingRightService parkingRightService;
    /**
     * Starts as TRUE; nothing in this class writes it.
     */
    public final MainLiveData<Boolean> hasFreeInfo = new MainLiveData<>(Boolean.TRUE);

    public ParkingRightViewModel(@NonNull Application application) {
        super(application);
        parkingRightService = AppUtils2.getService(IParkingRightService.class,
                "https://api.vehicle-cloud.example/");
    }

    @Override
    public final ParkingRightDataModel createDataModel(@NonNull Application application) {
        return (ParkingRightDataModel) obtainScope(ParkingRightDataModel.class);
    }

    public final MutableLiveData getFreeInfoLiveData() {
        return dataModel.freeInfo;
    }

    public final void loadFreeInfo(String buId, boolean needRetry) {
        ParkingRightDataModel vm = dataModel;
        // Only a first (non-retry) load resets freeEnable to false; a retry keeps whatever value
        // is already there.
        if (!needRetry) {
            vm.freeEnable.setValue(false);
        }
        ParkingRightFreeInfoReqBo req = new ParkingRightFreeInfoReqBo(buId);
        // The first argument to queryFreeInfo is an empty string; only buId travels in the request
        // body.
        Observable<BaseDataPack<ParkingRightFreeInfoRespBo>> result = parkingRightService.queryFreeInfo("", req);
        // freeLoading is raised before the request is handed to the callback.
        vm.freeLoading.setValue(true);
        vm.requestWithCallback(result, new ParkingRightCallback(vm, "reqParkingRightFreeInfo", 0), null);
    }

}
