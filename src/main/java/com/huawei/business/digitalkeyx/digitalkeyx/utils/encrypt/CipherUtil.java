/*
 * Static AES/CBC/PKCS5Padding helpers for encrypting and decrypting, both going through doFinal.
 * Each call builds a new Cipher and uses the key and IV exactly as given. A null argument or any
 * cryptographic failure yields null with a log line, never an exception.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.encrypt;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CBC mode with PKCS#5 padding, as the key's secure channel uses it: messages of any
 * length are sealed to whole 16-byte blocks, and the session key is taken from the last block of
 * an encryption. Returns null when the key, iv or data do not fit.
 */
public final class CipherUtil {
    private static final String TAG = "CipherUtil";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private CipherUtil() {
    }

    @Nullable
    public static byte[] encrypt(@Nullable byte[] key, @Nullable byte[] iv, @Nullable byte[] data) {
        return doFinal(Cipher.ENCRYPT_MODE, key, iv, data);
    }

    @Nullable
    public static byte[] decrypt(@Nullable byte[] key, @Nullable byte[] iv, @Nullable byte[] data) {
        return doFinal(Cipher.DECRYPT_MODE, key, iv, data);
    }

    @Nullable
    private static byte[] doFinal(int mode, byte[] key, byte[] iv, byte[] data) {
        // Checked before any provider is looked up; this early return writes no log line.
        if (key == null || iv == null || data == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key must be 16, 24 or 32 bytes and the IV 16 bytes, otherwise init throws and
            // the caller gets null. For example, a 15-byte key fails here.
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            DKLog.e(TAG, "aes " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + " fail " + e);
            return null;
        }
    }
}
