/*
 * sendSmsCode requests a code and reports only success or a BasicError. verifySmsCode sends a
 * request body and yields a GetOperCodeBySmsCodeResp, both through an ICallback.
 */
package com.huawei.business.vehmgmt.api;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.vehmgmt.entity.request.smscode.GetOperCodeBySmsCodeReq;
import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.business.vehmgmt.entity.response.identify.GetOperCodeBySmsCodeResp;

public interface IVehSmsCodeApi {
    void sendSmsCode(SendSmsCodeReq body, ICallback<Void, BasicError> callback);

    void verifySmsCode(GetOperCodeBySmsCodeReq body, ICallback<GetOperCodeBySmsCodeResp, BasicError> callback);
}
