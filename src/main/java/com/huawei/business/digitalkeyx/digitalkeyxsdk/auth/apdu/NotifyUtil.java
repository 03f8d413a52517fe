/*
 * Decodes TLV-encoded notify payloads and hands the extracted fields to an
 * IcceCallbacks.NotifyListener, together with a ready-built reply IcceMessage; it also builds an
 * outgoing calibration-data request. dispatchNotify checks the top-level tags and routes to
 * parseAuthNotify or parseVehicleStatusNotify. parseInterfaceRequest either pulls out an interface
 * id and data pair or falls through to parseEventLog. Which tags are read and which branch runs
 * depend on IvcsConfig.getInstance().isEnvAvatar(), which is read again on each call. Every reply
 * built here uses command code 0x03 and carries one tag-0 TLV holding a status value.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.auth.IcceCallbacks;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.HexUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.nio.charset.StandardCharsets;
import java.util.List;

import tlv.TlvBuilder;

/**
 * NotifyUtil
 */
public class NotifyUtil {
    /**
     * notify回复
     *
     * @param code         int  状态码
     * @param isEnc        boolean
     * @return IcceMessage
     */
    private static IcceMessage buildStatusFrame(int code, boolean isEnc) {
        // The status int is turned into a hex string and back into bytes to form the tag-0 value.
        // Callers in this file pass 0 on success and 7 when a required field is missing.
        TLV tlv = TlvBuilder.createTlv(0);
        tlv.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(code)));

        IcceMessage icceMessage = new IcceMessage();
        
        // Replies use response flag 0, while buildCaliDataRequest uses 0x10 for its outgoing
        // request.
        icceMessage.setResponseFlag(0);
        // isEnc true selects encrypt flag 0x00 and false selects 0x08; the vehicle-status and
        // car-log replies use the same mapping.
        if (isEnc) {
            icceMessage.setEncryptFlag(0x00);
        } else {
            icceMessage.setEncryptFlag(0x08);
        }

        // Like the other replies built in this file, this status frame sets the has-next flag to
        // 0x00.
        icceMessage.setHasNextFlag(0x00);
        icceMessage.setCommandCode(0x03);
        // Sub-command 0x03 sets this reply apart from the vehicle-status and auth replies, which
        // use 0x02.
        icceMessage.setSubCommandCode(0x03);
        icceMessage.setPayload(tlv.getTLVData());

        return icceMessage;
    }

    /**
     * parseInterfaceRequest
     *
     * @param data     byte[]
     * @param listener NotifyListener
     * @param isEnc   boolean
     */
    public static void parseInterfaceRequest(@NonNull byte[] data, @Nullable IcceCallbacks.NotifyListener listener, boolean isEnc) {
        // In the avatar environment the payload is a list of container TLVs. In any other
        // environment the whole payload is treated as an event log.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            DKLog.i("NotifyUtil", "parseInterfaceRequest");
            List<TLV> list = TLV.parseTLVListData(data);
            byte[] interfaceId = null;
            byte[] interfaceData = null;
            for (TLV temp : list) {
                // Every top-level value is parsed as a nested list before its tag is checked, but
                // only the 0xF1 branch reads that list.
                List<TLV> tempList = TLV.parseTLVListData(temp.getValue());
                // Inside 0xF1, tag 0x08 gives the interface id and tag 0x09 gives the interface
                // data; a later duplicate overwrites an earlier one.
                if (temp.getTag() == 0xF1) {
                    for (TLV temp2 : tempList) {
                        if (temp2.getTag() == 0x08) {
                            interfaceId = temp2.getValue();
                        } else if (temp2.getTag() == 0x09) {
                            interfaceData = temp2.getValue();
                        }
                    }
                } else if (temp.getTag() == 0x83 || temp.getTag() == 0xF2) {
                    // The first 0x83 or 0xF2 entry sends its value to parseEventLog and returns at
                    // once, so no interface-request callback fires even if an 0xF1 entry came
                    // before it.
                    parseEventLog(temp.getValue(), listener, isEnc);
                    return;
                }
            }

            int code = 0;
            int errorCode = 0;
            // A missing id is the only error case. For example, an 0xF1 entry holding only tag
            // 0x09 gives reply status 7 and callback code 20301, while missing data alone still
            // reports 0 with null interfaceData.
            if (interfaceId == null) {
                errorCode = 7;
                code = 20301;
                DKLog.e("NotifyUtil", "interface id is null");
            }

            // The reply carries errorCode (0 or 7), whereas the listener receives code (0 or
            // 20301).
            IcceMessage icceMessage = buildStatusFrame(errorCode, isEnc);

            if (listener != null) {
                listener.onInterfaceRequest(code, icceMessage, interfaceId, interfaceData);
            }

        } else {
            parseEventLog(data, listener, isEnc);
        }
    }

    /**
     * parseEventLog
     *
     * @param data     byte[]
     * @param listener NotifyListener
     * @param isEnc   boolean
     */
    private static void parseEventLog(@NonNull byte[] data, @Nullable IcceCallbacks.NotifyListener listener, boolean isEnc) {
        DKLog.i("NotifyUtil", "parseEventLog");
        List<TLV> list = TLV.parseTLVListData(data);
        byte[] logType = null;
        byte[] eventReserve = null;
        byte[] content = null;
        byte[] timestamp = null;

        // Avatar layout: flat tag 0x01 fills both logType and content with the same array, tag
        // 0x02 is the timestamp, and eventReserve stays null. Other layout: tag 0x02 wraps nested
        // tags 1, 2 and 3 for logType, content and timestamp, and tag 0x03 gives eventReserve.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            for (TLV temp : list) {
                if (temp.getTag() == 0x01) {
                    logType = temp.getValue();
                    content = temp.getValue();
                } else if (temp.getTag() == 0x02) {
                    timestamp = temp.getValue();
                }
            }
        } else {
            for (TLV temp : list) {
                if (temp.getTag() == 0x02) {
                    List<TLV> tempList = TLV.parseTLVListData(temp.getValue());
                    for (TLV temp2 : tempList) {
                        if (temp2.getTag() == 1) {
                            logType = temp2.getValue();
                        } else if (temp2.getTag() == 2) {
                            content = temp2.getValue();
                        } else if (temp2.getTag() == 3) {
                            timestamp = temp2.getValue();
                        }
                    }
                }

                // This is a separate check from the 0x02 test, so 0x03 is read whatever the 0x02
                // branch found.
                if (temp.getTag() == 0x03) {
                    eventReserve = temp.getValue();
                }
            }
        }

        // Status 0 is sent and reported whatever fields were found, so null fields reach the
        // listener without an error code.
        int errorCode = 0;
        IcceMessage icceMessage = buildStatusFrame(errorCode, isEnc);

        if (listener != null) {
            listener.onEventLog(0, logType, content, timestamp, eventReserve, icceMessage);
        }
    }

    /**
     * parseVehicleStatusNotify
     *
     * @param data     byte[]
     * @param listener NotifyListener
     * @param isEnc   boolean
     */
    private static void parseVehicleStatusNotify(@NonNull byte[] data, @Nullable IcceCallbacks.NotifyListener listener, boolean isEnc) {
        DKLog.i("NotifyUtil", "parseVehicleStatusNotify");
        List<TLV> list = TLV.parseTLVListData(data);
        byte[] vehicleStatus = null;
        byte[] counter = null;
        // Only the nested tags 0x06 (status) and 0x07 (counter) under a top-level 0x03 entry are
        // read; other tags are ignored.
        for (TLV temp : list) {
            List<TLV> tempList = TLV.parseTLVListData(temp.getValue());
            if (temp.getTag() == 0x03) {
                for (TLV temp2 : tempList) {
                    if (temp2.getTag() == 0x06) {
                        vehicleStatus = temp2.getValue();
                    } else if (temp2.getTag() == 0x07) {
                        counter = temp2.getValue();
                    }
                }
            }
        }

        Integer rpaAtc = null;
        if (counter != null) {
            try {
                // The counter's hex text is read as base 16, so bytes giving "012C" make rpaAtc
                // 300. Four bytes with the top bit set overflow int and throw, which leaves rpaAtc
                // null.
                rpaAtc = Integer.parseInt(ByteUtils.byteArrToHex(counter), 16);
            } catch (NumberFormatException e) {
                DKLog.e("NotifyUtil", "parse rpa atc error " + e);
            }
        }

        int code = 0;
        int errorCode = 0;
        // Only a missing status is an error, giving reply status 7 and callback code 20302; a
        // missing or unparseable counter is not.
        if (vehicleStatus == null) {
            errorCode = 7;
            code = 20302;
            DKLog.e("NotifyUtil", "parse vehicle status notify error");
        }

        // This builds the same status frame as buildStatusFrame, but with sub-command 0x02.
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
            // vehicleStatus and rpaAtc may both be null here.
            listener.onVehicleStatusNotify(code, vehicleStatus, rpaAtc, icceMessage);
        }
    }

    /**
     * buildCaliDataRequest
     *
     * @param caliData String
     * @param isCali   boolean
     * @param isEnc   boolean
     * @return IcceMessage
     */
    public static IcceMessage buildCaliDataRequest(@Nullable String caliData, boolean isCali, boolean isEnc) {
        // Inner tag 0x01 carries the calibration bytes and is left without a value when caliData
        // is null.
        TLV caliTlv = TlvBuilder.createTlv(0x01);
        if (caliData != null) {
            caliTlv.setValue(ByteUtils.hexToByteArr(caliData));
        }

        TLV statusTlv = TlvBuilder.createTlv(0x02);
        // isCali true encodes 0x00 and false encodes 0x01.
        if (isCali) {
            statusTlv.setValue(new byte[]{0x00});
        } else {
            statusTlv.setValue(new byte[]{0x01});
        }

        // Device model and brand are sent as UTF-8 text under tags 0x03 and 0x04.
        TLV modelTlv = new TLV();
        modelTlv.setTag(0x03);
        modelTlv.setValue(DeviceUtils.getModel().getBytes(StandardCharsets.UTF_8));

        TLV brandTlv = new TLV();
        brandTlv.setTag(0x04);
        brandTlv.setValue(DeviceUtils.getBrand().getBytes(StandardCharsets.UTF_8));

        // The four inner TLVs are joined in order (cali, status, model, brand) and wrapped in an
        // outer tag 0x01. That outer tag reuses the inner cali tag number at a different nesting
        // level.
        TLV reserveTlv = new TLV();
        reserveTlv.setTag(0x01);
        reserveTlv.setValue(ByteUtils.concatAll(caliTlv.getTLVData(), statusTlv.getTLVData(), modelTlv.getTLVData(), brandTlv.getTLVData()));

        byte[] payload = reserveTlv.getTLVData();

        DKLog.i("NotifyUtil", "getCaliDataRequest " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(payload)));

        IcceMessage icceMessage = new IcceMessage();
        
        // Response flag 0x10 marks this as a request, unlike the 0 used by the reply frames.
        icceMessage.setResponseFlag(0x10);
        if (isEnc) {
            icceMessage.setEncryptFlag(0x00);
        } else {
            icceMessage.setEncryptFlag(0x08);
        }

        icceMessage.setHasNextFlag(0x00);
        icceMessage.setCommandCode(0x03);
        icceMessage.setSubCommandCode(0x05);
        icceMessage.setPayload(payload);

        return icceMessage;
    }

    /**
     * dispatchNotify
     *
     * @param data     byte[]
     * @param listener NotifyListener
     * @param isEnc   boolean
     */
    public static void dispatchNotify(@NonNull byte[] data, @Nullable IcceCallbacks.NotifyListener listener, boolean isEnc) {
        List<TLV> list = TLV.parseTLVListData(data);
        byte[] subCode = null, vehicleStatus = null, appData = null;
        // Tag 0x02 is the auth sub-code and tag 0x04 is app data; tag 0x03 (vehicle status) is
        // only picked up outside the avatar environment.
        for (TLV temp : list) {
            if (temp.getTag() == 0x02) {
                subCode = temp.getValue();
            } else if (temp.getTag() == 0x04) {
                appData = temp.getValue();
            } else if (temp.getTag() == 0x03 && !IvcsConfig.getInstance().isEnvAvatar()) {
                vehicleStatus = temp.getValue();
            }
        }

        // A sub-code takes priority over a vehicle status. The auth path gets only the sub-code
        // value and app data, not isEnc.
        if (subCode != null) {
            parseAuthNotify(subCode, appData, listener);
        } else if(vehicleStatus != null) {
            // The full payload is passed on and parsed again, because the status parser reads
            // nested tags under 0x03.
            parseVehicleStatusNotify(data, listener, isEnc);
        } else if (IvcsConfig.getInstance().isEnvAvatar()) {
            DKLog.e("NotifyUtil", "not support message");
        }
    }

    /**
     * parseAuthNotify
     *
     * @param data     byte[]
     * @param appData  byte[]
     * @param listener NotifyListener
     */
    public static void parseAuthNotify(@NonNull byte[] data, @Nullable byte[] appData,
                                       @Nullable IcceCallbacks.NotifyListener listener) {
        DKLog.i("NotifyUtil", "Auth-Notify Step");
        DKLog.sub("NotifyUtil", "认证流程Notify步骤");

        // step stays -1 unless the result is 0.
        int step = -1;

        int result;
        int errorCode = 0;
        try {
            // The sub-code bytes are read as base-16 hex; unparseable input sets errorCode 20105
            // and result -1, which then follows the fail path.
            result = Integer.parseInt(ByteUtils.byteArrToHex(data), 16);
        } catch (NumberFormatException e) {
            errorCode = 20105;
            result = -1;
            DKLog.e("NotifyUtil", "parseAuthRequest NumberFormatException " + e);
        }

        TLV tlv = TlvBuilder.createTlv(0);
        // A result of 0 gives reply status 0 and step 1; any other value, including -1, gives
        // reply status 8.
        if (result == 0) {
            step = 1;
            DKLog.i("NotifyUtil", "auth success " + result);
            tlv.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(0)));
        } else {
            DKLog.i("NotifyUtil", "auth fail " + result);
            tlv.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(8)));
        }

        IcceMessage icceMessage = new IcceMessage();

        icceMessage.setResponseFlag(0);

        // Here the environment, not a caller flag, picks the encrypt flag: 0x08 in the avatar
        // environment and 0x00 otherwise.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            icceMessage.setEncryptFlag(0x08);
        } else {
            icceMessage.setEncryptFlag(0x00);
        }

        icceMessage.setHasNextFlag(0x00);
        icceMessage.setCommandCode(0x03);
        icceMessage.setSubCommandCode(0x02);
        icceMessage.setPayload(tlv.getTLVData());

        if (listener != null) {
            listener.onAuthNotify(errorCode, step, result, appData, icceMessage);
        }
    }

    /**
     * parseCaliDataResponse
     *
     * @param data     byte[]
     * @param listener NotifyListener
     */
    public static void parseCaliDataResponse(@NonNull byte[] data, @Nullable IcceCallbacks.NotifyListener listener) {
        DKLog.i("NotifyUtil", "parseCaliDataResponse");
        List<TLV> list = TLV.parseTLVListData(data);
        // Each tag-0x00 entry that has a value is parsed; a nonzero or unparseable status is only
        // logged.
        for (TLV temp : list) {
            if (temp.getTag() == 0x00 && temp.getValue() != null) {
                try {
                    int result = Integer.parseInt(ByteUtils.byteArrToHex(temp.getValue()), 16);
                    if (result != 0) {
                        DKLog.e("NotifyUtil", "parse cali data response error code " + result);
                    }
                } catch (NumberFormatException e) {
                    DKLog.e("NotifyUtil", "parse cali data response error " + e);
                }
            }
        }

        // onCaliResponse takes no arguments, so the listener is told the same thing whatever
        // status came back.
        if (listener != null) {
            listener.onCaliResponse();
        }
    }
}
