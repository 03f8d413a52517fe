package com.huawei.ads.uavp.servicecommon.core.net

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.google.gson.Gson
import com.huawei.ads.uavp.controlcommon.UAvpCallbackHub
import com.huawei.ads.uavp.embed.HeaderInterceptor
import com.huawei.ads.uavp.embed.SignInterceptor
import com.huawei.ads.uavp.embed.TimingInterceptor
import com.huawei.ads.uavp.servicecommon.core.interfaces.HttpClientBuilder
import com.huawei.ads.uavp.servicecommon.core.interfaces.RequestBuilder
import com.huawei.ads.uavp.uavpbase.log.Log
import com.huawei.ads.uavp.uavpbase.utils.AppUtil
import com.huawei.secure.android.common.ssl.SecureSSLSocketFactoryNew
import com.huawei.secure.android.common.ssl.SecureX509SingleInstance
import com.huawei.secure.android.common.ssl.hostname.StrictHostnameVerifier
import e6.a_2
import e6.c_2
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import r5.b0_2
import r5.h0_2
import r5.i0_2
import r5.k0_2
import r5.o0
import r5.q0_2

class HttpClient {

    private var realClient: i0_2
    private val gson: Gson

    init {
        val builder = createBuilder()
        realClient = i0_2(builder)
        gson = Gson()
    }

    /**
     * The tag marks the request as needing a VToken, so interceptors can add the token; requests
     * without it go out without one.
     */
    fun newRequestBuilder(isWithVToken: Boolean): k0_2 {
        return k0_2().apply {
            if (isWithVToken) {
                g(VTokenTag::class.java, VTokenTag.TAG)
            }
        }
    }

    fun getRealClient(): i0_2 = realClient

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

    @NonNull
    @Throws(IOException::class)
    fun request(
        @NonNull data: RequestData,
        @Nullable builder1: HttpClientBuilder?,
        @Nullable builder2: RequestBuilder?
    ): q0_2 {
        val requestBody = o0.v(gson.toJson(data.getBody()), JSON_MEDIA_TYPE)
        val builder = newRequestBuilder(data.isWithVToken()).apply {
            h(data.getUrl().getUrl())

            buildHeader(this, data.getHeader())
            buildRequestType(this, data.getType(), requestBody)
        }

        var request = builder.b()
        if (builder2 != null) {
            // The request is rebuilt so the caller's RequestBuilder can change a copy, leaving the
            // default builder untouched.
            request = request.c().also { builder2.builder(it) }.b()
        }

        val client = builder1?.let {
            // A per-call client is derived from realClient's builder, so it keeps the shared
            // timeouts, interceptors and TLS settings unless the callback overrides them;
            // realClient itself is not changed.
            i0_2(realClient.b().also { clientBuilder -> builder1.builder(clientBuilder) })
        } ?: realClient

        // A blocking execute that throws IOException on transport failure; HTTP error codes come
        // back as a normal response.
        return client.c(request).e()
    }

    @NonNull
    @Throws(IOException::class)
    fun post(
        @NonNull url: Url,
        @Nullable header: Map<String, Any>?,
        @NonNull body: Map<String, Any>,
        isWithVToken: Boolean
    ): q0_2 {
        return request(RequestData(1, url, body, header, isWithVToken))
    }

    companion object {
        private const val TAG = "HttpClient"

        private val JSON_MEDIA_TYPE = b0_2.b("application/json; charset=utf-8")
        private const val OPERATION_TIMEOUT = 30L
        private const val CALL_TIMEOUT = 30L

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
                // A string that cannot be decoded is still logged, just in its raw form.
                Log.e(TAG, string)
            }
        }

        private fun buildHeader(builder: k0_2?, header: Map<String, Any>?) {
            builder ?: return
            if (header.isNullOrEmpty()) return
            header.forEach { (key, value) ->
                if (key.isNullOrEmpty()) {
                    return@forEach
                }

                // valueOf turns a null value into the text "null", which is why that text is
                // filtered next.
                val v = java.lang.String.valueOf(value)
                // Headers whose value is null or empty are skipped rather than sent blank.
                if ("null" == v || v.isEmpty()) {
                    return@forEach
                }
                builder.a(key, v)
            }
        }

        // type: 0 为 GET，1 为 POST
        private fun buildRequestType(
            builder: k0_2?, type: Int, requestBody: o0?
        ) {
            builder ?: return
            when (type) {
                0 -> {
                    builder.d("GET", null)
                }
                // A POST with a null body leaves the builder's default method, which is GET.
                1 -> {
                    if (requestBody != null) {
                        builder.e(requestBody)
                    }
                }
            }
        }

        @NonNull
        private fun createBuilder(): h0_2 {
            return h0_2().apply {
                b(OPERATION_TIMEOUT, TimeUnit.SECONDS)
                c(OPERATION_TIMEOUT, TimeUnit.SECONDS)
                f(OPERATION_TIMEOUT, TimeUnit.SECONDS)
                h(CALL_TIMEOUT, TimeUnit.SECONDS)

                // TimingInterceptor goes straight into the interceptor list, ahead of the others,
                // so its measurement covers the header, signing, logging and retry steps that
                // follow.
                c.add(TimingInterceptor())
                a(HeaderInterceptor())
                val loggingInterceptor = c_2(UAvpCallbackHub(19))
                loggingInterceptor.c = a_2.BASIC
                a(loggingInterceptor)
                // Signing is added after the header and logging interceptors, so headers added
                // earlier are present when the request is signed.
                a(SignInterceptor())
                a(RetryInterceptor())

                try {
                    g(
                        SecureSSLSocketFactoryNew.getInstance(AppUtil.getApp(), SecureRandom()),
                        SecureX509SingleInstance.getInstance(AppUtil.getApp())
                    )

                    d(StrictHostnameVerifier())
                } catch (e: Exception) {
                    Log.ex(TAG, e, "createBuilder => e ", e.message)
                }
            }
        }
    }
}
