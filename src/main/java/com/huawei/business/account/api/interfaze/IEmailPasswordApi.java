package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.entity.response.EmailPasswordVerifyResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

public interface IEmailPasswordApi {
    void resetPassword(String email, String password, String operCode, boolean logoutOtherDevices, ICallback<Void, BasicError> callback);

    void verifyPassword(String password, OperType operType, ICallback<EmailPasswordVerifyResponse, BasicError> callback);
}
