/*
 * Handles the card-side steps of a key authentication exchange. An incoming message is TLV-parsed
 * for its tag 0x01 command APDU, its CLA is checked, and its INS selects the Select,
 * GetProcessData or Auth handler. Each handler answers once through the optional listener with an
 * IcceMessage built by buildResponse, whose payload is a response-code TLV followed by a tag 0x01
 * TLV holding the response APDU. AuthParam carries the session across calls: GetProcessData stores
 * the peer's random and IV, which derives the session key, and Auth needs that key to decrypt, so
 * GetProcessData must come first. Both reply builders advance the AuthParam counter before
 * encrypting.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.bean.HiEventReportBean;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt.PaddingUtil;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.APDUReq;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.APDUResp;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu.TLV;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.protocol.auth.IcceCallbacks;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.param.AuthParam;
import com.huawei.business.eventreport.EventReporter;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.List;

import tlv.TlvBuilder;

/**
 * 处理鉴权流程中的APDU
 *
 */
public class AuthUtil {

    private static final String TAG = "AuthUtil";


    /**
     * 从authApdu开始
     *
     * @param authApdu 鉴权apdu
     */
    public static void processAuthApdu(@NonNull byte[] authApdu, @NonNull AuthParam authParam,
                                       @Nullable IcceCallbacks.AuthResultListener iAuthResultListener) {
        APDUReq apduReq = null;
        // Scans every top-level TLV and parses the value of each tag 0x01 it finds. If the tag
        // appears more than once, the last occurrence wins, even when its parse yields null. A
        // message without tag 0x01 leaves apduReq null.
        List<TLV> headerTLVList = TLV.parseTLVListData(authApdu);
        for (TLV tlv : headerTLVList) {
            if (tlv.getTag() == 0x01) {
                apduReq = APDUReq.parseData(tlv.getValue(), 1, 1);
            }
        }

        // A missing or unparsable command gives error 20101, response code 0x07 and status 6A 88.
        // With no listener the call just returns, so the caller gets no signal.
        if (apduReq == null) {
            DKLog.e(TAG, "parse auth apdu error");
            if (iAuthResultListener != null) {
                iAuthResultListener.onAuthResult(20101, buildResponse(0x07, null,
                    0x6A, 0x88));
            }
            return;
        }

        // Only CLA 0x00 and 0x80 are accepted; any other class ends with error 20102 before INS is
        // looked at.
        if (apduReq.getCla() != 0x00 && apduReq.getCla() != 0x80) {
            DKLog.e(TAG, "parse auth cla error");
            if (iAuthResultListener != null) {
                iAuthResultListener.onAuthResult(20102, buildResponse(0x06, null,
                    0x6A, 0x81));
            }
            return;
        }
        dispatchByIns(apduReq, authParam, iAuthResultListener);
    }

    private static void dispatchByIns(@NonNull APDUReq apduReq, @NonNull AuthParam authParam,
                                      @Nullable IcceCallbacks.AuthResultListener iAuthResultListener) {
        // INS 0xA4, 0xCA and 0x80 map to Select, GetProcessData and Auth. Anything else is error
        // 20103, with the same response code and status as a bad CLA.
        if (apduReq.getIns() == 0xA4) {
            handleSelect(iAuthResultListener);
        } else if (apduReq.getIns() == 0xCA) {
            handleGetProcessData(apduReq, authParam, iAuthResultListener);
        } else if (apduReq.getIns() == 0x80) {
            handleAuth(apduReq, authParam, iAuthResultListener);
        } else {
            DKLog.e(TAG, "parse auth ins error");
            if (iAuthResultListener != null) {
                iAuthResultListener.onAuthResult(20103, buildResponse(0x06, null,
                    0x6A, 0x81));
            }
        }
    }

