package com.huawei.business.account.api.impl;

import com.huawei.business.account.api.ICalendarSyncMng;
import com.huawei.business.account.api.IESimMng;
import com.huawei.business.account.api.IEmergencyContactMng;
import com.huawei.business.account.api.interfaze.IAccountApi;
import com.huawei.business.account.api.interfaze.IAccountSettingsApi;
import com.huawei.business.account.api.interfaze.IAgreementApi;
import com.huawei.business.account.api.interfaze.IBaseInfoApi;
import com.huawei.business.account.api.interfaze.IBiometricsApi;
import com.huawei.business.account.api.interfaze.IEmailCodeApi;
import com.huawei.business.account.api.interfaze.IEmailLoginApi;
import com.huawei.business.account.api.interfaze.IEmailPasswordApi;
import com.huawei.business.account.api.interfaze.ILoginApi;
import com.huawei.business.account.api.interfaze.IPasswordApi;
import com.huawei.business.account.api.interfaze.ISmsCodeApi;
import com.huawei.business.account.api.interfaze.IThirdPartyApi;

/**
 * Static factory for the account API objects. Every method builds a new instance on each call and
 * keeps no cache, so callers that need shared state must hold on to the returned object
 * themselves.
 */
public class AccountApiFactory {
    /**
     * Create an instance for login with account information
     *
     * @return loginApi
     */
    public static ILoginApi createLoginApi() {
        return new LoginApiImpl();
    }

    /**
     * Create an instance for login by email
     *
     * @return emailLoginApi
     */
    public static IEmailLoginApi createEmailLoginApi() {
        return new EmailLoginApiImpl();
    }

    /**
     * Create an instance for login and logout
     *
     * @return accountApi object
     */
    public static IAccountApi createAccountApi() {
        return new AccountApiImpl();
    }

    /**
     * Create an instance for managing user's agreement
     *
     * @return agreementApi
     */
    public static IAgreementApi createAgreementApi() {
        return new AgreementApiImpl();
    }

    /**
     * Create an instance for managing sms verification code
     *
     * @return smsCodeApi
     */
    public static ISmsCodeApi createSmsCodeApi() {
        return new SmsCodeApiImpl();
    }

    /**
     * Create an instance for managing email verification code
     *
     * @return emailCodeApi
     */
    public static IEmailCodeApi createEmailCodeApi() {
        return new EmailCodeApiImpl();
    }

    /**
     * Create an instance for managing user's password
     *
     * @return passwordApi
     */
    public static IPasswordApi createPasswordApi() {
        return new PasswordApiImpl();
    }

    /**
     * Create an instance for managing user's email password
     *
     * @return emailPasswordApi
     */
    public static IEmailPasswordApi createEmailPasswordApi() {
        return new EmailPasswordApiImpl();
    }

    /**
     * Create an instance for querying and editing base information
     *
     * @return baseInfoApi
     */
    public static IBaseInfoApi createBaseInfoApi() {
        return new BaseInfoApiImpl();
    }

    /**
     * Create an instance for querying and editing account settings
     *
     * @return accountSettingsApi
     */
    public static IAccountSettingsApi createAccountSettingsApi() {
        return new AccountSettingsApiImpl();
    }

    /**
     * Create an instance for managing privacy agreement
     *
     * @return PrivacyApiImpl
     */
    public static PrivacyApiImpl createPrivacyAgreementApi() {
        // This method returns the concrete PrivacyApiImpl type rather than an interface, so
        // callers compile against the implementation class directly.
        return new PrivacyApiImpl();
    }

    /**
     * Create an instance for managing biometrics
     *
     * @return biometricsApi
     */
    public static IBiometricsApi createBiometricsApi() {
        return new BiometricsApiImpl();
    }

    /**
     * Create an instance for managing third party
     *
     * @return IThirdPartyApi
     */
    public static IThirdPartyApi createThirdPartyApi() {
        return new ThirdPartyApiImpl();
    }

    /**
     * Create an instance for managing eSIM
     *
     * @return IESimMng
     */
    public static IESimMng getESimMng() {
        // Despite the "get" prefix, this method returns a fresh ESimApiImpl on every call, the
        // same as the "create" methods.
        return new ESimApiImpl();
    }

    /**
     * Create an instance for managing emergency contact
     *
     * @return IEmergencyContactMng
     */
    public static IEmergencyContactMng getEmergencyContactMng() {
        // This method also builds a new instance on every call, so two calls never return the same
        // object.
        return new EmergencyContactMngImpl();
    }

    /**
     * Create an instance for managing calendar sync
     *
     * @return ICalendarSyncMng
     */
    public static ICalendarSyncMng getCalendarSyncMng() {
        // This method returns a new CalendarSyncApiImpl on every call, typed as ICalendarSyncMng.
        return new CalendarSyncApiImpl();
    }
}
