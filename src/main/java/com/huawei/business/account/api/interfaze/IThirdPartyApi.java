package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.RegisterAndBindThirdPartyEntity;
import com.huawei.business.account.api.entity.ThirdPartyEntity;
import com.huawei.business.account.api.entity.ThirdPartyType;
import com.huawei.business.account.entity.request.Oauth2Request;
import com.huawei.business.account.entity.request.UnifiedOfflineBindReq;
import com.huawei.business.account.entity.response.BindThirdPartyResp;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.account.entity.response.Oauth2Error;
import com.huawei.business.account.entity.response.Oauth2Resp;
import com.huawei.business.account.entity.response.UnifiedOfflineBindResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;

/**
 * Binding, login and OAuth2 operations for external platforms; the String-only login overloads
 * always use the QIANKUN platform.
 */
public interface IThirdPartyApi {
    /**
     * 查询三方帐号绑定信息
     *
     * @param thirdPartyType 第三方平台 {@link ThirdPartyType}
     * @param callback {@link BindThirdPartyResp}
     */
    void queryBindInfo(ThirdPartyType thirdPartyType, ICallback<BindThirdPartyResp, BasicError> callback);


    /**
     * 使用第三方授权码登陆
     * @param thirdPartyEntity {@link ThirdPartyEntity}
     * @param thirdPartyType 第三方平台 {@link ThirdPartyType}
     * @param callback {@link LoginResp}
     */
    void login(ThirdPartyEntity thirdPartyEntity, ThirdPartyType thirdPartyType, ICallback<LoginResp, BasicError> callback);

    /**
     * 解绑第三方账号
     *
     * @param thirdPartyType 第三方平台 {@link ThirdPartyType}
     */
    void unbind(ThirdPartyType thirdPartyType, ICallback<Void, BasicError> callback);

    /**
     * 绑定第三方帐号
     *
     * @param thirdPartyType 第三方平台 {@link ThirdPartyType}
     * @param thirdPartyEntity {@link ThirdPartyEntity}
     * @param callback {@link BindThirdPartyResp}
     */
    void bind(ThirdPartyEntity thirdPartyEntity, ThirdPartyType thirdPartyType, ICallback<BindThirdPartyResp, BasicError> callback);

    /**
     * 统一账号登陆，使用默认type：授权码登陆
     *
     * @param authCode 授权码
     * @param callback 回调
     */
    void unifiedAccountLogin(String authCode, ICallback<LoginResp, BasicError> callback);

    /**
     * 统一账号登陆
     *
     * @param thirdPartyEntity {@link ThirdPartyEntity}
     * @param thirdPartyType 第三方平台 {@link ThirdPartyType}
     * @param callback {@link LoginResp}
     */
    void unifiedAccountLogin(ThirdPartyEntity thirdPartyEntity, ThirdPartyType thirdPartyType,
                             ICallback<LoginResp, BasicError> callback);

    /**
     * 统一账号登陆
     *
     * @param config   对应环境的配置信息，若为null，则使用默认的环境信息
     * @param thirdPartyType 第三方平台 {@link ThirdPartyType}
     * @param callback {@link LoginResp}
     * @param thirdPartyEntity thirdPartyEntity
     */
    void unifiedAccountLogin(EnvConfig config, ThirdPartyEntity thirdPartyEntity, ThirdPartyType thirdPartyType, ICallback<LoginResp, BasicError> callback);

    /**
     * 统一账号登陆
     *
     * @param authCode 授权码
     * @param callback 回调
     * @param config   对应环境的配置信息，若为null，则使用默认的环境信息
     */
    void unifiedAccountLogin(EnvConfig config, String authCode, ICallback<LoginResp, BasicError> callback);

    /**
     * 新家庭离线绑定
     * @param unifiedOfflineBindReq 新家庭离线绑定Req
     * @param callback 新家庭离线绑定返回的accessToken，refreshToken，保存到本地，{@link IAccountApi#saveLoginData(String, String)}
     */
     void unifiedOfflineBind(UnifiedOfflineBindReq unifiedOfflineBindReq, ICallback<UnifiedOfflineBindResp, BasicError> callback);

    /**
     * 新家庭离线绑定
     * @param config 对应环境的配置信息，若为null，则使用默认的环境信息
     * @param unifiedOfflineBindReq 新家庭离线绑定Req
     * @param callback 新家庭离线绑定的回调
     */
    void unifiedOfflineBind(EnvConfig config, UnifiedOfflineBindReq unifiedOfflineBindReq,
            ICallback<UnifiedOfflineBindResp, BasicError> callback);

    /**
     * 注册并绑定第三方平台
     *
     * @param thirdPartyEntity 第三方认证信息，包括第三方授权码，第三方类型，手机号，手机验证码
     * @param callback 注册并绑定成功后保存了{@link IAccountApi#saveLoginData(String, String)}
     */
    void registerBindLogin(RegisterAndBindThirdPartyEntity thirdPartyEntity,
                           ICallback<LoginResp, BasicError> callback);

    /**
     * OAuth2.0授权获取Auth Code
     *
     * @param oauth2Request oauth2Request
     * @param callback oauth2回调
     */
    void queryOAuth2Code(Oauth2Request oauth2Request, ICallback<Oauth2Resp, Oauth2Error> callback);
}
