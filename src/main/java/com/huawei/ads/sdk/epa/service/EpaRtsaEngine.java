/*
 * Thin wrapper that forwards join, leave and destroy to the shared RTSAEngine singleton and keeps
 * a handler reference. joinRoom only logs the engine's integer result and does not pass it back.
 */
package com.huawei.ads.sdk.epa.service;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rtsa.RTSAEngine;
import com.huawei.ads.rtsa.data.RtcRoomInfo;

/**
 * The RTSA room of the EPA remote video: joins and leaves the room the cloud assigned, on the
 * engine RTSAEngine.create set up with its handler.
 */
public class EpaRtsaEngine {
    private static final String TAG = "EpaRtsaEngine";

    private RtsaEngineHandler handler;

    public void setHandler(RtsaEngineHandler handler) {
        this.handler = handler;
    }

    /**
     * Joins the room.
     *
     * @param rtcRoomInfo room
     */
    public void joinRoom(RtcRoomInfo rtcRoomInfo) {
        int result = RTSAEngine.getInstance().joinRoom(rtcRoomInfo);
        AdsLogUtil.d(TAG, "joinRoom result: " + result);
    }

    public void leaveRoom() {
        RTSAEngine.getInstance().leaveRoom();
    }

    public void destroy() {
        RTSAEngine.getInstance().destroy();
        // Clears the handler after the engine is destroyed; later calls still reach the singleton
        // through getInstance.
        handler = null;
    }
}
