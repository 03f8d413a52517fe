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

import r5.a0_2;
import r5.k0_2;
import r5.l0;
import r5.q0_2;
import r5.z;
import w5.f_2;

/**
 * Adds common headers to every request, and authorization headers only to requests tagged with
 * VTokenTag.TAG.
 */
public final class VTokenInterceptor implements a0_2 {
    private static final String TAG = "VTokenInterceptor";
    private final String mUserAgent = WebSettings.getDefaultUserAgent(AppUtil.getApp().getApplicationContext());

    @NonNull
    @Override
    public q0_2 intercept(@NonNull z chain) throws IOException {
        Log.i(TAG, "VTokenInterceptor intercept");
        f_2 interceptorChain = (f_2) chain;
        l0 request = interceptorChain.e;
        VTokenTag tag = (VTokenTag) request.d(VTokenTag.class);
        Log.d(TAG, "tag: ", tag);
        k0_2 builder = request.c();

        // 添加头
        builder.c("source", String.valueOf(UAvpConfig.getInstance().getSource()));
        builder.c("cVehicleId", UAvpConfig.getInstance().getVehicleId());

        // User-Agent is set to the SDK version, not to the WebView user agent held in mUserAgent.
        builder.c("User-Agent", VpdUtils.getSdkVersion());
        builder.c("uavpSdkVersion", VpdUtils.getSdkVersion());
        // Untagged requests go on here without a token lookup.
        if (tag != VTokenTag.TAG) {
            return interceptorChain.b(builder.b());
        }

        // May block the network thread until a token is available.
        String vToken = VTokenManager.getInstance().syncGetVToken();
        Log.i(TAG, "VTokenInterceptor intercept - 2 ", vToken == null);
        // A missing token is sent as an empty Authorization header rather than leaving the header
        // out.
        builder.c("Authorization", vToken == null ? "" : vToken);
        builder.c("vehicleType", UAvpConfig.getInstance().getVehicleType());
        builder.c("authorizationMode", VpdUtils.getAuthMode().name());

        builder.b();

        return interceptorChain.b(builder.b());
    }

}
