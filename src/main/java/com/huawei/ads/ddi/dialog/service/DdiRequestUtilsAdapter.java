package com.huawei.ads.ddi.dialog.service;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import okhttp3.Response;

/**
 * Consumer and function callbacks forwarded to {@link DdiRequestUtils}, selected by {@code kind}.
 */
public final class DdiRequestUtilsAdapter implements Consumer, Function {
	public final DdiRequestUtils requestUtils;
	/**
	 * accept and apply use different kind values; a kind meant for one method falls into the other
	 * method's default branch.
	 */
	public final int kind;

	public DdiRequestUtilsAdapter(DdiRequestUtils requestUtils, int kind) {
		this.kind = kind;
		this.requestUtils = requestUtils;
	}

	@Override
	public final void accept(Object o) {
		// Every kind except 3 expects a Throwable; any kind not listed is passed to the general
		// request error handler.
		switch (this.kind) {
			case 0:
				DdiRequestUtils.onTriCarLogNoAuthError(this.requestUtils, (Throwable) o);
				break;

			case 3:
				DdiRequestUtils.onUpFinishResult(this.requestUtils, o);
				break;

			case 4:
				DdiRequestUtils.onUpFinishCloseError(this.requestUtils, (Throwable) o);
				break;

			default:
				DdiRequestUtils.handleRequestError(this.requestUtils, (Throwable) o);
				break;
		}
	}

	@Override
	public final Object apply(Object object) {
		Object lambdaResult;
		// Kinds 1, 6 and the default all parse an Response the same way; only kind 2 takes a
		// String and starts the finish request.
		switch (this.kind) {
			case 1:
				lambdaResult = DdiRequestUtils.parseResponse(this.requestUtils, (Response) object);
				break;

			case 2:
				lambdaResult = DdiRequestUtils.upFinishRequest(this.requestUtils, (String) object);
				break;

			case 6:
				lambdaResult = DdiRequestUtils.parseResponse(this.requestUtils, (Response) object);
				break;

			default:
				lambdaResult = DdiRequestUtils.parseResponse(this.requestUtils, (Response) object);
				break;
		}

		return lambdaResult;
	}
}
