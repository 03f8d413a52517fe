/*
 * Wraps the Android Keystore in a lazily created singleton that creates or reuses RSA signing key
 * pairs and an AES-GCM key under caller-chosen aliases. It also signs data and checks whether a
 * key exists or can still be used. All methods share one KeyStore field. Most call initKeyStore
 * first, which fetches and loads a fresh instance, while initSign and isKeyValid only reload the
 * current one. Failures are logged and reported as null, an empty array or false; only
 * getAESSecretKey throws to its caller.
 */
package com.huawei.core.base.utils.fingerprint;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.huawei.core.base.utils.Logger;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.KeyGenerator;

/**
 * AndroidKeyStore工具类
 */
public class AndroidKeyStoreHelper {
    private static final String TAG = "AndroidKeyStoreHelper";

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * Obtained but not loaded by the constructor, and reassigned by every initKeyStore call, so
     * every method must load it, directly or through initKeyStore, before querying it.
     */
    private KeyStore keyStore;

    private AndroidKeyStoreHelper() {
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        } catch (KeyStoreException e) {
            Logger.e(TAG, "[Constructor] KeyStoreException ", e);
        }
    }

    /**
     * 获取实例
     *
     * @return AndroidKeyStoreHelper
     */
    public static AndroidKeyStoreHelper getInstance() {
        // The holder class is initialized by the JVM on first access, so the instance is created
        // lazily, exactly once, without explicit locking.
        return Singleton.INSTANCE;
    }

    /**
     * 静态内部类单例模式
     */
    public static class Singleton {
        private static final AndroidKeyStoreHelper INSTANCE = new AndroidKeyStoreHelper();

        private Singleton() {
        }
    }

    private void initKeyStore() {
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            // The Android keystore must be loaded before any alias query; a null parameter means
            // no password. Errors are only logged, and the caller's own catch handles whatever the
            // next keystore call throws.
            keyStore.load(null);
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            Logger.e(TAG, "[initKeyStore] KeyStoreException ", e);
        }
    }

    /**
     * 根据别名删除秘钥对。
     *
     * @param alias 别名
     */
    public void deleteAlias(String alias) {
        // Also used by the key pair generators to discard the alias after a failure.
        try {
            initKeyStore();
            // 如果不存在，不执行删除。
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }
        } catch (KeyStoreException e) {
            Logger.e(TAG, "[deleteAlias]Unable to delete alias " + e.getMessage());
        }
    }

    /**
     * 生成RSA_PSS算法的公钥。
     *
     * @param alias 别名
     * @return 公钥
     */
    public byte[] generateKey(String alias) {
        // Makes a 3072-bit RSA pair for SHA-256/PSS signing that requires user authentication, so
        // any signing with it needs the user to authenticate first. It returns the public key in
        // X.509 encoded form and an empty array, not null, on failure. It writes through the
        // keystore provider and does not load the shared field.
        KeyPairGenerator keyPairGenerator;
        try {
            keyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
            keyPairGenerator.initialize(
                new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                    .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(3072, RSAKeyGenParameterSpec.F4))
                    .setUserAuthenticationRequired(true)
                    .build());
            KeyPair kp = keyPairGenerator.generateKeyPair();
            return kp.getPublic().getEncoded();
        } catch (NoSuchAlgorithmException | NoSuchProviderException
            | InvalidAlgorithmParameterException | ProviderException e) {
            Logger.e(TAG, "generateKey " + e.getMessage());
            return new byte[0];
        }
    }

    /**
     * 生成KeyPair。
     *
     * @param alias 必须参数
     * @return KeyPair
     */
    public KeyPair generateKeyPair(String alias) {
        try {
            initKeyStore();
            // An existing entry is reused only if it has a certificate: the public key comes from
            // that certificate and the private key from getKey with no password. The stored key is
            // returned whatever padding and digests it was created with.
            if (keyStore.containsAlias(alias) && keyStore.getCertificate(alias) != null) {
                final PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
                final PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();
                return new KeyPair(publicKey, privateKey);
            } else {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
                // New keys are 4096-bit RSA with PKCS#1 v1.5 signature padding, SHA-256/384/512
                // digests and no user authentication requirement, which suits signData.
                keyPairGenerator.initialize(
                    new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                        .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(4096, RSAKeyGenParameterSpec.F4))
                        .build());
                return keyPairGenerator.generateKeyPair();
            }
        } catch (NoSuchAlgorithmException | NoSuchProviderException
                 | InvalidAlgorithmParameterException | ProviderException | KeyStoreException
                 | UnrecoverableEntryException e) {
            // Runs for every listed failure, including one while reading an alias that already
            // exists, so a stored key can be deleted here before null is returned.
            deleteAlias(alias);
            Logger.e(TAG, "generateKeyPair " + e.getMessage());
        }
        return null;
    }

    /**
     * 生成KeyPair
     *
     * @param alias 必须参数
     * @return KeyPair
     */
    public KeyPair generateRSAPSSKeyPair(String alias) {
        // Same reuse-or-create flow as generateKeyPair, but new keys use PSS padding, which suits
        // signDataWithRSAPSS and initSign.
        try {
            initKeyStore();
            if (keyStore.containsAlias(alias) && keyStore.getCertificate(alias) != null) {
                final PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
                final PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();
                return new KeyPair(publicKey, privateKey);
            } else {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
                keyPairGenerator.initialize(
                    new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                        .setDigests(KeyProperties.DIGEST_SHA256,
                            KeyProperties.DIGEST_SHA384,
                            KeyProperties.DIGEST_SHA512)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                        .setAlgorithmParameterSpec(
                            new RSAKeyGenParameterSpec(4096, RSAKeyGenParameterSpec.F4))
                        .build());
                return keyPairGenerator.generateKeyPair();
            }
        } catch (NoSuchAlgorithmException | NoSuchProviderException
            | InvalidAlgorithmParameterException | ProviderException
            | KeyStoreException | UnrecoverableEntryException e) {
            deleteAlias(alias);
            Logger.e(TAG, "generateKeyPair " + e.getMessage());
        }
        return null;
    }

    /**
     * 获取AES秘钥。
     *
     * @param alias 别名
     * @return AES秘钥
     * @throws GeneralSecurityException 安全问题
     */
    public synchronized Key getAESSecretKey(String alias) throws GeneralSecurityException {
        // synchronized so that concurrent first calls for one alias cannot both generate a key.
        initKeyStore();
        if (!keyStore.containsAlias(alias)) {
            // The AES key is for GCM with no padding. Because randomized encryption is required,
            // callers must let the cipher choose the IV when encrypting.
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
            keyGenerator.init(
                new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(true)
                    .build());
            return keyGenerator.generateKey();
        }
        // An existing alias is returned as stored, with no check that it holds an AES key.
        return keyStore.getKey(alias, null);
    }

    /**
     * 初始化RSA_PSS算法对应的Signature
     *
     * @param alias 别名
     * @return Signature
     */
    public Signature initSign(String alias) {
        PrivateKey key;
        Signature signature;
        try {
            // Reloads the current instance instead of calling initKeyStore. The returned Signature
            // is already initialized with the private key for SHA-256/PSS, so the caller only
            // calls update and sign; any failure gives null.
            keyStore.load(null);
            key = (PrivateKey) keyStore.getKey(alias, null);
            signature = Signature.getInstance("SHA256withRSA/PSS");
            signature.initSign(key);
            return signature;
        } catch (CertificateException | IOException | NoSuchAlgorithmException
            | KeyStoreException | UnrecoverableKeyException | InvalidKeyException e) {
            Logger.e(TAG, "initSign " + e.getMessage());
        }
        return null;
    }

    /**
     * 判断给定Alias生成的key是否存在。
     *
     * @param alias key名字
     * @return true key 存在；false key不存在
     */
    public boolean isKeyExist(String alias) {
        try {
            initKeyStore();
            // Requires both the alias and a certificate, the same test the generators use before
            // reusing a key; a secret-key entry has no certificate, so an AES alias reports false.
            return keyStore.containsAlias(alias) && keyStore.getCertificate(alias) != null;
        } catch (KeyStoreException e) {
            Logger.e(TAG, "isKeyExist： " + e.getMessage());
        }
        return false;
    }

    /**
     * 判断使用指定名称生成的密钥是否有效
     *
     * @param keyName 密钥名称
     * @return 是否有效
     */
    public boolean isKeyValid(String keyName) {
        try {
            // Validity means a SHA-256/PSS signature can be initialized with the key. Android's
            // KeyPermanentlyInvalidatedException is an InvalidKeyException, so a key invalidated
            // by the platform lands in the catch and gives false.
            keyStore.load(null);
            final PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyName, null);
            Signature.getInstance("SHA256withRSA/PSS").initSign(privateKey);
            return true;
        } catch (CertificateException | IOException | NoSuchAlgorithmException
            | KeyStoreException | UnrecoverableKeyException | InvalidKeyException e) {
            Logger.e(TAG, "isKeyValid " + e.getMessage());
        }
        return false;
    }

    /**
     * 加签
     *
     * @param alias 别名
     * @param data  待加签数据
     * @return 签名值
     */
    public byte[] signData(String alias, byte[] data) {
        try {
            initKeyStore();
            if (keyStore.containsAlias(alias)) {
                // The cast assumes the alias holds a private-key entry; getEntry is called with no
                // protection parameter.
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
                PrivateKey privateKey = privateKeyEntry.getPrivateKey();
                // Plain SHA256withRSA produces a PKCS#1 v1.5 signature, the padding that
                // generateKeyPair configures.
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initSign(privateKey);
                signature.update(data);
                byte[] signContent = signature.sign();
                return signContent;
            }
            // A missing alias returns null, the same as a signing failure, so callers cannot tell
            // the two apart from the result.
            Logger.e(TAG, "[signData]:sign failed,no key.");
            return null;
        } catch (SignatureException | KeyStoreException | NoSuchAlgorithmException
            | InvalidKeyException | UnrecoverableEntryException e) {
            Logger.e(TAG, "[signData]:sign failed," + e.getMessage());
            return null;
        }
    }

    /**
     * 基于RSA/PSS的加签
     *
     * @param alias 别名
     * @param data  待加签数据
     * @return 签名值
     */
    public byte[] signDataWithRSAPSS(String alias, byte[] data) {
        try {
            initKeyStore();
            if (keyStore.containsAlias(alias)) {
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
                PrivateKey privateKey = privateKeyEntry.getPrivateKey();
                Signature signature =
                    Signature.getInstance("SHA256withRSA/PSS");
                signature.initSign(privateKey);
                signature.update(data);
                byte[] signContent = signature.sign();
                return signContent;
            }
            Logger.e(TAG, "[signDataWithRSAPSS]:sign failed,no key.");
            return null;
        } catch (SignatureException | KeyStoreException | NoSuchAlgorithmException
            | InvalidKeyException | UnrecoverableEntryException e) {
            Logger.e(TAG, "[signDataWithRSAPSS]:sign failed," + e.getMessage());
            return null;
        }
    }
}
