/*
 * Adds login, certificate-binding and privacy-signing requests to the inherited privacy queries
 * for the device validation step. Each method builds its request through an account API from
 * UnifiedAccountApiFactory and hands over a createBaseCallback bound to its own LiveData and an
 * untyped event template. The results therefore reach only observers of that LiveData.
 */
package com.huawei.ias.business.login.viewmodel

import android.app.Application
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.qiankun.bean.PrivacySignReq
import com.huawei.qiankun.bean.PrivacySignRsp
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import com.huawei.qiankun.unifiedbean.BindCertReq
import com.huawei.qiankun.unifiedbean.BindCertRsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import ivcs.EventLiveData

class ValidateDeviceViewModel(application: Application) : BasePrivacyViewModel(application) {
    val unifiedAccountLoginLiveData = EventLiveData<IASEvent<Any, UnifiedAccountLoginRsp>>()
    val bindCertLiveData = EventLiveData<IASEvent<Any, BindCertRsp>>()
    val privacySignLiveData = EventLiveData<IASEvent<Any, PrivacySignRsp>>()

    /**
     * The three methods share one pattern: create the API, call it with the request, and route the
     * reply to the LiveData declared above under the same name.
     */
    fun signPrivacy(privacySignReq: PrivacySignReq){
        val account = UnifiedAccountApiFactory.createUnifiedAccountApi()
        account.signPrivacy(privacySignReq,createBaseCallback(privacySignLiveData,IASEvent.Builder<Any, PrivacySignRsp>().build()))
    }

    fun bindCert(bindCertReq: BindCertReq){
        val account = UnifiedAccountApiFactory.createUnifiedAccountApi()
        account.bindCert(bindCertReq,createBaseCallback(bindCertLiveData,IASEvent.Builder<Any, BindCertRsp>().build()))
    }

    fun unifiedAccountLogin(unifiedAccountLoginReq: UnifiedAccountLoginReq){
        val account = UnifiedAccountApiFactory.createUnifiedAccountApi()
        account.unifiedAccountLoginV2(unifiedAccountLoginReq,createBaseCallback(unifiedAccountLoginLiveData,IASEvent.Builder<Any, UnifiedAccountLoginRsp>().build()))
    }
}
