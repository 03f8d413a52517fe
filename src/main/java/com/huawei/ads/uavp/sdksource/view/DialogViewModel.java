/*
 * View model that tracks whether remote control is allowed. While it exists, it is registered as
 * UAvpModule's remote-control listener, and each permission result updates remoteControlEnabled,
 * which starts as false. onCleared removes the registration.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.PermissionResDto;
import com.huawei.ads.uavp.uavpbase.log.Log;

public class DialogViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> remoteControlEnabled = new MutableLiveData<>(false);

    public DialogViewModel(@NonNull Application application) {
        super(application);
        Log.i("DialogViewModel", "create");
        UAvpModule.setRemoterControlListener(permissionResDto -> applyPermission(permissionResDto));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Log.i("DialogViewModel", "onCleared");
        // Unregisters so the module stops calling into this view model after it is cleared.
        UAvpModule.setRemoterControlListener(null);
    }


    public final void applyPermission(PermissionResDto permissionResDto) {
        Integer remoteControlPermission = permissionResDto.getRemoteControlPermission();
        Log.i("DialogViewModel", "remoteControlPermission = ", remoteControlPermission);

        if (remoteControlPermission == null) {
            return;
        }

        // Only the value 1 enables remote control; 0 or any other number sets false, while a null
        // permission keeps the last value. setValue is used, so this must be called on the main
        // thread.
        remoteControlEnabled.setValue(remoteControlPermission == 1);
    }
}
