/*
 * Shows a biometric prompt and, once the user passes it, does key store work on a ThreadPool
 * thread. generateKeyPair and sign put the alias, the payload and the mode into instance fields
 * and then call startAuth. On success startAuth passes the manager, payload and mode to
 * SafeCodeTask. processHash and applyHash are the key-generation and signing steps, and each posts
 * its result to the main thread. Because one request lives in shared fields, only one may be in
 * flight per instance. Set the callback before starting, because a result that arrives while no
 * callback is set is dropped.
 */
package com.huawei.business.remotecontrol.safecode;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.core.base.utils.ThreadPool;
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;

/**
 * 安全码生物认证: after the user passes the phone's biometric prompt, either makes the RSA-PSS key
 * pair by which the safe code may later be replaced (its public key goes to the cloud), or signs a
 * challenge with that key. Results come back on the main thread through {@link IAuthCallback}.
 */
public class SafeCodeBiometricAuthManager {
    private static final String TAG = "SafeCodeBiometricAuthManager";

    /**
     * The mode value is passed to SafeCodeTask as is when authentication succeeds.
     */
    private static final int MODE_GENERATE_KEY = 0;

    private static final int MODE_SIGN = 1;

    /**
     * 认证结果
     */
    public interface IAuthCallback {
        void onAuthenticationError(int errorCode, String error);

        void onAuthenticationFailed();

        void onGenerateKeySucceeded(String publicKey);

        void onSignatureSucceeded(String signature);
    }

    /**
     * Supplies both the context for the prompt and the main executor its callbacks run on.
     */
    private final FragmentActivity activity;

    /**
     * Results from the pool thread are posted here, so every IAuthCallback method runs on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Checked when the result is delivered, not when the request starts, so changing it
     * mid-request changes who is told.
     */
    private IAuthCallback authCallback;

    private String keyAlias;

    /**
     * Null for key generation, the UTF-8 bytes of the text for signing; read only when
     * authentication succeeds.
     */
    private byte[] pendingData;

    private int mode;

    public SafeCodeBiometricAuthManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setAuthCallback(IAuthCallback authCallback) {
        this.authCallback = authCallback;
    }

    /**
     * Biometric keys need a secure lock screen.
     *
     * @param context context
     * @return true when a PIN, pattern or password is set
     */
    public boolean isKeyguardSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing keyguard service is treated as not secure.
        return keyguardManager != null && keyguardManager.isKeyguardSecure();
    }

    /**
     * Asks for the biometric, then makes the key pair under the alias.
     *
     * @param alias key alias
     */
    public void generateKeyPair(String alias) {
        keyAlias = alias;
        // Cleared so a payload left by an earlier sign call is not passed on with key generation.
        pendingData = null;
        mode = MODE_GENERATE_KEY;
        startAuth(this);
    }

    /**
     * Asks for the biometric, then signs the data with the key of the alias.
     *
     * @param alias key alias
     * @param data  the text to sign
     */
    public void sign(String alias, String data) {
        keyAlias = alias;
        // Converted here, so null data throws NullPointerException before any prompt appears.
        pendingData = data.getBytes(StandardCharsets.UTF_8);
        mode = MODE_SIGN;
        startAuth(this);
    }

    /**
     * Shows the system biometric prompt; on success the key work runs on a pool thread.
     *
     * @param manager the manager that asked
     */
    public static void startAuth(SafeCodeBiometricAuthManager manager) {
        BiometricPrompt prompt = new BiometricPrompt.Builder(manager.activity)
            .setTitle("Biometric verification")
            .setNegativeButton("Cancel", manager.activity.getMainExecutor(),
                (dialog, which) -> manager.notifyError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "canceled"))
            .build();
        // The prompt's callbacks run on the activity's main executor.
        prompt.authenticate(new CancellationSignal(), manager.activity.getMainExecutor(),
            new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    manager.notifyError(errorCode, String.valueOf(errString));
                }

                @Override
                public void onAuthenticationFailed() {
                    // Called directly rather than posted, since this already runs on the main
                    // executor; a rejected attempt leaves the prompt open, so this may fire
                    // several times.
                    if (manager.authCallback != null) {
                        manager.authCallback.onAuthenticationFailed();
                    }
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    // Mode and payload are read now, at success, so they are whatever the latest
                    // generateKeyPair or sign call set.
                    ThreadPool.getInstance().execute(new SafeCodeTask(manager, manager.pendingData, manager.mode));
                }
            });
    }

    /**
     * Makes the key pair (mode 0 of SafeCodeTask) and reports its public key, Base64.
     *
     * @param manager the manager that asked
     * @param payload unused for key generation
     */
    public static void processHash(SafeCodeBiometricAuthManager manager, byte[] payload) {
        // Only keyAlias is used, the one stored by the latest generateKeyPair.
        KeyPair keyPair = AndroidKeyStoreHelper.getInstance().generateRSAPSSKeyPair(manager.keyAlias);
        if (keyPair == null) {
            // -1 marks a key store failure here, apart from the BiometricPrompt error codes passed
            // on by the prompt callback.
            manager.notifyError(-1, "generate key pair failed");
            return;
        }
        // The encoded public key, Base64 on one line, is computed on the pool thread before
        // posting.
        String publicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
        manager.mainHandler.post(() -> {
            if (manager.authCallback != null) {
                manager.authCallback.onGenerateKeySucceeded(publicKey);
            }
        });
    }

    /**
     * Signs the payload with the key (mode 1 of SafeCodeTask) and reports the signature, Base64.
     *
     * @param manager the manager that asked
     * @param payload the bytes to sign
     */
    public static void applyHash(SafeCodeBiometricAuthManager manager, byte[] payload) {
        byte[] signature = AndroidKeyStoreHelper.getInstance().signDataWithRSAPSS(manager.keyAlias, payload);
        // A null signature means the key store call failed, reported as error -1 like a failed key
        // generation.
        if (signature == null) {
            manager.notifyError(-1, "sign failed");
            return;
        }
        String signatureText = Base64.encodeToString(signature, Base64.NO_WRAP);
        manager.mainHandler.post(() -> {
            if (manager.authCallback != null) {
                manager.authCallback.onSignatureSucceeded(signatureText);
            }
        });
    }

    /**
     * Only the code is logged, not the message; safe to call from the pool thread because delivery
     * is posted to the main thread.
     */
    private void notifyError(int errorCode, String error) {
        BaseLogHelper.getInstance().e(TAG, "[auth] error " + errorCode);
        mainHandler.post(() -> {
            if (authCallback != null) {
                authCallback.onAuthenticationError(errorCode, error);
            }
        });
    }
}
