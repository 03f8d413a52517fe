/*
 * Logs each HTTP exchange passing through OkHttp as one block. The request time, method and URL
 * are captured before the call proceeds, and afterwards the response code, URL, message and, when
 * readable, the body are appended and written as one info entry. The body is read from a buffered
 * copy, so the caller can still consume the response. The body text is left out when it is
 * gzip-encoded, looks binary, or contains the success code.
 */
package com.huawei.ads.uavp.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.servicecommon.core.tag.ErrorCode;
import com.huawei.ads.uavp.uavpbase.log.Log;
import com.huawei.ads.uavp.uavpbase.utils.CheckUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;
import okio.Buffer;
import okio.BufferedSource;

public final class AdsLogInterceptor implements Interceptor {
    private static final String TAG = "ADSLogInterceptor";

    /**
     * Samples at most the first 64 bytes and up to 16 code points. Any control character that is
     * not whitespace marks the body as binary, and an exception while decoding also gives false.
     */
    private boolean isProbableReadable(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long size = buffer.size();
            long byteCount = size > 64L ? 64L : size;
            // Copying into a separate buffer leaves the bytes of the source buffer in place for
            // later reading.
            buffer.copyTo(prefix, 0L, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
        } catch (Exception e) {
            Log.ex(TAG, e, "Catch An Exception");
            return false;
        }
        return true;
    }

    private void print(Response response, StringBuilder logString) {
        if (response == null) {
            return;
        }
        logString.append("response(");
        logString.append(getCurrentDateTimeString());
        logString.append("): ");
        logString.append(System.lineSeparator());
        logString.append("code: ");
        logString.append(response.code());
        logString.append(System.lineSeparator());
        logString.append("url: ");
        logString.append(response.request().url());
        logString.append(System.lineSeparator());
        logString.append("message: ");
        logString.append(response.message());
        logString.append(System.lineSeparator());
        Headers headers = response.headers();
        logString.append("body: ");
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            try {
                // Requesting Long.MAX_VALUE bytes buffers the whole body, so the buffer holds all
                // of it while the response body itself stays unread for the caller.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();
                // Gzip bodies are not decoded; only a warning is logged and the body text is
                // omitted.
                if (!"gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                    MediaType mediaType = responseBody.contentType();
                    // The charset comes from the Content-Type media type and falls back to UTF-8.
                    Charset charset = mediaType != null ? mediaType.charset(null) : null;
                    if (charset == null) {
                        charset = StandardCharsets.UTF_8;
                    }
                    logString.append("(");
                    logString.append(responseBody.contentLength());
                    logString.append(" bytes) ");
                    // contentLength is -1 when unknown, which still passes this check, so only a
                    // body declared empty is skipped.
                    if (responseBody.contentLength() != 0L) {
                        if (isProbableReadable(buffer)) {
                            // Reading from a clone consumes the copy, not the buffered body that
                            // the caller will read.
                            appendBodyMsg(logString, buffer.clone().readString(charset));
                        }
                    }
                } else {
                    Log.w(TAG, "Response Content-Encoding is gzip");
                }
            } catch (IOException e) {
                Log.ex(TAG, e, "Catch An Exception");
            }
        } else {
            logString.append("null");
        }
        logString.append(System.lineSeparator());
    }

    private void appendBodyMsg(StringBuilder logMsg, String msg) {
        if (logMsg == null) {
            return;
        }
        if (CheckUtil.isEmpty(msg)) {
            return;
        }
        // Bodies containing the success code string are dropped, so only non-success bodies reach
        // the log.
        if (msg.contains(ErrorCode.SUCCESS.getCode())) {
            return;
        }
        logMsg.append(msg);
    }

    @NonNull
    private String getCurrentDateTimeString() {
        // A new formatter is created on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
    }

    @NonNull
    private StringBuilder getRequestLog(Request request) {
        StringBuilder logString = new StringBuilder();
        logString.append("------------ ADS Http Log ------------");
        logString.append(System.lineSeparator());
        print(request, logString);
        return logString.append(System.lineSeparator());
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        // The request section and its timestamp are built before proceed, and the response section
        // is added once proceed returns.
        StringBuilder logMsg = getRequestLog(request);
        // If proceed throws, the exception propagates and nothing is logged for that exchange.
        Response response = realChain.proceed(request);
        printLog(logMsg, response);
        return response;
    }

    private void print(Request request, StringBuilder logString) {
        if (request == null) {
            return;
        }
        logString.append("request(");
        logString.append(getCurrentDateTimeString());
        logString.append("): ");
        logString.append(System.lineSeparator());
        logString.append("method: ");
        logString.append(request.method());
        logString.append(System.lineSeparator());
        logString.append("url: ");
        logString.append(request.url());
        logString.append(System.lineSeparator());
    }

    /**
     * The request and response parts go out together as one info entry, closed by a dashed line.
     */
    private void printLog(StringBuilder logMsg, Response response) {
        print(response, logMsg);
        logMsg.append("--------------------------------------");
        Log.i(TAG, logMsg.toString());
    }
}
