/*
 * Builds a sign request that agrees to every service named in a privacy query response or a
 * privacy update response. Both overloads set the device id, the app version and the default
 * language, copy the privacy id, and then turn each service id into a sign entry. They differ only
 * in that the update response carries its fields inside its data object.
 */
package com.huawei.ias.business.request

import appinfo.AppVersionHelper
import com.huawei.business.basebiz.helper.DeviceIdHelper
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.bean.PrivacySignReq
import com.huawei.qiankun.bean.PrivacyUpdateRsp
import java.util.stream.Collectors

class NewSignAgreementReqAdapter : BasePrivacyRequestAdapter() {
    
    fun generateRequestParam(privacyQueryRsp: PrivacyQueryRsp): PrivacySignReq = PrivacySignReq().apply {
        setDeviceId(DeviceIdHelper.getDeviceId())
        setAppVersion(AppVersionHelper.getAppVersion())
        setLanguage(defaultLanguageCode)
        setPrivacyId(privacyQueryRsp.privacyId)
        // The stream keeps the order of serviceIdList, and an empty list yields an empty signList.
        signList = privacyQueryRsp.serviceIdList.stream().map {
            val signBean = PrivacySignReq.SignBean()
            signBean.setServiceId(it)
            // Every listed service is signed as agreed
            signBean.setResult(true)
            signBean
        }.collect(Collectors.toList())
    }

    fun generateRequestParam(privacyUpdateRsp: PrivacyUpdateRsp): PrivacySignReq = PrivacySignReq().apply {
        setDeviceId(DeviceIdHelper.getDeviceId())
        setAppVersion(AppVersionHelper.getAppVersion())
        setLanguage(defaultLanguageCode)
        setPrivacyId(privacyUpdateRsp.data.privacyId)
        signList = privacyUpdateRsp.data.serviceIdList.stream().map {
            val signBean: PrivacySignReq.SignBean = PrivacySignReq.SignBean()
            signBean.setServiceId(it)
            // Every listed service is signed as agreed
            signBean.setResult(true)
            signBean
        }.collect(Collectors.toList())
    }
}
