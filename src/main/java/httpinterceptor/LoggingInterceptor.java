package httpinterceptor;

import app.log.Logger2;

import net.http.Interceptor;
import net.http.HttpRequest2;
import net.http.HttpCall;
import net.http.InterceptorChain;

import net.http.chain.RealChain;

public final class LoggingInterceptor
	implements Interceptor {
	/**
	 * Logs the request's trace id once the response arrives. The response is returned unchanged,
	 * and a call that throws logs nothing.
	 */
	@Override
	public final HttpCall intercept(final InterceptorChain chain) {
	    final RealChain realChain = (RealChain) chain;
        final HttpRequest2 request = realChain.request;
        final HttpCall response = realChain.proceed(request);
        Logger2.log("a", Logger2.concat("<------------ ADS Http Log ------------"), 'D');
        Logger2.log("a", Logger2.concat("X-Client-Trace-Id = ", request.header("X-Client-Trace-Id")), 'D');
        Logger2.log("a", Logger2.concat("-------------------------------------->"), 'D');
		return response;
	}
}