    /**
     * Answers Select with a fixed byte string and status 90 00. It never reads the request or
     * touches AuthParam, so it can be sent at any point of the exchange.
     */
    private static void handleSelect(@Nullable IcceCallbacks.AuthResultListener iAuthResultListener) {
        DKLog.i(TAG, "Auth-Select");
        DKLog.sub(TAG, "认证流程Select步骤");
        byte[] respData = ByteUtils.hexToByteArr("6F1CA51A9F080200015A1060001001201211190000000087654321570101");
        if (iAuthResultListener != null) {
            iAuthResultListener.onAuthResult(0, buildResponse(0x00, respData,
                0x90, 0x00));
        }
    }

    /**
     * Stores the peer's GetProcessData fields into AuthParam and replies with the encrypted
     * counter and reader random plus the locally generated values. The AuthParam setters derive
     * the session key as soon as both reader random and card IV are present.
     */
    private static void handleGetProcessData(@NonNull APDUReq apduReq, @NonNull AuthParam authParam,
                                             @Nullable IcceCallbacks.AuthResultListener iAuthResultListener) {
        DKLog.i(TAG, "Auth-GetProcessData Step");
        DKLog.sub(TAG, "认证流程GetProcessData步骤");
        String errCode = "0";
        IcceMessage authMessage = null;
        byte[] data = apduReq.getData();
        if (data != null) {
            List<TLV> tlvList = TLV.parseTLVListData(data);
            for (TLV tlv : tlvList) {
                // Tags 0x9F37 and 0x9F0C can arrive in either order, since whichever setter runs
                // second triggers key derivation. Unknown tags are ignored, and a tag absent from
                // this message leaves any value stored by an earlier call in place.
                if (tlv.getTag() == 0x9F35) {
                    authParam.setAuthData1(tlv.getValue());
                } else if (tlv.getTag() == 0x9F1E) {
                    authParam.setAuthData2(tlv.getValue());
                } else if (tlv.getTag() == 0x9F37) {
                    authParam.setReaderRnd(tlv.getValue());
                } else if (tlv.getTag() == 0x9F0C) {
                    authParam.setCardIv(tlv.getValue());
                }
            }
        }

        // Only presence is checked here. If the digital key could not be loaded the session key
        // stays null, and buildAuthResponse then returns its own 0x08 / 6A 81 error.
        if (authParam.getReaderRnd() == null || authParam.getCardIv() == null) {
            DKLog.e(TAG, "ReaderRnd/ReaderKeyParameter is null");
            errCode = "9304";
            authMessage = buildResponse(0x08, null,
                0x93, 0x04);
        }

        if (authMessage == null) {
            authMessage = buildAuthResponse(authParam);
        }

        // Event 4-2 is reported whether or not the step failed. errCode reflects only the
        // missing-input check, e.g. "9304" when the card IV was absent.
        reportAuthEvent(authParam.getCardSerial(), authParam.getKeyId2(), "4-2", errCode);

        // The result code is 0 even on failure; the error is carried inside the message's response
        // code and status bytes.
        if (iAuthResultListener != null) {
            iAuthResultListener.onAuthResult(0, authMessage);
        }
    }

