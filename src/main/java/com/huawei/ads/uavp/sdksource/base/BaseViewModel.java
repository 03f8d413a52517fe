/*
 * Adds no members of its own: the constructor only passes the application up, and all behavior
 * comes from LogViewModel and LogLifecycleObserver.
 */
package com.huawei.ads.uavp.sdksource.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.base.LogViewModel;
import com.huawei.ads.uavp.uavpbase.lifecycleobserver.LogLifecycleObserver;

/**
 * Base of the SDK's page view models: an AndroidViewModel that the binding activity and fragments
 * register as an observer of their lifecycle.
 */
public class BaseViewModel extends LogViewModel implements LogLifecycleObserver {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
