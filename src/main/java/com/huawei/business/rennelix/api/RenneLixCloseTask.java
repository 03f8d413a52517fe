/*
 * Runnable that performs one deferred RenneLixHelper teardown step. Action 0 calls
 * shutdownSession, and any other value calls stopSession.
 */
package com.huawei.business.rennelix.api;

public final class RenneLixCloseTask implements Runnable {
    public final int action;
    public final RenneLixHelper helper;

    public RenneLixCloseTask(RenneLixHelper helper, int action) {
        this.action = action;
        this.helper = helper;
    }

    @Override
    public final void run() {
        int action = this.action;
        RenneLixHelper helper = this.helper;
        switch (action) {
            case 0:
                helper.shutdownSession();
                break;
            default:
                helper.stopSession();
        }
    }
}
