/*
 * Packs remote control messages into MsgEpa frames with the inherited pack methods and sends their
 * bytes to the stored user through the RTSA engine. A message that packs to null is logged and
 * dropped. A frame is sent only while the shared Wi-Fi flag is set and a user id is present;
 * otherwise it is dropped without a log.
 */
package com.huawei.ads.sdk.epa.service.command;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.data.signal.MsgEpa;
import com.huawei.ads.rpa.net.proto.CloudEncryptOperationOuterClass;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.service.BaseCommand;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rtsa.RTSAEngine;

/**
 * RTSAEngine command
 */
public class RtsaCommand extends BaseCommand {
    private static final String TAG = "RtsaCommand";

    /**
     * userId
     */
    private String userId;

    /**
     * 网络连接状态标志
     */
    public static boolean isWifiAvailable = true;

    public RtsaCommand(String userId) {
        this.userId = userId;
    }

    /**
     * 发送常规控制指令
     */
    public void sendCmdOperate(RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd rpaCtrlCmd) {
        MsgEpa msgEpa = packCmdOperate(rpaCtrlCmd);
        if (msgEpa == null) {
            AdsLogUtil.w(TAG, "command is null");
            return;
        }
        // 发送通过WiFi
        if (isWifiAvailable && userId != null) {
            // With the flag off or no user id the frame is silently not sent.
            RTSAEngine.getInstance().sendCommandData(userId, msgEpa.toByteArray());
        }
    }

    /**
     * 发送加密Operate指令
     *
     * @param cloudEncryptOperation cloudEncryptOperation
     */
    public void sendE2EOperate(CloudEncryptOperationOuterClass.CloudEncryptOperation cloudEncryptOperation) {
        MsgEpa e2eOperateCommand = packE2EOperate(cloudEncryptOperation);
        if (e2eOperateCommand == null) {
            AdsLogUtil.w(TAG, "e2eOperateCommand is null");
            return;
        }
        // Logs the whole encoded frame as hex with its length before the send condition is
        // checked, so it is logged even when it is not sent.
        AdsLogUtil.d(TAG,
                "e2e Data:" + ByteUtils.bytesToHexString(e2eOperateCommand.toByteArray()) + ", length:"
                        + e2eOperateCommand.toByteArray().length);
        // 发送通过WiFi
        if (isWifiAvailable && userId != null) {
            AdsLogUtil.d(TAG, "send e2e rtsa operate");
            RTSAEngine.getInstance().sendCommandData(userId, e2eOperateCommand.toByteArray());
        }
    }
}
