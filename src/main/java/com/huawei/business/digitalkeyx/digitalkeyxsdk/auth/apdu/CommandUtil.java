/*
 * Builds outgoing IcceMessage objects for vehicle key commands and parses incoming TLV-coded
 * payloads, handing the fields it extracts to an IcceCallbacks.CommandListener2. The get* builders
 * nest TLVs and return a message with command code 2, a sub command code, a response flag and an
 * encrypt flag. The parse* methods walk TLV lists, keep the last value seen for each wanted tag,
 * and report through the listener with status 0 or a fixed error code. Nothing is stored between
 * calls. Two switches shape the output: IvcsConfig's avatar setting picks tag layouts and header
 * bits, and each isAvatarEnv parameter picks encrypt flag 0 instead of 8.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.Packet;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.auth.IcceCallbacks;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.param.AuthBytesHolder;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.HexUtils;
import com.huawei.core.base.utils.NetworkUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tlv.TlvBuilder;

/**
 * 指令代码
 */
public class CommandUtil {
    private static final String TAG = "CommandUtil";

    /**
     * RKE命令tag定义
     */
    private static final int RKE_TAG = 0x71;
    /**
     * 车辆状态tag定义
     */
    private static final int VEHICLE_STATUS_TAG = 0x73;
    /**
     * RPA任务命令tag定义
     */
    private static final int RPA_TAG = 0x72;
    /**
     * 定标数据命令tag定义
     */
    private static final int CALIBRATION_TAG = 0xF2;

    /**
     * sub command code
     */
    private static final int KEY_SET_REQUEST = 0x08;
    /**
     * CALI_DATA_REQUEST, COMMAND_STATUS_REQUEST and COMMAND_RKE_REQUEST all equal 3, so the
     * calibration, RPA and RKE requests share one sub command code; only their payload tags tell
     * them apart.
     */
    private static final int CALI_DATA_REQUEST = 0x03;
    private static final int CALI_DATA_RESPONSE = 0x06;

    /**
     * Sub command used only by getRKERandomRequest; in the avatar layout the vehicle status
     * request also sends 3 through NUM_03.
     */
    private static final int COMMAND_SEED_CALCULATE = 0x04;
    private static final int COMMAND_STATUS_REQUEST = 0x03;

    private static final int COMMAND_RKE_REQUEST = 0x03;

    /**
     * requestCid
     */
    private static final int REQUEST_CID = 0;

    /**
     * responseCid
     */
    private static final int RESPONSE_CID = 16;

    /**
     * Upper limit for the status byte in buildRequestHeader, so a code of -300 is written as 0x7F
     * rather than spilling past one byte.
     */
    private static final int HEADER_127 = 0x7F;
    private static final int HEADER_FF = 0xFF;
    private static final int NUM_01 = 1;
    private static final int NUM_03 = 3;
    private static final int NUM_05 = 5;
    /**
     * NUM_97, NUM_98 and NUM_99 are the outer TLV tags of the avatar-layout RKE, RPA and vehicle
     * status requests respectively.
     */
    private static final int NUM_97 = 97;
    private static final int NUM_98 = 98;
    private static final int NUM_99 = 99;

