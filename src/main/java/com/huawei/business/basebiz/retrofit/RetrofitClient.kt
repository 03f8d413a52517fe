/*
 * Creates one Retrofit instance per RetrofitClient, backed by an OkHttp client whose interceptors
 * run in order: base-URL rewrite, default headers and Authorization, then BASIC logging. The
 * Authorization value is chosen per request from a token_type marker header. The token is read
 * from the current envConfig, AppTokenManager or IRefreshToken at call time, so refreshEnvConfig
 * and setIRefreshToken affect later requests. Timeouts, the authenticator, the TLS socket factory
 * and the hostname verifier are fixed when init builds the client, and those setters do not
 * rebuild them.
 */
package com.huawei.business.basebiz.retrofit

import android.text.TextUtils
import androidx.annotation.NonNull
import com.google.gson.GsonBuilder
import com.huawei.business.basebiz.retrofit.TokenAuthenticator.IRefreshToken
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.core.base.utils.Utils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory

/**
 * 客户端请求方封装器：设置环境和默认头部，基于Retrofit
 */
class RetrofitClient @JvmOverloads constructor(envConfig: EnvConfig, refreshToken: IRefreshToken? = null) {

    /**
     * Mutable so that the header-building step reads the latest config and token source on every
     * request.
     */
    private var envConfig: EnvConfig
    private var iRefreshToken: IRefreshToken?

    val retrofit: Retrofit

    init {
        this.envConfig = envConfig
        this.iRefreshToken = refreshToken
        // Built from the constructor arguments only. Later changes to these fields do not reach
        // the authenticator, the base URL or the SSL settings.
        this.retrofit = buildRetrofitClient(envConfig, refreshToken)
    }

    fun refreshEnvConfig(envConfig: EnvConfig) {
        this.envConfig = envConfig
    }

    fun setIRefreshToken(refreshToken: IRefreshToken?) {
        iRefreshToken = refreshToken
    }

    /**
     * okhttp拦截器，设置baseUrl，然后可以修改rest接口注解设置自定义@heads
     */
    inner class BaseUrlInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain = chain as RealInterceptorChain
            val request = realChain.request()
            val oldHttpUrl = request.url
            val builder = request.newBuilder()
            // A request opts in by carrying a base_url header, which is removed here so it is
            // never sent to the server.
            val urlToken = request.headers("base_url")

