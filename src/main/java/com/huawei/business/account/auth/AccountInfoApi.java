/*
 * Declares the Retrofit endpoints for the signed-in account's profile, QR code, postal addresses,
 * security settings, phone and email changes, third-party bindings and biometric bindings.
 * Retrofit generates the implementation, and each method returns an unexecuted Call that the
 * caller runs once with execute or enqueue, or clones to reuse. Paths without a leading slash
 * resolve under the base URL's path, while paths starting with a slash resolve from the host root.
 * Methods returning Call<Void> discard any response body, so success shows only in the HTTP
 * status. The set, modify, verify and reset password calls also send their first argument as an
 * X-Client-Model header.
 */
package com.huawei.business.account.auth;

import retrofit2.http.Header;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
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

/**
 * Several resources share one path and differ only by HTTP verb. Addresses use GET for the list,
 * POST to add (which returns an Address), PUT to update and DELETE by id. Security protection uses
 * GET and PUT. Social bindings use GET, POST and DELETE, with GET and DELETE keyed by a type
 * query. A password is created with POST and changed with PUT. Only resetPasswordWithToken and
 * unifiedOfflineBind carry the static token_type:app_token header; the other methods send no
 * token_type header.
 */
public interface AccountInfoApi {

    /**
     * 查询二维码
     */
    @GET("viam/v1/account/base/qrcode")
    Call<GetQrCodeResp> getQrCode();

    /**
     * 查询地址列表
     */
    @GET("viam/v1/account/address")
    Call<GetAddressListResp> getAddressList();

    /**
     * 新增地址
     */

    @POST("viam/v1/account/address")
    Call<Address> addAddress(@Body Address addAddressReq);

    /**
     * 修改地址
     */

    @PUT("viam/v1/account/address")
    Call<Void> updateAddress(@Body Address updateAddressReq);

    /**
     * The address id travels as a query string, not as a body. A null id makes Retrofit leave the
     * parameter out, so the request then carries no addressId at all.
     */
    @DELETE("viam/v1/account/address")
    Call<Void> deleteAddress(@Query("addressId") String addressId);
    /**
     * 查询安全信息
     */
    @GET("viam/v1/account/security/protect")
    Call<QueryProtectionResp> getProtection();

    /**
     * 设置保护问题
     */
    @PUT("viam/v1/account/security/protect")
    Call<Void> setProtection(@Body SetProtectionReq setProtectionReq);

    /**
     * 设置密码
     */
    @POST("/viam/v1/account/security/passwd")
    Call<Void> setPassword(@Header("X-Client-Model") String clientModel, @Body SetPasswordReq setPasswordReq);

    /**
     * 修改密码
     */
    @PUT("viam/v1/account/security/passwd")
    Call<Void> modifyPassword(@Header("X-Client-Model") String clientModel, @Body ModifyPasswordReq modifyPasswordReq);

    /**
     * 验证密码
     */
    @POST("/viam/v1/auth/passwd/verify")
    Call<EmailPasswordVerifyResponse> verifyPassword(@Header("X-Client-Model") String clientModel, @Body VerifyPwdReq verifyPwdReq);

    /**
     * 重置密码
     */
    @PUT("/viam/v1/account/security/login/passwd/reset")
    Call<Void> resetPassword(@Header("X-Client-Model") String clientModel, @Body UserResetPasswordRequest userResetPasswordRequest);

    /**
     * 未登录重置密码
     */
    @Headers("token_type:app_token")
    @PUT("/viam/v1/account/security/passwd/reset")
    Call<Void> resetPasswordWithToken(@Header("X-Client-Model") String clientModel, @Body UserResetPasswordRequest userResetPasswordRequest);

    /**
     * 更改手机
     */
    @PUT("viam/v1/account/security/phone")
    Call<Void> modifyPhone(@Body ModifyPhoneNoReq modifyPhoneNoReq);

    /**
     * 更改邮箱
     */
    @PUT("viam/v1/account/security/email")
    Call<Void> modifyEmail(@Body ModifyEmailReq modifyEmailReq);

    /**
     * 查询第三方绑定
     */
    @GET("viam/v1/account/social/bind")
    Call<BindThirdPartyResp> getThirdPartyBinding(@Query("type") String type);

    /**
     * 绑定第三方用户
     */
    @POST("viam/v1/account/social/bind")
    Call<BindThirdPartyResp> bindThirdParty(@Body BindThirdPartyReq bindThirdPartyReq);

    /**
     * 授权绑定
     */
    @Headers("token_type:app_token")
    @POST("viam/v1/account/social/offline-bind-login")
    Call<UnifiedOfflineBindResp> unifiedOfflineBind(@Body UnifiedOfflineBindReq unifiedOfflineBindReq);

    /**
     * 用户信息设置
     */
    @PUT("viam/v1/account/base")
    Call<Void> editAccountInfo(@Body EditAccountInfoReq editAccountInfoReq);

    /**
     * 解除第三方用户绑定
     */
    @DELETE("viam/v1/account/social/bind")
    Call<Void> deleteThirdPartyBinding(@Query("type") String type);

    /**
     * 绑定生物识别
     */
    @POST("/viam/v1/account/biometric/bind")
    Call<Void> bindBiometrics(@Body BindBiometricsInfoReq body);

    /**
     * 解绑生物识别
     */
    @POST("/viam/v1/account/biometric/unbind")
    Call<Void> unbindBiometrics();
}
