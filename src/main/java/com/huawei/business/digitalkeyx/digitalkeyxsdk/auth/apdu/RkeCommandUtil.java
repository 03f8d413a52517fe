/*
 * Handles RKE exchanges expressed as TLV lists and reports each outcome through a
 * CommandListener2. buildRandomRequest and parseRandomResponse create unencoded IcceMessage
 * objects with command code 0x02 and response flag 0x10; the caller still has to encode them with
 * encodePackets. parseResponse reads the first TLV tag. Tag 0 goes to parseRkeResponse, tag 2 is
 * handed to CommandUtil, and anything else is reported as unknown.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.auth.IcceCallbacks.CommandListener2;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.List;

import tlv.TlvBuilder;

/**
 * Rke指令相关
 */
public class RkeCommandUtil {
    /**
     * The last TLV with tag 1 supplies the vehicle random. The reply's tag-1 value is the caller's
     * random followed by the vehicle random, and the listener gets status 0 with the built
     * message. If either random is missing, it gets 20204 and no message.
     */
    public static void parseRandomResponse(@NonNull byte[] responseData, @Nullable CommandListener2 commandListener, boolean isEncrypted, @Nullable byte[] random) {
        DKLog.i("CommandUtilX1", "parseRKERandomResponse_X1");
        List<TLV> list = TLV.parseTLVListData(responseData);
        byte[] randomVehicle = null;
        for (TLV tlv : list) {
            if (tlv.getTag() == 1) {
                randomVehicle = tlv.getValue();
            }
        }

        if (randomVehicle != null && random != null) {
            TLV tlv = TlvBuilder.createTlv(1);
            tlv.setValue(ByteUtils.concatAll(random, randomVehicle));

            IcceMessage icceMessage = new IcceMessage();
            icceMessage.setResponseFlag(0x10);
            if (isEncrypted) {
                icceMessage.setEncryptFlag(0x0); // Payload clear text
            } else {
                icceMessage.setEncryptFlag(0x08); // Payload encrypted
            }
            icceMessage.setHasNextFlag(0x0); // No next segment
            icceMessage.setCommandCode(0x02); // RKE
            icceMessage.setSubCommandCode(0x03); // 随机数
            icceMessage.setPayload(tlv.getTLVData());

            if (commandListener != null) {
                commandListener.onRkeRandom(0, randomVehicle, random, icceMessage);
            }
        } else {
            DKLog.e("CommandUtilX1", "parse RKE random response error");
            if (commandListener != null) {
                commandListener.onRkeRandom(20204, randomVehicle, random, null);
            }
        }
    }

    public static void parseResponse(@NonNull byte[] responseData, @Nullable CommandListener2 commandListener) {
        List<TLV> list = TLV.parseTLVListData(responseData);
        // An empty list, or a first tag other than 0 or 2, produces onUnknown with 20205; only the
        // first TLV's tag decides the route.
        if(list.size() == 0 || (!(list.get(0).getTag() == 0 || list.get(0).getTag() == 2))){
            if(commandListener != null){
                commandListener.onUnknown(20205, (IcceMessage) null);
            }
        } else {
            if(list.get(0).getTag() == 0){
                parseRkeResponse(list, commandListener);
            } else{
                CommandUtil.parseRPAResponseX(list.get(0).getValue(), commandListener);
            }
        }
    }

    /**
     * The first TLV holds the response code; the optional second TLV holds a further result used
     * only when the response is 0x20.
     */
    private static void parseRkeResponse(List<TLV> list, @Nullable CommandListener2 commandListener) {
        byte[] responseData = list.get(0).getValue();
        byte[] controlPlaneId;
        if (list.size() > 1) {
            controlPlaneId = list.get(1).getValue();
        } else {
            controlPlaneId = null;
        }
        // Both stay −1 when a value is missing or cannot be parsed as hex; a failed parse of the
        // response makes it fall into the +1000 branch as 999.
        int resp = -1;
        int result = -1;
        try {
            resp = Integer.parseInt(ByteUtils.byteArrToHex(responseData), 16);
            if (controlPlaneId != null) {
                result = Integer.parseInt(ByteUtils.byteArrToHex(controlPlaneId), 16);
            }
        } catch (NumberFormatException e) {
            DKLog.e("CommandUtilX1", "parseRKEResponse_X1 [NumberFormatException] " + e);
        }
        // Results are spread across separate ranges: 1 for success, response + 1000 (0x05 gives
        // 1005), or result + 2000 (3 gives 2003) when the response is 0x20.
        if (resp == 0) {
            if (commandListener != null) {
                commandListener.onRkeResponse(0, -1, -1, null, 1);
            }
        } else if (resp != 0x20) {
            if (commandListener != null) {
                commandListener.onRkeResponse(0, -1, -1, null, resp + 1000);
            }
        } else {
            if (result != -1) {
                if (commandListener != null) {
                    commandListener.onRkeResponse(0, -1, -1, null, result + 2000);
                }
            } else {
                // A 0x20 response without a readable second TLV is reported with 20207 and result
                // −1.
                if (commandListener != null) {
                    commandListener.onRkeResponse(20207, -1, -1, null, -1);
                }
            }
        }
    }

    /**
     * Wraps the key in a TLV with tag 1 and returns a message with sub-command 0x04; nothing is
     * sent or encoded here.
     */
    public static IcceMessage buildRandomRequest(byte[] sk2Key, boolean isEncrypted) {
        TLV tlv = new TLV();
        tlv.setTag(0x01);
        tlv.setValue(sk2Key);
        DKLog.i("CommandUtilX1", "getRKERandomRequest_X1 " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(tlv.getTLVData())));
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setResponseFlag(0x10);
        if (isEncrypted) {
            icceMessage.setEncryptFlag(0x0); // Payload clear text
        } else {
            icceMessage.setEncryptFlag(0x08); // Payload encrypted
        }
        icceMessage.setHasNextFlag(0x0); // No next segment
        icceMessage.setCommandCode(0x02); // RKE
        icceMessage.setSubCommandCode(0x04); // 随机数
        icceMessage.setPayload(tlv.getTLVData());
        return icceMessage;
    }
}
