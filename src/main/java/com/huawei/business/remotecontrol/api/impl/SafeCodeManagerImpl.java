/*
 * Implements the safe-code and biometric flows for remote control on top of Retrofit calls. The
 * remote-control token kept in UserInfoCache is the shared state. A successful safe-code or
 * biometric check stores the token. Setting, closing or modifying the safe code clears it. Bind
 * and unbind send it to the server. Biometric flows use one key per account, with the alias
 * accountId plus "SafeCodeBiometric". Binding generates that key pair and uploads the public key.
 * Authentication signs a random, account and timestamp string with it and exchanges the signature
 * for a new token.
 */
package com.huawei.business.remotecontrol.api.impl;

import androidx.fragment.app.FragmentActivity;

import app.net.callback.PageTransactionUtils;

import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.api.ISafeCodeManager;
import com.huawei.business.remotecontrol.api.biometric.SafeCodeBiometricApi;
import com.huawei.business.remotecontrol.api.biometric.VehicleControlApi;
import com.huawei.business.remotecontrol.entity.CheckSafeCodeError;
import com.huawei.business.remotecontrol.entity.request.RcCodeBioCheckReq;
import com.huawei.business.remotecontrol.entity.request.SafeCodeBindBiometricReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CheckEmailCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CheckSafeCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CheckSmsCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.CloseSafeCodeReq;
import com.huawei.business.remotecontrol.entity.request.safecode.ModifySafeCodeRequest;
import com.huawei.business.remotecontrol.entity.request.safecode.SetSafeCodeReq;
import com.huawei.business.remotecontrol.entity.response.QuerySafeCodeResponse;
import com.huawei.business.remotecontrol.safecode.SafeCodeBiometricAuthManager;
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;

import java.security.SecureRandom;

import retrofit2.Response;

public class SafeCodeManagerImpl implements ISafeCodeManager {

    @Override
    public String getRemoteCtrlToken() {

        return UserInfoCache.getInstance().getRemoteControlToken();
    }

    /**
     * Also called by DelayedResponseCallback when a command fails with a retry error code, so the
     * next command needs a new check.
     */
    @Override
    public void clearRemoteCtrlToken() {

        UserInfoCache.getInstance().clearRemoteCtrlToken();
    }

    /**
     * Stores the string body returned by checkSafeCode or checkBiometric as the token.
     */
    private void saveRemoteCtrlToken(String token) {

        UserInfoCache.getInstance().setRemoteControlToken(token);
    }

    @Override
    public void sendSmsSafeCode(ICallback<Void, BasicError> callback) {
        // A new API proxy is created on every call; no instance state is kept here.
        VehicleControlApi api = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        // Passes the request straight to the caller's callback; the cached token is left
        // untouched.
        PageTransactionUtils.enqueueWithCallback(callback, api.sendSafeCodeSms());
    }

