/*
 * Extends the inherited privacy queries with one verify-code request, whose reply is delivered on
 * getVerifyCodeLiveData through a createBaseCallback built with an untyped event template.
 * WelcomeLoginPresenter observes that LiveData.
 */
package com.huawei.ias.business.login.viewmodel

import android.app.Application
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import ivcs.EventLiveData

class WelcomeLoginViewModel(application: Application) : BasePrivacyViewModel(application) {
    val getVerifyCodeLiveData = EventLiveData<IASEvent<Any, GetVerifyCodeRsp>>()

    fun getVerifyCode(getVerifyCodeReq:GetVerifyCodeReq){
        val account = UnifiedAccountApiFactory.createUnifiedAccountApi()
        account.getVerifyCode(getVerifyCodeReq,createBaseCallback(getVerifyCodeLiveData,IASEvent.Builder<Any, GetVerifyCodeRsp>().build()))
    }
}
