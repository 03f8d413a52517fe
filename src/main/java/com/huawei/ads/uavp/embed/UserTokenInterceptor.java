/*
 * Rewrites each outgoing OkHttp request according to its VTokenTag tag before passing it down the
 * chain. Requests without VTokenTag.TAG have their body replaced by a JSON POST carrying the user
 * token, source, vehicle type and authorization mode. Tagged requests keep their body and gain a
 * userAccessToken header.
 */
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

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class UserTokenInterceptor implements Interceptor {
    private static final String TAG = "UserTokenInterceptor";

    private static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        Log.i(TAG, "UserTokenInterceptor intercept");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request originalRequest = realChain.request();
        // The comparison is by identity, so only the exact TAG instance selects the header path;
        // requests with no VTokenTag tag take the body path.
        if (originalRequest.tag(VTokenTag.class) != VTokenTag.TAG) {
            Gson gson = new Gson();
            Map<String, Object> bodyMap = new HashMap<>();
            bodyMap.put("uToken", UserTokenManager.getInstance().getAccessToken());
            bodyMap.put("source", UAvpConfig.getInstance().getSource());
            bodyMap.put("vehicleType", UAvpConfig.getInstance().getVehicleType());
            bodyMap.put("authorizationMode", VpdUtils.getAuthMode());
            // Any original body is discarded, and all four fields are read fresh from their
            // sources on each request.
            RequestBody newBody = RequestBody.create(gson.toJson(bodyMap), JSON_MEDIA_TYPE);
            Request.Builder builder = originalRequest.newBuilder();
            builder.post(newBody);
            return realChain.proceed(builder.build());
        }
        String userToken = UserTokenManager.getInstance().getAccessToken();
        Request.Builder builder = originalRequest.newBuilder();
        builder.header("userAccessToken", userToken);
        return realChain.proceed(builder.build());
    }
}
