/*
 * When run, sends the query-unpaid-parking-order command through UAvpModule; it holds no state, so
 * one instance can be reused.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;

public final class QueryUnpaidOrderTask implements Runnable {
    @Override
    public void run() {
        UAvpModule.sendCommand(Command.QUERY_PARKING_UNPAID_ORDER);
    }
}
