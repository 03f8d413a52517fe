/*
 * Re-sends QUERY_PARKING_LOT_SUPPORTED for any result it receives, ignoring the request key and
 * bundle; OrderDetailsFragment registers it under "RefreshFragment".
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;

public final class RefreshResultListener implements FragmentResultListener {
    @Override
    public final void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        UAvpModule.sendCommand(Command.QUERY_PARKING_LOT_SUPPORTED);
    }
}
