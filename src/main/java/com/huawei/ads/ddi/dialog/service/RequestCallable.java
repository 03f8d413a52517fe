/*
 * Defers one of three HTTP requests until call() runs. Kind picks the request, and arg1 to arg3
 * are cast to whatever that request needs, so a wrong pairing fails only at call time.
 */
package com.huawei.ads.ddi.dialog.service;

import com.huawei.ads.ddi.dialog.service.request.UrlWrapper;
import com.huawei.ads.rpa.net.data.SingleRequest;
import com.huawei.ads.rpa.net.service.web.HttpRequest;
import com.huawei.ads.sdk.fusioncard.bean.AdsHttpRequest;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs one of several HTTP requests, selected by {@code kind}.
 */
public final class RequestCallable implements Callable {
	public final Object arg2;
	public final Object arg1;
	public final Object arg3;
	public final int kind;

	/**
	 * Kind is the third parameter, between arg2 and arg3.
	 */
	public RequestCallable(Object arg1, Object arg2, int kind, Object arg3) {
		this.kind = kind;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}

	@Override
	public final Object call() throws Exception {
		Object lambdaResult;
		switch (this.kind) {
			case 0:
				lambdaResult = RequestTool.postRequest((UrlWrapper) this.arg1,
						(Map) this.arg2, (Map) this.arg3);
				break;

			case 1:
				lambdaResult = ((HttpRequest) this.arg1).getRequestForCarInfo((String) this.arg2,
						(SingleRequest) this.arg3);
				break;

			// Any kind other than 0 or 1 posts through arg1 using arg3's header and data, with
			// true as the last argument.
			default:
				lambdaResult = ((AdsHttpRequest) this.arg1).postRequest((String) this.arg2,
						((SingleRequest) this.arg3).getHeader(), ((SingleRequest) this.arg3).getData(), true);
				break;
		}

		return lambdaResult;
	}
}
