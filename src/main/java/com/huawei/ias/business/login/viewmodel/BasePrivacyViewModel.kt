/*
 * Provides the two agreement queries that the login view models inherit. Each query sends a
 * PrivacyQueryReq through the unified account API and delivers the resulting IASEvent on its own
 * LiveData.
 */
package com.huawei.ias.business.login.viewmodel

import android.app.Application
import com.huawei.ias.business.base.mvp.IASBaseSupportViewModel
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import ivcs.EventLiveData

open class BasePrivacyViewModel(application: Application) : IASBaseSupportViewModel(application) {
    val queryUserAgreementLiveData = EventLiveData<IASEvent<Any, PrivacyQueryRsp>>()
    val queryPrivacyLiveData = EventLiveData<IASEvent<Any, PrivacyQueryRsp>>()

    /**
     * Both methods call the same queryPrivacy API. The request decides which document comes back,
     * and only the target LiveData differs. The type is built into the event template, so
     * observers can tell a preload from a user request.
     */
    fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq,type:Int = TYPE_DEFAULT){
        val account = UnifiedAccountApiFactory.createUnifiedAccountApi()
        account.queryPrivacy(privacyQueryReq,createBaseCallback(queryUserAgreementLiveData,IASEvent.Builder<Any, PrivacyQueryRsp>().type(type).build()))
    }

    fun queryPrivacy(privacyQueryReq: PrivacyQueryReq, type: Int = TYPE_DEFAULT){
        val account = UnifiedAccountApiFactory.createUnifiedAccountApi()
        account.queryPrivacy(privacyQueryReq,createBaseCallback(queryPrivacyLiveData,IASEvent.Builder<Any, PrivacyQueryRsp>().type(type).build()))
    }

    companion object{
        /**
         * TYPE_DEFAULT is used when callers pass no type, and TYPE_PRE_LOAD marks a preload.
         */
        const val TYPE_DEFAULT = 0
        const val TYPE_PRE_LOAD = 1
    }
}