    /**
     * 构造请求header信息
     *
     * @param packet Packet
     * @return String
     */
    private static String buildRequestHeader(final Packet packet) {
        // Builds the header as hex text; getVehicleStatusRequest turns it into bytes with
        // hexToByteArr, so every part must add whole hex-digit pairs.
        final StringBuilder headerBuilder = new StringBuilder();
        // 时间戳 8字节
        headerBuilder.append(HexUtils.long2HexString(16, System.currentTimeMillis()));
        // 状态码 1字节：负值取绝对值（最大0x7F），否则为0xFF
        if (packet.getCode() < 0) {
            // Only negative codes are encoded, as their magnitude: for example -3 gives min(3,
            // 127) = 3. Zero and positive codes all collapse to 0xFF.
            headerBuilder.append(HexUtils.int2HexString(Math.min(Math.abs(packet.getCode()), HEADER_127)));
        } else {
            headerBuilder.append(HexUtils.int2HexString(HEADER_FF));
        }
        // 多设备优先级 1字节，固定0xFF
        headerBuilder.append("FF");
        // 网络可用为0x01，否则为0x02
        headerBuilder.append(NetworkUtils.isNetworkAvailable() ? "01" : "02");
        // 能力位 1字节，按二进制位拼接
        String header5Byte;
        // The capability byte is an 8-character bit string read most significant bit first. In the
        // avatar layout the top bit is the encrypted flag and the next bit is ack; otherwise ack
        // is the top bit. For example, avatar with encrypted true and ack false gives "10000000",
        // which is 128.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            String header6Byte = packet.getEncrypted() ? "1" : "0";
            header5Byte = header6Byte.concat(packet.getAck() ? "1" : "0").concat("000000");
        } else {
            header5Byte = (packet.getAck() ? "1" : "0").concat("0000000");
        }
        // Integer.parseInt with radix 2 turns the 8-bit string into a value from 0 to 255. Any
        // string that is not made only of 0 and 1 would throw NumberFormatException here.
        headerBuilder.append(HexUtils.int2HexString(Integer.parseInt(header5Byte, 2)));
        return headerBuilder.toString();
    }

    /**
     * 定标数据响应
     *
     * @param keysCmac    keys cmac
     * @param isLogin     是否登录
     * @param isAvatarEnv env
     * @return IcceMessage
     */
    public static IcceMessage getCaliDataResponse(@Nullable final String keysCmac, boolean isLogin, final boolean isAvatarEnv) {
        // Each part of the payload is a tag-0 header TLV followed by a tag-6 TLV, and tag 6 wraps
        // the child TLVs for tags 1 to 4. Tag 5 is not used.
        final TLV headerTlv = TlvBuilder.create(0);
        headerTlv.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(0)));

        final TLV certTvl = new TLV();
        certTvl.setTag(1);
        // With a null keysCmac, tag 1 is still appended, but no value is set on it.
        if (keysCmac != null) {
            certTvl.setValue(ByteUtils.hexToByteArr(keysCmac));
        }

        final TLV statusTlv = TlvBuilder.create(2);
        statusTlv.setValue(isLogin ? new byte[]{0x00} : new byte[]{0x01});

        final TLV modelTVL = new TLV();
        modelTVL.setTag(3);
        modelTVL.setValue(DeviceUtils.getModel().getBytes(StandardCharsets.UTF_8));

        final TLV brandTVL = new TLV();
        brandTVL.setTag(4);
        brandTVL.setValue(DeviceUtils.getBrand().getBytes(StandardCharsets.UTF_8));

        final TLV calibrationTlv = new TLV();
        calibrationTlv.setTag(6);
        // The children go in a fixed order: tag 1, then 2, 3 and 4. Their encoded bytes are
        // joined, and the result becomes the value of tag 6.
        byte[] value = ByteUtils.concatAll(certTvl.getTLVData(), statusTlv.getTLVData(), modelTVL.getTLVData(), brandTVL.getTLVData());
        calibrationTlv.setValue(value);

        byte[] calibrationTlvData = ByteUtils.concatAll(headerTlv.getTLVData(), calibrationTlv.getTLVData());
        DKLog.i(TAG, "getCaliDataResponse " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(calibrationTlvData)));
        IcceMessage icceMessage = new IcceMessage();
        // Although this is a response, it carries REQUEST_CID (0) as its response flag, the same
        // as the key set response.
        icceMessage.setResponseFlag(REQUEST_CID);
        // In the avatar environment the message is marked unencrypted (0); in every other case it
        // is marked 8. All builders that take isAvatarEnv use this rule.
        if (isAvatarEnv) {
            icceMessage.setEncryptFlag(0);
        } else {
            icceMessage.setEncryptFlag(8);
        }
        icceMessage.setHasNextFlag(0);
        icceMessage.setCommandCode(2);
        icceMessage.setSubCommandCode(CALI_DATA_RESPONSE);
        icceMessage.setPayload(calibrationTlvData);
        return icceMessage;
    }

    /**
     * 解析命令集列表，按tag分发
     *
     * @param decryptCommands multi message list
     * @param call            CommandListener
     * @param isLogin         boolean
     */
    public static void parseCommandList(@NonNull byte[] decryptCommands, @Nullable final IcceCallbacks.CommandListener2 call,
                         boolean isLogin) {
        // Dispatches each top-level TLV by tag. A payload can hold several commands, so several
        // listener callbacks may fire in one call, in the order the tags appear.
        boolean isValid = false;
        final List<TLV> appCommandList = TLV.parseTLVListData(decryptCommands);
        for (final TLV tlv : appCommandList) {
            if (tlv.getTag() == RKE_TAG) {
                parseRKEResponse(tlv.getValue(), call);
                isValid = true;
            } else if (tlv.getTag() == RPA_TAG) {
                parseRPAResponse(tlv.getValue(), call);
                isValid = true;
            } else if (tlv.getTag() == VEHICLE_STATUS_TAG) {
                parseVehicleStatusResponse(tlv.getValue(), call);
                isValid = true;
            } else if (tlv.getTag() == CALIBRATION_TAG) {
                parseCaliDataResponse(tlv.getValue(), call);
                isValid = true;
            } else if (tlv.getTag() == NUM_01) {
                if (!IvcsConfig.getInstance().isEnvAvatar()) {
                    parseRKEResponseX(tlv.getValue(), call);
                    isValid = true;
                }
            } else if (tlv.getTag() == 2) {
                if (!IvcsConfig.getInstance().isEnvAvatar()) {
                    parseRPAResponseX(tlv.getValue(), call);
                    isValid = true;
                }
            }
        }
        // The "not support message" log appears only in the avatar environment. Outside it, a
        // payload with no recognised tag is dropped without any log.
        if (!isValid && IvcsConfig.getInstance().isEnvAvatar()) {
            DKLog.e(TAG, "not support message");
        }
    }

    /**
     * parse RPA response
     *
     * @param rpaCommand RPAResponse   编码
     * @param call       CommandListener
     */
    private static void parseRPAResponse(byte[] rpaCommand, @Nullable final IcceCallbacks.CommandListener2 call) {
        DKLog.i(TAG, "parseRPAResponse");
        byte[] signV = null;
        byte[] atcV = null;
        // Expects an outer TLV list in which only tag 49 matters. Its value is a nested list
        // holding tag 6 (sign) and tag 7 (atc); if either tag repeats, the later one wins.
        final List<TLV> addCertificateList = TLV.parseTLVListData(rpaCommand);
        for (final TLV tlv : addCertificateList) {
            // The nested parse runs for every outer TLV, including those that are not tag 49; only
            // the result for tag 49 is used.
            final List<TLV> rpaChildList = TLV.parseTLVListData(tlv.getValue());
            if (tlv.getTag() == 49) {
                for (final TLV tlvChild : rpaChildList) {
                    if (tlvChild.getTag() == 6) {
                        signV = tlvChild.getValue();
                    } else if (tlvChild.getTag() == 7) {
                        atcV = tlvChild.getValue();
                    }
                }
            }
        }
        if (null != call) {
            // Always reports status 0, even if tag 6 or tag 7 was missing, so the listener
            // receives null for any value not found.
            call.onRpaResponse(0, signV, atcV);
        }
    }

    /**
     * parse RPA response -> rpaResponse
     *
     * @param rpaCommand RPAResponse   编码
     * @param call       CommandListener
     */
    public static void parseRPAResponseX(byte[] rpaCommand, @Nullable final IcceCallbacks.CommandListener2 call) {
        DKLog.i(TAG, "parseRPAResponse_X");
        byte[] signV = null;
        byte[] atcV = null;
        // Same child tags 6 and 7 as parseRPAResponse, but read directly from the payload with no
        // tag-49 wrapper. This matches the tag-2 route in parseCommandList.
        final List<TLV> rpaChildList = TLV.parseTLVListData(rpaCommand);
        for (final TLV tlvChild : rpaChildList) {
            if (tlvChild.getTag() == 6) {
                signV = tlvChild.getValue();
            } else if (tlvChild.getTag() == 7) {
                atcV = tlvChild.getValue();
            }
        }
        if (null != call) {
            call.onRpaResponse(0, signV, atcV);
        }
    }

    /**
     * parse RKE response
     *
     * @param rkeCommand RKEResponse     编码
     * @param call       CommandListener
     */
    private static void parseRKEResponse(byte[] rkeCommand, @Nullable final IcceCallbacks.CommandListener2 call) {
        DKLog.i(TAG, "parseRKEResponse");
        byte[] openStatus = null;
        byte[] rkeData = null;
        byte[] execute = null;
        // Child tag 1 gives the open status, tag 2 gives the RKE data, and tag 3 gives the execute
        // bytes that the result fields are decoded from.
        final List<TLV> rkeChildList = TLV.parseTLVListData(rkeCommand);
        for (final TLV tlvChild : rkeChildList) {
            if (tlvChild.getTag() == 1) {
                openStatus = tlvChild.getValue();
            } else if (tlvChild.getTag() == 2) {
                rkeData = tlvChild.getValue();
            } else if (tlvChild.getTag() == 3) {
                execute = tlvChild.getValue();
            }
        }
        int vehicleControlCode = -1;
        int counter = -1;
        int rkeCid = -1;
        // Execute needs at least 4 bytes, because bytes 1 to 3 are read by index. If it is shorter
        // or missing, the listener gets error code 20202 with -1 for the numbers and no RKE data,
        // but the open status is still passed on.
        if (null == execute || execute.length < 4) {
            DKLog.e(TAG, "parse RKE response error");
            if (null != call) {
                call.onRkeResponseWithData(20202, -1, -1, null, openStatus, -1);
            }
            return;
        }
        try {
            // Each single byte is turned into hex text and parsed in base 16, which gives its
            // unsigned value from 0 to 255 instead of Java's signed byte: 0xFF becomes 255, not
            // -1. Byte 0 is ignored.
            vehicleControlCode = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{execute[1]}), 16);
            counter = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{execute[2]}), 16);
            rkeCid = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{execute[3]}), 16);
        } catch (NumberFormatException e) {
            DKLog.e(TAG, "parseRKEResponse NumberFormatException " + e);
        }
        // If the parse throws partway through, the fields parsed before the failure keep their
        // values and the rest stay -1, yet status 0 is still reported.
        if (null != call) {
            call.onRkeResponseWithData(0, vehicleControlCode, counter, rkeData, openStatus, rkeCid);
        }
    }

    /**
     * parse RKE response
     *
     * @param rkeCommand RKEResponse     编码
     * @param call       CommandListener
     */
    private static void parseRKEResponseX(byte[] rkeCommand, @Nullable final IcceCallbacks.CommandListener2 call) {
        DKLog.i(TAG, "parseRKEResponse_X");
        byte[] openStatus = null;
        byte[] execute = null;
        // Reads the same tag 1 and tag 3 as parseRKEResponse but ignores tag 2, and reports
        // through onRkeResponse, which has no RKE data argument.
        final List<TLV> rkeChildList = TLV.parseTLVListData(rkeCommand);
        for (final TLV tlvChild : rkeChildList) {
            if (tlvChild.getTag() == 1) {
                openStatus = tlvChild.getValue();
            } else if (tlvChild.getTag() == 3) {
                execute = tlvChild.getValue();
            }
        }
        int vehicleControlCode = -1;
        int counter = -1;
        int rkeCid = -1;
        // Rejects execute for the same reasons as parseRKEResponse. Here the -1 defaults are
        // passed by variable, so the error callback carries the same values.
        if (null == execute || execute.length < 4) {
            DKLog.e(TAG, "parse RKE response error");
            if (null != call) {
                call.onRkeResponse(20202, vehicleControlCode, counter, openStatus, rkeCid);
            }
            return;
        }
        try {
            vehicleControlCode = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{execute[1]}), 16);
            counter = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{execute[2]}), 16);
            rkeCid = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{execute[3]}), 16);
        } catch (NumberFormatException e) {
            DKLog.e(TAG, "parseRKEResponse_X NumberFormatException " + e);
        }
        if (null != call) {
            call.onRkeResponse(0, vehicleControlCode, counter, openStatus, rkeCid);
        }
    }

    /**
     * parse Calibration data request
     *
     * @param calibrationData Calibration data request     编码
     * @param call            CommandListener
     * @param isExtended      未使用
     */
    public static void parseCaliDataRequest(@NonNull byte[] calibrationData, @Nullable final IcceCallbacks.CommandListener2 call, boolean isExtended) {
        DKLog.i(TAG, "parseCaliDataRequest");
        // Keeps the value of the last tag 6. If there is no tag 6, the method only logs and
        // returns, so the listener gets no error callback, unlike the other parsers.
        final List<TLV> addCertificateList = TLV.parseTLVListData(calibrationData);
        byte[] calibrationCertificate = null;
        for (final TLV tlv : addCertificateList) {
            if (tlv.getTag() == 6) {
                calibrationCertificate = tlv.getValue();
            }
        }
        if (null == calibrationCertificate) {
            DKLog.e(TAG, "parse cali data request error");
            return;
        }
        if (null != call) {
            call.onCaliRequest(0, calibrationCertificate);
        }
    }

    /**
     * parse Calibration response
     *
     * @param calibrationData Calibration response     编码
     * @param call       CommandListener
     */
    private static void parseCaliDataResponse(@NonNull byte[] calibrationData, @Nullable final IcceCallbacks.CommandListener2 call) {
        DKLog.i(TAG, "parseCaliDataResponse");
        byte[] device = null;
        byte[] security = null;
        // Tags 8 and 10 are collected, but the callback takes no arguments, so the listener only
        // learns that a calibration response arrived.
        final List<TLV> List = TLV.parseTLVListData(calibrationData);
        for (final TLV tlv : List) {
            if (tlv.getTag() == 8) {
                device = tlv.getValue();
            } else if (tlv.getTag() == 10) {
                security = tlv.getValue();
            }
        }
        if (null != call) {
            call.onCaliResponse();
        }
    }

    /**
     * parse vehicle status response
     *
     * @param vehicleStatus vehicle status response     状态
     * @param call          CommandListener
     */
    private static void parseVehicleStatusResponse(final byte[] vehicleStatus, @Nullable final IcceCallbacks.CommandListener2 call) {
        DKLog.i(TAG, "parseVehicleStatusResponse");
        byte[] code = null;
        final List<TLV> statusList = TLV.parseTLVListData(vehicleStatus);
        for (final TLV tlvStatus : statusList) {
            // Looks for a tag-49 wrapper holding child tag 6. The last tag 6 found in any tag-49
            // entry becomes the status code.
            if (tlvStatus.getTag() == 49) {
                final List<TLV> statusChildList = TLV.parseTLVListData(tlvStatus.getValue());
                for (final TLV tlvChild : statusChildList) {
                    if (tlvChild.getTag() == 6) {
                        code = tlvChild.getValue();
                    }
                }
            }
        }
        // A missing tag 6 is reported as error 20203. This layout never carries an atc value, so
        // the third argument is always null.
        if (code == null) {
            DKLog.e(TAG, "parse vehicle status response error");
            if (null != call) {
                call.onVehicleStatus(20203, null, null);
            }
            return;
        }
        if (null != call) {
            call.onVehicleStatus(0, code, null);
        }
    }

    /**
     * parse vehicle status response
     *
     * @param vehicleStatus vehicle status response     状态
     * @param call          CommandListener
     */
    public static void parseVehicleStatusResponseX(byte[] vehicleStatus, @Nullable final IcceCallbacks.CommandListener2 call) {
        DKLog.i(TAG, "parseVehicleStatusResponse_X");
        byte[] code = null;
        byte[] atcValue = null;
        final List<TLV> statusList = TLV.parseTLVListData(vehicleStatus);
        for (final TLV tlvStatus : statusList) {
            // Unlike parseVehicleStatusResponse, the wrapper tag here is 2, and the wrapper may
            // also carry an atc value under child tag 7.
            final List<TLV> statusChildList = TLV.parseTLVListData(tlvStatus.getValue());
            if (tlvStatus.getTag() == 2) {
                for (final TLV tlvChild : statusChildList) {
                    if (tlvChild.getTag() == 6) {
                        code = tlvChild.getValue();
                    } else if (tlvChild.getTag() == 7) {
                        atcValue = tlvChild.getValue();
                    }
                }
            }
        }
        Integer atcCmd = null;
        if (atcValue != null) {
            try {
                // The whole atc array is read as one big-endian hex number, so bytes {0x01, 0x02}
                // give 258. Any value above 0x7FFFFFFF makes Integer.parseInt throw, and atcCmd
                // then stays null.
                atcCmd = Integer.parseInt(ByteUtils.byteArrToHex(atcValue), 16);
            } catch (NumberFormatException e) {
                DKLog.e(TAG, "parse rpa atc error " + e);
            }
        }
        // The atc value is passed on both when the status code is present and when it is missing.
        // An error (20203) is reported only when tag 6 is absent.
        if (code != null) {
            if (null != call) {
                call.onVehicleStatus(0, code, atcCmd);
            }
        } else {
            DKLog.e(TAG, "parse vehicle status response error");
            if (null != call) {
                call.onVehicleStatus(20203, null, atcCmd);
            }
        }
    }

    /**
     * create key set request response
     *
     * @param payloadTLVData payload TLV编码字节
     * @param authBytesHolder AuthBytesHolder
     * @param call          CommandListener
     */
    public static void parseKeySetRequest(@NonNull byte[] payloadTLVData, @NonNull AuthBytesHolder authBytesHolder, @Nullable final IcceCallbacks.CommandListener2 call) {
        DKLog.i(TAG, "parseKeySetRequest");
        // Stores the value of each tag-0x01 TLV in the holder in turn, so the last one is the one
        // kept. The reply is built and sent whether or not such a tag was found.
        final List<TLV> tlvList = TLV.parseTLVListData(payloadTLVData);
        for (final TLV tlv : tlvList) {
            if (tlv.getTag() == 0x01) {
                authBytesHolder.setData(tlv.getValue());
            }
        }

        final TLV headerTlv = TlvBuilder.create(0);
        headerTlv.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(0)));

        // 业务标签集合
        final TLV bizFlagTlv = new TLV();
        bizFlagTlv.setTag(0x01);
        // The business flag value is the fixed two bytes 0x02 0x01.
        bizFlagTlv.setValue(ByteUtils.hexToByteArr("0201"));

        byte[] bizFlagTlvData = bizFlagTlv.getTLVData();
        byte[] bizSetResponseTlvData = ByteUtils.concatAll(headerTlv.getTLVData(), bizFlagTlvData);
        IcceMessage icceMessage = new IcceMessage();
        // The key set response is always unencrypted (flag 0), because this method has no
        // isAvatarEnv parameter.
        icceMessage.setResponseFlag(REQUEST_CID);
        icceMessage.setEncryptFlag(0);
        icceMessage.setHasNextFlag(0);
        icceMessage.setCommandCode(2);
        icceMessage.setSubCommandCode(KEY_SET_REQUEST);
        icceMessage.setPayload(bizSetResponseTlvData);
        // The built message is not returned. It reaches the caller only through onKeySetRequest,
        // so with a null listener it is thrown away.
        if (null != call) {
            call.onKeySetRequest(0, icceMessage);
        }
    }

    /**
     * parse RKE random response
     * 身份随机数响应
     *
     * @param vehicleData    vehicle data
     * @param call           CommandListener
     * @param isAvatarEnv    is Avatar env
     * @param payloadTLVData payload TLV编码字节
     */
    public static void parseRKERandomResponse(@NonNull byte[] vehicleData, @Nullable final IcceCallbacks.CommandListener2 call,
                         boolean isAvatarEnv, @Nullable byte[] payloadTLVData) {
        DKLog.i(TAG, "parseRKERandomResponse");
        byte[] byte2;
        // The last tag-0x01 value in vehicleData becomes byte2. This byte2 and the caller's
        // payload are then echoed into the reply.
        final List<TLV> tlvList = TLV.parseTLVListData(vehicleData);
        byte2 = null;
        for (final TLV tlv : tlvList) {
            if (tlv.getTag() == 0x01) {
                byte2 = tlv.getValue();
            }
        }
        // If either input is missing, the listener gets error 20204 with whatever values are
        // present and no message.
        if (null == byte2 || null == payloadTLVData) {
            DKLog.e(TAG, "parse RKE random response error");
            if (null != call) {
                call.onRkeRandom(20204, byte2, payloadTLVData, null);
            }
            return;
        }
        final TLV byte2Tlv = new TLV();
        byte2Tlv.setTag(1);
        byte2Tlv.setValue(byte2);

        final TLV randomTlv = new TLV();
        randomTlv.setTag(2);
        randomTlv.setValue(payloadTLVData);

        // The reply is a tag-1 wrapper holding tag 1 (byte2) and then tag 2 (the payload), sent
        // with the RKE request sub command 3.
        final TLV response = TlvBuilder.create(1);
        response.setValue(ByteUtils.concatAll(byte2Tlv.getTLVData(), randomTlv.getTLVData()));

        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setResponseFlag(RESPONSE_CID);
        if (isAvatarEnv) {
            icceMessage.setEncryptFlag(0);
        } else {
            icceMessage.setEncryptFlag(8);
        }
        icceMessage.setHasNextFlag(0);
        icceMessage.setCommandCode(2);
        icceMessage.setSubCommandCode(COMMAND_RKE_REQUEST);
        icceMessage.setPayload(response.getTLVData());
        if (null != call) {
            call.onRkeRandom(0, byte2, payloadTLVData, icceMessage);
        }
    }

    /**
     * Wraps the given code as tag 2 inside a tag-1 TLV and sends it with sub command 4. This
     * layout does not depend on the avatar setting; only the encrypt flag does.
     */
    public static IcceMessage getRKERandomRequest(final byte[] code, boolean isAvatarEnv) {
        final TLV tlvStatus = new TLV();
        tlvStatus.setTag(2);
        tlvStatus.setValue(code);

        // TlvBuilder.create is given the tag, and the value is set afterwards, as with the TLVs
        // built here with new TLV().
        final TLV rkeTvl = TlvBuilder.create(1);
        rkeTvl.setValue(tlvStatus.getTLVData());
        DKLog.i(TAG, "getRKERandomRequest " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(rkeTvl.getTLVData())));
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setResponseFlag(RESPONSE_CID);
        if (isAvatarEnv) {
            icceMessage.setEncryptFlag(0);
        } else {
            icceMessage.setEncryptFlag(8);
        }
        icceMessage.setHasNextFlag(0);
        icceMessage.setCommandCode(2);
        icceMessage.setSubCommandCode(COMMAND_SEED_CALCULATE);
        icceMessage.setPayload(rkeTvl.getTLVData());
        return icceMessage;
    }

    /**
     * create RKE request
     *
     * @param encryptKey encrypt key
     * @param payloadTLVData payload TLV编码字节
     * @param isAvatarEnv is Avatar env
     */
    public static IcceMessage getRKERequest(byte[] encryptKey, @NonNull final byte[] payloadTLVData, boolean isAvatarEnv) {
        // Tag 1 carries the payload and tag 2 carries the encrypt key, and both sit inside a
        // tag-97 wrapper. The payload comes first, so a reader that walks the list in order sees
        // it before the key.
        final TLV byte3 = new TLV();
        byte3.setTag(1);
        byte3.setValue(payloadTLVData);

        final TLV byte4 = new TLV();
        byte4.setTag(2);
        byte4.setValue(encryptKey);

        final TLV tlvStatus = TlvBuilder.create(NUM_97);
        tlvStatus.setValue(ByteUtils.concatAll(byte3.getTLVData(), byte4.getTLVData()));

        DKLog.i(TAG, "getRKERequest " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(tlvStatus.getTLVData())));
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setResponseFlag(RESPONSE_CID);
        if (isAvatarEnv) {
            icceMessage.setEncryptFlag(0);
        } else {
            icceMessage.setEncryptFlag(8);
        }
        icceMessage.setHasNextFlag(0);
        icceMessage.setCommandCode(2);
        icceMessage.setSubCommandCode(COMMAND_RKE_REQUEST);
        icceMessage.setPayload(tlvStatus.getTLVData());
        return icceMessage;
    }


    /**
     * create vehicle status request
     *
     * @param packet      Packet
     * @param isAvatarEnv is Avatar env
     */
    public static IcceMessage getVehicleStatusRequest(final Packet packet, boolean isAvatarEnv) {
        // The header from buildRequestHeader becomes tag 0x40. It is then wrapped in tag 99 with
        // sub command 3 for the avatar layout, or in tag 2 with sub command 5 otherwise.
        final TLV headerTlv = TlvBuilder.create(0x40);
        headerTlv.setValue(ByteUtils.hexToByteArr(buildRequestHeader(packet)));
        int subCommandCode;
        byte[] tlvData;
        // The layout follows IvcsConfig's global avatar setting, while the encrypt flag below
        // follows the isAvatarEnv parameter. The two are read separately and can differ.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            final TLV statusTlv = TlvBuilder.create(NUM_99);
            statusTlv.setValue(headerTlv.getTLVData());
            tlvData = statusTlv.getTLVData();
            subCommandCode = NUM_03;
        } else {
            final TLV authTlv = TlvBuilder.create(2);
            authTlv.setValue(headerTlv.getTLVData());
            tlvData = authTlv.getTLVData();
            subCommandCode = NUM_05;
        }
        DKLog.i(TAG, "getVehicleStatusRequest " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(tlvData)));
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setResponseFlag(RESPONSE_CID);
        if (isAvatarEnv) {
            icceMessage.setEncryptFlag(0);
        } else {
            icceMessage.setEncryptFlag(8);
        }
        icceMessage.setHasNextFlag(0);
        icceMessage.setCommandCode(2);
        icceMessage.setSubCommandCode(subCommandCode);
        icceMessage.setPayload(tlvData);
        return icceMessage;
    }

    /**
     * create RPA request
     *
     * @param packet      Packet
     * @param byte2V      随机数
     * @param isAvatarEnv is Avatar env
     */
    public static IcceMessage getRPARequest(final Packet packet, final byte[] byte2V, boolean isAvatarEnv) {
        final TLV byte2Tlv = new TLV();
        byte2Tlv.setTag(1);
        byte2Tlv.setValue(byte2V);

        // Tag 1 carries byte2V and tag 2 carries the packet signature. Both sit inside tag 98 for
        // the avatar layout or tag 2 otherwise.
        final TLV f1Tvl = TlvBuilder.create(2);
        f1Tvl.setValue(packet.getSignature());

        byte[] byte2Data = byte2Tlv.getTLVData();
        byte[] f1Data = f1Tvl.getTLVData();
        byte[] tvlData;
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            final TLV status = TlvBuilder.create(NUM_98);
            status.setValue(ByteUtils.concatAll(byte2Data, f1Data));
            tvlData = status.getTLVData();
        } else {
            final TLV status = TlvBuilder.create(2);
            status.setValue(ByteUtils.concatAll(byte2Data, f1Data));
            tvlData = status.getTLVData();
        }
        DKLog.i(TAG, "getRPARequest " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(tvlData)));
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setResponseFlag(RESPONSE_CID);
        if (isAvatarEnv) {
            icceMessage.setEncryptFlag(0);
        } else {
            // Outside the avatar environment, a null getValid() falls back to flag 8. Otherwise
            // the flag is 8 when getValid() is true and 0 when it is false.
            Boolean auth = packet.getValid();
            if (auth == null) {
                icceMessage.setEncryptFlag(8);
            } else {
                icceMessage.setEncryptFlag(packet.getValid() ? 8 : 0);
            }
        }
        icceMessage.setHasNextFlag(0);
        icceMessage.setCommandCode(2);
        icceMessage.setSubCommandCode(COMMAND_STATUS_REQUEST);
        icceMessage.setPayload(tvlData);
        return icceMessage;
    }

    /**
     * create Calibration data request
     *
     * @param byteFiled Calibration data request byteFiled
     * @param byteSet   Calibration data request byteSet
     * @param byteDown  Calibration data request byteDown
     * @param isAvatarEnv    is Avatar env
     */
    public static IcceMessage getCaliDataRequest(String byteFiled, byte[] byteSet, byte[] byteDown, boolean isAvatarEnv) {
        // The payload is tag 0xF2 wrapping tag 8 (byteSet) and tag 0x0A. This is the same outer
        // tag that parseCommandList sends to parseCaliDataResponse.
        final TLV byteSetTlv = new TLV();
        byteSetTlv.setTag(8);
        byteSetTlv.setValue(byteSet);

        final TLV byteDownTvl = TlvBuilder.create(0x0A);
        // The first byte of tag 0x0A marks the form. 0x01 means only byteDown follows, used when
        // byteFiled is null or empty. 0x00 means byteDown is followed by byteFiled decoded from
        // hex.
        final byte[] bye = (byteFiled == null || TextUtils.isEmpty(byteFiled)) ?
                ByteUtils.concatAll(new byte[]{0x01}, byteDown) : ByteUtils.concatAll(new byte[]{0x00}, byteDown, ByteUtils.hexToByteArr(byteFiled));
        byteDownTvl.setValue(bye);

        final TLV calibrationTlv = new TLV();
        calibrationTlv.setTag(CALIBRATION_TAG);
        calibrationTlv.setValue(ByteUtils.concatAll(byteSetTlv.getTLVData(), byteDownTvl.getTLVData()));

        DKLog.i(TAG, "getCaliDataRequest " + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(calibrationTlv.getTLVData())));
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setResponseFlag(RESPONSE_CID);
        if (isAvatarEnv) {
            icceMessage.setEncryptFlag(0);
        } else {
            icceMessage.setEncryptFlag(8);
        }
        // Like every other message, this one sends the has-next flag as 0.
        icceMessage.setHasNextFlag(0);
        icceMessage.setCommandCode(2);
        icceMessage.setSubCommandCode(CALI_DATA_REQUEST);
        icceMessage.setPayload(calibrationTlv.getTLVData());
        return icceMessage;
    }

    /**
     * Logs status and counter as JSON, then returns four bytes built from hex text: 0x01, the
     * status, the counter, and 0x00.
     */
    public static byte[] getRKEControlCode(final Packet packet) {
        final Map<String, String> map = new HashMap<>();
        map.put("rkeType", String.valueOf(packet.getStatus()));
        map.put("rkeValue", String.valueOf(packet.getCounter()));
        DKLog.i(TAG, "getRKEControlCode " + new Gson().toJson(map));
        StringBuilder rkeControlCode = new StringBuilder();
        // If int2HexString writes two hex digits per value, status 1 and counter 5 give
        // "01010500". The status then sits at index 1 and the counter at index 2, the same places
        // where parseRKEResponse reads the vehicle control code and the counter.
        rkeControlCode.append("01").append(HexUtils.int2HexString(packet.getStatus())).append(HexUtils.int2HexString(packet.getCounter()));
        String signData = rkeControlCode.toString() + "00";
        DKLog.i(TAG, "getRKEControlCode " + signData);
        return ByteUtils.hexToByteArr(signData);
    }
}
