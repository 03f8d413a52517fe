package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.RegisterEntity;
import com.huawei.business.account.api.entity.RegisterOrLoginEntity;
import com.huawei.business.account.api.entity.ThirdPartyLoginReq;
import com.huawei.business.account.api.entity.ThirdPartyTokenLoginReq;
import com.huawei.business.account.api.entity.ThirdPartyTokenLoginResp;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

/**
 * Login, registration and logout entry points, each reporting a LoginResp or BasicError
 * asynchronously.
 */
public interface ILoginApi {

    /**
     * 登陆
     *
     * @param countryCode com.huawei.business.baseui.activity.CountryListActivity
     * @param account     账号
     * @param password    密码
     */
    void loginWithPassword(String countryCode, String account, String password, ICallback<LoginResp, BasicError> callback);

    /**
     * 账号密码登陆
     *
     * @param account  账号
     * @param password 密码
     */
    void loginWithPassword(String account, String password, ICallback<LoginResp, BasicError> callback);

    /**
     * 短信验证码登录
     *
     * @param phoneNo 手机号
     * @param smsCode 短信验证码
     */
    void loginWithSmsCode(String phoneNo, String smsCode, ICallback<LoginResp, BasicError> callback);

    /**
     * 使用第三方凭证登录
     *
     * @param thirdPartyLoginReq 授权信息
     * @param callback           回调
     */
    void loginWithThirdPartyToken(ThirdPartyLoginReq thirdPartyLoginReq, ICallback<LoginResp, BasicError> callback);

    /**
     * 第三方token登录
     * @param thirdPartyLoginReq 第三方登录请求
     * @param callback 回调
     */
    void loginWithThirdToken(ThirdPartyTokenLoginReq thirdPartyLoginReq, ICallback<ThirdPartyTokenLoginResp, BasicError> callback);


    /**
     * 注册并且登录信息
     *
     * @param registerEntity 注册所用信息
     * @param callback       注册回调
     */
    void registerAndLogin(RegisterEntity registerEntity, ICallback<LoginResp, BasicError> callback);

    /**
     * 注册或者登录信息
     *
     * @param registerEntity 注册所用信息
     * @param callback       注册回调
     */
    void registerOrLogin(RegisterOrLoginEntity registerEntity, ICallback<LoginResp, BasicError> callback);

    /**
     * 登出
     */
    void logout(ICallback<Void, BasicError> callback);
}
