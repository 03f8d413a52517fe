/*
 * Adapts three unrelated single-argument callbacks to PCallback. The kind picks a static handler,
 * the target is the object that handler acts on, the argument is a value bound at construction,
 * and the value delivered to callback is passed last.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.uavp.controlcommon.MapViewModel;
import com.huawei.ads.uavp.controlcommon.bean.bo.SvsEnvInfo;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.ads.uavp.uavpbase.callback.Callback;
import com.huawei.ads.uavp.uavpbase.callback.PCallback;
import com.huawei.ads.uavp.video.controller.impl.VideoControllerImpl;

// 接口调用分发
public final class CallbackDispatcher implements PCallback {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void callback(Object obj) {
        // Kind 0 feeds an SvsMapListener with the bound SvsEnvInfo and the delivered MapViewModel.
        // Kind 1 and all other kinds expect an Integer result, for RoundCornerVideoLayout or
        // VideoControllerImpl. Types are checked only by these casts when callback runs.
        switch (kind) {
            case 0:
                BaseUAvpViewModel.SvsMapListener.downloadAvpMap((BaseUAvpViewModel.SvsMapListener) target,
                    (SvsEnvInfo) argument, (MapViewModel) obj);
                break;
            case 1:
                RoundCornerVideoLayout.invokeCloseWithCallback((RoundCornerVideoLayout) target, (Callback) argument,
                    (Integer) obj);
                break;
            default:
                VideoControllerImpl.invokeLeaveCallback((VideoControllerImpl) target, (PCallback) argument,
                    (Integer) obj);
                break;
        }
    }
}
