/*
 * Wraps each outgoing protobuf request in a MsgEpa frame ready to send. Every pack method follows
 * the same sequence: it rejects null input, initialises the frame for sending, stamps it with the
 * shared sequence counter in AdsParamUtil, attaches the request to its own slot and records the
 * payload length. The counter is static and shared by every caller, so if frames are numbered 5, 6
 * and 7 they leave in packing order across all four methods.
 */
package com.huawei.ads.rpa.net.service;

import com.huawei.ads.rpa.net.data.signal.MsgEpa;
import com.huawei.ads.rpa.net.proto.CloudEncryptOperationOuterClass;
import com.huawei.ads.rpa.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.rpa.net.proto.VehicleDataNotifyOuterClass;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;

public class BaseCommand {
    private static final String TAG = "BaseCommand";

    /**
     * Returns null for a null request, so callers must check the result before sending.
     */
    public MsgEpa packCmdOperate(RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd epaData) {
        if (epaData == null) {
            return null;
        }
        MsgEpa commandData = new MsgEpa();
        commandData.initSendCommand();
        // The current counter value is stamped before the increment, so this frame carries that
        // value and the next pack call gets one higher.
        commandData.setSeqNo(AdsParamUtil.seqNum);
        AdsParamUtil.seqNum++;
        commandData.setRpaCommand(epaData);
        // Measured only after the command is attached, so the length covers that payload; the
        // value is narrowed to a short.
        commandData.setMsgLen((short) commandData.getPayload().length);

        return commandData;
    }

    public MsgEpa packE2EOperate(CloudEncryptOperationOuterClass.CloudEncryptOperation encryptData) {
        if (encryptData == null) {
            return null;
        }
        MsgEpa commandData = new MsgEpa();
        commandData.initSendCommand();
        commandData.setSeqNo(AdsParamUtil.seqNum);
        AdsParamUtil.seqNum++;
        commandData.setE2ERpaCommand(encryptData);
        commandData.setMsgLen((short) commandData.getPayload().length);

        return commandData;
    }

    public MsgEpa packE2eSync(CloudEncryptOperationOuterClass.CloudEncryptOperation encryptData) {
        if (encryptData == null) {
            return null;
        }
        MsgEpa commandData = new MsgEpa();
        commandData.initSendCommand();
        commandData.setSeqNo(AdsParamUtil.seqNum);
        AdsParamUtil.seqNum++;
        commandData.setE2ESync(encryptData);
        commandData.setMsgLen((short) commandData.getPayload().length);
        return commandData;
    }

    public MsgEpa packVersionCommand(VehicleDataNotifyOuterClass.VersionReq versionReq) {
        if (versionReq == null) {
            return null;
        }
        MsgEpa commandData = new MsgEpa();
        commandData.initSendCommand();
        commandData.setSeqNo(AdsParamUtil.seqNum);
        AdsParamUtil.seqNum++;
        commandData.setVersionCommand(versionReq);
        commandData.setMsgLen((short) commandData.getPayload().length);

        return commandData;
    }
}
