/*
 * Forwards each change from one of three sources to a handler on the view model it holds, chosen
 * by the kind given at construction: 0 for standby pause reasons, 1 for cancel messages, anything
 * else for pause messages.
 */
package com.huawei.ads.rpacommon.rda.ui.rdactrl;

import androidx.lifecycle.Observer;

import com.huawei.ads.rpacommon.btdata.datatype.RpaCncl;
import com.huawei.ads.rpacommon.btdata.datatype.RpaPause;
import com.huawei.ads.rpacommon.rda.StopPauseReason;

/**
 * 异常消息的观察者
 */
public final class ViewModelObserver implements Observer {
    public final int kind; // 0:StandbyPause, 1:RpaCnclMsg, 2:RpaPauseMsg
    public final RdaCtrlViewModelBase addr;

    public ViewModelObserver(RdaCtrlViewModelBase ins, int src) {
        kind = src;
        addr = ins;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                addr.handleStandbyPauseReason((StopPauseReason) o);
                break;
            case 1:
                addr.handleCnclMsg((RpaCncl) o);
                break;
            // Any kind other than 0 or 1 casts the value to RpaPause, so only a pause-message
            // source may be paired with it.
            default:
                addr.postWidgetTypeWithPauseMsg((RpaPause) o);
                break;
        }
    }
}
