package com.huawei.business.account.auth;

import com.huawei.business.account.api.entity.Address;
import com.huawei.business.account.entity.request.BindBiometricsInfoReq;
import com.huawei.business.account.entity.request.BindThirdPartyReq;
import com.huawei.business.account.entity.request.EditAccountInfoReq;
import com.huawei.business.account.entity.request.ModifyEmailReq;
import com.huawei.business.account.entity.request.ModifyPasswordReq;
import com.huawei.business.account.entity.request.ModifyPhoneNoReq;
import com.huawei.business.account.entity.request.SetPasswordReq;
import com.huawei.business.account.entity.request.SetProtectionReq;
import com.huawei.business.account.entity.request.UnifiedOfflineBindReq;
import com.huawei.business.account.entity.request.UserResetPasswordRequest;
import com.huawei.business.account.entity.request.VerifyPwdReq;
import com.huawei.business.account.entity.response.BindThirdPartyResp;
import com.huawei.business.account.entity.response.EmailPasswordVerifyResponse;
import com.huawei.business.account.entity.response.GetQrCodeResp;
import com.huawei.business.account.entity.response.QueryProtectionResp;
import com.huawei.business.account.entity.response.UnifiedOfflineBindResp;
import com.huawei.business.account.entity.response.address.GetAddressListResp;

import qa.i_2;

import ta.a_2;
import ta.b;
import ta.f_2;
import ta.k_2;
import ta.o_2;
import ta.p_2;
import ta.t_2;

/**
 * Address, security and social paths are each reused across several entries, so each call is told
 * apart only by its annotation, not by its path.
 */
public interface AccountInfoApi {

    /**
     * 查询二维码
     */
    @f_2("viam/v1/account/base/qrcode")
    i_2<GetQrCodeResp> getQrCode();

    /**
     * 查询地址列表
     */
    @f_2("viam/v1/account/address")
    i_2<GetAddressListResp> getAddressList();

    /**
     * 新增地址
     */

    @o_2("viam/v1/account/address")
    i_2<Address> addAddress(@a_2 Address addAddressReq);

    /**
     * 修改地址
     */

    @p_2("viam/v1/account/address")
    i_2<Void> updateAddress(@a_2 Address updateAddressReq);

    /**
     * This entry takes the address id as the "addressId" query parameter on the shared address
     * path rather than in the path itself.
     */
    @b("viam/v1/account/address")
    i_2<Void> deleteAddress(@t_2("addressId") String addressId);
    /**
     * 查询安全信息
     */
    @f_2("viam/v1/account/security/protect")
    i_2<QueryProtectionResp> getProtection();

    /**
     * 设置保护问题
     */
    @p_2("viam/v1/account/security/protect")
    i_2<Void> setProtection(@a_2 SetProtectionReq setProtectionReq);

    /**
     * 设置密码
     */
    @o_2("/viam/v1/account/security/passwd")
    i_2<Void> setPassword(@ta.i_2("X-Client-Model") String clientModel, @a_2 SetPasswordReq setPasswordReq);

    /**
     * 修改密码
     */
    @p_2("viam/v1/account/security/passwd")
    i_2<Void> modifyPassword(@ta.i_2("X-Client-Model") String clientModel, @a_2 ModifyPasswordReq modifyPasswordReq);

    /**
     * 验证密码
     */
    @o_2("/viam/v1/auth/passwd/verify")
    i_2<EmailPasswordVerifyResponse> verifyPassword(@ta.i_2("X-Client-Model") String clientModel, @a_2 VerifyPwdReq verifyPwdReq);

    /**
     * 重置密码
     */
    @p_2("/viam/v1/account/security/login/passwd/reset")
    i_2<Void> resetPassword(@ta.i_2("X-Client-Model") String clientModel, @a_2 UserResetPasswordRequest userResetPasswordRequest);

    /**
     * 未登录重置密码
     */
    @k_2("token_type:app_token")
    @p_2("/viam/v1/account/security/passwd/reset")
    i_2<Void> resetPasswordWithToken(@ta.i_2("X-Client-Model") String clientModel, @a_2 UserResetPasswordRequest userResetPasswordRequest);

    /**
     * 更改手机
     */
    @p_2("viam/v1/account/security/phone")
    i_2<Void> modifyPhone(@a_2 ModifyPhoneNoReq modifyPhoneNoReq);

    /**
     * 更改邮箱
     */
    @p_2("viam/v1/account/security/email")
    i_2<Void> modifyEmail(@a_2 ModifyEmailReq modifyEmailReq);

    /**
     * 查询第三方绑定
     */
    @f_2("viam/v1/account/social/bind")
    i_2<BindThirdPartyResp> getThirdPartyBinding(@t_2("type") String type);

    /**
     * 绑定第三方用户
     */
    @o_2("viam/v1/account/social/bind")
    i_2<BindThirdPartyResp> bindThirdParty(@a_2 BindThirdPartyReq bindThirdPartyReq);

    /**
     * 授权绑定
     */
    @k_2("token_type:app_token")
    @o_2("viam/v1/account/social/offline-bind-login")
    i_2<UnifiedOfflineBindResp> unifiedOfflineBind(@a_2 UnifiedOfflineBindReq unifiedOfflineBindReq);

    /**
     * 用户信息设置
     */
    @p_2("viam/v1/account/base")
    i_2<Void> editAccountInfo(@a_2 EditAccountInfoReq editAccountInfoReq);

    /**
     * 解除第三方用户绑定
     */
    @b("viam/v1/account/social/bind")
    i_2<Void> deleteThirdPartyBinding(@t_2("type") String type);

    /**
     * 绑定生物识别
     */
    @o_2("/viam/v1/account/biometric/bind")
    i_2<Void> bindBiometrics(@a_2 BindBiometricsInfoReq body);

    /**
     * 解绑生物识别
     */
    @o_2("/viam/v1/account/biometric/unbind")
    i_2<Void> unbindBiometrics();
}
