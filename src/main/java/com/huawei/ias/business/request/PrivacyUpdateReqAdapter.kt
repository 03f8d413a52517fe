/*
 * Builds a privacy update request carrying the app version, default country and language, the
 * legacy service and app ids, and the device id.
 */
package com.huawei.ias.business.request

import appinfo.AppVersionHelper
import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.business.basebiz.helper.DeviceIdHelper
import com.huawei.qiankun.bean.PrivacyUpdateReq

class PrivacyUpdateReqAdapter : BasePrivacyRequestAdapter() {
    
    fun generateRequestParam(
        serviceTypeEnum: ServiceTypeEnum? = null,
        agreementTypeEnum: AgreementTypeEnum? = null
    ): PrivacyUpdateReq = PrivacyUpdateReq().apply {
        setAppVersion(AppVersionHelper.getAppVersion())
        setCountry(defaultCountry)
        setLanguage(defaultLanguageCode)
        setServiceId(SERVICE_ID)
        setAppId(REQUEST_APP_ID)
        setDeviceId(DeviceIdHelper.getDeviceId())
        // Service type is set only when an agreement type is given and it is neither
        // PERSONAL_INFO_LIST nor SDK_LIST, while the agreement type ordinal is sent whenever one
        // is given.
        agreementTypeEnum?.let {
            if (agreementTypeEnum.ordinal != AgreementTypeEnum.PERSONAL_INFO_LIST.ordinal
                && agreementTypeEnum.ordinal != AgreementTypeEnum.SDK_LIST.ordinal
            ) {
                setServiceType(serviceTypeEnum?.ordinal)
            }
            setAgreementType(agreementTypeEnum.ordinal)
        }
    }
}
