/*
 * Adds authentication and fixed client headers to calls whose Retrofit method carries ApiRequest,
 * and retries such a call once when the server answers 401. intercept reads the authorization from
 * AuthManager, the access token from UserManager and a vehicle id from
 * ToastRunnable.logHandler.logContext, then passes them to withAuthHeaders to build the outgoing
 * request. On a 401 it asks AuthManager.refreshToken for a new authorization and sends a rebuilt
 * copy of the original request. All other requests pass through untouched.
 */
package httpinterceptor;

import account.AuthManager;
import annotation.ApiRequest;

import app.log.AppLogger;

import java.io.IOException;

import network.NetworkUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

import toast.ToastRunnable;
import user.UserManager;

import com.elvatra.ads.mobileapp.common.utils.AppStringUtil;

public final class AuthInterceptor
	implements Interceptor {
	public static final String TAG = AuthInterceptor.class.getSimpleName();

	/**
	 * Only calls whose Retrofit method carries ApiRequest get auth headers. Requests without an
	 * Invocation tag are sent unchanged.
	 */
	@Override
	public final Response intercept(final Interceptor.Chain chain) throws IOException {
	    final Interceptor.Chain fRealCall = chain;
        final Request originalRequest = fRealCall.request();
        // Retrofit attaches an Invocation tag naming the interface method, so a request built
        // outside Retrofit has no tag and goes straight to the final proceed.
        Invocation methodInfo = originalRequest.tag(Invocation.class);
        if (methodInfo != null) {
            ApiRequest basic = methodInfo.method().getAnnotation(ApiRequest.class);
            if (basic != null) {
                String tokenA = AuthManager.getInstance().getAuthorization();
                String deviceId = UserManager.getInstance().getAccessToken();
                // The selected car's vehicle id, which the car list hands to the log handler.
                String vehicleId = ToastRunnable.logHandler.logContext;
                // The headers are applied to a copy, so originalRequest keeps its own headers for
                // the retry below.
                Request withAuth = withAuthHeaders(originalRequest, tokenA, deviceId, vehicleId);
                Response outResponse = fRealCall.proceed(withAuth);
                // Token expired: get a fresh one and retry once.
                if (outResponse.code() == 401) {
                    AppLogger.log(AuthInterceptor.TAG,
                            AppLogger.concat("vtoken 拦截器 token 过期：", System.currentTimeMillis()),
                            'I');
                    // The access token is read again here because refreshToken takes it as input;
                    // the returned value becomes the new Authorization header.
                    String uuidToken = UserManager.getInstance().getAccessToken();
                    String authToken = AuthManager.getInstance().refreshToken(uuidToken);
                    // Rebuilt from originalRequest rather than withAuth; header() replaces values
                    // anyway, so all three auth headers carry the refreshed set.
                    Request withHeaders = withAuthHeaders(originalRequest, authToken, uuidToken, vehicleId);
                    // The first response is closed before proceeding again so its body and
                    // connection are released. Only one retry happens: a second 401 is returned to
                    // the caller as is.
                    outResponse.close();
                    outResponse = fRealCall.proceed(withHeaders);
                }
                return outResponse;
            }
        }
        return fRealCall.proceed(originalRequest);
    }

    /**
     * Builds a copy of request with every header below; OkHttp's header() replaces any value of
     * the same name the caller already set.
     */
    public static Request withAuthHeaders(final Request request, final String tokenA,
                                              final String deviceId, final String vehicleId) {
        Request.Builder builder = request.newBuilder();
        // An empty or absent token is sent as an empty header value rather than leaving the header
        // out, so the header is always present.
        builder.header("Authorization", NetworkUtils.isNotEmpty(tokenA) ? tokenA : "");
        builder.header("userAccessToken", NetworkUtils.isNotEmpty(deviceId) ? deviceId : "");
        builder.header("cVehicleId", NetworkUtils.isNotEmpty(vehicleId) ? vehicleId : "");
        builder.header("User-Agent", "3.5.08.10" + "-" + "adsapp-prod");
        builder.header("uavpSdkVersion", "3.5.08.10");
        // The trace id comes from AppStringUtil.getDeviceId(), which is what LoggingInterceptor
        // prints back per call.
        builder.header("X-Client-Trace-Id", AppStringUtil.getDeviceId());
        builder.header("appName", "phone");
        builder.header("videoMode", "0");
        builder.header("vehicleType", "ADS APP");
        builder.header("source", "99");
        builder.header("authorizationMode", "HW");
        return builder.build();
    }
}
