package com.elvatra.ads.mobileapp.mine.home.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

/**
 * 我的 viewModel
 */
public class MineViewModel extends UserCommonViewModel {

    public MineViewModel(Application application) {
        super(application);
    }


    /**
     * The first two of the user's bound cars, as the mine tab last saw the list.
     */
    public final MutableLiveData firstCar = new MutableLiveData<>();
    public final MutableLiveData secondCar = new MutableLiveData<>();

}
