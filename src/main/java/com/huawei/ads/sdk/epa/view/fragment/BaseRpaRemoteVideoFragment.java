/*
 * Joins the room with an RPA-specific handler and sends heartbeat commands through
 * RtsaCommandManager. initObserver is overridden, so only this class's callbacks are registered
 * and the parent's room and video callbacks never run. The subclass field rtsaEngineHandler hides
 * the parent's field, so remoteObservers is overridden to clear views through this handler.
 * onPause stops command sending, sends a cancel command if the activity is finishing, and then
 * hands over to the parent's teardown.
 */
package com.huawei.ads.sdk.epa.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rtsa.RTSAEngine;
import com.huawei.ads.rtsa.data.RtcRoomInfo;
import com.huawei.ads.sdk.epa.service.RPARtsaEngineHandler;
import com.huawei.ads.sdk.epa.service.RtsaEngineHandler;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.epa.service.observer.EPAObserver;
import com.huawei.releaseadssdk.R;

public class BaseRpaRemoteVideoFragment extends BaseRemoteVideoFragment {
    public static final String TAG = "RpaRemoteVideoFragment";
    /**
     * Hides the parent's field of the same name; the parent's methods still read their own, which
     * stays null here.
     */
    public RPARtsaEngineHandler rtsaEngineHandler;

    private void rpaRoomInfoChanged(RtcRoomInfo value) {
        if (value == null || TextUtils.isEmpty(value.getAppId())) {
            AdsLogUtil.d(TAG, "request roomInfo failed");
            return;
        }
        if (isJoinSuccess) {
            // A heartbeat is sent on every further valid room info emission, even when no new join
            // happens.
            RtsaCommandManager.getInstance().sendHeartBeat(3);
            AdsLogUtil.d(TAG, "already in room, and not need join room");
            return;
        }
        rtsaEngineHandler = new RPARtsaEngineHandler();
        rtsaEngineHandler.setEpaViewFrame(epaViewFrame);
        RTSAEngine.create(getContext(), rtsaEngineHandler, value);
        epaRtsaEngine.joinRoom(value);
        RtsaCommandManager.getInstance().sendHeartBeat(3);
        isJoinSuccess = true;
    }

    private void rpaVideoLiveChanged(Boolean value) {
        root.findViewById(R.id.epa_video_loading).setVisibility(value ? View.GONE : View.VISIBLE);
        initLayoutParams();
        mCarView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initObserver() {
        EPAObserver.getInstance().getRtcroomInfo().observe(getViewLifecycleOwner(), this::rpaRoomInfoChanged);
        EPAObserver.getInstance().getIsVideoLive().observe(getViewLifecycleOwner(), this::rpaVideoLiveChanged);
    }

    @Override
    public void remoteObservers() {
        if (rtsaEngineHandler != null) {
            rtsaEngineHandler.deleteAllRemoteView();
        }
        EPAObserver.getInstance().getRtcroomInfo().removeObservers(getViewLifecycleOwner());
        EPAObserver.getInstance().getIsVideoLive().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onPause() {
        // Runs on every pause. The cancel is sent only when the activity is finishing, not when
        // the fragment is merely removed. Both run before super.onPause leaves the room.
        RtsaCommandManager.getInstance().stopEpaCommand();
        if (requireActivity().isFinishing()) {
            RtsaCommandManager.getInstance().sendCancelRpaCmd(5);
        }
        super.onPause();
    }
}
