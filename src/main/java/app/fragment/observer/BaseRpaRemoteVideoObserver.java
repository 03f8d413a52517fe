/*
 * Routes androidx lifecycle Observer changes to a BaseRpaRemoteVideoFragment, using kind, fixed at
 * construction, to pick the handler. Kind 0 passes the value as an RtcRoomInfo to
 * onRpaRoomInfoChanged, and any other kind passes it as a Boolean to onRpaVideoLiveChanged, so a
 * value of the wrong type throws ClassCastException.
 */
package app.fragment.observer;

import androidx.lifecycle.Observer;

import com.huawei.ads.rtsa.data.RtcRoomInfo;
import com.huawei.ads.sdk.epa.view.fragment.BaseRpaRemoteVideoFragment;

public final class BaseRpaRemoteVideoObserver implements Observer {

    public final int kind;
    public final BaseRpaRemoteVideoFragment fragment;

    public BaseRpaRemoteVideoObserver(BaseRpaRemoteVideoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        BaseRpaRemoteVideoFragment obj = fragment;
        switch (kind) {
            case 0:
                BaseRpaRemoteVideoFragment.onRpaRoomInfoChanged(obj, (RtcRoomInfo)value);
                break;
            default:
                BaseRpaRemoteVideoFragment.onRpaVideoLiveChanged(obj, (Boolean)value);
                break;
        }
    }
}
