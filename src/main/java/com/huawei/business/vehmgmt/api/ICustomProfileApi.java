/*
 * Reads the list of custom profiles for a gateway serial number and uploads one profile request.
 * Both calls answer asynchronously through an ICallback, the upload with Void on success or a
 * BasicError.
 */
package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.request.CustomProfileReq;
import com.huawei.business.vehmgmt.entity.response.CustomProfileResp;
import java.util.List;

public interface ICustomProfileApi {
    void getCustomProfile(String gwSn, ICallback<List<CustomProfileResp>, BasicError> callback);

    void uploadCustomProfile(CustomProfileReq customProfileReq, ICallback<Void, BasicError> callback);
}
