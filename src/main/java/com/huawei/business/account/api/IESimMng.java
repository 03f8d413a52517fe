/*
 * eSIM operations for one vehicle, each keyed by a vehicle package id. The two queries deliver a
 * response body or a BasicError to an IContentCallback. The activation-code upload reports only
 * success or a BasicError through an IEmptyCallback.
 */
package com.huawei.business.account.api;

import com.huawei.business.account.entity.request.esim.UploadActivationCodeRequest;
import com.huawei.business.account.entity.response.esim.CarInfoResponse;
import com.huawei.business.account.entity.response.esim.ESimInfoResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;

public interface IESimMng {
    void queryCarInfo(long vehiclePackageId, IContentCallback<CarInfoResponse, BasicError> callback);

    void queryESimStatus(long vehiclePackageId, IContentCallback<ESimInfoResponse, BasicError> callback);

    void uploadActivationCode(long vehiclePackageId, UploadActivationCodeRequest request, IEmptyCallback<BasicError> callback);
}
