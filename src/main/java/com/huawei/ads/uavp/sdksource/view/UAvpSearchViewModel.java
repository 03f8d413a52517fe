/*
 * Holds the search screen's tag and typed keywords as LiveData. Both start with no value, which
 * UAvpSearchFragment treats as unset when deciding whether to seed from its arguments.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.sdksource.base.BaseViewModel;

public class UAvpSearchViewModel extends BaseViewModel {
    public final MutableLiveData<String> inputKeyword = new MutableLiveData<>();
    public final MutableLiveData<String> tagKeyword = new MutableLiveData<>();

    public UAvpSearchViewModel(@NonNull Application application) {
        super(application);
    }
}
