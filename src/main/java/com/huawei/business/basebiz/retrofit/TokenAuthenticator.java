/*
 * Handles HTTP 401 responses by running a refresh-token call, saving the new access token and
 * retrying the original request with it in the Authorization header. When the refresh succeeds but
 * returns an empty token, or fails with a 401 carrying one of two error codes, it raises a
 * token-invalid event. That event is throttled to one per five seconds across all instances
 * through a shared static timestamp. IRefreshToken supplies the refresh call and default hooks for
 * storing the token, posting the event and building a Retrofit service whose client adds request
 * headers and uses the asset certificate.
 */
package com.huawei.business.basebiz.retrofit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.internal.http.RealInterceptorChain;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Token failure authenticator
 *
 */
public class TokenAuthenticator implements Authenticator {
    private static final String TAG = "TokenAuthenticator";

    /**
     * token invalid broadcast action.
     */
    public static final String TOKEN_INVALID_ACTION = "com.huawei.action.TOKEN_INVALID";

    /**
     * unified token invalid broadcast action.
     */
    public static final String UNIFIED_TOKEN_INVALID_ACTION = "com.huawei.action.UNIFIED_TOKEN_INVALID";
    /**
     * Elapsed-realtime millisecond stamp of the last allowed event, shared by every instance; 0
     * means none has been sent yet.
     */
    private static long lastTime = 0;

    /**
     * Allows an event when none was sent before or more than 5000 ms have passed: with lastTime at
     * 10000, a call at 14000 is refused and one at 15001 passes and moves lastTime forward. The
     * class lock keeps the check and the update together across threads.
     */
    private static boolean isNeedSendInvalidAction() {
        synchronized (TokenAuthenticator.class) {
            if (lastTime == 0 || SystemClock.elapsedRealtime() - lastTime > 5000) {
                lastTime = SystemClock.elapsedRealtime();
                return true;
            }
        }
        return false;
    }

    private EnvConfig envConfig;

    private IRefreshToken iRefreshToken;

    public TokenAuthenticator(EnvConfig envConfig, IRefreshToken iRefreshToken) {
        this.envConfig = envConfig;
        this.iRefreshToken = iRefreshToken;
    }

    /**
     * Returns the original request carrying the new token only on HTTP 200 with a body and a
     * non-empty access token; every other case returns null, which makes OkHttp stop retrying and
     * hand the 401 to the caller.
     */
    private Request parseRefreshToken(okhttp3.Response response, Response<ResponseBody> resp,
                                 RefreshTokenResponse refreshTokenResponse, BasicError error) {
        if (refreshTokenResponse != null) {
            Logger.e(TAG, "refreshToken response code=" + resp.code());
            if (resp.code() == HttpURLConnection.HTTP_OK && resp.body() != null) {
                if (TextUtils.isEmpty(refreshTokenResponse.getAccessToken())) {
                    sendInvalidTokenBroadcast();
                    Logger.e(TAG, "token is empty.");
                    return null;
                }
                String authorizationStr = refreshTokenResponse.getAccessToken();
                // Saved through the hook, which by default writes it to encrypted preferences
                // under the key accessToken.
                iRefreshToken.saveAccessToken(authorizationStr);
                Request.Builder builder = response.request().newBuilder();
                // header replaces any existing Authorization value instead of adding a second one;
                // the token is sent as is, with no scheme prefix.
                builder.header("Authorization", authorizationStr == null ? "" : authorizationStr);
                return builder.build();
            } else {
                // refresh token invalid
                Logger.e(TAG, "Refresh token fail.");
                return null;
            }
        } else {
            // Reached only when no success body was parsed; the event fires only for a 401 whose
            // error body has one of these two codes, and other failures return null without one.
            if (resp.code() == 401 && error != null
                    && (error.getCode() == 100015 || error.getCode() == 100012)) {
                Logger.e(TAG, "refresh token invalid");
                sendInvalidTokenBroadcast();
            }
        }
        return null;
    }

    private void sendInvalidTokenBroadcast() {
        if (isNeedSendInvalidAction()) {
            iRefreshToken.sendInvalidTokenBroadcast();
        }

    }

