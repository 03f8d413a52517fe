/*
 * Holds a processor, an upgrade-status response, a callback and a mode so the work can be run
 * later. When run executes, it passes the response and callback to the processor's
 * queryPreCheckResult. The fields are final and set once in the constructor, so each instance
 * carries one fixed call.
 */
package com.huawei.business.vehmgmt.api.ota.impl;

import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;

/**
 * 按 mode 将升级状态响应分发给 StartCountdownProcessor 对应处理方法的 Runnable
 *
 */
public final class CountdownStatusRunnable implements Runnable {
    public final int mode;

    public final StartCountdownProcessor processor;

    public final QueryUpgradeStatusResp response;

    public final ICallback callback;

    public CountdownStatusRunnable(StartCountdownProcessor processor, QueryUpgradeStatusResp response,
        ICallback callback, int mode) {
        this.mode = mode;
        this.processor = processor;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void run() {
        StartCountdownProcessor processor = this.processor;
        ICallback callback = this.callback;
        QueryUpgradeStatusResp response = this.response;
        // Cases 0, 1 and default all make the same queryPreCheckResult call, so any mode value
        // gives the same result.
        switch (mode) {
            case 0:
                processor.queryPreCheckResult(response, callback);
                break;
            case 1:
                processor.queryPreCheckResult(response, callback);
                break;
            default:
                processor.queryPreCheckResult(response, callback);
                break;
        }
    }
}