    /**
     * Decrypts the Auth command's tag 0x77 content with the session key and requires the card ATC
     * (9F36) and card random (9F3E) inside it; 9F0A is stored as the auth seed. The two required
     * values are only checked for presence, not compared with anything.
     */
    private static void handleAuth(@NonNull APDUReq apduReq, @NonNull AuthParam authParam,
                                   @Nullable IcceCallbacks.AuthResultListener authResultListener) {
        DKLog.i(TAG, "Auth-Auth Step");
        DKLog.sub(TAG, "认证流程Auth步骤");
        int errCode;
        byte[] cardATC = null;
        byte[] cardRnd = null;
        byte[] data = apduReq.getData();
        if (data != null) {
            List<TLV> tlvList = TLV.parseTLVListData(data);
            for (TLV tlv : tlvList) {
                // Every top-level value is decrypted before its tag is checked. decrypt returns
                // null when no session key exists, so an Auth sent before a successful
                // GetProcessData finds no fields and fails with 20104.
                byte[] decryptedTlvValue = authParam.decrypt(tlv.getValue());
                if (tlv.getTag() == 0x77 && decryptedTlvValue != null) {
                    tlvList = TLV.parseTLVListData(decryptedTlvValue);
                    for (TLV tlv1 : tlvList) {
                        if (tlv1.getTag() == 0x9F36) {
                            cardATC = tlv1.getValue();
                        } else if (tlv1.getTag() == 0x9F0A) {
                            authParam.setAuthSeed(tlv1.getValue());
                        } else if (tlv1.getTag() == 0x9F3E) {
                            cardRnd = tlv1.getValue();
                        }
                    }
                }
            }
        }

        // Example: a decrypted 0x77 body with 9F36 but no 9F3E gives errCode 0x6982, reported as
        // "6982"; success reports "0".
        if (cardATC == null || cardRnd == null) {
            errCode = 0x6982;
            DKLog.e(TAG, "cardATC/cardRnd validate fail");
        } else {
            errCode = 0;
        }
        reportAuthEvent(authParam.getCardSerial(), authParam.getKeyId2(), "4-3", Integer.toHexString(errCode));
        if (errCode == 0) {
            if (authResultListener != null) {
                authResultListener.onAuthResult(0, buildAuthEncryptResponse(authParam));
            }
        } else {
            if (authResultListener != null) {
                authResultListener.onAuthResult(20104, buildResponse(0x08, null,
                    0x69, 0x82));
            }
        }
    }


    /**
     * Wraps response data and status bytes into the reply message shared by all handlers. The
     * response code goes into a tag-0 TLV and the APDU response into a tag 0x01 TLV, concatenated
     * in that order as the payload. The header flags and command codes are the same fixed values
     * for every reply.
     */
    private static IcceMessage buildResponse(int responseCode, @Nullable byte[] respData, int sw1, int sw2) {
        APDUResp apduResp = new APDUResp();
        apduResp.setSw1(sw1);
        apduResp.setSw2(sw2);
        if (respData != null) {
            apduResp.setData(respData);
        }

        // 构建响应码
        TLV responseCodeTlv = TlvBuilder.createTlv(0);
        responseCodeTlv.setValue(ByteUtils.hexToByteArr(HexUtils.int2HexString(responseCode)));

        TLV apduTlv = new TLV();
        apduTlv.setTag(0x01);
        apduTlv.setValue(apduResp.getRespData());
        IcceMessage icceMessage = new IcceMessage();
        icceMessage.setResponseFlag(0);
        icceMessage.setEncryptFlag(0);
        icceMessage.setHasNextFlag(0);
        icceMessage.setCommandCode(1);
        icceMessage.setSubCommandCode(1);
        icceMessage.setPayload(ByteUtils.concatAll(responseCodeTlv.getTLVData(), apduTlv.getTLVData()));
        return icceMessage;
    }


