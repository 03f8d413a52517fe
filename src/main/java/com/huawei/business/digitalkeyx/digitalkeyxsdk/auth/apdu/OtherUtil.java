/*
 * Handles messages outside the notify set. Only message id 0xFF with command 0xFF, and only
 * outside the avatar environment, is parsed as a car log; every other pair is just logged.
 * parseCarLog takes tag 0x00 from the TLV payload, builds a reply with command and sub-command
 * 0xFF carrying a tag-0 status, and passes the log and reply to the TestLogListener.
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
 * OtherUtil
 */
public class OtherUtil {
    /**
     * dispatchOtherMessage
     *
     * @param message  int
     * @param command  int
     * @param data     byte[]
     * @param listener TestLogListener
     * @param isEnc    boolean
     */
    public static void dispatchOtherMessage(int message, int command, @NonNull byte[] data,
                                             @Nullable IcceCallbacks.TestLogListener listener, boolean isEnc) {
        // In the avatar environment every pair is rejected at error level; outside it, unmatched
        // pairs are logged at info level.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            DKLog.e("OtherUtil", "not support message id:" + message + " command id:" + command);
        } else {
            if (message == 0xFF && command == 0xFF) {
                parseCarLog(data, listener, isEnc);
            } else {
                DKLog.i("OtherUtil", "not support message id:" + message + " command id:" + command);
            }
        }
    }

    /**
     * parseCarLog
     *
     * @param data     byte[]
     * @param listener TestLogListener
     * @param isEnc    boolean
     */
    private static void parseCarLog(@NonNull byte[] data, @Nullable IcceCallbacks.TestLogListener listener, boolean isEnc) {
        List<TLV> list = TLV.parseTLVListData(data);
        byte[] log = null;
        for (TLV temp : list) {
            // The last tag-0x00 entry wins.
            if (temp.getTag() == 0x00) {
                log = temp.getValue();
            }
        }

        int code = 0;
        int errorCode = 0;
        // A missing log gives reply status 7 and callback code 20401.
        if (log == null) {
            errorCode = 7;
            code = 20401;
            DKLog.e("OtherUtil", "parse car log error");
        }

        TLV tlv = TlvBuilder.createTlv(0);
        tlv.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(errorCode)));

        IcceMessage icceMessage = new IcceMessage();
        
        icceMessage.setResponseFlag(0);
        // isEnc true selects encrypt flag 0x00 and false selects 0x08, as in the notify replies.
        if (isEnc) {
            icceMessage.setEncryptFlag(0x00);
        } else {
            icceMessage.setEncryptFlag(0x08);
        }

        icceMessage.setHasNextFlag(0x00);
        icceMessage.setCommandCode(0xFF);
        icceMessage.setSubCommandCode(0xFF);
        icceMessage.setPayload(tlv.getTLVData());

        if (listener != null) {
            // log may be null here, with code 20401 signalling that case.
            listener.onTestLog(code, log, icceMessage);
        }
    }
}
