/*
 * Forwards each LiveData change to one of three methods on the fragment it holds, chosen by the
 * kind fixed at construction: 0 for page state, 1 for widget type and anything else for gear, so
 * each instance must be registered only on a source of the matching value type.
 */
package com.huawei.ads.rpacommon.rda.ui.rdactrl;

import androidx.lifecycle.Observer;

import com.huawei.ads.rpacommon.btdata.datatype.Gear;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageState;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;

/**
 * 界面上普通消息观察者
 */
public final class CommonFragmentObserver implements Observer {
    public final int kind; // 0:PageState, 1:WidgetType, 2:Gear
    public final RdaCtrlCommonFragment addr;

    public CommonFragmentObserver(RdaCtrlCommonFragment ins, int src) {
        kind = src;
        addr = ins;
    }

    @Override
    public final void onChanged(Object o) {
        switch(kind) {
            case 0:
                addr.applyPageState((RdaPageState) o);
                break;
            case 1:
                addr.updateWidget((WidgetType) o);
                break;
            // Every kind other than 0 or 1 lands here, so the value is cast to Gear; a source of
            // any other type would throw ClassCastException at this cast.
            default:
                addr.updateGear((Gear) o);
                break;
        }
    }
}
