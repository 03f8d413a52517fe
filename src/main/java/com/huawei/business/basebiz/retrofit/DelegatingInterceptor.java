/*
 * Routes OkHttp interception to one of three static handlers, choosing the handler by an integer
 * kind fixed at construction and passing the stored target and the chain to it.
 */
package com.huawei.business.basebiz.retrofit;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class DelegatingInterceptor implements Interceptor {
    public final int kind;
    public final Object target;

    public DelegatingInterceptor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // Target must have the type that matches kind; any kind other than 0 or 1, such as the 2
        // that getBaseService passes, goes to the refresh-token handler.
        switch (this.kind) {
            case 0:
                return RetrofitClient.invokeRequest((RetrofitClient) this.target, (RealInterceptorChain) chain);
            case 1:
                return RetrofitUtils.handleRequest((RetrofitUtils) this.target, (RealInterceptorChain) chain);
            default:
                return TokenAuthenticator.IRefreshToken.applyBaseService((TokenAuthenticator.IRefreshToken) this.target, (RealInterceptorChain) chain);
        }
    }
}
