/*
 * Holds the per-session state of one card authentication: the serials, two locally generated
 * randoms, the values received from the peer, a message counter and the derived session key. The
 * constructor draws the local reader random (16 bytes when IvcsConfig reports the avatar
 * environment, otherwise 8) and an 8-byte card random. Setting both the reader random and the card
 * IV through their setters triggers generateSessionKey, which loads the stored digital key and
 * derives sessionKey and sessionIv. encrypt and decrypt return null until that has succeeded, so
 * both setters must run before any cipher call.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.param;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt.CipherUtil;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.DigitalKeyBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.MessageCipher;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;

/**
 * 鉴权使用的相关参数
 *
 */
public class AuthParam implements MessageCipher {

    private static final String TAG = "AuthParam";

    // 最大计数值
    private int counterLimit = Integer.MAX_VALUE;

    // 计数
    private int counter = 0;

    // 鉴权数据1
    private byte[] authData1;

    // 鉴权数据2
    private byte[] authData2;

    // authSeed
    private byte[] authSeed;

    // Reader Random
    private byte[] readerRnd;

    // Card Iv
    private byte[] cardIv;


    // like AuthParameter
    private final byte[] authLabel;

    /**
     * Last 16 bytes of the derivation output; stays null until generateSessionKey succeeds.
     */
    private byte[] sessionKey;

    /**
     * Concatenation of the peer's reader random and the local card random, e.g. 8 + 8 bytes gives
     * a 16-byte IV.
     */
    private byte[] sessionIv;

    // 卡序列号
    private final String cardSerial;

    /**
     * Masked card serial, used in log lines instead of the raw serial.
     */
    private final String maskedSSN;

    // 手机序列号
    private final String readerSerial;

    // 手机GetProcessData时传递的随机数
    private final byte[] readerRandom;

    // 卡GetProcessData时返回的随机数
    private final byte[] cardRandom;

    // 数字钥匙内容
    private DigitalKeyBean digitalKey;

    public AuthParam(@NonNull String cardSerial, @NonNull String readerSerial) {
        this.cardSerial = cardSerial;
        this.readerSerial = readerSerial;
        this.maskedSSN = DesensitizeUtil.desensitizeStr(cardSerial);
        // 若为大版本阿凡达, Reader Random使用16个字节长度
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            // readerRandom is generated here and sent to the peer in tag 0x5A. readerRnd is the
            // peer's value, received later in tag 0x9F37.
            this.readerRandom = generateRandomHex(16);
        } else {
            this.readerRandom = generateRandomHex(8);
        }

        this.cardRandom = generateRandomHex(8);
        this.authLabel = "cardAuthParameter".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 从SharedPreference中加载数字钥匙内容
     *
     * @return true:钥匙内容加载成功, false:钥匙内容加载失败
     */
    private boolean loadDigitalKey() {
        // The account id comes from the in-memory cache first, falling back to encrypted
        // preferences; with neither, no key can be loaded.
        String accountId = UserInfoCache.getInstance().getAccountId();
        if (TextUtils.isEmpty(accountId)) {
            accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
        }
        DKLog.i(TAG, this.maskedSSN + " accountId:" + DesensitizeUtil.desensitizeStr(accountId));
        if (TextUtils.isEmpty(accountId)) {
            DKLog.e(TAG, this.maskedSSN + " 警告：用户accountId读取失败，无法加载钥匙数据");
            return false;
        }
        // Stored keys are one JSON map per account, under a preference name built from the account
        // id.
        String digitalKeyStr = EncryptedSharedPrefsHelper.getString("digital_key_" + accountId, "");
        if (!TextUtils.isEmpty(digitalKeyStr)) {
            Type type = new TypeToken<Map<String, DigitalKeyBean>>() {
            }.getType();
            Gson gson = new Gson();
            Map<String, DigitalKeyBean> digitalKeyMap = gson.fromJson(digitalKeyStr, type);
            if (digitalKeyMap != null) {
                // The map key is the plain concatenation of card serial and reader serial, e.g.
                // "C1" and "R9" look up "C1R9". When the stored string is empty, any key loaded by
                // an earlier call is kept.
                this.digitalKey = digitalKeyMap.get(this.cardSerial + this.readerSerial);
            }
        }
        // A key counts as loaded only with a non-empty keyId and dkey; the dkey hex is the key
        // used for derivation.
        if (this.digitalKey == null || this.digitalKey.getKeyData() == null
            || TextUtils.isEmpty(this.digitalKey.getKeyData().getKeyId())
            || TextUtils.isEmpty(this.digitalKey.getKeyData().getDkey())) {
            DKLog.e(TAG, "ReaderRnd/CardIV/ReaderKeyParameter is null");
            return false;
        }
        return true;
    }

