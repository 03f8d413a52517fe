package com.huawei.business.basebiz.storage;

import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.ProviderException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM算法工具类
 */
public class AESGCMUtils {
    /**
     * AES算法及其填充方式
     */
    protected static final String AES_GCM_ALGORITHM = "AES/GCM/NoPadding";

    /**
     * 根密钥别名
     */
    private static final String AES_GCM_KEY_ALIAS = "AES_GCM_KEY_ALIAS";

    /**
     * root key
     */
    private static Key rootAESKey;

    /**
     * aes解密
     *
     * @param iv           iv
     * @param cipherBytes  加密的字节数组
     * @return 解密后的字节数组
     * @throws GeneralSecurityException exception
     * @throws IOException              exception
     * @throws ProviderException        exception
     */
    public static byte[] decrypt(byte[] iv, byte[] cipherBytes)
        throws GeneralSecurityException, IOException, ProviderException {
        Key secretKey = getRootAESKey();

        // A 128-bit authentication tag. It must match encrypt, which uses the provider default. A
        // wrong tag or IV makes doFinal throw instead of returning wrong bytes.
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        Cipher cipher = Cipher.getInstance(AES_GCM_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec);

        byte[] origin = cipher.doFinal(cipherBytes);
        return origin;
    }

    /**
     * aes加密
     *
     * @param plainBytes 待加密的字节数组
     * @return iv与密文拼接后的十六进制字符串
     * @throws GeneralSecurityException exception
     * @throws IOException              exception
     * @throws ProviderException        exception
     */
    public static String encrypt(byte[] plainBytes) throws GeneralSecurityException, IOException, ProviderException {
        Key secretKey = getRootAESKey();

        Cipher cipher = Cipher.getInstance(AES_GCM_ALGORITHM);
        // No IV is passed, so the provider makes a fresh random one on every call. Decrypt needs
        // it back, so it is stored in front of the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);

        byte[] iv = cipher.getIV();
        byte[] cipherByte = cipher.doFinal(plainBytes);
        // The hex IV comes first, then the hex ciphertext with the tag. EncryptedSPManager splits
        // this at a fixed 24 characters, so it assumes a 12-byte IV.
        return ByteUtils.byteArrToHex(iv) + ByteUtils.byteArrToHex(cipherByte);
    }

    /**
     * get root aeskey
     *
     * @return aeskey
     * @throws GeneralSecurityException exception
     * @throws ProviderException        exception
     */
    private static Key getRootAESKey() throws GeneralSecurityException, ProviderException {
        // Cached after the first lookup. Access is not synchronized, so concurrent first calls may
        // each query the keystore.
        if (rootAESKey == null) {
            rootAESKey = AndroidKeyStoreHelper.getInstance().getAESSecretKey(AES_GCM_KEY_ALIAS);
        }
        return rootAESKey;
    }

}
