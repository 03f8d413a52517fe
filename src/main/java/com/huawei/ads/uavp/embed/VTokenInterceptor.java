/*
 * An OkHttp interceptor that adds common source, vehicle and SDK-version headers to every request.
 * Requests tagged with VTokenTag.TAG also receive the token from VTokenManager and the vehicle
 * type and authorization mode headers. The token is fetched inside intercept, so the request waits
 * for that call before it proceeds.
 */
package com.huawei.ads.uavp.embed;

import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenTag;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.AppUtil;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class VTokenInterceptor implements Interceptor {
    private static final String TAG = "VTokenInterceptor";
    private final String mUserAgent = WebSettings.getDefaultUserAgent(AppUtil.getApp().getApplicationContext());

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Log.i(TAG, "VTokenInterceptor intercept");
        // The cast requires OkHttp's RealInterceptorChain; any other Chain implementation would
        // throw ClassCastException here.
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        Request request = interceptorChain.request();
        VTokenTag tag = request.tag(VTokenTag.class);
        Log.d(TAG, "tag: ", tag);
        Request.Builder builder = request.newBuilder();

        // 添加头
        builder.header("source", String.valueOf(UAvpConfig.getInstance().getSource()));
        builder.header("cVehicleId", UAvpConfig.getInstance().getVehicleId());

        // header() replaces any value already set for that name, so User-Agent is always the SDK
        // version.
        builder.header("User-Agent", VpdUtils.getSdkVersion());
        builder.header("uavpSdkVersion", VpdUtils.getSdkVersion());
        // Requests with a different tag, or with none, where tag is null, get only the common
        // headers.
        if (tag != VTokenTag.TAG) {
            return interceptorChain.proceed(builder.build());
        }

        String vToken = VTokenManager.getInstance().syncGetVToken();
        Log.i(TAG, "VTokenInterceptor intercept - 2 ", vToken == null);
        // A null token is sent as an empty Authorization header rather than left out.
        builder.header("Authorization", vToken == null ? "" : vToken);
        builder.header("vehicleType", UAvpConfig.getInstance().getVehicleType());
        builder.header("authorizationMode", VpdUtils.getAuthMode().name());

        builder.build();

        return interceptorChain.proceed(builder.build());
    }

}
