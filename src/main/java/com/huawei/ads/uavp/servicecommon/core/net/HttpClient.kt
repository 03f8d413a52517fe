/*
 * Holds one OkHttpClient, configured once at construction, and turns RequestData into blocking
 * calls. Every post and postWithoutVToken overload funnels into request; they differ only in
 * whether the request carries VTokenTag. request serialises the body to JSON with Gson, adds the
 * usable headers and picks GET or POST from the type. Optional hooks can then adjust the finished
 * request or a copy of the client before the call executes on the calling thread. getRealClient
 * exposes the same client, so WebSocketClient shares its timeouts, interceptors and TLS setup.
 */
package com.huawei.ads.uavp.servicecommon.core.net

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.google.gson.Gson
import com.huawei.ads.uavp.controlcommon.UAvpCallbackHub
import com.huawei.ads.uavp.embed.AdsLogInterceptor
import com.huawei.ads.uavp.embed.UserTokenInterceptor
import com.huawei.ads.uavp.embed.VTokenInterceptor
import com.huawei.ads.uavp.servicecommon.core.interfaces.HttpClientBuilder
import com.huawei.ads.uavp.servicecommon.core.interfaces.RequestBuilder
import com.huawei.ads.uavp.uavpbase.log.Log
import com.huawei.ads.uavp.uavpbase.utils.AppUtil
import com.huawei.secure.android.common.ssl.SecureSSLSocketFactoryNew
import com.huawei.secure.android.common.ssl.SecureX509SingleInstance
import com.huawei.secure.android.common.ssl.hostname.StrictHostnameVerifier
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class HttpClient {

    /**
     * Built once in init. Per-call changes are made on newBuilder copies inside request.
     */
    private var realClient: OkHttpClient
    private val gson: Gson

    init {
        val builder = createBuilder()
        realClient = builder.build()
        gson = Gson()
    }

    /**
     * When true, tags the request under the VTokenTag class, where
     * request.tag(VTokenTag::class.java) can read it. With false, the request carries no such tag.
     */
    fun newRequestBuilder(isWithVToken: Boolean): Request.Builder {
        return Request.Builder().apply {
            if (isWithVToken) {
                tag(VTokenTag::class.java, VTokenTag.TAG)
            }
        }
    }

    fun getRealClient(): OkHttpClient = realClient

    @NonNull
    @Throws(IOException::class)
    fun post(@NonNull url: Url, @NonNull body: Map<String, Any>) =
        post(url, null, body)

    @NonNull
    @Throws(IOException::class)
    fun postWithoutVToken(@NonNull url: Url, @NonNull body: Map<String, Any>) =
        postWithoutVToken(url, null, body)

    @NonNull
    @Throws(IOException::class)
    fun request(@NonNull data: RequestData) = request(data, null, null)

    @NonNull
    @Throws(IOException::class)
    fun post(
        @NonNull url: Url, @Nullable headers: Map<String, Any>?, @NonNull body: Map<String, Any>
    ) = post(url, headers, body, true)

    @NonNull
    @Throws(IOException::class)
    fun postWithoutVToken(
        @NonNull url: Url, @Nullable headers: Map<String, Any>?, @NonNull body: Map<String, Any>
    ) = post(url, headers, body, false)

    /**
     * builder1 customises a per-call copy of the shared client, and builder2 rewrites the finished
     * request. execute blocks, throws IOException on failure, and leaves closing the Response to
     * the caller.
     */
    @NonNull
    @Throws(IOException::class)
    fun request(
        @NonNull data: RequestData,
        @Nullable builder1: HttpClientBuilder?,
        @Nullable builder2: RequestBuilder?
    ): Response {
        // The body is serialised even for GET, where buildRequestType does not use it.
        val requestBody = gson.toJson(data.getBody()).toRequestBody(JSON_MEDIA_TYPE)
        val builder = newRequestBuilder(data.isWithVToken()).apply {
            url(data.getUrl().getUrl())

            buildHeader(this, data.getHeader())
            buildRequestType(this, data.getType(), requestBody)
        }

        var request = builder.build()
        // Applied after the URL, headers and method are set, so the hook can override any of them.
        if (builder2 != null) {
            request = request.newBuilder().also { builder2.builder(it) }.build()
        }

        // A client from newBuilder shares realClient's connection pool and dispatcher, so a
        // customised call reuses the same connections.
        val client = builder1?.let {
            realClient.newBuilder().also { clientBuilder -> builder1.builder(clientBuilder) }.build()
        } ?: realClient

        return client.newCall(request).execute()
    }

    @NonNull
    @Throws(IOException::class)
    fun post(
        @NonNull url: Url,
        @Nullable header: Map<String, Any>?,
        @NonNull body: Map<String, Any>,
        isWithVToken: Boolean
    ): Response {
        return request(RequestData(1, url, body, header, isWithVToken))
    }

    companion object {
        private const val TAG = "HttpClient"

        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        private const val OPERATION_TIMEOUT = 30L
        private const val CALL_TIMEOUT = 30L

        /**
         * Logs URL-decoded text at info level. For example, "a%20b+c" becomes "a b c". If decoding
         * fails, as with a '%' not followed by two hex digits, the raw text is logged at error
         * level instead.
         */
        @JvmStatic
        fun logDecodedMessage(string: String) {
            try {
                Log.i(
                    TAG,
                    URLDecoder.decode(
                        string, StandardCharsets.UTF_8.name()
                    )
                )
            } catch (uee: UnsupportedEncodingException) {
                Log.e(TAG, string)
            } catch (iae: IllegalArgumentException) {
                Log.e(TAG, string)
            }
        }

        /**
         * Skips null or empty keys, and skips values whose text is empty or "null", so a null
         * value never becomes a header. For example, {a=1, b=null} adds only "a: 1". addHeader
         * keeps repeated names instead of replacing them.
         */
        private fun buildHeader(builder: Request.Builder?, header: Map<String, Any>?) {
            builder ?: return
            if (header.isNullOrEmpty()) return
            header.forEach { (key, value) ->
                if (key.isNullOrEmpty()) {
                    return@forEach
                }

                val v = java.lang.String.valueOf(value)
                if ("null" == v || v.isEmpty()) {
                    return@forEach
                }
                builder.addHeader(key, v)
            }
        }

        // type: 0 为 GET，1 为 POST
        private fun buildRequestType(
            builder: Request.Builder?, type: Int, requestBody: RequestBody?
        ) {
            // Any type other than 0 or 1, or a POST with a null body, leaves the builder's default
            // method, which is GET.
            builder ?: return
            when (type) {
                0 -> {
                    builder.method("GET", null)
                }
                1 -> {
                    if (requestBody != null) {
                        builder.post(requestBody)
                    }
                }
            }
        }

        /**
         * Connect, read and write each time out after 30 seconds. callTimeout also caps the whole
         * call, interceptor work included, at 30 seconds.
         */
        @NonNull
        private fun createBuilder(): OkHttpClient.Builder {
            return OkHttpClient.Builder().apply {
                connectTimeout(OPERATION_TIMEOUT, TimeUnit.SECONDS)
                readTimeout(OPERATION_TIMEOUT, TimeUnit.SECONDS)
                writeTimeout(OPERATION_TIMEOUT, TimeUnit.SECONDS)
                callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS)

                // AdsLogInterceptor goes straight into the interceptor list, ahead of the others,
                // so its log covers the header, token, logging and retry steps that follow.
                interceptors().add(AdsLogInterceptor())
                // interceptors() is the same list that addInterceptor appends to, so the run order
                // is AdsLog, VToken, logging, UserToken, then Retry. Each one wraps those after
                // it, which puts RetryInterceptor closest to the network.
                addInterceptor(VTokenInterceptor())
                val loggingInterceptor = HttpLoggingInterceptor(UAvpCallbackHub(19))
                // BASIC logs only the request and response lines, not headers or bodies.
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                addInterceptor(loggingInterceptor)
                // The user token is added after the header and logging interceptors.
                addInterceptor(UserTokenInterceptor())
                addInterceptor(RetryInterceptor())

                // If building the socket factory or trust manager throws, the exception is only
                // logged. The client then keeps OkHttp's default TLS setup and hostname verifier.
                try {
                    sslSocketFactory(
                        SecureSSLSocketFactoryNew.getInstance(AppUtil.getApp(), SecureRandom()),
                        SecureX509SingleInstance.getInstance(AppUtil.getApp())
                    )

                    hostnameVerifier(StrictHostnameVerifier())
                } catch (e: Exception) {
                    Log.ex(TAG, e, "createBuilder => e ", e.message)
                }
            }
        }
    }
}
