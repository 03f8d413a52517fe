package com.huawei.ads.sdk.epa.service;

import android.view.View;

import androidx.lifecycle.Observer;

import com.huawei.ads.rpa.net.constant.TipEnum;
import com.huawei.ads.rpacommon.prepare.ResultInfo;

/**
 * 观察者调度器
 */
public final class EpaObserverDispatcher implements Observer {
    public final Object target;

    public final Object first;

    public final Object second;

    public final Object third;

    public final int mode;

    /**
     * 调度器
     *
     * @param mode        模式
     * @param target      目标
     * @param first       first
     * @param second      second
     * @param third       third
     */
    public EpaObserverDispatcher(int mode, Object target, Object first, Object second, Object third) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onChanged(Object parameter) {
        // Mode picks the handler and how first, second, third and the changed value are cast: 0
        // for ResultInfo with three Views, any other mode (1) for TipEnum with three Views.
        switch (this.mode) {
            case 0:
                EpaObserveService.dispatchBarrierResult((EpaObserveService) target, (View) first, (View) second,
                    (View) third, (ResultInfo) parameter);
                break;
            default:
                EpaObserveService.dispatchTip((EpaObserveService) target, (View) first, (View) second,
                    (View) third, (TipEnum) parameter);
                break;
        }
    }
}
