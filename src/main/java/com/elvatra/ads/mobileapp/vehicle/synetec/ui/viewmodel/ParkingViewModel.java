/*
 * Binds the parking screen to the ParkingDataModel scope. Its only extra is a route to the current
 * car, which it takes from the app-wide AppDataModel scope.
 */
package com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.parking.ParkingDataModel;
import app.viewmodel.AppDataModel;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;

public class ParkingViewModel extends BaseViewModel<ParkingDataModel> {
    public ParkingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final ParkingDataModel createDataModel(@NonNull Application application) {
        // The scope is fetched through obtainScope rather than created here.
        return (ParkingDataModel) obtainScope(ParkingDataModel.class);
    }

    /**
     * Reads the current car from the app-wide AppDataModel scope instead of keeping a copy here.
     */
    public final LiveData getCurrentCarLiveData() {
        AppDataModel mainViewModel = (AppDataModel) obtainScope(AppDataModel.class);
        return mainViewModel.appCar.getCurrentCar();
    }

}
