/*
 * An AndroidViewModel whose only addition is logging itself under the Clearable tag when the
 * framework clears it.
 */
package com.huawei.ads.uavp.uavpbase.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.huawei.ads.uavp.uavpbase.log.Log;

/**
 * 在onCleared时输出日志的AndroidViewModel
 */
public class LogViewModel extends AndroidViewModel {
    public LogViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Log.i("Clearable", this, " onCleared =>");
    }
}
