/*
 * Relays LiveData changes to SourceSdkBaseUAvpActivity together with a fixed view, so one class
 * serves two observations selected by kind.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.ads.uavp.controlcommon.bean.bo.SlotInfo;

public final class ActivityViewObserver implements Observer {
    public final SourceSdkBaseUAvpActivity activity;

    public final int kind;

    public final View view;

    public ActivityViewObserver(SourceSdkBaseUAvpActivity activity, View view, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onChanged(Object object) {
        // Kind 0 casts the value to Integer for the confirm button, and any other kind casts it to
        // SlotInfo. The observed data type must match the kind, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                SourceSdkBaseUAvpActivity.updateConfirmButtonState(activity, view, (Integer) object);
                break;
            default:
                SourceSdkBaseUAvpActivity.updateSlotWarning(activity, view, (SlotInfo) object);
                break;
        }
    }
}
