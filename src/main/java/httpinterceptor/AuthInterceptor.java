package httpinterceptor;

import annotations.AuthRequired;

import apicall.CallInfo;

import app.log.Logger2;

import network.NetworkUtils2;

import net.http.Interceptor;
import net.http.RequestBuilder2;
import net.http.HttpRequest2;
import net.http.HttpCall;
import net.http.InterceptorChain;

import net.http.chain.RealChain;

import session.TokenManager;
import session.UserManager;
import session.VehicleManager;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

public final class AuthInterceptor
	implements Interceptor {
	public static final String TAG = TokenInterceptor.class.getSimpleName();

	/**
	 * Only calls whose CallInfo method carries AuthRequired get auth headers. Requests without a
	 * CallInfo tag are sent unchanged.
	 */
	@Override
	public final HttpCall intercept(final InterceptorChain chain) {
	    final RealChain fRealCall = (RealChain) chain;
        final HttpRequest2 originalRequest = fRealCall.request;
        CallInfo methodInfo = (CallInfo) originalRequest.tag(CallInfo.class);
        if (methodInfo != null) {
            AuthRequired basic = (AuthRequired) methodInfo.method.getAnnotation(AuthRequired.class);
            if (basic != null) {
                String tokenA = TokenManager.getInstance().getToken();
                String deviceId = UserManager.getInstance().getUserAccessToken();
                String vehicleId = VehicleManager.INSTANCE.vehicleId;
                HttpRequest2 withAuth = withAuthHeaders(originalRequest, tokenA, deviceId, vehicleId);
                HttpCall outResponse = fRealCall.proceed(withAuth);
                // Token expired: get a fresh one and retry once.
                if (outResponse.code == 401) {
                    Logger2.log(AuthInterceptor.TAG,
                            Logger2.concat("vtoken 拦截器 token 过期：", System.currentTimeMillis()),
                            'I');
                    String uuidToken = UserManager.getInstance().fetchUserToken();
                    String authToken = TokenManager.getInstance().refreshToken(uuidToken);
                    // The retry sends the fetched user token as userAccessToken and reuses the
                    // vehicle id read before the first attempt.
                    HttpRequest2 withHeaders = withAuthHeaders(originalRequest, authToken, uuidToken, vehicleId);
                    // The first response is closed before proceeding again. A second 401 is
                    // returned to the caller as it is.
                    outResponse.close();
                    outResponse = fRealCall.proceed(withHeaders);
                }
                return outResponse;
            }
        }
        return fRealCall.proceed(originalRequest);
    }

    /**
     * Builds a copy of request with fixed client headers. Values failing isNotEmpty are sent as
     * empty strings, so every header is always present.
     */
    public static HttpRequest2 withAuthHeaders(final HttpRequest2 request, final String tokenA,
                                              final String deviceId, final String vehicleId) {
        RequestBuilder2 builder = request.newBuilder();
        builder.header("Authorization", NetworkUtils2.isNotEmpty(tokenA) ? tokenA : "");
        builder.header("userAccessToken", NetworkUtils2.isNotEmpty(deviceId) ? deviceId : "");
        builder.header("cVehicleId", NetworkUtils2.isNotEmpty(vehicleId) ? vehicleId : "");
        builder.header("User-Agent", "3.5.08.10" + "-" + "adsapp-prod");
        builder.header("uavpSdkVersion", "3.5.08.10");
        builder.header("X-Client-Trace-Id", AppStringUtil.getDeviceId());
        builder.header("appName", "phone");
        builder.header("videoMode", "0");
        builder.header("vehicleType", "ADS APP");
        builder.header("source", "99");
        builder.header("authorizationMode", "HW");
        return builder.build();
    }
}
