package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.entity.response.SmsCodeVerifyResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;

public interface ISmsCodeApi {
    void sendSmsCode(String phone, OperType operType,ICallback<Void, BasicError> callback);

    void sendSmsCode(String phone, String countryCode, String language, OperType operType, ICallback<Void, BasicError> callback);

    void sendSmsCode(String phone, OperType operType, String operCode,ICallback<Void, BasicError> callback);

    void sendSmsCode(String phone, String countryCode, OperType operType, ICallback<Void, BasicError> callback);

    void verifySmsCode(String phone, OperType operType, String smsCode ,ICallback<SmsCodeVerifyResponse, BasicError> callback);

    void sendSmsCode(EnvConfig envConfig, String phone, String countryCode, OperType operType, final ICallback<Void, BasicError> callback);
}
