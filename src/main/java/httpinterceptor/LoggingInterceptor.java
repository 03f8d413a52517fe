package httpinterceptor;

import app.log.Logger2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LoggingInterceptor
	implements Interceptor {
	/**
	 * Logs the request's trace id once the response arrives. The response is returned unchanged,
	 * and a call that throws logs nothing.
	 */
	@Override
	public final Response intercept(final Interceptor.Chain chain) throws IOException {
	    final Interceptor.Chain realChain = chain;
        final Request request = realChain.request();
        final Response response = realChain.proceed(request);
        Logger2.log("a", Logger2.concat("<------------ ADS Http Log ------------"), 'D');
        Logger2.log("a", Logger2.concat("X-Client-Trace-Id = ", request.header("X-Client-Trace-Id")), 'D');
        Logger2.log("a", Logger2.concat("-------------------------------------->"), 'D');
		return response;
	}
}
