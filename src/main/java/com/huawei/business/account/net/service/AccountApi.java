package com.huawei.business.account.net.service;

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

import qa.i_2;

import ta.a_2;
import ta.f_2;
import ta.k_2;
import ta.o_2;
import ta.p_2;
import ta.t_2;

/**
 * Paths here are kept exactly as written: most start with "/", but the emergency-contact and
 * account-base paths do not, so new entries should copy the form of a neighbouring entry.
 */
public interface AccountApi {


    @o_2("/vcam/v1/accounts/simple")
    i_2<SimpleAccountInfo> searchAccount(@a_2 AccountSearchReq accountSearchReq);


    /**
     * 注销
     */
    @o_2("/vcam/v1/accounts/deregister")
    i_2<Void> deregisterAccount(@a_2 DeleteAccountRequest deleteAccountRequest);

    /**
     * The "token_type:app_token" value is a literal string and must match the form of the other
     * entries exactly, because nothing here checks it.
     */
    @k_2("token_type:app_token")
    @o_2("/vcam/v1/auth/accounts/huawei/token")
    i_2<ThirdPartyTokenLoginResp> huaweiTokenLogin(@a_2 ThirdPartyTokenLoginReq req);

    @k_2("token_type:app_token")
    @o_2("/vcam/v1/auth/accounts/third-party/token")
    i_2<LoginResp> thirdPartyLogin(@a_2 ThirdPartyLoginReq req);


    /**
     * registerByEmail and register share the "/vcam/v1/accounts/register" path and the same
     * token_type, and differ only in the request body type.
     */
    @k_2("token_type:app_token")
    @o_2("/vcam/v1/accounts/register")
    i_2<RegisterResp> registerByEmail(@a_2 EmailRegisterReq req);


    @k_2("token_type:app_token")
    @o_2("/vcam/v1/auth/accounts/login")
    i_2<LoginResp> login(@a_2 LoginReq loginReq);

    /**
     * Privacy signing and the update query carry "token_type:user_token", unlike the login and
     * register entries, so they belong after a user has logged in.
     */
    @k_2("token_type:user_token")
    @o_2("/vcam/v1/accounts/privacy/sign")
    i_2<Void> signPrivacyAgreement(@a_2 NewSignAgreementReq signAgreementReq);

    @k_2("token_type:user_token")
    @o_2("/vcam/v1/accounts/privacy/query/update")
    i_2<PrivacyNeedUpdateResp> queryPrivacyUpdateNeeded(@a_2 PrivacyNeedUpdateReq req);

    @k_2("token_type:app_token")
    @o_2("/vcam/v1/accounts/privacy/query/app")
    i_2<LatestAgtResp> queryLatestAgreement(@a_2 QueryLatestAgtReq request);

    @k_2("token_type:app_token")
    @o_2("/vcam/v1/auth/accounts/register-login")
    i_2<LoginResp> registerOrLogin(@a_2 RegisterOrLoginReq req);

    @k_2("token_type:app_token")
    @o_2("/vcam/v1/accounts/register")
    i_2<RegisterResp> register(@a_2 RegisterReq registerReq);


    /**
     * This entry and queryPrivacyAgreements share the "privacy-policy" path, but only the query
     * carries a token_type value.
     */
    @o_2("/vcam/v1/accounts/privacy-policy")
    i_2<Void> signAgreement(@a_2 SignAgreementReq signAgreementReq);


    /**
     * Add and get share "vcam/v1/accounts/emergency", and delete uses a separate "/delete" path
     * rather than the shared one.
     */
    @o_2("vcam/v1/accounts/emergency")
    i_2<AddEmergencyContactResp> addEmergencyContact(@a_2 AddEmergencyContactReq emergencyContactReq);

    @o_2("vcam/v1/accounts/emergency/delete")
    i_2<Void> deleteEmergencyContact(@a_2 DeleteEmergencyContactReq delete);

    @f_2("vcam/v1/accounts/emergency")
    i_2<List<EmergencyContactInfo>> getEmergencyContacts();


    @f_2("vcam/v1/accounts/base")
    i_2<AccountInfo> getAccountInfo();

    /**
     * The type query parameter is a primitive int, so it is always sent and cannot be left out.
     */
    @f_2("/vcam/v1/accounts/privacy-policy")
    @k_2("token_type:app_token")
    i_2<List<QueryAgreementResp>> queryPrivacyAgreements(@t_2("type") int type);

    @f_2("/vcam/v1/accounts/privacy-policy/upgradable")
    i_2<Boolean> queryPrivacyPolicyUpgradable(@t_2("deviceId") String deviceId);

    @f_2("/vcam/v1/accounts/deregister/check")
    i_2<CheckDeregisterableResp> checkDeregisterable();

    /**
     * 上传IVCS ID
     */
    @p_2("/vcam/v1/accounts/ivcs-id")
    i_2<Void> updateIvcsId(@t_2("ivcsId") String query);

}
