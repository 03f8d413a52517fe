/*
 * Defers one of three static request calls until call() runs, using the utils instance, URL
 * wrapper and parameter map fixed at construction. It passes them through unchanged and returns
 * the chosen call's result as an Object.
 */
package com.huawei.ads.ddi.dialog.service;

import com.huawei.ads.ddi.dialog.service.request.UrlWrapper;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs one of the {@link DdiRequestUtils} requests, selected by {@code kind}.
 */
public final class DdiRequestCallable implements Callable {
	public final DdiRequestUtils requestUtils;
	public final Map params;
	public final UrlWrapper urlWrapper;
	public final int kind;

	public DdiRequestCallable(DdiRequestUtils requestUtils, UrlWrapper urlWrapper, Map params, int kind) {
		this.kind = kind;
		this.requestUtils = requestUtils;
		this.urlWrapper = urlWrapper;
		this.params = params;
	}

	@Override
	public final Object call() throws Exception {
		Object lambdaResult;
		switch (this.kind) {
			case 0:
				lambdaResult = DdiRequestUtils.ddiRegisterCall(this.requestUtils, this.urlWrapper, this.params);
				break;

			case 1:
				lambdaResult = DdiRequestUtils.triggerCarFeedbackCall(this.requestUtils, this.urlWrapper, this.params);
				break;

			// Any kind other than 0 or 1, including negative values, runs the finish call.
			default:
				lambdaResult = DdiRequestUtils.ddiFinishCall(this.requestUtils, this.urlWrapper, this.params);
				break;
		}

		return lambdaResult;
	}
}
