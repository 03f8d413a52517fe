/*
 * Forwards a button's checked-change events to CancelledRadioGroup.dispatchCheckedChanged. The
 * stored kind does not matter, because every kind takes the same default branch.
 */
package com.huawei.ads.uavp.uavpbase.widget;

import android.widget.CompoundButton;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    private final int kind;
    private final CancelledRadioGroup group;

    public CheckedChangeDispatcher(CancelledRadioGroup group, int procedureKind) {
        this.kind = procedureKind;
        this.group = group;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            default: {
                CancelledRadioGroup.dispatchCheckedChanged(group, buttonView, isChecked);
            }
            break;
        }
    }
}
