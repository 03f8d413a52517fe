/*
 * Turns HTTP failures into IOExceptions whose cause tells the kind of failure, so callers catch
 * one exception type. A transport error becomes a ServerException with code -500 unless its cause
 * is already a ClientException. A 401 becomes a ClientException carrying the body text, and any
 * other status except 200 and 101 becomes a GenericException carrying the status code and message.
 */
package httpinterceptor;

import java.io.IOException;

import app.exception.ClientException;
import app.exception.ServerException;
import app.exception.GenericException;
import app.log.AppLogger;

import lombok.SneakyThrows;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ErrorInterceptor
	implements Interceptor {
	@Override
	@SneakyThrows
	public final Response intercept(final Interceptor.Chain chain) {
	    final Interceptor.Chain realChain = chain;
        Response response = null;
        final Request request = realChain.request();
        // The request is copied through newBuilder().build() before being sent; the original is
        // kept for logging its URL.
        final Request build = request.newBuilder().build();
        try {
            response = realChain.proceed(build);
        } catch (final IOException exception) {
            AppLogger.logException("b", exception, "intercept() Catch An Exception");
            // A ClientException cause is rethrown unchanged, so a client-side error raised further
            // down the chain keeps its own code instead of becoming -500.
            if (exception.getCause() instanceof ClientException) {
                throw exception;
            }
            throw new IOException(new ServerException(-500, "网络请求异常，请重试"));
        }
        final int code = response.code();
        final ResponseBody responseBody = response.body();
        // For a 401 the whole body is read into the message; reading with string() consumes the
        // body, so nothing of it is left to return.
        if (code == 401) {
            String errorBody;
            if (responseBody != null) {
                errorBody = responseBody.string();
            } else {
                errorBody = "";
            }
            throw new IOException(new ClientException(401, "Token无效: ".concat(errorBody)));
        }
        // Any status outside 200 and 101 is logged with its URL, and the body is closed before
        // throwing, since no response reaches the caller to close it.
        if (code != 200 && code != 101) {
            AppLogger.log("b", AppLogger.concat(request.url().toString(), " code = ", code, " message = ", response.message()), 'E');
            final String message = response.message();
            if (responseBody != null) {
                responseBody.close();
            }
            throw new IOException(new GenericException(code, message));
        }
        // A successful response is rebuilt with the same body, so the caller still reads it in
        // full.
        final Response.Builder builder = response.newBuilder();
        builder.body(responseBody);
        return builder.build();
	}
}
