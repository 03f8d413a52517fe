/*
 * Adapts a Retrofit Callback to an IContentCallback. Every completed HTTP exchange first sends a
 * normal network-status broadcast. A 2xx body then goes to onSuccess, and any other status is
 * parsed into a BasicError for onBusinessError. A transport failure broadcasts the exception and
 * goes to onNetworkError. With a null wrapped callback, only the broadcasts happen.
 */
package com.huawei.business.basebiz.net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DefaultContentCallback<T> implements Callback<T> {
    private IContentCallback callback;

    public DefaultContentCallback(IContentCallback callback) {
        this.callback = callback;
    }

    public void onSuccess(T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    public void onBusinessError(Response<T> response) {
        if (callback != null) {
            // The parsed error can be null when the body is missing or is not valid JSON.
            callback.onBusinessError(ErrorUtils.getError(response, BasicError.class));
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        NetworkStatusBroadcastUtil.sendNormalBroadcast();
        if (response.isSuccessful()) {// http 2xx
            // The body passed on may be null when a 2xx response has no content.
            onSuccess(response.body());
        } else {
            onBusinessError(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable cause) {
        NetworkStatusBroadcastUtil.sendExceptionBroadcast(cause);
        if (callback != null) {
            callback.onNetworkError(cause);
        }
    }
}