    /**
     * Builds the GetProcessData reply. The counter and the peer reader random are encrypted
     * together into tag 0x73. Before it come plaintext TLVs for the local reader random (0x5A),
     * key id (0x9F3B), local card random (0x9F3E) and, when stored, card info (0x9F05), all
     * wrapped in tag 0x77 with status 90 00.
     */
    private static IcceMessage buildAuthResponse(@NonNull AuthParam authParam) {

        // Incremented before it is read, so the first reply of a fresh AuthParam carries counter
        // 1. It is also advanced when the encryption below then fails.
        authParam.incrementCounter();
        // 构建counter
        TLV counterTlv = new TLV();
        counterTlv.setTag(0x9F36);
        counterTlv.setValue(authParam.getCounterBytes());

        // 构建readerRnd
        TLV readerRndTlv = new TLV();
        readerRndTlv.setTag(0x9F37);
        readerRndTlv.setValue(authParam.getReaderRnd());
        byte[] authPayload = authParam.encrypt(ByteUtils.concatAll(counterTlv.getTLVData(),
            readerRndTlv.getTLVData()));

        // encrypt returns null when the session key or IV was never derived, e.g. when the digital
        // key was not found.
        if (authPayload == null) {
            return buildResponse(0x08, null, 0x6A, 0x81);
        }

        TLV authTlv = new TLV();
        authTlv.setTag(0x73);
        authTlv.setValue(authPayload);

        TLV ext1Tlv = TlvBuilder.createTlv(0x5A);
        ext1Tlv.setValue(authParam.getReaderRandom());

        TLV containerIdTlv = new TLV();
        containerIdTlv.setTag(0x9F3B);
        // getKeyIdBytes falls back to the single byte 0x00 when no key is loaded, so this TLV is
        // always present.
        containerIdTlv.setValue(authParam.getKeyIdBytes());

        TLV ext2Tlv = new TLV();
        ext2Tlv.setTag(0x9F3E);
        ext2Tlv.setValue(authParam.getCardRandom());

        byte[] ext = ByteUtils.concatAll(ext1Tlv.getTLVData(),
            containerIdTlv.getTLVData(), ext2Tlv.getTLVData());
        byte[] cardInfo = authParam.getCardInfo2();
        if (cardInfo != null) {
            TLV cardInfoTlv = new TLV();
            cardInfoTlv.setTag(0x9F05);
            cardInfoTlv.setValue(cardInfo);
            ext = ByteUtils.concatAll(ext, cardInfoTlv.getTLVData());
        }

        // The encrypted 0x73 TLV is appended last, after the plaintext extension TLVs.
        byte[] payload = ByteUtils.concatAll(ext, authTlv.getTLVData());

        TLV responseTlv = new TLV();
        responseTlv.setTag(0x77);
        responseTlv.setValue(payload);

        return buildResponse(0x00, responseTlv.getTLVData(), 0x90, 0x00);
    }

    /**
     * Builds the Auth reply: only the peer's reader random, as tag 0x9F37, is padded by
     * PaddingUtil, encrypted with the session key and wrapped in tag 0x77. The counter is advanced
     * again but not included, so after one GetProcessData and one Auth it stands at 2.
     */
    private static IcceMessage buildAuthEncryptResponse(@NonNull AuthParam authParam) {
        // 计数+1
        authParam.incrementCounter();
        TLV responseTlv = new TLV();
        responseTlv.setTag(0x77);

        TLV readerRndTlv = TlvBuilder.createTlv(0x9F37);
        readerRndTlv.setValue(authParam.getReaderRnd());
        byte[] payload = PaddingUtil.pad(readerRndTlv.getTLVData());

        // A padding failure and an encryption failure both yield the same 0x08 / 6A 81 error
        // reply.
        if (payload == null) {
            return buildResponse(0x08, null, 0x6A, 0x81);
        }

        payload = authParam.encrypt(payload);

        if (payload == null) {
            return buildResponse(0x08, null, 0x6A, 0x81);
        }
        // Only the masked hex of the ciphertext is logged.
        DKLog.i(TAG, "auth encrypt:" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(payload)));

        responseTlv.setValue(payload);
        return buildResponse(0x00, responseTlv.getTLVData(), 0x90, 0x00);
    }

    /**
     * Queues one event under the card serial; keyId is null when no digital key has been loaded.
     */
    private static void reportAuthEvent(String cardSerial, String keyId, String dkeyEventId, String result) {
        HiEventReportBean.HiEventDataBean eventDataBean = new HiEventReportBean.HiEventDataBean();
        eventDataBean.setKeyId(keyId);
        eventDataBean.setDkeyEventId(dkeyEventId);
        eventDataBean.setDkeyEventResult(result);
        EventReporter.getInstance().addEvent(cardSerial, eventDataBean);
    }

}
