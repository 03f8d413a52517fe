/*
 * Base view model that turns view clicks into actions by id. When the clicked id equals the
 * subclass's back-button id, it first runs the subclass's back operation and then sends the
 * back-interrupt action to the shared page state machine. Any other id is only logged.
 */
package com.huawei.ads.rpacommon.rda.ui.rdabase;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;

public abstract class RdaBaseCommonViewModel extends ViewModel {

    private static final String TAG = "RdaBaseCommonViewModel";

    /**
     * 点击事件
     */
    public void onClick(Integer id) {
        AdsLogUtil.d(TAG, "RdaBaseCommonViewModel onClick " + id);
        if (getBackId().equals(id)) {
            backOperation();
            RdaPageFsm.getInstance().exeRdaPageFsm(RdaPageAction.INTERRUPT_BTN_BACK);
        }
    }

    /**
     * 动作返回返回按钮id
     */
    public abstract Integer getBackId();

    /**
     * 动作返回后的所用操作
     */
    public abstract void backOperation();

    /**
     * 设置observer
     */
    public abstract void attachObserves(LifecycleOwner owner);
}
