/*
 * Logs the X-Client-Trace-Id header of each request between two banner lines after the response
 * arrives. It logs only that header, never the body or status, and returns the response unchanged.
 */
package httpinterceptor;

import app.log.AppLogger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LoggingInterceptor
	implements Interceptor {
	@Override
	public final Response intercept(final Interceptor.Chain chain) throws IOException {
	    final Interceptor.Chain realChain = chain;
        final Request request = realChain.request();
        // Logging happens after proceed, so a call that throws here is never logged.
        final Response response = realChain.proceed(request);
        AppLogger.log("a", AppLogger.concat("<------------ ADS Http Log ------------"), 'D');
        AppLogger.log("a", AppLogger.concat("X-Client-Trace-Id = ", request.header("X-Client-Trace-Id")), 'D');
        AppLogger.log("a", AppLogger.concat("-------------------------------------->"), 'D');
		return response;
	}
}
