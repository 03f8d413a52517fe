package com.huawei.business.basebiz.retrofit;

import r5.a0_2;
import r5.q0_2;
import r5.z;

import w5.f_2;

/**
 * One interceptor class serves three owners, chosen by kind. Kind 0 expects a RetrofitClient
 * target, 1 a RetrofitUtils, and any other value an IRefreshToken.
 */
public final class DelegatingInterceptor implements a0_2 {
    public final int kind;
    public final Object target;

    public DelegatingInterceptor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final q0_2 intercept(z chain) {
        // A target whose type does not match its kind fails with ClassCastException on the first
        // request.
        switch (this.kind) {
            case 0:
                return RetrofitClient.invokeRequest((RetrofitClient) this.target, (f_2) chain);
            case 1:
                return RetrofitUtils.handleRequest((RetrofitUtils) this.target, (f_2) chain);
            default:
                return TokenAuthenticator.IRefreshToken.applyBaseService((TokenAuthenticator.IRefreshToken) this.target, (f_2) chain);
        }
    }
}
