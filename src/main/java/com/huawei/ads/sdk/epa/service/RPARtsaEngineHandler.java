/*
 * Extends the RTSA engine callbacks to record which remote user is issuing commands and to feed
 * incoming command packets into vehicle data parsing. Each callback stores a new RtsaCommand for
 * the user in RtsaCommandManager when its condition holds. Video state changes are passed to the
 * superclass only when the feature type is RPA.
 */
package com.huawei.ads.sdk.epa.service;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpa.net.utils.DataUtils;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.sdk.epa.service.command.RtsaCommand;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;

public class RPARtsaEngineHandler extends RtsaEngineHandler {

    @Override
    public void onRemoteCommandPacket(String userId, byte[] packet, int userCount) {
        AdsLogUtil.d("RTSAEngineCallback", "onRemoteCommandPacket , packet: " + ByteUtils.bytesToHexString(packet));
        // The sender is recorded before the count check, so a packet that is not parsed still
        // updates the current command user.
        RtsaCommandManager.getInstance().setRtsaCommand(new RtsaCommand(userId));

        // The packet is parsed into vehicle info only when userCount is 10 or more.
        if (userCount < 10) {
            return;
        }
        try {
            DataUtils.setRtsaVehicleInfo(packet);
        } catch (Exception e) {
            AdsLogUtil.w("RTSAEngineCallback", "parse data error: " + e.getMessage());
        }
    }

    @Override
    public void onRemoteUserOnline(String userId) {
        super.onRemoteUserOnline(userId);
        // The user is recorded only for ids shorter than 64 characters. The superclass is notified
        // first in every case.
        if (userId.length() < 64) {
            RtsaCommandManager.getInstance().setRtsaCommand(new RtsaCommand(userId));
        }
    }

    @Override
    public void onRemoteVideoStateChangedNotify(String userId, int state, int joinMode, int roomState) {
        AdsLogUtil.d("RTSAEngineCallback", "onRemoteVideoStateChangedNotify, userId: " + userId +
                ", state: " + joinMode + ", reason: " + roomState);

        // A joinMode of 1 records the user as the command source; any other value only logs
        // roomState.
        if (joinMode == 1) {
            RtsaCommandManager.getInstance().setRtsaCommand(new RtsaCommand(userId));
        } else {
            AdsLogUtil.d("RTSAEngineCallback", "stop, reason is " + roomState);
        }

        if (FeatureType.RPA == AdsParamUtil.featureType) {
            AdsLogUtil.d("RTSAEngineCallback", "rpa remote video");
            super.onRemoteVideoStateChangedNotify(userId, state, joinMode, roomState);
        }
    }
}
