package com.huawei.ads.rpa.net.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.InvalidProtocolBufferException;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.constant.MsgTypeEnum;
import com.huawei.ads.rpa.net.data.signal.MsgEpa;
import com.huawei.ads.rpa.net.data.signal.VehicleDataNotify;
import com.huawei.ads.rpa.net.data.vehicleInfo.EpaMode;
import com.huawei.ads.rpa.net.proto.E2ERes;
import com.huawei.ads.rpa.net.service.observer.AdsObserver;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.constants.ChannelEnum;
import com.huawei.ads.rpacommon.utils.ChannelSelectUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Unpacks the frames the car sends over the cloud link (the websocket room or the RTSA data
 * channel) and hands their content on: vehicle data to DataUnpackJson and, as EpaMode and the
 * car's SsState, to the event bus; the answer to a certificate sync to AdsObserver.
 */
public class DataUtils {
    private static final String TAG = "DataUtils";

    /**
     * Index of the certificate last sent to the car; the car's sync answer must name it.
     */
    public static String index;

    private DataUtils() {
    }

    /**
     * Handles one frame of the websocket room.
     *
     * @param data frame (24-byte header and payload)
     */
    public static void setVehicleInfo(byte[] data) {
        if (data == null) {
            return;
        }
        MsgEpa msg = new MsgEpa(data);
        if (msg.getPayload() == null) {
            AdsLogUtil.w(TAG, "frame too short: " + data.length);
            return;
        }
        if (msg.getMsgType() == MsgTypeEnum.RtsaStateDataRes.getValue()) {
            VehicleDataNotify notify = new VehicleDataNotify().convertFromBytes(msg.getPayload());
            DataUnpackJson.getInstance().updateWifiData(notify);
            // The screens of the feature in use take the car's data on the main thread, where
            // their observers are made.
            new Handler(Looper.getMainLooper()).post(() -> {
                // While the Bluetooth key carries the car's data, the cloud link's data stays apart
                // from it until the cloud link is the chosen channel.
                if (ChannelSelectUtil.isBleAvailable && !ChannelEnum.WIFI.equals(VariableUtil.selectedChannel)) {
                    return;
                }
                if (FeatureType.RDA == AdsParamUtil.featureType) {
                    DataUnpackJson.getInstance().notifyRda();
                } else {
                    DataUnpackJson.getInstance().notifyRpa();
                }
            });
            EpaMode epaMode = new EpaMode(notify.getSsState() == null ? 0 : notify.getSsState().getAdsMode());
            epaMode.setVersion(notify.getVersions());
            EventBus.getDefault().post(epaMode);
            // The car's state tells the remote parking and driving screens that it is powered.
            if (notify.getSsState() != null) {
                EventBus.getDefault().post(notify.getSsState());
            }
        } else if (msg.getMsgType() == MsgTypeEnum.RtsaE2ESyncResponse.getValue()) {
            onSyncResponse(msg.getPayload());
        } else {
            AdsLogUtil.d(TAG, "frame type not handled: " + msg.getMsgType());
        }
    }

    /**
     * Handles one frame of the RTSA data channel; it carries the same frames as the websocket room.
     *
     * @param packet frame
     */
    public static void setRtsaVehicleInfo(byte[] packet) {
        setVehicleInfo(packet);
    }

    private static void onSyncResponse(byte[] payload) {
        try {
            E2ERes.CloudResponse response = E2ERes.CloudResponse.parseFrom(payload);
            boolean isSuccess = response.getErrorCode() == 0 && index != null && index.equals(response.getIndex());
            AdsLogUtil.d(TAG, "certificate sync answer, success: " + isSuccess);
            AdsObserver.getInstance().getSyncCertSuccess().postValue(isSuccess);
        } catch (InvalidProtocolBufferException e) {
            AdsLogUtil.e(TAG, "certificate sync answer unreadable: " + e.getMessage());
            AdsObserver.getInstance().getSyncCertSuccess().postValue(false);
        }
    }
}