    /**
     * Derives the session key by encrypting readerRnd, cardRandom and the card IV under the stored
     * dkey, then keeps the output's tail as the key. Runs on every setter call once both inputs
     * are set, so a later setReaderRnd or setCardIv re-derives from the new values.
     */
    private void generateSessionKey() {
        DKLog.i(TAG, this.maskedSSN + " generateSessionKeyAndIV");
        byte[] finalCardIv;
        // In the avatar environment the card IV serves as both the cipher IV and the third
        // plaintext part. Otherwise a fixed constant is the IV and the card IV only enters the
        // plaintext.
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            finalCardIv = this.cardIv;
        } else {
            finalCardIv = ByteUtils.hexToByteArr("00000000000000000000000000000000");
        }
        // Returning here leaves sessionKey and sessionIv as they were, which is null on a first
        // attempt.
        if (!loadDigitalKey()) {
            return;
        }
        if (IvcsConfig.getInstance().isEnvAvatar()) {
            sessionKey = CipherUtil.encrypt(
                ByteUtils.hexToByteArr(digitalKey.getKeyData().getDkey()),
                finalCardIv,
                ByteUtils.concatAll(this.readerRnd, this.cardRandom, finalCardIv));
        } else {
            sessionKey = CipherUtil.encrypt(
                ByteUtils.hexToByteArr(digitalKey.getKeyData().getDkey()),
                finalCardIv,
                ByteUtils.concatAll(this.readerRnd, this.cardRandom, this.cardIv));
        }
        // Example: a 48-byte output keeps bytes 32 to 47. An output of 16 bytes or fewer leaves
        // sessionIv unset, so encrypt and decrypt keep returning null unless an earlier derivation
        // set it.
        if (sessionKey != null && sessionKey.length > 16) {
            sessionKey = Arrays.copyOfRange(sessionKey, sessionKey.length - 16, sessionKey.length);
            sessionIv = ByteUtils.concatAll(this.readerRnd, this.cardRandom);
        }
    }

    public String getCardSerial() {
        return cardSerial;
    }

    public String getMaskedSerial() {
        return maskedSSN;
    }

    /**
     * 获取最大计数值
     *
     * @return 最大计数值
     */
    public int getCounterLimit() {
        return counterLimit;
    }

    /**
     * 获取计数
     *
     * @return 计数
     */
    public byte[] getCounterBytes() {
        // The int is formatted by HexUtils with width argument 8 and converted to bytes; AuthUtil
        // puts these bytes in tag 0x9F36.
        return ByteUtils.hexToByteArr(HexUtils.int2HexString(8, counter));
    }

    /**
     * 获取CARD Random.
     *
     * @return CARD Random
     */
    public byte[] getCardRandom() {
        return cardRandom;
    }

    /**
     * 获取Reader Random.
     *
     * @return reader Random
     */
    public byte[] getReaderRandom() {
        return readerRandom;
    }

    /**
     * 获取Reader Rnd.
     *
     * @return Reader Rnd
     */
    public byte[] getReaderRnd() {
        return readerRnd;
    }

    /**
     * 获取Card Iv.
     *
     * @return Card Iv
     */
    public byte[] getCardIv() {
        return cardIv;
    }

    /**
     * 计数+1
     */
    public void incrementCounter() {
        this.counter += 1;
    }


    @Nullable
    public String getKeyId2() {
        if (digitalKey != null && digitalKey.getKeyData() != null) {
            return digitalKey.getKeyData().getKeyId();
        }
        return null;
    }

    @Nullable
    public byte[] getCardInfo2() {
        if (digitalKey == null || digitalKey.getKeyData() == null || digitalKey.getKeyData().getCardInfo() == null) {
            return null;
        }
        byte[] cardInfo = ByteUtils.hexToByteArr(digitalKey.getKeyData().getCardInfo());
        // Card info hex is decoded to bytes, with the decoded dkfp hex appended when present.
        // Returns null when no key or no card info is loaded.
        if (!TextUtils.isEmpty(digitalKey.getKeyData().getDkfp())) {
            cardInfo = ByteUtils.concatAll(cardInfo, ByteUtils.hexToByteArr(digitalKey.getKeyData().getDkfp()));
        }
        return cardInfo;
    }

    /**
     * 获取数字钥匙标识
     *
     * @return 数字钥匙标识
     */
    public byte[] getKeyIdBytes() {
        if (digitalKey == null || digitalKey.getKeyData() == null || digitalKey.getKeyData().getKeyId() == null) {
            return new byte[]{0x00};
        }
        return ByteUtils.hexToByteArr(digitalKey.getKeyData().getKeyId());
    }

    /**
     * 设置最大计数值
     *
     * @param counterLimit 最大计数值
     */
    public void setCounterLimit(int counterLimit) {
        this.counterLimit = counterLimit;
    }

    /**
     * 设置鉴权数据1
     *
     * @param authData1 鉴权数据1
     */
    public void setAuthData1(byte[] authData1) {
        this.authData1 = authData1;
    }

    /**
     * 设置鉴权数据2
     *
     * @param authData2 鉴权数据2
     */
    public void setAuthData2(byte[] authData2) {
        this.authData2 = authData2;
    }

    /**
     * 设置reader rnd
     *
     * @param readerRnd reader rnd
     */
    public void setReaderRnd(byte[] readerRnd) {
        this.readerRnd = readerRnd;
        // Key derivation starts only when both peer values are set; setting either to null skips
        // it and keeps the previous key.
        if (this.readerRnd != null && this.cardIv != null) {
            generateSessionKey();
        }
    }

    /**
     * 设置卡iv
     *
     * @param cardIv 卡iv
     */
    public void setCardIv(byte[] cardIv) {
        this.cardIv = cardIv;
        if (this.readerRnd != null && this.cardIv != null) {
            generateSessionKey();
        }
    }

    /**
     * Both cipher calls use the same session key and IV. A null input or a missing key or IV
     * returns null instead of calling CipherUtil.
     */
    @Nullable
    @Override
    public byte[] encrypt(byte[] plainData) {
        if (plainData == null || this.sessionKey == null || this.sessionIv == null) {
            return null;
        }
        return CipherUtil.encrypt(this.sessionKey, this.sessionIv, plainData);
    }

    @Nullable
    @Override
    public byte[] decrypt(byte[] plainData) {
        if (plainData == null || this.sessionKey == null || this.sessionIv == null) {
            return null;
        }
        return CipherUtil.decrypt(this.sessionKey, this.sessionIv, plainData);
    }

    public void setAuthSeed(byte[] authSeed) {
        this.authSeed = authSeed;
    }

    /**
     * Draws length values in 0..255 from SecureRandom, appends each as hex text via HexUtils, and
     * converts the whole string back to bytes.
     */
    private static byte[] generateRandomHex(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int randomInt = random.nextInt(256);
            stringBuilder.append(HexUtils.int2HexString(randomInt));
        }
        return ByteUtils.hexToByteArr(stringBuilder.toString());
    }
}
