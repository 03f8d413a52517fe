package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

public interface IBiometricsApi {
    void bindBiometricsInfo(String rpId, String data, ICallback<Void, BasicError> callback);

    void unbindBiometricsInfo(ICallback<Void, BasicError> callback);

    void login(String rpId, String data, ICallback<LoginResp, BasicError> callback);
}
