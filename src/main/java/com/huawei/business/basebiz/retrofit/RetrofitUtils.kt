/*
 * Builds Retrofit service proxies for the app's HTTP calls. One lazily created instance, guarded
 * by double-checked locking, prepares a shared Retrofit.Builder when it is constructed. That
 * builder's OkHttp client carries the timeouts, a token-refresh authenticator, the URL-rewrite,
 * header and logging interceptors, and optional TLS settings. The one-argument create builds a
 * Retrofit from that builder on every call. The EnvConfig variant instead caches one
 * RetrofitClient per address key and project type. Service declarations steer the interceptors
 * through the marker headers base_url and token_type, which are read and then stripped before the
 * request is sent.
 */
package com.huawei.business.basebiz.retrofit

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.huawei.business.basebiz.IvcsConfig
import com.huawei.business.basebiz.bean.token.RefreshTokenRequest
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.basebiz.retrofit.viam.RetrofitAuthenticationService
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.NetworkUtils
import com.huawei.core.base.utils.Utils
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import okhttp3.CacheControl
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.RealInterceptorChain
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitUtils private constructor() {
    /**
     * Holds clients keyed by env.addrKey joined with projectType, the same string used for the
     * IvcsConfig address lookup; nothing in this class removes entries.
     */
    private val retrofitEnvMap: MutableMap<String, RetrofitClient> = HashMap()

    /**
     * Assigned by initRetrofitClient, which the init block runs, so the one-argument create can
     * safely dereference it with !!.
     */
    private var mRetrofitBuilder: Retrofit.Builder? = null

    init {
        // 初始化
        initRetrofitClient()
    }

    /**
     * Timeouts come from HttpUtil in seconds; calling this again replaces the shared builder, but
     * services already created keep their old client.
     */
    fun initRetrofitClient() {
        val builder = OkHttpClient.Builder()
        builder.readTimeout(HttpUtil.getOkHttpReadTimeout().toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(HttpUtil.getOkHttpWriteTimeout().toLong(), TimeUnit.SECONDS)
        builder.connectTimeout(HttpUtil.getOkHttpConnectTimeout().toLong(), TimeUnit.SECONDS)
        // On an authentication challenge the authenticator gets a refresh call from this callback;
        // it ignores env and posts grant type refresh_token with the token stored under
        // refreshToken, or an empty string if none is stored.
        builder.authenticator(TokenAuthenticator(null, object : TokenAuthenticator.IRefreshToken {
            override fun getRefreshTokenCall(env: EnvConfig?): Call<ResponseBody> {
                val retrofitAuthenticationService: RetrofitAuthenticationService =
                    getBaseService(RetrofitAuthenticationService::class.java, null)
                val refreshTokenRequest = RefreshTokenRequest()
                refreshTokenRequest.setGrantType("refresh_token")
                refreshTokenRequest.setRefreshToken(
                    EncryptedSharedPrefsHelper.getString(
                        "refreshToken",
                        ""
                    )
                )
                return retrofitAuthenticationService.refreshToken(refreshTokenRequest)
            }
        }))
        // Order matters: the base_url header is rewritten before the header interceptor runs, and
        // logging is added last so it shows the final URL.
        builder.addInterceptor(BaseUrlInterceptor())
        builder.addInterceptor(HttpHeaderInterceptor())
        // 添加log拦截器
        builder.addInterceptor(
            HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BASIC)
        )
        // 添加证书
        val sslSocketFactory: SSLSocketFactory? = SslSocketClient.getSslSocketFactory(null)
        // Without a custom socket factory OkHttp keeps its default TLS setup, while the hostname
        // verifier below is set in either case.
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(
                sslSocketFactory,
                SslSocketClient.trustManagerForCertificates(null)
            )
        }
        builder.hostnameVerifier(
            SslSocketClient.getHostnameVerifier(
                HttpUtil.getServerUrl()
            )
        )
        mRetrofitBuilder = Retrofit.Builder()
            .client(
                builder.build()
            )
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().disableHtmlEscaping().create()
                )
            )
            .baseUrl(HttpUtil.getServerUrl())
    }

    /**
     * Returns null when envConfig is null; otherwise it reuses or creates the cached client for
     * the env key and builds the service from that client's Retrofit.
     */
    fun <T> create(envConfig: EnvConfig?, service: Class<T>): T? {
        var client: RetrofitClient? = null
        if (envConfig == null) {
            Logger.e(TAG, "EnvConfig is null.")
            return null
        }
        Logger.i(TAG, envConfig.toString())
        // For example, addrKey "addr_" with projectType "1" gives the key "addr_1"; the cert file
        // name key is built the same way from certFileNameKey.
        val key = envConfig.env.addrKey + envConfig.projectType
        if (!retrofitEnvMap.containsKey(key)) {
            val addr = IvcsConfig.getInstance().get(key)
            val certFileNameKey = envConfig.env.certFileNameKey
            val certFileName =
                IvcsConfig.getInstance().get(certFileNameKey + envConfig.projectType)
            // Values already on the caller's envConfig take precedence; only empty fields are
            // filled from IvcsConfig, and this mutates the object passed in.
            if (TextUtils.isEmpty(envConfig.serverUrl)) {
                envConfig.serverUrl = addr
            }
            if (TextUtils.isEmpty(envConfig.certFileName)) {
                envConfig.certFileName = certFileName
            }
            client = RetrofitClient(envConfig)
            retrofitEnvMap[key] = client
            return client.retrofit.create(service)
        }
        // On later calls for the same key the IvcsConfig fill-in is skipped, and the cached client
        // is updated with whatever envConfig now holds.
        client = retrofitEnvMap[key]
        if (null == client) {
            Logger.e(TAG, "RetrofitClient is null.")
            return null
        }
        client.refreshEnvConfig(envConfig)
        return client.retrofit.create(service)
    }

    /**
     * Each call builds a new Retrofit from the shared builder; a null service fails with
     * NullPointerException.
     */
    fun <T> create(service: Class<T>?): T? {
        val builder: Retrofit.Builder = mRetrofitBuilder!!
        return builder.build().create(service!!)
    }

    /**
     * 配置头拦截器，封装头部数据
     */
    private class HttpHeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // Requires OkHttp's own chain implementation; any other chain type throws
            // ClassCastException.
            val realChain: RealInterceptorChain = chain as RealInterceptorChain
            val request: Request = realChain.request()
            val builder: Request.Builder = request.newBuilder()

            // Token 在Head头部传输
            builder.header("Content-Type", "application/json; charset=utf-8")
            // Each pass through this interceptor gets a new random UUID, including requests
            // repeated after the authenticator refreshes a token.
            builder.header("X-Nonce", UUID.randomUUID().toString())
            builder.header("X-Client-Version", Utils.getVersionName(Utils.getApp()))
            var isUserToken = false
            var isDkAppToken = false
            var isAppToken = false //判断是否是app token类型的
            // All token_type values are collected as flags and the header is removed so it never
            // reaches the server.
            val tokenTypeHeaders: List<String> = request.headers("token_type")
            val tokenTypeHeaderSize: Int = tokenTypeHeaders.size
            if (tokenTypeHeaderSize > 0) {
                builder.removeHeader("token_type")
                for (tokenType in tokenTypeHeaders) {
                    if ("app_token" == tokenType) {
                        isAppToken = true
                    } else if ("user_token" == tokenType) {
                        isUserToken = true
                    } else if ("dk_app_token" == tokenType) {
                        isDkAppToken = true
                    }
                }
            }
            val token = EncryptedSharedPrefsHelper.getString("accessToken", "")
            // Precedence is user, then app, then dk_app token. With only user_token and no stored
            // access token, the chain falls through to the final else, which adds an empty
            // Authorization value.
            if (isUserToken && !TextUtils.isEmpty(token)) {
                builder.addHeader("Authorization", token)
            } else if (isAppToken) { // for app_token
                val appToken = AppTokenManager.getInstance().getAppToken()
                if (!TextUtils.isEmpty(appToken)) {
                    builder.addHeader("Authorization", appToken)
                }
            } else if (isDkAppToken) { // for dk_app_token
                val dkAppToken =
                    AppTokenManager.getInstance().getDkeyMgmtAppToken()
                if (!TextUtils.isEmpty(dkAppToken)) {
                    builder.addHeader("Authorization", dkAppToken)
                }
            } else {
                // A request with no recognized token_type still sends the stored access token,
                // which may be empty.
                builder.addHeader("Authorization", token)
            }
            return realChain.proceed(builder.build())
        }
    }

    /**
     * 动态修改baseUrl
     */
    inner class BaseUrlInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain: RealInterceptorChain = chain as RealInterceptorChain
            val request: Request = realChain.request()

            // Get original base url
            val originalHttpUrl: HttpUrl = request.url

            // Get new base url
            val builder: Request.Builder = request.newBuilder()
            // Only requests declaring a base_url header are rewritten; the header is removed
            // before sending.
            val headerUrls: List<String> = request.headers("base_url")

            //针对base_url这个header 进行单独处理，handler url
            val headerUrlsSize: Int = headerUrls.size
            if (headerUrlsSize > 0) {
                builder.removeHeader("base_url")
                // Only the first base_url value is used; one specific marker value selects a fixed
                // host, and any other value keeps the original scheme, host and port.
                val baseUrl: String = headerUrls.get(0)
                val newBaseUrl: HttpUrl?
                if (baseUrl == "http_dashcam") {
                    newBaseUrl = "http://dashcam-mock.example/".toHttpUrlOrNull()
                } else {
                    newBaseUrl = originalHttpUrl
                }
                // Set Complete new HttpUrl
                val newFullUrl: HttpUrl = originalHttpUrl
                    .newBuilder()
                    .scheme(newBaseUrl!!.scheme)
                    .host(newBaseUrl.host)
                    .port(newBaseUrl.port)
                    .build()
                // Only scheme, host and port are replaced; the path segments and query of the
                // original URL are kept as they are.
                builder.url(newFullUrl)
                val newRequest: Request = builder.build()
                return realChain.proceed(newRequest)
            }
            // Requests without base_url pass through untouched.
            return realChain.proceed(request)
        }
    }

    /**
     * Acts only on requests carrying a Cache marker header. When the network is available it
     * forces a network fetch; otherwise it forces the cached copy. It then rewrites the response
     * Cache-Control.
     */
    inner class CacheInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain: RealInterceptorChain = chain as RealInterceptorChain
            val builder: Request.Builder = realChain.request().newBuilder()
            val request: Request = realChain.request()
            val cacheFlag: List<String> = request.headers("Cache")
            if (cacheFlag != null && cacheFlag.size > 0) {
                builder.removeHeader("Cache")
                // Connectivity is checked here for the request and again after the response, so
                // the two decisions can differ if the network changes mid-call.
                if (NetworkUtils.isNetworkAvailable()) {
                    val requestStr: String =
                        CacheControl.FORCE_NETWORK.toString()
                    if (requestStr.isEmpty()) {
                        builder.removeHeader("Cache-Control")
                    } else {
                        builder.header("Cache-Control", requestStr)
                    }
                } else {
                    val requestStr: String =
                        CacheControl.FORCE_CACHE.toString()
                    if (requestStr.isEmpty()) {
                        builder.removeHeader("Cache-Control")
                    } else {
                        builder.header("Cache-Control", requestStr)
                    }
                }
                val responseBuilder: Response = realChain.proceed(builder.build())
                var response: Response
                // An online response is marked cacheable for REQUEST_CACHE_MAX_SAVE_NET_TIME, that
                // is 3600 seconds; offline it allows stale use up to
                // REQUEST_CACHE_MAX_SAVE_CACHE_TIME.
                if (NetworkUtils.isNetworkAvailable()) {
                    response =
                        responseBuilder.newBuilder()
                            .header(
                                "Cache-Control",
                                "public, max-age=" + REQUEST_CACHE_MAX_SAVE_NET_TIME
                            )
                            .build()
                } else {
                    val maxStale = REQUEST_CACHE_MAX_SAVE_CACHE_TIME
                    response =
                        responseBuilder.newBuilder()
                            .header(
                                "Cache-Control",
                                "public, only-if-cached, max-stale=$maxStale"
                            )
                            .build()
                }
                return response
            }
            return realChain.proceed(request)
        }
    }

    companion object {
        private const val TAG = "RetrofitUtils"

        // 响应缓存大小
        private const val FILE_CACHE_MAX_SIZE = 1024L * 1024 * 10
        /**
         * 60 * 60 = 3600 seconds, one hour.
         */
        private const val REQUEST_CACHE_MAX_SAVE_NET_TIME = 60 * 60
        /**
         * 60 * 60 * 24 * 7 = 604800 seconds, seven days.
         */
        private const val REQUEST_CACHE_MAX_SAVE_CACHE_TIME = 60 * 60 * 24 * 7
        /**
         * Volatile so a thread that sees a non-null instance without taking the lock also sees it
         * fully constructed.
         */
        @Volatile
        private var instance: RetrofitUtils? = null
        private val LOCK: Any = Any()

        /**
         * The header interceptor for DelegatingInterceptor (kind 1): sets the default headers and
         * the token on the request and sends it.
         */
        @JvmStatic
        fun handleRequest(utils: RetrofitUtils, chain: RealInterceptorChain): Response {
            // A fresh interceptor is created per call; it holds no state, so nothing carries over
            // between requests.
            return HttpHeaderInterceptor().intercept(chain)
        }

        @JvmStatic
        fun getInstance(): RetrofitUtils {
            // Double-checked locking: the unlocked check avoids synchronizing once the instance
            // exists, and the locked check stops two threads from both constructing one.
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = RetrofitUtils()
                    }
                }
            }
            return instance!!
        }
    }
}
