/*
 * Dispatches notify payloads for a layout where the vehicle status is the raw value of top-level
 * tag 0x03, not a nested list. dispatchNotifyX1 sends a tag 0x02 sub-code to
 * NotifyUtil.parseAuthNotify and a tag 0x03 status to parseVehicleStatusNotifyX1. That method
 * builds a reply with command 0x03 and sub-command 0x02, like NotifyUtil's vehicle-status path,
 * and passes it to the listener.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.auth.IcceCallbacks;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;

import java.util.List;

import tlv.TlvBuilder;

/**
 * NotifyUtilX1
 */
public class NotifyUtilX1 {

    /**
     * dispatchNotifyX1
     *
     * @param data     byte[]
     * @param listener NotifyListener
     * @param isEnc   boolean
     */
    public static void dispatchNotifyX1(@NonNull byte[] data, @Nullable IcceCallbacks.NotifyListener listener, boolean isEnc) {
        List<TLV> list = TLV.parseTLVListData(data);
        byte[] subCode = null, vehicleStatus = null, appData = null;
        for (TLV temp : list) {
            if (temp.getTag() == 0x02) {
                subCode = temp.getValue();
            } else if (temp.getTag() == 0x04) {
                appData = temp.getValue();
            } else if (temp.getTag() == 0x03 && !IvcsConfig.getInstance().isEnvAvatar()) {
                vehicleStatus = temp.getValue();
            }
        }

        if (subCode != null) {
            NotifyUtil.parseAuthNotify(subCode, appData, listener);
        } else if(vehicleStatus != null) {
            parseVehicleStatusNotifyX1(data, listener, isEnc);
        } else {
            // Unlike NotifyUtil.dispatchNotify, an unsupported message is logged in every
            // environment.
            DKLog.e("NotifyUtilX1", "not support message");
        }
    }

    /**
     * parseVehicleStatusNotify_X1
     *
     * @param data     byte[]
     * @param listener NotifyListener
     * @param isEnc   boolean
     */
    private static void parseVehicleStatusNotifyX1(@NonNull byte[] data, @Nullable IcceCallbacks.NotifyListener listener, boolean isEnc) {
        DKLog.i("NotifyUtilX1", "parseVehicleStatusNotify_X1");
        List<TLV> list = TLV.parseTLVListData(data);
        byte[] vehicleStatus = null;
        // The last 0x03 entry wins, and its value is taken as is, without the nested 0x06 and 0x07
        // tags.
        for (TLV temp : list) {
            if (temp.getTag() == 0x03) {
                vehicleStatus = temp.getValue();
            }
        }

        int code = 0;
        int errorCode = 0;
        // A missing status gives reply status 7 and callback code 20302.
        if (vehicleStatus == null) {
            errorCode = 7;
            code = 20302;
            DKLog.e("NotifyUtilX1", "parse vehicle status notify error");
        }

        TLV tlv = TlvBuilder.createTlv(0);
        tlv.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(errorCode)));

        IcceMessage icceMessage = new IcceMessage();

        icceMessage.setResponseFlag(0);
        if (isEnc) {
            icceMessage.setEncryptFlag(0x00);
        } else {
            icceMessage.setEncryptFlag(0x08);
        }

        icceMessage.setHasNextFlag(0x00);
        icceMessage.setCommandCode(0x03);
        icceMessage.setSubCommandCode(0x02);
        icceMessage.setPayload(tlv.getTLVData());

        if (listener != null) {
            // No counter is read in this layout, so rpaAtc is always passed as null.
            listener.onVehicleStatusNotify(code, vehicleStatus, null, icceMessage);
        }

    }

}
