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
     * Holds user data and status for observers of the Mine screen.
     */
    public final MutableLiveData userData = new MutableLiveData<>();
    public final MutableLiveData userStatus = new MutableLiveData<>();

}
