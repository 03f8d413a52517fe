package com.huawei.ads.uavp.embed;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.servicecommon.core.net.UserTokenManager;
import com.huawei.ads.uavp.servicecommon.core.net.VTokenTag;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.VpdUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import r5.Chain;
import r5.Interceptor;
import r5.MediaType;
import r5.Request;
import r5.Response;
import r5.b0_2;
import r5.k0_2;
import r5.n0;
import r5.o0;
import w5.RealInterceptorChain;

/**
 * Requests without the VToken tag have their body replaced by a JSON body carrying the token;
 * tagged requests keep their body and get a header.
 */
public final class UserTokenInterceptor implements Interceptor {
    private static final String TAG = "UserTokenInterceptor";

    private static final MediaType JSON_MEDIA_TYPE = b0_2.b("application/json; charset=utf-8");

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        Log.i(TAG, "UserTokenInterceptor intercept");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request originalRequest = realChain.e;
        // Compares by identity against the single TAG instance.
        if (originalRequest.tag(VTokenTag.class) != VTokenTag.TAG) {
            Gson gson = new Gson();
            Map<String, Object> bodyMap = new HashMap<>();
            bodyMap.put("uToken", UserTokenManager.getInstance().getAccessToken());
            bodyMap.put("source", UAvpConfig.getInstance().getSource());
            bodyMap.put("vehicleType", UAvpConfig.getInstance().getVehicleType());
            bodyMap.put("authorizationMode", VpdUtils.getAuthMode());
            // Any original body is discarded and replaced.
            n0 newBody = o0.create(gson.toJson(bodyMap), JSON_MEDIA_TYPE);
            k0_2 builder = originalRequest.c();
            builder.e(newBody);
            return realChain.proceed(builder.b());
        }
        String userToken = UserTokenManager.getInstance().getAccessToken();
        k0_2 builder = originalRequest.c();
        // Sends the same access token as a header instead of in the body.
        builder.c("userAccessToken", userToken);
        return realChain.proceed(builder.b());
    }
}