    @Override
    public void sendEmailSafeCode(ICallback<Void, BasicError> callback) {
        VehicleControlApi api = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.sendSafeCodeEmail());
    }

    @Override
    public void querySafeCode(ICallback<QuerySafeCodeResponse, BasicError> callback) {
        VehicleControlApi api = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        PageTransactionUtils.enqueueWithCallback(callback, api.querySafeCode());
    }

    @Override
    public void setSafeCode(String safeCode, ICallback<Void, BasicError> callback) {
        VehicleControlApi api = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        SetSafeCodeReq req = new SetSafeCodeReq();
        req.setSafeCode(safeCode);
        // The token is cleared before super.onSuccess, so the caller is notified only after the
        // old token is gone.
        api.setSafeCode(req).enqueue(new DefaultCallback<Void>(callback) {
            @Override
            public void onSuccess(Void result) {
                clearRemoteCtrlToken();

                super.onSuccess(result);
            }
        });
    }

    @Override
    public void setSafeCode(String safeCode, String smsCode, ICallback<Void, BasicError> callback) {
        VehicleControlApi api = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        SetSafeCodeReq req = new SetSafeCodeReq();
        req.setSafeCode(safeCode);
        api.setSafeCodeWithSms(req, smsCode).enqueue(new DefaultCallback<Void>(callback) {
            @Override
            public void onSuccess(Void result) {
                clearRemoteCtrlToken();

                super.onSuccess(result);
            }
        });
    }

    @Override
    public void checkSmsCode(String smsCode, ICallback<String, BasicError> callback) {
        VehicleControlApi api = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        CheckSmsCodeReq req = new CheckSmsCodeReq();
        req.setSmsCode(smsCode);
        PageTransactionUtils.enqueueWithCallback(callback, api.checkSmsCode(req));
    }

    @Override
    public void checkEmailCode(String emailCode, ICallback<String, BasicError> callback) {
        VehicleControlApi api = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        CheckEmailCodeReq req = new CheckEmailCodeReq();
        req.setEmailCode(emailCode);
        PageTransactionUtils.enqueueWithCallback(callback, api.checkEmailCode(req));
    }

    @Override
    public void checkSafeCode(String safeCode, ICallback<String, BasicError> callback) {
        VehicleControlApi api = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        CheckSafeCodeReq req = new CheckSafeCodeReq();
        req.setSafeCode(safeCode);
        // The success body is the remote-control token.
        api.checkSafeCode(req).enqueue(new DefaultCallback<String>(callback) {
            @Override
            public void onSuccess(String result) {
                // Saved before the caller is notified, so code run from onSuccess can already read
                // it through getRemoteCtrlToken.
                saveRemoteCtrlToken(result);

                super.onSuccess(result);
            }

            @Override
            public void onBusinessError(Response response) {
                // Parses the failed response body as CheckSafeCodeError and hands it to the caller
                // directly, without the superclass's business-error handling.
                callback.onBusinessError(ErrorUtils.getError(response, CheckSafeCodeError.class));
            }
        });
    }

    @Override
    public void closeSafeCode(String safeCode, ICallback<Void, BasicError> callback) {
        VehicleControlApi api = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        CloseSafeCodeReq req = new CloseSafeCodeReq();
        req.setSafeCode(safeCode);
        api.closeSafeCode(req).enqueue(new DefaultCallback<Void>(callback) {
            @Override
            public void onSuccess(Void result) {
                // Closing the safe code makes the token invalid, so it is removed before the
                // caller hears of success.
                clearRemoteCtrlToken();

                super.onSuccess(result);
            }
        });
    }

    @Override
    public void modifySafeCode(ModifySafeCodeRequest request, ICallback<Void, BasicError> callback) {
        VehicleControlApi api = RetrofitUtils.getInstance().create(VehicleControlApi.class);
        api.modifySafeCode(request).enqueue(new DefaultCallback<Void>(callback) {
            @Override
            public void onSuccess(Void result) {
                // Modifying the safe code also ends the cached token, just as set and close do.
                clearRemoteCtrlToken();

                super.onSuccess(result);
            }
        });
    }

    @Override
    public boolean isBiometricKeyValid() {
        String accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
        // Uses the same alias as bindBiometric and sign, so all three refer to the same key in the
        // Android keystore.
        return AndroidKeyStoreHelper.getInstance().isKeyValid(accountId + "SafeCodeBiometric");
    }

    @Override
    public void bindBiometric(FragmentActivity activity, final ICallback<Void, BasicError> callback) {
        // A new manager is created for each call and bound to the given activity.
        SafeCodeBiometricAuthManager authManager = new SafeCodeBiometricAuthManager(activity);

        // Checked before any callback is registered; a device without a secure keyguard gets code
        // 100000 and no key is generated.
        if (!authManager.isKeyguardSecure(activity)) {
            PageTransactionUtils.notifyBusinessError(100000, "Keyguard not secure", callback);
            return;
        }

        authManager.setAuthCallback(new SafeCodeBiometricAuthManager.IAuthCallback() {
            @Override
            public void onAuthenticationError(int errorCode, String error) {
                // Passes the platform's error code and message through unchanged.
                BasicError basicError = new BasicError(errorCode, error);
                callback.onBusinessError(basicError);

            }

            @Override
            public void onAuthenticationFailed() {
                // A failed attempt has no platform code, so the fixed code 100001 is used.
                BasicError basicError = new BasicError(100001, "Biometric authentication failed");
                callback.onBusinessError(basicError);
            }

            @Override
            public void onGenerateKeySucceeded(String publicKey) {
                final SafeCodeBindBiometricReq req = new SafeCodeBindBiometricReq();
                SafeCodeBiometricApi api = RetrofitUtils.getInstance().create(SafeCodeBiometricApi.class);
                req.setDeviceId(DeviceIdHelper.getDeviceId());
                // Wraps the public key text in PEM header and footer lines, using the platform
                // line separator.
                req.setKey("-----BEGIN PUBLIC KEY-----" + System.lineSeparator() + publicKey + System.lineSeparator() + "-----END PUBLIC KEY-----");
                // Type 1 and RSAPSS match the values authenticateBiometric sends, so the server
                // pairs the bound key with later signatures.
                req.setType(1);
                req.setSignAlgo("RSAPSS");
                // Sends the cached token from an earlier check; the server's reply goes straight
                // to the caller.
                api.bindBiometric(ApiFactory.getSafeCodeMng().getRemoteCtrlToken(), req).enqueue(new DefaultCallback<Void>(callback));
            }

            @Override
            public void onSignatureSucceeded(String signature) {
                // do nothing
            }
        });
        String accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
        // Called after setAuthCallback so that the key result reaches the callback registered
        // above.
        authManager.generateKeyPair(accountId + "SafeCodeBiometric");
    }

    @Override
    public void unbindBiometric(ICallback<Void, BasicError> callback) {
        SafeCodeBiometricApi api = RetrofitUtils.getInstance().create(SafeCodeBiometricApi.class);
        // Deletes the binding using the cached token; the local keystore key is not touched here.
        PageTransactionUtils.enqueueWithCallback(callback, api.deleteBiometric(ApiFactory.getSafeCodeMng().getRemoteCtrlToken()));
    }

    @Override
    public void authenticateBiometric(FragmentActivity activity, ICallback<String, BasicError> callback) {
        // nextInt(899999) gives 0 to 899998, so adding 100000 always yields six digits: 0 becomes
        // 100000 and 899998 becomes 999998.
        String randomStr = String.valueOf(new SecureRandom().nextInt(899999) + 100000);
        // Seconds, not milliseconds, since the epoch.
        long timeStamp = System.currentTimeMillis() / 1000;
        String accountId = EncryptedSharedPrefsHelper.getString("accountId", "");
        // For a random of 123456, account abc and time 42, the signed text is "123456abc42". The
        // same random and timestamp go into the request below, so the signature covers exactly the
        // values that are sent.
        String signData = randomStr + accountId + timeStamp;
        RcCodeBioCheckReq request = new RcCodeBioCheckReq();

        request.setDeviceId(DeviceIdHelper.getDeviceId());
        request.setRandom(randomStr);
        request.setTimeStamp(timeStamp);
        request.setType(1);
        request.setSignAlgo("RSAPSS");
        request.setShaAlgo("SHA256");

        startBiometricAuth(accountId, signData, request, activity, callback);
    }

    /**
     * Checks the keyguard, registers the callback and then asks the manager to sign. Only
     * onSignatureSucceeded leads to the network call, which attaches the signature to the prepared
     * request and trades it for a token.
     */
    private void startBiometricAuth(String accountId, String signData, final RcCodeBioCheckReq request,
                                    FragmentActivity activity, final ICallback<String, BasicError> callback) {
        SafeCodeBiometricAuthManager authManager = new SafeCodeBiometricAuthManager(activity);

        // As in binding, an insecure keyguard reports code 100000 and ends the flow before
        // anything is signed.
        if (!authManager.isKeyguardSecure(activity)) {
            PageTransactionUtils.notifyBusinessError(100000, "Keyguard not secure", callback);
            return;
        }

        authManager.setAuthCallback(new SafeCodeBiometricAuthManager.IAuthCallback() {
            @Override
            public void onGenerateKeySucceeded(String publicKey) {
                // do nothing
            }

            @Override
            public void onAuthenticationError(int errorCode, String error) {
                BasicError basicError = new BasicError(errorCode, error);
                callback.onBusinessError(basicError);
            }

            @Override
            public void onAuthenticationFailed() {
                BasicError basicError = new BasicError(100001, "Biometric authentication failed");
                callback.onBusinessError(basicError);
            }

            @Override
            public void onSignatureSucceeded(String signature) {
                SafeCodeBiometricApi api = RetrofitUtils.getInstance().create(SafeCodeBiometricApi.class);
                // The request built by authenticateBiometric is completed here, since the
                // signature exists only after the user authenticates.
                request.setSignature(signature);
                api.checkBiometric(request).enqueue(new DefaultCallback<String>(callback) {
                    @Override
                    public void onSuccess(String result) {
                        // Stores the token before the caller is notified, in the same order as
                        // checkSafeCode.
                        saveRemoteCtrlToken(result);
                        super.onSuccess(result);
                    }

                    @Override
                    public void onBusinessError(Response response) {
                        // Biometric check failures use the same error type as safe-code check
                        // failures.
                        callback.onBusinessError(ErrorUtils.getError(response, CheckSafeCodeError.class));
                    }
                });
            }
        });
        // Signs with the per-account alias that bindBiometric created; the result arrives
        // asynchronously in the callback above.
        authManager.sign(accountId + "SafeCodeBiometric", signData);
    }
}