    @NonNull
    @Override
    public Request authenticate(@NonNull okhttp3.Route route, okhttp3.Response httpResponse) {
        if (httpResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Call<ResponseBody> refreshTokenCall = iRefreshToken.getRefreshTokenCall(envConfig);
            Response<ResponseBody> response;
            try {
                // The refresh runs synchronously on the thread of the failing call; an IOException
                // abandons the retry.
                response = refreshTokenCall.execute();
            } catch (IOException e) {
                Logger.e(TAG, "IOException refresh token request fail.");
                return null;
            }

            RefreshTokenResponse refreshTokenResponse = null;
            BasicError error = null;
            try {
                if (response.body() != null) {
                    // bytes consumes the body and new String uses the platform default charset;
                    // JSON without the expected fields still yields a non-null object with a null
                    // token.
                    refreshTokenResponse = new Gson().fromJson(new String(response.body().bytes()),
                            RefreshTokenResponse.class);
                }
            } catch (JsonSyntaxException | IOException e) {
                Logger.e(TAG, "JsonSyntaxException parse token response fail.");
            }

            try {
                // Retrofit leaves body null for non-2xx replies, so this parse covers failed
                // refreshes.
                if (refreshTokenResponse == null && response.errorBody() != null) {
                    error = new Gson().fromJson(response.errorBody().string(), BasicError.class);
                }
            } catch (JsonSyntaxException | IOException e) {
                Logger.e(TAG, "JsonSyntaxException parse error response fail.");
            }

            return parseRefreshToken(httpResponse, response, refreshTokenResponse, error);
        }
        // OkHttp also calls authenticators for 407 proxy challenges; those get the unchanged
        // request back and are sent again.
        return httpResponse.request();
    }

    public interface IRefreshToken {

        Call<ResponseBody> getRefreshTokenCall(EnvConfig envConfig);

        /**
         * header replaces earlier values; the nonce is a fresh random UUID on every request, and a
         * null app token becomes an empty Authorization header.
         */
        private okhttp3.Response proceedWithHeaders(Interceptor.Chain chain) throws IOException {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request request = realChain.request();
            String accessToken = getRefreshAppToken();
            Request.Builder newRequest = request.newBuilder();
            // Configure the extra headers for the API
            newRequest.header("Content-Type", "application/json; charset=utf-8");
            newRequest.header("X-Nonce", UUID.randomUUID().toString());
            newRequest.header("X-Client-Version", Utils.getVersionName(Utils.getApp()));
            newRequest.header("Authorization", accessToken == null ? "" : accessToken);
            return realChain.proceed(newRequest.build());
        }

        default String getRefreshAppToken() {
            return AppTokenManager.getInstance().getAppToken();
        }

        default void saveAccessToken(String authorizationStr) {
            EncryptedSharedPrefsHelper.putString("accessToken", authorizationStr);
        }

        /**
         * Each call builds a new OkHttpClient and Retrofit, with timeouts in seconds from
         * HttpUtil; a null envConfig falls back to HttpUtil's server URL and certificate file.
         */
        default <T> T getBaseService(Class<T> clazz, EnvConfig envConfig) {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            // 设置读取超时时间
            okHttpBuilder.readTimeout(HttpUtil.getOkHttpReadTimeout(), TimeUnit.SECONDS);
            // 设置写入超时时间
            okHttpBuilder.writeTimeout(HttpUtil.getOkHttpWriteTimeout(), TimeUnit.SECONDS);
            // 设置请求的连接超时时间
            okHttpBuilder.connectTimeout(HttpUtil.getOkHttpConnectTimeout(), TimeUnit.SECONDS);

            // Kind 2 makes DelegatingInterceptor call applyBaseService with this object; added
            // before the logger, so the logged request already carries the extra headers.
            okHttpBuilder.addInterceptor(new DelegatingInterceptor(this, 2));
            okHttpBuilder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));
            SSLSocketFactory sslSocketFactory = SslSocketClient.getSslSocketFactory(envConfig);
            if (sslSocketFactory != null) {
                // Reads the certificate again and throws IllegalStateException if no X509 trust
                // manager can be built.
                okHttpBuilder.sslSocketFactory(sslSocketFactory, SslSocketClient.trustManagerForCertificates(envConfig));
            }
            okHttpBuilder.hostnameVerifier(SslSocketClient.getHostnameVerifier(envConfig != null ? envConfig.getServerUrl()
                    : HttpUtil.getServerUrl()));

            Gson gson = new Gson();

            Retrofit.Builder retBuilder = new Retrofit.Builder();
            retBuilder.client(okHttpBuilder.build());
            retBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            retBuilder.baseUrl(envConfig != null ? envConfig.getServerUrl() : HttpUtil.getServerUrl());
            return retBuilder.build().create(clazz);
        }

        default void sendInvalidTokenBroadcast() {
            LiveDataBus.getInstance().postValue(new Intent(TOKEN_INVALID_ACTION));
        }

        /**
         * Static bridge for DelegatingInterceptor, which cannot call the private
         * proceedWithHeaders directly.
         */
        static okhttp3.Response applyBaseService(IRefreshToken iRefreshToken, RealInterceptorChain realChain) {
            try {
                return iRefreshToken.proceedWithHeaders(realChain);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * T is inferred as RuntimeException at the call site and the cast is unchecked under
         * erasure, so a checked IOException escapes unwrapped and undeclared; the return type only
         * lets callers write throw.
         */
        static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
