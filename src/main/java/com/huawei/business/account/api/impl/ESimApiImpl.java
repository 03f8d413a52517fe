/*
 * Forwards eSIM and vehicle lookups, each keyed by a vehicle package id, to Retrofit services: car
 * info goes through VehicleApi, and eSIM status and activation-code upload go through
 * CalendarEsimApi. Every method enqueues its call and returns immediately. The two queries wrap
 * the caller's callback in DefaultContentCallback, while the upload uses DefaultEmptyCallback
 * because its callback receives no content. No state is kept between calls.
 */
package com.huawei.business.account.api.impl;

import com.huawei.business.account.api.IESimMng;
import com.huawei.business.account.entity.request.esim.UploadActivationCodeRequest;
import com.huawei.business.account.entity.response.esim.CarInfoResponse;
import com.huawei.business.account.entity.response.esim.ESimInfoResponse;
import com.huawei.business.account.net.service.CalendarEsimApi;
import com.huawei.business.account.net.service.VehicleApi;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.DefaultContentCallback;
import com.huawei.business.basebiz.net.DefaultEmptyCallback;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

/**
 * Description: eSIM实现类
 */
class ESimApiImpl implements IESimMng {

    public ESimApiImpl() {
    }

    @Override
    public void queryCarInfo(long vehiclePackageId, IContentCallback<CarInfoResponse, BasicError> callback) {
        RetrofitUtils
                .getInstance()
                .create(VehicleApi.class)
                .getCarInfo(vehiclePackageId)
                .enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void queryESimStatus(long vehiclePackageId, IContentCallback<ESimInfoResponse, BasicError> callback) {
        RetrofitUtils
                .getInstance()
                .create(CalendarEsimApi.class)
                .getESimInfo(vehiclePackageId)
                .enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void uploadActivationCode(long vehiclePackageId, UploadActivationCodeRequest request,
                                     IEmptyCallback<BasicError> callback) {
        // The id and the request are forwarded without checks, and the result arrives later
        // through the empty-callback adapter.
        RetrofitUtils
                .getInstance()
                .create(CalendarEsimApi.class)
                .uploadActivationCode(vehiclePackageId, request)
                .enqueue(new DefaultEmptyCallback(callback));
    }
}
