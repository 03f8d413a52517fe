/*
 * Routes androidx lifecycle Observer changes to a BaseRemoteVideoFragment, with one class serving
 * two observers chosen by kind at construction. Kind 0 casts the value to RtcRoomInfo for
 * onRoomInfoChanged, and every other kind casts it to Boolean for onVideoLiveChanged.
 */
package app.fragment.observer;

import androidx.lifecycle.Observer;

import com.huawei.ads.rtsa.data.RtcRoomInfo;
import com.huawei.ads.sdk.epa.view.fragment.BaseRemoteVideoFragment;

public final class BaseRemoteVideoObserver implements Observer {

    public final int kind;
    public final BaseRemoteVideoFragment fragment;

    public BaseRemoteVideoObserver(BaseRemoteVideoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        BaseRemoteVideoFragment obj = fragment;
        switch (kind) {
            case 0:
                BaseRemoteVideoFragment.onRoomInfoChanged(obj, (RtcRoomInfo)value);
                break;
            default:
                BaseRemoteVideoFragment.onVideoLiveChanged(obj, (Boolean)value);
                break;
        }
    }
}
