/*
 * Starts the SDK. It stores the application context, records the packaging envType, looks up the
 * server address and certificate file for the chosen environment in config.json, hands them to the
 * HTTP layer, and then opens the repository. For some app and environment combinations it also
 * derives an AES key with PBKDF2 from XORed hex codes in config.json, decrypts two more values and
 * passes them to HttpUtil.initDkEnv. Last, it starts remote-control protection through reflection
 * when IvcsConfig.isProtect holds. The checked exceptions caught in the key and protection steps
 * are printed and not passed back to the caller.
 */
package com.huawei.business.basebiz;

import android.content.Context;

import com.huawei.business.basebiz.database.Repository;
import com.huawei.business.basebiz.retrofit.HttpUtil;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.FileUtils;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 入口.
 */
public class IvcsSdkManager {
    private static final String TAG = "IvcsSdkManager";
    private static final String DEFAULT_CIPHER_ALGORITHM = "PBKDF2WithHmacSHA256";
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS7Padding";
    /**
     * Length of the IV stored at the end of each ciphertext, which equals the AES block size.
     */
    private static final int IV_OFFSET = 16;

    /**
     * 将加密的DK参数解密为明文
     *
     * @param inputBytes 密文字节数组（末尾16字节为IV）
     * @param secretKey  对称密钥对象
     * @return 明文
     */
    public static String decrypt(byte[] inputBytes, SecretKeySpec secretKey) {
        // A null key yields an empty string, and no decryption is attempted.
        if (secretKey == null) {
            return "";
        }
        try {
            // The layout is ciphertext followed by the IV: a 48-byte input gives a 16-byte IV from
            // bytes 32..47 and 32 bytes of ciphertext from bytes 0..31.
            byte[] ivBytes = Arrays.copyOfRange(inputBytes, inputBytes.length - IV_OFFSET, inputBytes.length);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ivBytes));
            byte[] data = Arrays.copyOfRange(inputBytes, 0, inputBytes.length - IV_OFFSET);
            byte[] outputBytes = cipher.doFinal(data);
            return new String(outputBytes, StandardCharsets.UTF_8);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException
                | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            // Each listed crypto failure returns an empty string instead of throwing.
            return "";
        }
    }

    /**
     * Decodes the bytes as UTF-8 into a char array, which is the form PBEKeySpec takes for a
     * password.
     */
    private static char[] getChars(byte[] bytes) {
        Charset cs = StandardCharsets.UTF_8;
        ByteBuffer bb = ByteBuffer.allocate(bytes.length);
        bb.put(bytes);
        ((Buffer) bb).flip();
        CharBuffer cb = cs.decode(bb);
        return cb.array();
    }

    /**
     * sdk初始化
     *
     * @param context  Context
     * @param appId    用户ID
     * @param appKey   用户Key
     * @param env      SDK访问TSP的环境
     * @param envType  打包环境
     */
    public static void init(Context context, long appId, String appKey, IvcsEnv env, String envType) {
        // This must come first: IvcsConfig's constructor, run by the getInstance call below, reads
        // assets through the application set here.
        Utils.setApp(context);
        Logger.i(TAG, "SDK init with Env: " + env.getAddrKey() + " envType: " + envType
                + " buildVersion: " + IvcsConfig.getInstance().getSDKBuildVersion());

        // Stored in the shared IvcsConfig singleton, where the environment checks later in this
        // method and in initRCProtect read it.
        IvcsConfig.getInstance().setEnvType(envType);
        // The key is the environment's prefix plus envType, so "commercial_addr" with "_x4" gives
        // "commercial_addr_x4". A missing key yields an empty string.
        final String baseUrl = IvcsConfig.getInstance().get(env.getAddrKey() + envType);
        final String certFileName = IvcsConfig.getInstance().get(env.getCertFileNameKey() + envType);
        HttpUtil.init(env, baseUrl, certFileName, appId, appKey);
        Repository.init(context);

        // The DK step runs when isAppAITO or isAppHIMA holds, or when isAppIAS holds and
        // isEnvAvatar does not; for that app, isEnvAvatar means the avatar-land suffix.
        if (IvcsConfig.getInstance().isAppAITO() || IvcsConfig.getInstance().isAppHIMA() || (IvcsConfig.getInstance().isAppIAS()
                && !IvcsConfig.getInstance().isEnvAvatar())) {
            /*
             * 解密DK环境配置
             */
            initDKSecret(context, env, envType);
        }

        /*
         * 按需初始化远程控制安全保护
         */
        initRCProtect();
    }

    private static void initDKSecret(Context context, IvcsEnv env, String envType) {
        // Reads the file directly because nested JSON objects are needed here, and IvcsConfig.get
        // only returns strings.
        byte[] configContent = FileUtils.readFromAssets(context, "config.json");
        try {
            JSONObject configJO = new JSONObject(new String(configContent, StandardCharsets.UTF_8));
            // Both section names carry the envType suffix, so each packaging environment has its
            // own DK data.
            JSONObject dkSeInfoJO = configJO.optJSONObject("dk_se_info" + envType);
            JSONObject dkConfigCodeJO = configJO.optJSONObject("dk_config_code" + envType);

            JSONObject seInfoJO = null;
            JSONObject configCodeJO = null;
            // Picks the sub-objects by environment: PRODUCT pairs "p" in the SE info with "b" in
            // the config codes, while COMMERCIAL and GAMMA use the same letter in both.
            if (IvcsEnv.PRODUCT.getAddrKey().equals(env.getAddrKey())) {
                seInfoJO = dkSeInfoJO.optJSONObject("p");
                configCodeJO = dkConfigCodeJO.optJSONObject("b");
            } else if (IvcsEnv.COMMERCIAL.getAddrKey().equals(env.getAddrKey())) {
                seInfoJO = dkSeInfoJO.optJSONObject("c");
                configCodeJO = dkConfigCodeJO.optJSONObject("c");
            } else if (IvcsEnv.GAMMA.getAddrKey().equals(env.getAddrKey())) {
                seInfoJO = dkSeInfoJO.optJSONObject("g");
                configCodeJO = dkConfigCodeJO.optJSONObject("g");
            }

            // If the data for the chosen environment is missing, the step ends without calling
            // initDkEnv.
            if (seInfoJO == null) {
                return;
            }
            String codeAStr = seInfoJO.optString("code_a");
            String codeBStr = seInfoJO.optString("code_b");
            if (configCodeJO == null) {
                return;
            }
            // Each code is parsed as a hexadecimal integer.
            BigInteger bigCodeA = new BigInteger(configCodeJO.optString("code_a"), 16);
            BigInteger bigCodeB = new BigInteger(configCodeJO.optString("code_b"), 16);
            BigInteger bigCodeC = new BigInteger(configCodeJO.optString("code_c"), 16);
            BigInteger bigCodeD = new BigInteger(configCodeJO.optString("code_d"), 16);
            // The password and the salt are each split across two codes and recovered by XOR; for
            // example, 0x0f XOR 0x05 gives 0x0a.
            BigInteger bigPwd = bigCodeA.xor(bigCodeB);
            BigInteger bigSalt = bigCodeC.xor(bigCodeD);

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(DEFAULT_CIPHER_ALGORITHM);
            // Uses PBKDF2 with HMAC-SHA256, 10000 iterations and a 256-bit output, so the AES key
            // below is 32 bytes long.
            PBEKeySpec keySpec = new PBEKeySpec(
                    getChars(ByteUtils.hexToByteArr(bigPwd.toString(16))),
                    ByteUtils.hexToByteArr(bigSalt.toString(16)),
                    10000, 256);
            SecretKey secretKey = keyFactory.generateSecret(keySpec);
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getEncoded(), "AES");

            byte[] baseUrlB = ByteUtils.hexToByteArr(codeAStr);
            String baseUrl = decrypt(baseUrlB, secretKeySpec);

            byte[] certFileNameB = ByteUtils.hexToByteArr(codeBStr);
            String certFileName = decrypt(certFileNameB, secretKeySpec);
            // The first decrypted value is parsed as an int, then passed on together with the
            // decrypted certificate file name.
            HttpUtil.initDkEnv(Integer.parseInt(baseUrl), certFileName);
        } catch (JSONException | NoSuchAlgorithmException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
    }

    private static void initRCProtect() {
        // Skipped unless IvcsConfig.isProtect holds, which depends on the envType stored earlier
        // in init.
        if (!IvcsConfig.getInstance().isProtect()) {
            return;
        }
        try {
            int ret = RemoteProtectManager.DEFAULT_VALUE;
            Class<?> rcProtectManger = RemoteProtectManager.class;
            // getMethod finds getInstance only if it is public, while getDeclaredMethod finds init
            // whatever its visibility.
            Method rcProtectMngGetInst = rcProtectManger.getMethod("getInstance");
            Method rcProtectMngInit = rcProtectManger.getDeclaredMethod("init");
            // Invoked with a null receiver, as for a static method; the returned object then
            // becomes the target of init.
            final Object rcProtectMng = rcProtectMngGetInst.invoke(null);
            rcProtectMngInit.invoke(rcProtectMng);
            /*
             * 加载DK日志类
             */
            Class.forName("com.huawei.business.dk.core.utils.Logger");
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException
                | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * SDK初始化
     *
     * @param context Context
     * @param appId   用户ID
     * @param appKey  用户Key
     * @param env     SDK访问TSP的指定环境
     */
    public static void init(Context context, long appId, String appKey, IvcsEnv env) {
        // Passes IvcsEnv's default envType constant as the packaging environment.
        init(context, appId, appKey, env, IvcsEnv.ENV_TSP_AVATAR_DEFAULT);
    }

    /**
     * 设置okHttp超时时间
     *
     * @param connectTimeout connect超时时间
     * @param readTimeout read超时时间
     * @param writeTimeout write超时时间
     */
    public static void setOkHttpTimeout(int connectTimeout, int readTimeout, int writeTimeout) {
        // Hands the three values straight to HttpUtil, with no checks here.
        HttpUtil.setOkHttpTimeout(connectTimeout, readTimeout, writeTimeout);
    }
}
