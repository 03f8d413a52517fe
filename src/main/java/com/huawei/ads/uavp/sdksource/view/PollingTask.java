/*
 * Runnable that, each time it runs, logs and sends the command that queries unpaid parking orders
 * through UAvpModule; the caller that schedules it sets how often.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.uavp.controlcommon.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.uavpbase.log.Log;

public final class PollingTask implements Runnable {

    @Override
    public final void run() {
        Log.i("PARKING_PAYMENT_polling_request", "polling request every 3 minute");

        // 周期轮询请求查看停车订单状态
        UAvpModule.sendCommand(Command.QUERY_PARKING_UNPAID_ORDER);
    }
}
