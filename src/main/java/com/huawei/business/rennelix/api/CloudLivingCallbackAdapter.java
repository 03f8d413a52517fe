/*
 * Forwards each cloud-living engine callback to the RenneLixHelper that created it, so state,
 * events and listener calls stay in one place. Only the join-success path does work of its own: it
 * completes the caller's start callback, reports an event, moves the shared state to STARTED and
 * broadcasts it. The other callbacks each map one to one onto a helper method.
 */
package com.huawei.business.rennelix.api;

import android.annotation.SuppressLint;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.rennelix.listener.RenneLixStateChangedListener;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;
import com.huawei.ivcs.cloudliving.interfaces.CloudLivingHandler;

class CloudLivingCallbackAdapter implements CloudLivingHandler {
    /**
     * Shared with the helper; the adapter reads its session and writes its state field directly,
     * which works because both classes sit in the same package.
     */
    final RenneLixHelper helper;

    /**
     * The start caller's callback, carried through to this point; it may be null, so it is checked
     * before use, and here it receives onSuccess once the room is joined.
     */
    final ICallback baseResponseCallback;

    public CloudLivingCallbackAdapter(RenneLixHelper helper, ICallback baseResponseCallback) {
        this.helper = helper;
        this.baseResponseCallback = baseResponseCallback;
    }

    @Override
    public void onRenderSuccess(byte[] decoderData) {
        helper.onRenderSuccess(decoderData);
    }

    @Override
    public void onJoinRoomSuccess(String appId, String channel, int uId) {
        if (baseResponseCallback != null) {
            baseResponseCallback.onSuccess(null);
        }
        helper.session.reportEvent("100-8", "0");
        BaseLogHelper.getInstance()
                .i("RenneLixHelper", "onJoinRoomSuccess" + DesensitizeUtil.desensitizeStr(appId) + ","
                        + channel + "," + uId);
        helper.state.set(RenneLixStateChangedListener.RenneLixState.STARTED.getState());
        helper.notifyStateChanged();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onCloudLivingError(int reason, String msg) {
        helper.onRtsaError(reason, msg);
    }

    @Override
    public void onRemoteUserOffline(String uid, int reason) {
        helper.onRemoteOffline(uid, reason);
    }

    @Override
    public void onRemoteCommandData(byte[] remoteCommandData) {
        helper.onRemoteCommandData(remoteCommandData);
    }

    @Override
    public void onChangeCamera(int cameraId) {
        helper.onRenderCameraPos(cameraId);
    }
}
