/*
 * Builds privacy query requests in two forms: a legacy one under REQUEST_APP_ID and a unified one
 * under REQUEST_APP_ID_UNIFIED and SERVICE_ID_UNIFIED. Both first set the app version, default
 * country and language, and send enums as their ordinal numbers.
 */
package com.huawei.ias.business.request

import appinfo.AppVersionHelper
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.qiankun.bean.PrivacyQueryReq

class PrivacyQueryReqAdapter : BasePrivacyRequestAdapter() {
    
    fun generateRequestParam(
        serviceTypeEnum: ServiceTypeEnum? = null,
        agreementTypeEnum: AgreementTypeEnum? = null
    ): PrivacyQueryReq = PrivacyQueryReq().apply {
        setAppVersion(AppVersionHelper.getAppVersion())
        setCountry(defaultCountry)
        setLanguage(defaultLanguageCode)

        setAppId(REQUEST_APP_ID)
        // With no agreement type, only the app id, version, country and language are set. Service
        // id and type are added only for types outside the four list and licence kinds;
        // PERSONAL_INFO_LIST, for example, skips them but still sends its ordinal.
        agreementTypeEnum?.let {
            if (agreementTypeEnum.ordinal != AgreementTypeEnum.PERSONAL_INFO_LIST.ordinal
                && agreementTypeEnum.ordinal != AgreementTypeEnum.SDK_LIST.ordinal
                && agreementTypeEnum.ordinal != AgreementTypeEnum.THIRD_SHARED_LIST.ordinal
                && agreementTypeEnum.ordinal != AgreementTypeEnum.OPEN_SOURCE_LICENCE.ordinal) {
                setServiceId(SERVICE_ID)
                setServiceType(serviceTypeEnum?.ordinal)
            }

            setAgreementType(agreementTypeEnum.ordinal)
            // Overwrites the version set above with an Android_ prefix.
            if (agreementTypeEnum.ordinal == AgreementTypeEnum.OPEN_SOURCE_LICENCE.ordinal) {
                setAppVersion("Android_" + AppVersionHelper.getAppVersion())
            }
        }
    }

    fun generateUnifiedRequestParam(
        serviceTypeEnum: ServiceTypeEnum? = null,
        agreementTypeEnum: AgreementTypeEnum? = null
    ): PrivacyQueryReq = PrivacyQueryReq().apply {
        setAppVersion(AppVersionHelper.getAppVersion())
        setCountry(defaultCountry)
        setLanguage(defaultLanguageCode)

        setAppId(REQUEST_APP_ID_UNIFIED)
        setServiceId(SERVICE_ID_UNIFIED)
        // Unlike the legacy builder, null enums are passed on as null ordinals instead of being
        // skipped.
        setServiceType(serviceTypeEnum?.ordinal)
        setAgreementType(agreementTypeEnum?.ordinal)
    }
}
