/*
 * Runnable that defers one of two RenneLixHelper callback actions. Action 0 runs the ready-state
 * polling loop with the stored callback, and any other action value reports a timeout to it. The
 * callback is held as a raw ICallback.
 */
package com.huawei.business.rennelix.api;

import com.huawei.business.basebiz.net.callback.ICallback;

public final class RenneLixCallbackTask implements Runnable {
    public final int action;
    public final RenneLixHelper helper;
    public final ICallback callback;

    public RenneLixCallbackTask(RenneLixHelper helper, ICallback callback, int action) {
        this.action = action;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object callback = this.callback;
        RenneLixHelper helper = this.helper;
        switch (action) {
            // Only 0 is matched, so any other value, for example 1 or -1, falls through to
            // onTimeout.
            case 0:
                helper.pollReadyStateLoop((ICallback) callback);
                break;
            default:
                helper.onTimeout((ICallback) callback);
        }
    }
}
