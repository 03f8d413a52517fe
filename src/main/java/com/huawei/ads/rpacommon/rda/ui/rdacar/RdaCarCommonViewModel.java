/*
 * Holds whether the forward and backward driving buttons can be used, as LiveData observed by the
 * car view.
 */
package com.huawei.ads.rpacommon.rda.ui.rdacar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the car view of remote driving: whether the forward and backward buttons can be
 * used.
 */
public class RdaCarCommonViewModel extends ViewModel {
    /**
     * The value is null until initLiveData runs, so observers should call it first.
     */
    private final MutableLiveData<Boolean> forwardEnable = new MutableLiveData<>();

    private final MutableLiveData<Boolean> backwardEnable = new MutableLiveData<>();

    /**
     * Both directions start disabled until the car reports them.
     */
    public void initLiveData() {
        // setValue must run on the main thread, as LiveData requires.
        forwardEnable.setValue(Boolean.FALSE);
        backwardEnable.setValue(Boolean.FALSE);
    }

    public MutableLiveData<Boolean> getForwardEnable() {
        return forwardEnable;
    }

    public MutableLiveData<Boolean> getBackwardEnable() {
        return backwardEnable;
    }
}
