/*
 * Bridges a Retrofit call with no response body to an IEmptyCallback. It follows the same order as
 * the content callback: a status broadcast first, then success on 2xx, a parsed BasicError on any
 * other status, or onNetworkError after the exception broadcast. A null wrapped callback turns
 * each dispatch into a no-op.
 */
package com.huawei.business.basebiz.net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DefaultEmptyCallback implements Callback<Void> {
    private IEmptyCallback<BasicError> callback;

    public DefaultEmptyCallback(IEmptyCallback<BasicError> callback) {
        this.callback = callback;
    }

    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void onBusinessError(Response<Void> response) {
        if (callback != null) {
            // The BasicError handed over is null if the error body is absent or cannot be parsed.
            callback.onBusinessError(ErrorUtils.getError(response, BasicError.class));
        }
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        NetworkStatusBroadcastUtil.sendNormalBroadcast();
        if (response.isSuccessful()) {// http 2xx
            // No body is read here; the 2xx status alone counts as success.
            onSuccess();
        } else {
            onBusinessError(response);
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable cause) {
        NetworkStatusBroadcastUtil.sendExceptionBroadcast(cause);
        if (callback != null) {
            callback.onNetworkError(cause);
        }
    }
}
