package com.elvatra.ads.mobileapp.vehicle.synetec.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.parking.ParkingViewModel2;
import app.viewmodel.MainViewModel2;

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
     * Reads the current car from the app-wide MainViewModel2 scope instead of keeping a copy here.
     */
    public final LiveData getCurrentCarLiveData() {
        MainViewModel2 mainViewModel = (MainViewModel2) obtainScope(MainViewModel2.class);
        return mainViewModel.appCar.getCurrentCar();
    }

}
