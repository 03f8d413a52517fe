/*
 * Routes the changed value from a LiveData to one of four handlers on the activity, chosen by the
 * type number fixed at construction, and casts the value to that handler's type.
 */
package com.huawei.ads.rpacommon.rda.ui;

import androidx.lifecycle.Observer;

import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;

public final class RdaActivityObserver implements Observer {
    public final int type;
    public final RdaActivityCommonBase activity;

    public RdaActivityObserver(RdaActivityCommonBase activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // Types 0, 1 and 2 select pause, cancel and page-state handling; any other number falls to
        // the default and the value is cast to Float, so the type must match the LiveData this
        // observer is registered on or onChanged throws ClassCastException.
        switch (this.type) {
            case 0:
                RdaActivityCommonBase.handleRpaPauseMsg(activity, (RpaPause) o);
                break;
            case 1:
                RdaActivityCommonBase.handleRpaCnclMsg(activity, (RpaCncl) o);
                break;
            case 2:
                activity.handleRdaPageState((RdaPageState) o);
                break;
            default:
                RdaActivityCommonBase.handleRemainDistance(activity, (Float) o);
                break;
        }
    }
}
