/*
 * The outcome goes to the IDecryptCallback passed in rather than a return value, so an
 * implementation may finish asynchronously.
 */
package com.huawei.business.remotecontrol.handler;

import com.huawei.business.remotecontrol.callback.IDecryptCallback;
import com.huawei.business.remotecontrol.entity.response.CommandResponse;

/**
 * Decrypts the answer to an encrypted remote-control command; the host registers it through
 * IRemoteCtrlManager.registerDecrypt. tag and contentId are those of the request.
 */
public interface DecryptHandler {
    void handle(CommandResponse commandResponse, String tag, String contentId, IDecryptCallback callback);
}
