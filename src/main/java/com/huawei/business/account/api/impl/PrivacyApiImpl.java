/*
 * Forwards privacy-agreement queries and signing to AccountApi. Each method passes the caller's
 * request object unchanged to its endpoint and lets PageTransactionUtils.enqueueWithCallback
 * deliver the result to the caller's callback. The three calls check whether the privacy terms
 * need updating, fetch the latest agreement and sign an agreement; none adds fields or stores
 * anything locally.
 */
package com.huawei.business.account.api.impl;

import com.huawei.business.account.api.interfaze.IPrivacyApi;
import com.huawei.business.account.entity.request.NewSignAgreementReq;
import com.huawei.business.account.entity.request.PrivacyNeedUpdateReq;
import com.huawei.business.account.entity.request.QueryLatestAgtReq;
import com.huawei.business.account.entity.response.LatestAgtResp;
import com.huawei.business.account.entity.response.PrivacyNeedUpdateResp;
import com.huawei.business.account.net.service.AccountApi;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

import app.net.callback.PageTransactionUtils;

public class PrivacyApiImpl implements IPrivacyApi {
    @Override
    public void queryIsNeedUpdate(PrivacyNeedUpdateReq req, final ICallback<PrivacyNeedUpdateResp,
            BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(AccountApi.class)
                .queryPrivacyUpdateNeeded(req));
    }

    @Override
    public void queryLatestAgreement(QueryLatestAgtReq req, final ICallback<LatestAgtResp, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(AccountApi.class)
                .queryLatestAgreement(req));
    }

    /**
     * The response type is Void, so the callback only learns whether signing succeeded or failed
     * with a BasicError.
     */
    @Override
    public void signPrivacyAgreement(NewSignAgreementReq body, final ICallback<Void, BasicError> callback) {
        PageTransactionUtils.enqueueWithCallback(callback,RetrofitUtils.getInstance().create(AccountApi.class)
                .signPrivacyAgreement(body));
    }

}
