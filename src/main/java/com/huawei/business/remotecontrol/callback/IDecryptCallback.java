/*
 * Single-method callback that is handed the decrypted result as a string.
 */
package com.huawei.business.remotecontrol.callback;

/**
 * Receives the decrypted result of an encrypted remote-control command.
 */
public interface IDecryptCallback {
    void onResponse(String decryptResult);
}
