/*
 * Lets one observer class serve several LiveData sources. The kind fixed at construction picks
 * which fragment handler gets each change and which type the value is cast to. A value of the
 * wrong type for its kind fails with ClassCastException.
 */
package com.huawei.ads.rpacommon.rpa.ui.rpactrl;

import androidx.lifecycle.Observer;

import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.rpa.RpaInfo;

/**
 * Forwards live data changes to the fragment; kind selects the target handler.
 */
public final class RpaCtrlObserver implements Observer {
    public final int kind;
    public final RpaCtrlFragmentBase fragment;

    public RpaCtrlObserver(RpaCtrlFragmentBase fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.updateWidget((WidgetType) value);
                break;
            case 1:
                fragment.postWidgetTypeWithPauseMsg((RpaPause) value);
                break;
            case 2:
                fragment.updateGear((Gear) value);
                break;
            case 3:
                // A null value throws NullPointerException when it is unboxed for updateProgress.
                fragment.updateProgress((Integer) value);
                break;
            case 4:
                fragment.updateButton((Boolean) value);
                break;
            case 5:
                fragment.onWidgetTypeChanged((WidgetType) value);
                break;
            case 6:
                fragment.onRpaInfoChanged((RpaInfo) value);
                break;
            // Every kind outside 0 to 6, negatives included, goes to the cancel handler.
            default:
                fragment.handleCnclMsg((RpaCncl) value);
                break;
        }
    }
}
