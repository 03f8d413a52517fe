/*
 * Takes the plain command text and hands the encrypted fields to the nested callback instead of
 * returning them, so encryption may complete later or on another thread.
 */
package com.huawei.business.remotecontrol.handler;

import java.util.Map;

/**
 * Encrypts a remote-control command for the car's T-Box; the host registers it through
 * IRemoteCtrlManager.registerEncrypt. The result is the fields of the encrypted request (content,
 * tag, content id and so on).
 */
public interface EncryptHandler {
    /**
     * Receives the fields of the encrypted request.
     */
    interface EncryptCallback {
        void onEncrypted(Map<String, Object> encryptedFields);
    }

    void handle(String data, EncryptCallback callback);
}
