// Stand-in for the secure SDK's AesGcmKS (the SDK is not served): AES-GCM with a key held in the
// Android key store under the given alias. The cipher text is hex: a 12-byte IV, then the
// encrypted data with its tag.
package com.huawei.secure.android.common.encrypt.keystore.aes;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class AesGcmKS {
    private static final String TAG = "AesGcmKS";
    private static final int IV_LENGTH = 12;

    private AesGcmKS() {
    }

    /** Decrypts with the key stored under the alias; "" when there is no such key or the text does not decrypt. */
    public static String decrypt(String alias, String cipherHex) {
        if (alias == null || cipherHex == null || cipherHex.length() <= IV_LENGTH * 2 || cipherHex.length() % 2 != 0) {
            return "";
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey(alias, null);
            if (!(key instanceof SecretKey)) {
                return "";
            }
            byte[] data = new byte[cipherHex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(cipherHex.substring(2 * i, 2 * i + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, "decrypt failed: " + e.getClass().getSimpleName());
            return "";
        }
    }
}
