/*
 * Sends account-registration requests to the unified-account API. Each public method creates a new
 * API object from UnifiedAccountApiFactory and passes the caller's arguments through unchanged. It
 * hands createBaseCallback the LiveData declared just above the method and a new IASEvent
 * template. The view model keeps no state between calls and enforces no order among the steps, so
 * callers must sequence captcha, code, status check, registration, login and signing themselves by
 * observing each result.
 */
package com.huawei.ias.business.mine.viewmodel

import android.app.Application

import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.login.viewmodel.BasePrivacyViewModel
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.impl.UnifiedAccountApiFactory

import ivcs.EventLiveData

/**
 * Each query gets its own EventLiveData, so results of the four privacy queries never overwrite one
 * another even though all call the same queryPrivacy API.
 */
class AboutViewModel(application: Application) : BasePrivacyViewModel(application) {
    /**
     * 第三方共享信息列表查询
     */
    val queryThirdSharedListLiveData = EventLiveData<IASEvent<Any, PrivacyQueryRsp>>()

    /**
     * Repeated calls report into the same LiveData, and the template carries no request. An
     * observer therefore cannot tell which of two overlapping calls a result answers.
     */
    fun queryThirdSharedList(privacyQueryReq: PrivacyQueryReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().queryPrivacy(privacyQueryReq, createBaseCallback(queryThirdSharedListLiveData,
            IASEvent.Builder<Any, PrivacyQueryRsp>().build()))
    }

    /**
     * 隐私条款中第三方SDK列表查询
     */
    val queryThirdSDKListLiveData = EventLiveData<IASEvent<Any, PrivacyQueryRsp>>()

    /**
     * The mechanics match queryThirdSharedList and only the target LiveData differs, so the two
     * are told apart by the request alone.
     */
    fun queryThirdSDKList(privacyQueryReq: PrivacyQueryReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().queryPrivacy(privacyQueryReq, createBaseCallback(queryThirdSDKListLiveData,
            IASEvent.Builder<Any, PrivacyQueryRsp>().build()))
    }

    /**
     * 隐私条款中个信信息查询
     */
    val queryPersonalInfoLiveData = EventLiveData<IASEvent<Any, PrivacyQueryRsp>>()

    fun queryPersonalInfo(privacyQueryReq: PrivacyQueryReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().queryPrivacy(privacyQueryReq, createBaseCallback(queryPersonalInfoLiveData,
            IASEvent.Builder<Any, PrivacyQueryRsp>().build()))
    }

    /**
     * 开源声明查询
     */
    val queryOpenSourceLicenceLiveData = EventLiveData<IASEvent<Any, PrivacyQueryRsp>>()

    fun queryOpenSourceLicence(privacyQueryReq: PrivacyQueryReq) {
        // A new API object is taken from the factory on each call instead of being stored in the
        // view model.
        UnifiedAccountApiFactory.createUnifiedAccountApi().queryPrivacy(privacyQueryReq, createBaseCallback(queryOpenSourceLicenceLiveData,
            IASEvent.Builder<Any, PrivacyQueryRsp>().build()))
    }
}
