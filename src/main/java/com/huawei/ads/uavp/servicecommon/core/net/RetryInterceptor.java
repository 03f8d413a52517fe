/*
 * OkHttp interceptor that re-sends a request whose response is not HTTP 200, as long as the
 * request carries a RetryTag with retries left. Each retry is a fresh call on the same client with
 * the count lowered by one. That call passes through this interceptor again, and the chain of
 * calls stops when the count reaches zero.
 */
package com.huawei.ads.uavp.servicecommon.core.net;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.uavpbase.log.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * 重试拦截器
 */
public class RetryInterceptor implements Interceptor {
    private static final String TAG = "RetryInterceptor";

    private Response retry(@NonNull Chain chain, @NonNull Request request) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Response response = realChain.proceed(request);
        RetryTag retryTag = request.tag(RetryTag.class);
        if (retryTag == null) {
            return response;
        }

        int retryNum = retryTag.getRetryNum(); // 当前剩余重试次数
        Log.i(TAG, this, " intercept => 当前剩余重试次数：", retryTag);

        // 只要是失败的请求都重试
        if (response.code() != 200 && retryNum != 0) {
            // Example: a default tag of 1 fails once, so the copy is sent with a tag of 0, and
            // that second call returns whatever it gets without trying again.
            Request.Builder builder = request.newBuilder().tag(RetryTag.class, new RetryTag(--retryNum));

            RealCall realCall = (RealCall) realChain.call();
            Request originalRequest = realCall.getOriginalRequest();
            OkHttpClient client = realCall.getClient();
            boolean forWebSocket = realCall.getForWebSocket();
            RealCall newRealCall = new RealCall(client, originalRequest, forWebSocket);

            Call call = client.newCall(builder.build());
            // Closes the failed response before the new call so its body and connection are
            // released.
            response.close();
            response = call.execute();
            return response;
        }

        return response;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        return retry(chain, chain.request());
    }
}