            // 从request中获取headers，通过给定的键base_url
            if (urlToken.size > 0) {
                builder.removeHeader("base_url")

                // Any base_url value other than http_dashcam keeps the original URL, so for those
                // values only the header is stripped.
                var newBaseUrl: HttpUrl? = oldHttpUrl

                if (urlToken[0] == "http_dashcam") {
                    try {
                        newBaseUrl = "http://dashcam-mock.example/".toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        newBaseUrl = null
                    }
                }

                // 在此基础上替换新的BaseUrl，修改保持Path参数
                val newFullUrl = oldHttpUrl.newBuilder()
                // Only scheme, host and port are replaced. The path, query and fragment of the
                // original URL are kept, for example /v1/items?id=1 stays /v1/items?id=1.
                newFullUrl.scheme(newBaseUrl!!.scheme)
                newFullUrl.host(newBaseUrl.host)
                newFullUrl.port(newBaseUrl.port)
                val newUrl = newFullUrl.build()

                // 替换请求url
                builder.url(newUrl!!)
                return realChain.proceed(builder.build())
            }
            return realChain.proceed(request)
        }
    }

    /**
     * 构建请求，进入retrofit
     *
     * @param chain 拦截器链
     * @return Request
     */
    @NonNull
    private fun buildRequest(chain: Interceptor.Chain): Request {
        val oldRequest = (chain as RealInterceptorChain).request()
        // header() replaces any existing value, so these three headers are always overwritten.
        // X-Nonce gets a fresh random UUID each time this runs.
        val requestBuilder = chain.request().newBuilder()
        // 添加或修改请求头
        requestBuilder.header("Content-Type", "application/json; charset=utf-8")
        // header nonce should be unique
        requestBuilder.header("X-Nonce", UUID.randomUUID().toString())
        // header client version
        requestBuilder.header("X-Client-Version", Utils.getVersionName(Utils.getApp()))
        // token_type is a marker header that is read here and removed before the request is sent.
        val headerValues = oldRequest.headers("token_type")
        if (headerValues.isNotEmpty()) {
            requestBuilder.removeHeader("token_type")
        }
        var isUserToken = false
        var isAppToken = false
        var isDkeyToken = false
        // When several values are present, each recognised value sets its flag. The branches below
        // then check user_token first, then app_token, then dk_app_token.
        for (headerValue in headerValues) {
            if ("app_token" == headerValue) {
                isAppToken = true
            } else if ("user_token" == headerValue) {
                isUserToken = true
            } else if ("dk_app_token" == headerValue) {
                isDkeyToken = true
            }
        }
        // A null or empty access token becomes the empty string.
        val accessToken = if (TextUtils.isEmpty(envConfig.getAccessToken())) "" else envConfig.getAccessToken()
        // If user_token is set but the access token is empty, evaluation moves on to the later
        // branches. With no other flag set, that ends in the final branch.
        if (isUserToken && !TextUtils.isEmpty(accessToken)) {
            requestBuilder.addHeader("Authorization", accessToken)
        } else if (isAppToken) {
            var appAccessToken: String? = null
            // When an IRefreshToken is set, it is used instead of AppTokenManager to supply the
            // app token. An empty result adds no Authorization header.
            if (iRefreshToken == null) {
                appAccessToken = AppTokenManager.getInstance().getAppToken()
            } else {
                appAccessToken = iRefreshToken!!.getRefreshAppToken()
            }
            if (!TextUtils.isEmpty(appAccessToken)) {
                requestBuilder.addHeader("Authorization", appAccessToken!!)
            }
        } else if (isDkeyToken) {
            val dkeyMgmtAppToken = AppTokenManager.getInstance().getDkeyMgmtAppToken()
            if (!TextUtils.isEmpty(dkeyMgmtAppToken)) {
                requestBuilder.addHeader("Authorization", dkeyMgmtAppToken)
            }
        } else { // 用户和系统没有token，默认是用户token的逻辑
            // Requests without a recognised token_type get the user access token, which may be the
            // empty string.
            requestBuilder.addHeader("Authorization", accessToken)
        }
        return requestBuilder.build()
    }

    /**
     * 构建OkHttp3的客户端
     */
    private fun buildRetrofitClient(envConfig: EnvConfig, refreshToken: IRefreshToken?): Retrofit {
        val httpClient = OkHttpClient.Builder()
        // All three timeouts are given in seconds.
        httpClient.readTimeout(HttpUtil.getOkHttpReadTimeout(), TimeUnit.SECONDS)
        httpClient.writeTimeout(HttpUtil.getOkHttpWriteTimeout(), TimeUnit.SECONDS)
        httpClient.connectTimeout(HttpUtil.getOkHttpConnectTimeout(), TimeUnit.SECONDS)

        /* ----------------- 添加拦截器 ---------------*/
        // 添加动态baseUrl拦截器
        httpClient.addInterceptor(BaseUrlInterceptor())
        // 处理401异常，重新刷新token并重试
        if (refreshToken != null) {
            // The authenticator is installed only when a refresh source is passed at construction;
            // a later setIRefreshToken does not add one.
            httpClient.authenticator(TokenAuthenticator(envConfig, refreshToken))
        }
        // 修改请求对象
        httpClient.addInterceptor(Interceptor { chain -> chain.proceed(buildRequest(chain)) })
        // OkHttp 的日志拦截器
        httpClient.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        // ssl setting
        val sslSocketFactory: SSLSocketFactory? = SslSocketClient.getSslSocketFactory(envConfig)
        // Without a socket factory from SslSocketClient, OkHttp's default TLS setup is kept. The
        // hostname verifier below is set in every case.
        if (sslSocketFactory != null) {
            httpClient.sslSocketFactory(sslSocketFactory, SslSocketClient.trustManagerForCertificates(envConfig))
        }
        // hostname verifier setting
        httpClient.hostnameVerifier(SslSocketClient.getHostnameVerifier(envConfig.getServerUrl()))

        val builder = Retrofit.Builder()
        builder.client(httpClient.build())
        // With HTML escaping disabled, characters such as <, >, & and = are written literally in
        // JSON bodies.
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().disableHtmlEscaping().create()))
        // Retrofit rejects a base URL whose path does not end in "/", so the configured server URL
        // must end with one.
        builder.baseUrl(envConfig.getServerUrl())
        return builder.build()
    }

    companion object {
        /**
         * The request interceptor for DelegatingInterceptor (kind 0): sets the default headers of
         * this client on the request and sends it.
         */
        @JvmStatic
        fun invokeRequest(client: RetrofitClient, chain: RealInterceptorChain): Response {
            // Gives callers outside the class the same header-building step that the lambda
            // interceptor in buildRetrofitClient applies, then sends the request.
            return chain.proceed(client.buildRequest(chain))
        }
    }
}
