/*
 * Sends packed request frames over the WssRequest connection given at construction. Each send
 * method packs through the matching BaseCommand method and logs and drops a null frame. It
 * transmits the frame's bytes only when the shared isWifiAvailable flag is set and a connection
 * exists; otherwise the frame is discarded without a log entry.
 */
package com.huawei.ads.rpa.net.service;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.signal.MsgEpa;
import com.huawei.ads.rpa.net.proto.CloudEncryptOperationOuterClass;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.proto.VehicleDataNotifyOuterClass;
import com.huawei.ads.rpa.net.service.web.WssRequest;

public class WssCommand extends BaseCommand {
    private static final String TAG = "WssCommand";

    /**
     * Static, so one update affects every instance; it starts as true.
     */
    public static boolean isWifiAvailable = true;
    private final WssRequest wssRequest;

    public WssCommand(WssRequest wssRequest) {
        this.wssRequest = wssRequest;
    }

    /**
     * Packing happens before the availability check, so a frame that is dropped still uses up a
     * sequence number.
     */
    public void sendCmdOperate(RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd epaData) {
        MsgEpa commandData = packCmdOperate(epaData);
        if (commandData == null) {
            AdsLogUtil.w(TAG, "command is null");
            return;
        }
        if (isWifiAvailable && wssRequest != null) {
            wssRequest.send(commandData.toByteArray());
        }
    }

    public void sendE2EOperate(CloudEncryptOperationOuterClass.CloudEncryptOperation encryptData) {
        MsgEpa commandData = packE2EOperate(encryptData);
        if (commandData == null) {
            AdsLogUtil.w(TAG, "e2eOperateCommand is null");
            return;
        }
        if (isWifiAvailable && wssRequest != null) {
            AdsLogUtil.d(TAG, "send e2e wss operate");
            wssRequest.send(commandData.toByteArray());
        }
    }

    public void sendE2eSync(CloudEncryptOperationOuterClass.CloudEncryptOperation encryptData) {
        MsgEpa commandData = packE2eSync(encryptData);
        if (commandData == null) {
            AdsLogUtil.w(TAG, "E2eSyncCommand is null");
            return;
        }
        if (isWifiAvailable && wssRequest != null) {
            AdsLogUtil.d(TAG, "send e2e sync operate");
            wssRequest.send(commandData.toByteArray());
        }
    }

    /**
     * Follows the same pack, check and send path as the other methods, here for version requests.
     */
    public void sendVersionCommand(VehicleDataNotifyOuterClass.VersionReq versionReq) {
        MsgEpa commandData = packVersionCommand(versionReq);
        if (commandData == null) {
            AdsLogUtil.w(TAG, "VersionCommand is null");
            return;
        }
        if (isWifiAvailable && wssRequest != null) {
            AdsLogUtil.d(TAG, "send versionReq operate");
            wssRequest.send(commandData.toByteArray());
        }
    }
}
