package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.EmailRegisterEntity;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

public interface IEmailLoginApi {
    void loginWithCode(String email, String code, ICallback<LoginResp, BasicError> callback);

    void loginWithPassword(String account, String password, ICallback<LoginResp, BasicError> callback);

    void logout(ICallback<Void, BasicError> callback);

    void registerAndLogin(EmailRegisterEntity entity, ICallback<LoginResp, BasicError> callback);

    void loginWithPassword(String account, String password, String loginCode, ICallback<LoginResp, BasicError> callback);
}
