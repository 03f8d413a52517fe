/*
 * Logs OkHttp request and response traffic at a chosen verbosity and sends every line through an
 * ILogger, which by default writes to the app logger under the OkHttp tag. intercept reads the
 * volatile level once per call and logs a start line. It may then log the request headers and
 * body, proceeds down the chain, and logs the status and timing, plus the response headers and
 * body if the level asks for them. URLs go through StringUtil.fuzzyStr, and selected header values
 * and JSON bodies go through DesensitizeUtil before they are logged. Requests whose URL contains
 * controls/dynamic-infos are logged far more sparsely, and chain failures are rethrown wrapped in
 * CustomHttpException.
 */
package com.huawei.business.basebiz.retrofit

import com.huawei.business.basebiz.retrofit.util.StringUtil
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.desensitize.DesensitizeUtil
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.closeQuietly
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.http.promisesBody
import okio.Buffer
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * okhttp拦截器，用于打印请求和响应参数
 * 需要添加到构造okhttp中  client.addInterceptor(new HttpLoggingInterceptor(logger).setLevel(Level.BODY))
 */
class HttpLoggingInterceptor @JvmOverloads constructor(private val mLogger: ILogger = ILogger.DEFAULT) :
    Interceptor {

    /**
     * Receives each formatted log line; the message may be null, for example when an exception
     * with no message is logged.
     */
    interface ILogger {
        fun log(message: String?)

        companion object {
            // 获取一个默认的logger实例
            @JvmField
            val DEFAULT: ILogger = object : ILogger {
                override fun log(message: String?) {
                    Logger.d(TAG, message)
                }
            }
        }
    }

    // @Volatile，多线程并发，才会用到！！！
    @Volatile
    private var mLevel: Level = Level.NONE

    /**
     * 通过枚举来输出对应的日志内容
     */
    enum class Level {
        /**
         * 无日志
         */
        NONE,

        /**
         * 请求/响应  [基本]
         */
        BASIC,

        /**
         * 请求/响应头  [头部]
         */
        HEADERS,

        /**
         * 请求/响应头 和 请求/响应体  [所有]
         */
        BODY
    }

    fun getLevel(): Level {
        return mLevel
    }

    /**
     * 设置日志输出的级别
     *
     * @param level 级别
     */
    fun setLevel(level: Level?): HttpLoggingInterceptor {
        // A null level falls back to NONE, which makes intercept just forward the request. Returns
        // this so the call can be chained right after construction.
        if (level == null) {
            mLevel = Level.NONE
        } else {
            mLevel = level
        }
        return this
    }

    /**
     * 判断请求头中的信息
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        // OkHttp Headers lookup ignores case. Any Content-Encoding other than identity, such as
        // gzip, counts as encoded, and the body is then not printed.
        val contentEncoding = headers["Content-Encoding"]
        return contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The field is read into a local once, so a concurrent setLevel cannot change the decision
        // partway through one call.
        val level = mLevel
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        if (level == Level.NONE) {
            return realChain.proceed(request)
        }
        val logBody = level == Level.BODY
        // BODY implies headers too: at BODY both flags are true, at HEADERS only logHeaders is
        // true, and at BASIC both are false.
        val logHeaders = logBody || level == Level.HEADERS
        val requestBody = request.body
        val connection = chain.connection()
        // Builds a line such as "--> POST <fuzzed url> http/1.1". chain.connection() is null for
        // application interceptors, so the protocol then falls back to HTTP/1.1.
        val requestStartMessage = "--> " + request.method + ' '.toString() + StringUtil.fuzzyStr(request.url.toString()) + ' '.toString() + if (connection != null) connection.protocol() else Protocol.HTTP_1_1
        val urlStr: String = request.url.toString()
        // Dynamic-info requests are recognised by a URL substring. For them the start line and
        // most header and body output are suppressed.
        val isDynamicInfo = urlStr.contains("controls/dynamic-infos")
        var requestMsgAll = requestStartMessage
        // The body size goes on the start line only at BASIC, for example "(128-byte body)". At
        // HEADERS and BODY it is printed separately by printRequestTypeAndLength. A length of -1
        // means unknown.
        if (!logHeaders && requestBody != null) {
            requestMsgAll += "(" + requestBody.contentLength() + LOG_BYTE_BODY_END
        }
        if (!isDynamicInfo) {
            mLogger.log(requestMsgAll)
        }
        if (logHeaders) {
            printRequestHeaders(requestBody, request, logBody, isDynamicInfo)
        }
        val startNs = System.nanoTime()
        val response: Response
        try {
            // Any exception from the rest of the chain, not only an IOException, is logged and
            // rethrown as CustomHttpException, which is itself an IOException.
            response = realChain.proceed(request)
        } catch (e: Exception) {
            mLogger.log("<-- HTTP FAILED: $e")
            throw CustomHttpException(e)
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        val responseBody = response.body
        // The response body is asserted non-null. A length of -1 is shown as unknown-length, for
        // example ", unknown-length body" at BASIC.
        val contentLength = responseBody!!.contentLength()
        val bodySizeMsg = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"
        // For dynamic-info requests the status line is still logged when the code is not 200, so
        // failures stay visible.
        if (!isDynamicInfo || response.code != 200) {
            mLogger.log(
                    "<-- " + response.code + ' '.toString() + response.message + ' '.toString() + StringUtil.fuzzyStr(
                            response.request.url.toString())
                        .toString() + " (" + tookMs + "ms" + (if (!logHeaders) ", $bodySizeMsg body" else "") + ')')
        }
        // printResponseHeaders returns either its input or the result of printResponseBuffer ?:
        // response, so the same response object always comes back here.
        val response1 = if (logHeaders) {
            printResponseHeaders(response, responseBody, logBody, isDynamicInfo)
        } else {
            response
        }
        if (connection != null) {
            connection.socket()?.let { it.closeQuietly() }
        }
        return response1
    }

    /**
     * 打印请求头
     *
     * @param bodyRequest  请求输出body
     * @param request      请求对象
     * @param logBody      是否输出body
     * @param isDynamicApi 是否是动态数据上报
     */
    private fun printRequestHeaders(bodyRequest: RequestBody?, request: Request, logBody: Boolean, isDynamicApi: Boolean) {

        //打印所有的request headers
        printRequestAllHeader(request.headers, isDynamicApi)
        // All headers are printed before this return, so requests without a body, such as GET,
        // still log their headers.
        if (bodyRequest == null) {
            return
        }
        // Stays at -1, the unknown-length marker, if contentLength() throws.
        var contentLength: Long = -1
        try {
            contentLength = bodyRequest.contentLength()
        } catch (e: IOException) {
            mLogger.log(e.message)
        }

        //动态数据上报不输出
        if (!isDynamicApi) {
            printRequestTypeAndLength(true, bodyRequest, contentLength)
        }
        val method = request.method
        // At HEADERS the request part ends with the end marker and the method. At BODY an encoded
        // body is skipped. For dynamic-info requests at BODY, both the body and the end marker are
        // skipped.
        if (!logBody) {
            mLogger.log("$LOG_COUNT_DOWN_START $method")
        } else if (bodyEncoded(request.headers)) {
            mLogger.log("$LOG_COUNT_DOWN_START $method (encoded body omitted)")
        } else {
            //动态数据上报不输出
            if (isDynamicApi) {
                return
            }
            printRequestBuffer(bodyRequest, request, contentLength)
        }
    }

    /**
     * 打印请求body
     */
    private fun printRequestBuffer(bodyRequest: RequestBody, request: Request, contentLength: Long) {
        // Writes the whole request body into a local buffer. A write failure is only logged, and
        // the partial or empty buffer is still examined below.
        val buffer = Buffer()
        try {
            bodyRequest.writeTo(buffer)
        } catch (e: IOException) {
            mLogger.log(e.message)
        }
        // The charset defaults to UTF-8 and is replaced by the charset parameter of Content-Type
        // when that parameter is present.
        var charset = UTF8
        val contentType = bodyRequest.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }

        //像表单上传等流数据，不予输出
        if (contentType != null && contentType.toString().contains("multipart/form-data")) {
            mLogger.log("--> MULTIPART $contentType")
        } else if (buffer.isPlaintext()) {
            // The limit is checked against the declared contentLength, not the buffer size, so an
            // unknown length of -1 passes. The text is read from a clone of the buffer.
            val str = if (contentLength < LOG_MAX_LENGTH) {
                DesensitizeUtil.desensitizeJson(buffer.clone().readString(charset))
            } else {
                "Too large to output logs"
            }
            // Logs the fuzzed URL followed by "?" and the masked body, for example "POST
            // <url>?{...}".
            mLogger.log("${request.method} ${StringUtil.fuzzyStr(request.url.toString())}?$str")
            mLogger.log("$LOG_COUNT_DOWN_START ${request.method} ($contentLength-byte body)")
        } else {
            mLogger.log("$LOG_COUNT_DOWN_START ${request.method} (binary $contentLength-byte body omitted)")
        }
    }

    /**
     * 打印所有请求头
     *
     * @param headers      请求头
     * @param isDynamicApi 是否是动态数据请求策略
     */
    private fun printRequestAllHeader(headers: Headers, isDynamicApi: Boolean) {
        // Collects the headers into a single "name:value | " line. Content-Type and Content-Length
        // are left out because printRequestTypeAndLength reports them.
        val sb = StringBuilder()
        val count = headers.size
        for (i in 0 until count) {
            val name = headers.name(i)
            if ("Content-Type".equals(name, ignoreCase = true) || "Content-Length".equals(name, ignoreCase = true)) {
                continue
            }
            val value = headers.value(i)
            // These three names are matched case-sensitively and are masked. They are kept even
            // for dynamic-info requests, while all other headers are dropped for those requests.
            if ("Authorization" == name || "rcToken" == name || "X-Vehicle-Id" == name) {
                val newValue = DesensitizeUtil.desensitizeStr(value)
                sb.append(name).append(":").append(newValue).append(" | ")
            } else if (!isDynamicApi) {
                sb.append(name).append(":").append(value).append(" | ")
            }
        }
        // The line is logged even when it is empty.
        mLogger.log(sb.toString())
    }

    /**
     * 打印请求类型和长度
     *
     * @param isPrintHeader 是否打印请求头
     * @param bodyRequest  请求body
     * @param contentLength 长度
     */
    private fun printRequestTypeAndLength(isPrintHeader: Boolean, bodyRequest: RequestBody, contentLength: Long) {
        if (isPrintHeader) {
            val contentType = bodyRequest.contentType()
            if (contentType != null) {
                mLogger.log("Content-Type: $contentType")
            }
            // An unknown length of -1 is not printed; the content type is printed only when it is
            // set.
            if (contentLength != -1L) {
                mLogger.log("Content-Length: $contentLength")
            }
        }
    }

    /**
     * 打印响应头信息
     *
     * @param response        响应对象
     * @param responseBody    响应body
     * @param logBody         是否输出body参数
     * @param isDynamicRecord 是否是动态上报日志
     */
    private fun printResponseHeaders(response: Response, responseBody: ResponseBody, logBody: Boolean, isDynamicRecord: Boolean): Response {
        // Response headers are printed with their values as they are, and are skipped entirely for
        // dynamic-info requests.
        if (!isDynamicRecord) {
            val responseAllHeader = StringBuilder()
            val headers = response.headers
            val count = headers.size
            for (i in 0 until count) {
                responseAllHeader.append(headers.name(i)).append(":").append(headers.value(i)).append(" | ")
            }
            mLogger.log(responseAllHeader.toString())
        }
        // promisesBody() is false for HEAD requests and for statuses such as 204 or 304 that carry
        // no body. Those cases end with the plain end marker.
        if (logBody && response.promisesBody()) {
            return if (bodyEncoded(response.headers)) {
                mLogger.log("<-- COUNT_DOWN HTTP (encoded body omitted)")
                response
            } else {
                printResponseBuffer(response, responseBody, isDynamicRecord) ?: response
            }
        }
        mLogger.log("<-- COUNT_DOWN HTTP")
        return response
    }

    /**
     * 打印响应body体
     *
     * @param response      响应对象
     * @param responseBody  响应body体
     * @param isDynamicInfo 是否是动态数据上报
     * @return 响应
     */
    private fun printResponseBuffer(response: Response, responseBody: ResponseBody, isDynamicInfo: Boolean): Response? {
        // request(Long.MAX_VALUE) buffers the whole body without consuming it, so the caller can
        // still read the full body afterwards. It returns false when the body ends first; only a
        // read failure throws, and that is just logged.
        val source = responseBody.source()
        try {
            source.request(java.lang.Long.MAX_VALUE) // Buffer the entire body.
        } catch (e: IOException) {
            mLogger.log(e.message)
        }
        val buffer = source.buffer
        var charset = UTF8
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }

        //像表单上传等流数据，不予输出
        if (contentType != null && contentType.toString().contains("multipart/form-data")) {
            mLogger.log("<-- MULTIPART " + contentType.toString())
        } else if (!buffer.isPlaintext()) {
            mLogger.log("<-- COUNT_DOWN HTTP (binary ${buffer.size}-byte body omitted)")
            return response
        }
        // A declared length of 0 skips the text output, while an unknown length of -1 still prints
        // it. The 2 MiB limit here uses the buffered size.
        if (responseBody.contentLength() != 0L) {
            if (buffer.size < LOG_MAX_LENGTH) {
                var str = buffer.clone().readString(charset)

                //动态数据上报只输出包含对象的响应
                if (isDynamicInfo && !str.contains(":{")) {
                    return null
                }
                str = DesensitizeUtil.desensitizeJson(str)
                mLogger.log(str)
            } else {
                mLogger.log("Too large to output logs")
            }
        }
        if (!isDynamicInfo) {
            mLogger.log("<-- COUNT_DOWN HTTP (${buffer.size}-byte body)")
        }
        return null
    }

    /**
     * 将请求异常包装为IOException
     */
    class CustomHttpException(e: Throwable?) : java.io.IOException(e) {
        companion object {
            private const val serialVersionUID = 612002509009390101L
        }
    }

    companion object {
        private const val TAG = "OkHttp"
        private val UTF8 = Charset.forName("UTF-8")
        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes. Bodies at or above this size are replaced by "Too
         * large to output logs".
         */
        private const val LOG_MAX_LENGTH: Long = 1024 * 1024 * 2
        private const val LOG_BYTE_BODY_END = "-byte body)"
        private const val LOG_COUNT_DOWN_START = "-->COUNT_DOWN"

        /**
         * Returns true if the body in question probably contains human readable text. Uses a small sample
         * of code points to detect unicode control characters commonly used in binary file signatures.
         */
        @JvmStatic
        fun Buffer.isPlaintext(): Boolean {
            return try {
                val prefix = Buffer()
                val byteCount = size
                // Samples at most the first 64 bytes and decodes up to 16 code points from them.
                // copyTo leaves the receiver's bytes unread.
                copyTo(prefix, 0, if (byteCount < 64) byteCount else 64)
                for (i in 0..15) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Any control character other than whitespace such as tab, newline or CR marks
                    // the body as binary. An empty buffer counts as plain text.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: EOFException) {
                false // Truncated UTF-8 sequence.
            }
        }
    }
}
