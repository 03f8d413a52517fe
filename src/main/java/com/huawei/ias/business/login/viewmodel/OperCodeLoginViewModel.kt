/*
 * Adds verify-code, register-and-login, login, privacy-signing and certificate-binding requests to
 * the inherited privacy queries. Each method creates an account API from UnifiedAccountApiFactory
 * and passes it the request. Along with the request it passes a callback from createBaseCallback,
 * bound to that method's own LiveData and to an event template built with no type. A screen must
 * therefore observe the matching LiveData to see each result, and it cannot tell these events
 * apart by type.
 */
package com.huawei.ias.business.login.viewmodel

import android.app.Application
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.qiankun.bean.PrivacySignReq
import com.huawei.qiankun.bean.PrivacySignRsp
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import com.huawei.qiankun.unifiedbean.BindCertReq
import com.huawei.qiankun.unifiedbean.BindCertRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import ivcs.EventLiveData

class OperCodeLoginViewModel(application: Application) : BasePrivacyViewModel(application) {
    val getVerifyCodeLiveData = EventLiveData<IASEvent<Any, GetVerifyCodeRsp>>()
    val unifiedAccountRegisterAndLoginLiveData = EventLiveData<IASEvent<Any, UnifiedAccountLoginRsp>>()
    val unifiedAccountLoginLiveData = EventLiveData<IASEvent<Any, UnifiedAccountLoginRsp>>()
    val privacySignLiveData = EventLiveData<IASEvent<Any, PrivacySignRsp>>()
    val bindCertLiveData = EventLiveData<IASEvent<Any,BindCertRsp>>()

    fun getVerifyCode(getVerifyCodeReq:GetVerifyCodeReq){
        val account = UnifiedAccountApiFactory.createUnifiedAccountApi()
        account.getVerifyCode(getVerifyCodeReq,createBaseCallback(getVerifyCodeLiveData,IASEvent.Builder<Any, GetVerifyCodeRsp>().build()))
    }

    /**
     * Register-and-login and plain login call different V2 API methods and report on separate
     * LiveData, so an observer of one never receives results of the other.
     */
    fun unifiedAccountRegisterAndLogin(unifiedAccountLoginReq: UnifiedAccountLoginReq){
        val account = UnifiedAccountApiFactory.createUnifiedAccountApi()
        account.unifiedAccountRegisterAndLoginV2(unifiedAccountLoginReq,createBaseCallback(unifiedAccountRegisterAndLoginLiveData,IASEvent.Builder<Any, UnifiedAccountLoginRsp>().build()))
    }

    fun unifiedAccountLogin(unifiedAccountLoginReq: UnifiedAccountLoginReq){
        val account = UnifiedAccountApiFactory.createUnifiedAccountApi()
        account.unifiedAccountLoginV2(unifiedAccountLoginReq,createBaseCallback(unifiedAccountLoginLiveData,IASEvent.Builder<Any, UnifiedAccountLoginRsp>().build()))
    }

    /**
     * Signing uses the same PrivacySignReq and PrivacySignRsp types as
     * ValidateDeviceViewModel.signPrivacy, but the results land in this class's own
     * privacySignLiveData.
     */
    fun signPrivacy(privacySignReq: PrivacySignReq){
        val account = UnifiedAccountApiFactory.createUnifiedAccountApi()
        account.signPrivacy(privacySignReq,createBaseCallback(privacySignLiveData,IASEvent.Builder<Any, PrivacySignRsp>().build()))
    }

    fun bindCert(bindCertReq: BindCertReq){
        val account = UnifiedAccountApiFactory.createUnifiedAccountApi()
        account.bindCert(bindCertReq,createBaseCallback(bindCertLiveData,IASEvent.Builder<Any, BindCertRsp>().build()))
    }
}
