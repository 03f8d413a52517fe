/*
 * Declares the Retrofit endpoints of the vcam service for account lookup, registration, login,
 * privacy agreements, emergency contacts, deregistration, account info and the IVCS id. Some
 * methods attach a static token_type header set to app_token or user_token, and methods without
 * one send no such header. Paths starting with a slash resolve from the host root. The
 * emergency-contact and base-info paths have no leading slash and resolve under the base URL's
 * path.
 */
package com.huawei.business.account.net.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import com.huawei.business.account.api.entity.ThirdPartyLoginReq;
import com.huawei.business.account.api.entity.ThirdPartyTokenLoginReq;
import com.huawei.business.account.api.entity.ThirdPartyTokenLoginResp;
import com.huawei.business.account.entity.bean.EmergencyContactInfo;
import com.huawei.business.account.entity.request.AccountSearchReq;
import com.huawei.business.account.entity.request.DeleteAccountRequest;
import com.huawei.business.account.entity.request.EmailRegisterReq;
import com.huawei.business.account.entity.request.LoginReq;
import com.huawei.business.account.entity.request.NewSignAgreementReq;
import com.huawei.business.account.entity.request.PrivacyNeedUpdateReq;
import com.huawei.business.account.entity.request.QueryLatestAgtReq;
import com.huawei.business.account.entity.request.RegisterOrLoginReq;
import com.huawei.business.account.entity.request.RegisterReq;
import com.huawei.business.account.entity.request.SignAgreementReq;
import com.huawei.business.account.entity.request.emergencycontact.AddEmergencyContactReq;
import com.huawei.business.account.entity.request.emergencycontact.DeleteEmergencyContactReq;
import com.huawei.business.account.entity.response.CheckDeregisterableResp;
import com.huawei.business.account.entity.response.LatestAgtResp;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.account.entity.response.PrivacyNeedUpdateResp;
import com.huawei.business.account.entity.response.QueryAgreementResp;
import com.huawei.business.account.entity.response.RegisterResp;
import com.huawei.business.account.entity.response.emergencycontact.AddEmergencyContactResp;
import com.huawei.business.basebiz.bean.AccountInfo;
import com.huawei.business.basebiz.bean.SimpleAccountInfo;

import java.util.List;

public interface AccountApi {


    @POST("/vcam/v1/accounts/simple")
    Call<SimpleAccountInfo> searchAccount(@Body AccountSearchReq accountSearchReq);


    /**
     * 注销
     */
    @POST("/vcam/v1/accounts/deregister")
    Call<Void> deregisterAccount(@Body DeleteAccountRequest deleteAccountRequest);

    /**
     * huaweiTokenLogin returns a ThirdPartyTokenLoginResp, whereas thirdPartyLogin below returns
     * the ordinary LoginResp.
     */
    @Headers("token_type:app_token")
    @POST("/vcam/v1/auth/accounts/huawei/token")
    Call<ThirdPartyTokenLoginResp> huaweiTokenLogin(@Body ThirdPartyTokenLoginReq req);

    @Headers("token_type:app_token")
    @POST("/vcam/v1/auth/accounts/third-party/token")
    Call<LoginResp> thirdPartyLogin(@Body ThirdPartyLoginReq req);


    /**
     * registerByEmail and register both post to /vcam/v1/accounts/register with app_token. Only
     * the body class differs, EmailRegisterReq versus RegisterReq.
     */
    @Headers("token_type:app_token")
    @POST("/vcam/v1/accounts/register")
    Call<RegisterResp> registerByEmail(@Body EmailRegisterReq req);


    /**
     * Has the same name as AuthApi.login but targets /vcam/v1/auth/accounts/login and builds a
     * LoginReq from this package's imports.
     */
    @Headers("token_type:app_token")
    @POST("/vcam/v1/auth/accounts/login")
    Call<LoginResp> login(@Body LoginReq loginReq);

    /**
     * The two privacy calls here are the only ones tagged user_token rather than app_token.
     */
    @Headers("token_type:user_token")
    @POST("/vcam/v1/accounts/privacy/sign")
    Call<Void> signPrivacyAgreement(@Body NewSignAgreementReq signAgreementReq);

    @Headers("token_type:user_token")
    @POST("/vcam/v1/accounts/privacy/query/update")
    Call<PrivacyNeedUpdateResp> queryPrivacyUpdateNeeded(@Body PrivacyNeedUpdateReq req);

    @Headers("token_type:app_token")
    @POST("/vcam/v1/accounts/privacy/query/app")
    Call<LatestAgtResp> queryLatestAgreement(@Body QueryLatestAgtReq request);

    /**
     * Returns a LoginResp, like login, rather than the RegisterResp that register returns.
     */
    @Headers("token_type:app_token")
    @POST("/vcam/v1/auth/accounts/register-login")
    Call<LoginResp> registerOrLogin(@Body RegisterOrLoginReq req);

    @Headers("token_type:app_token")
    @POST("/vcam/v1/accounts/register")
    Call<RegisterResp> register(@Body RegisterReq registerReq);


    /**
     * Carries no token_type header and posts to the same path that queryPrivacyAgreements reads
     * with GET.
     */
    @POST("/vcam/v1/accounts/privacy-policy")
    Call<Void> signAgreement(@Body SignAgreementReq signAgreementReq);


    /**
     * Adding a contact returns an AddEmergencyContactResp. Deletion is a POST with a body to a
     * /delete sub-path, not an HTTP DELETE.
     */
    @POST("vcam/v1/accounts/emergency")
    Call<AddEmergencyContactResp> addEmergencyContact(@Body AddEmergencyContactReq emergencyContactReq);

    @POST("vcam/v1/accounts/emergency/delete")
    Call<Void> deleteEmergencyContact(@Body DeleteEmergencyContactReq delete);

    /**
     * The response is decoded as a JSON array into a List.
     */
    @GET("vcam/v1/accounts/emergency")
    Call<List<EmergencyContactInfo>> getEmergencyContacts();


    @GET("vcam/v1/accounts/base")
    Call<AccountInfo> getAccountInfo();

    /**
     * type is an int, so it is always sent as a query parameter, alongside the app_token header.
     */
    @GET("/vcam/v1/accounts/privacy-policy")
    @Headers("token_type:app_token")
    Call<List<QueryAgreementResp>> queryPrivacyAgreements(@Query("type") int type);

    /**
     * The body is converted to a Boolean. A null deviceId drops the query parameter.
     */
    @GET("/vcam/v1/accounts/privacy-policy/upgradable")
    Call<Boolean> queryPrivacyPolicyUpgradable(@Query("deviceId") String deviceId);

    /**
     * Like deregisterAccount, this sends no token_type header.
     */
    @GET("/vcam/v1/accounts/deregister/check")
    Call<CheckDeregisterableResp> checkDeregisterable();

    /**
     * 上传IVCS ID
     */
    @PUT("/vcam/v1/accounts/ivcs-id")
    Call<Void> updateIvcsId(@Query("ivcsId") String query);

}
