/*
 * Signs, checks and fetches privacy agreements through AccountApi, tagging requests with the
 * device id from DeviceIdHelper. signAgreement and checkAgreementUpdate go through
 * PageTransactionUtils. queryAgreement subclasses DefaultCallback so it can reduce the returned
 * list to one agreement before the caller sees it.
 */
package com.huawei.business.account.api.impl;

import app.net.callback.PageTransactionUtils;
import com.huawei.business.account.api.entity.AgreementType;
import com.huawei.business.account.api.interfaze.IAgreementApi;
import com.huawei.business.account.entity.bean.AgreementBean;
import com.huawei.business.account.entity.request.SignAgreementReq;
import com.huawei.business.account.entity.response.QueryAgreementResp;
import com.huawei.business.account.net.service.AccountApi;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.core.base.utils.Logger;

import java.util.ArrayList;
import java.util.List;


/**
 * Implementation class of IAgreementApi
 */
class AgreementApiImpl implements IAgreementApi {
    private static final String TAG = "AgreementApiImpl";

    @Override
    public void signAgreement(AgreementType[] types, ICallback<Void, BasicError> callback) {
        final ArrayList<AgreementBean> params = new ArrayList<>();
        final String deviceId = DeviceIdHelper.getDeviceId();
        // Builds one AgreementBean per type, all with the same device id. For example, two types
        // give two beans. An empty array sends an empty list, and a null array throws
        // NullPointerException in the for-each.
        for (AgreementType type : types) {
            params.add(new AgreementBean(type.value(), deviceId));
        }
        final SignAgreementReq request = new SignAgreementReq();
        request.setPolicySignedModels(params);
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance().create(AccountApi.class).signAgreement(request));
    }

    @Override
    public void checkAgreementUpdate(ICallback<Boolean, BasicError> callback) {
        // The device id is read again on each call and sent as the query value.
        PageTransactionUtils.enqueueWithCallback(callback,
            RetrofitUtils.getInstance().create(AccountApi.class).queryPrivacyPolicyUpgradable(DeviceIdHelper.getDeviceId()));
    }

    @Override
    public void queryAgreement(AgreementType type, ICallback<QueryAgreementResp, BasicError> callback) {
        // The agreement type's value() is the query argument, and the response body is expected to
        // be a list of QueryAgreementResp.
        RetrofitUtils.getInstance().create(AccountApi.class).queryPrivacyAgreements(type.value()).enqueue(
            new DefaultCallback(callback) {
                public void handleAgreementList(List<QueryAgreementResp> response) {
                    // On a null or empty list this logs and passes a null result to the callback.
                    if (response == null || response.size() <= 0) {
                        Logger.e(TAG, "[onSuccess] return data error");
                        callback.onSuccess(null);
                        return;
                    }
                    // Only the first element is passed on. For a list of three agreements, index 0
                    // is delivered and the other two are dropped.
                    callback.onSuccess(response.get(0));
                }

                @Override
                public void onSuccess(Object response) {
                    // Unchecked cast; it holds only if DefaultCallback passes the parsed list to
                    // onSuccess.
                    handleAgreementList((List<QueryAgreementResp>) response);
                }
            });
    }
}
