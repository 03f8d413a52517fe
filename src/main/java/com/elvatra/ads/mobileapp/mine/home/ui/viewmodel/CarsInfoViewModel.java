/*
 * Holds state for the car information screen in three LiveData fields (data, status and message);
 * createDataModel returns null, so this class supplies no data model.
 */
package com.elvatra.ads.mobileapp.mine.home.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseKpiViewModel;

import com.elvatra.ads.mobileapp.common.base.BaseViewModel;

// 我的车辆信息
public class CarsInfoViewModel extends BaseViewModel<BaseKpiViewModel> {
    public final MutableLiveData carsData = new MutableLiveData<>();

    public final MutableLiveData carsStatus = new MutableLiveData<>();
    public final MutableLiveData carsMessage = new MutableLiveData<>();

    public CarsInfoViewModel(Application application) {
        super(application);

    }

    @Override
    public final BaseKpiViewModel createDataModel(Application application) {
        return null;
    }
}
