package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.entity.response.SmsCodeVerifyResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

public interface IEmailCodeApi {
    void sendEmailCode(String email, OperType operType, ICallback<Void, BasicError> callback);

    void verifyEmailCode(String email, OperType operType, String code, ICallback<SmsCodeVerifyResponse, BasicError> callBack);

    void sendEmailCode(String email, OperType operType, String operCode, ICallback<Void, BasicError> callback);
}
