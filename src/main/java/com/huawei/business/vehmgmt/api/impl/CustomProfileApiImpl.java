/*
 * Custom profiles are read and saved through a VehicleManageApi proxy from the RetrofitUtils
 * singleton, with each call and its ICallback handed to PageTransactionUtils.enqueueWithCallback.
 * No EnvConfig override is offered and nothing is cached between calls.
 */
package com.huawei.business.vehmgmt.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.vehmgmt.api.ICustomProfileApi;
import com.huawei.business.vehmgmt.entity.request.CustomProfileReq;
import com.huawei.business.vehmgmt.entity.response.CustomProfileResp;
import com.huawei.business.vehmgmt.vehicleapi.VehicleManageApi;

import java.util.List;

import app.net.callback.PageTransactionUtils;

public class CustomProfileApiImpl implements ICustomProfileApi {
    @Override
    public void getCustomProfile(String gwSn, ICallback<List<CustomProfileResp>, BasicError> callback) {
        // The profile list is looked up by gwSn alone, and the callback is typed for a List of
        // CustomProfileResp.
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance()
                .create(VehicleManageApi.class)
                .getCustomProfiles(gwSn));
    }

    @Override
    public void uploadCustomProfile(CustomProfileReq customProfileReq, ICallback<Void, BasicError> callback) {
        // Saving yields no response body, hence ICallback<Void, BasicError>.
        PageTransactionUtils.enqueueWithCallback(callback, RetrofitUtils.getInstance()
                .create(VehicleManageApi.class)
                .saveCustomProfile(customProfileReq));
    }
}
