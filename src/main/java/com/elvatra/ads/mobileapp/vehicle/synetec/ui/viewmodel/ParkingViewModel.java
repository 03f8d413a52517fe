package com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.parking.ParkingViewModel2;
import app.viewmodel.AppDataModel;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;

public class ParkingViewModel extends BaseViewModel<ParkingViewModel2> {
    public ParkingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final ParkingViewModel2 createDataModel(@NonNull Application application) {
        return (ParkingViewModel2) obtainScope(ParkingViewModel2.class);
    }

    /**
     * Reads the current car from the app-wide AppDataModel scope instead of keeping a copy here.
     */
    public final LiveData getCurrentCarLiveData() {
        AppDataModel mainViewModel = (AppDataModel) obtainScope(AppDataModel.class);
        return mainViewModel.appCar.getCurrentCar();
    }

}
