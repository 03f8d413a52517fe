/*
 * Wraps account-management calls on the unified-account API: reading account info, sending and
 * checking a login verification code, checking for a password, resetting it and deregistering.
 * Every method returns nothing. A result reaches observers only through the LiveData declared
 * above the method, which is passed to createBaseCallback together with a new IASEvent template
 * that holds no request data. No state is kept between calls, so the view model does not enforce
 * that verifyCodeWhenLogin follows sendVerifyCodeWhenLogin.
 */
package com.huawei.ias.business.mine.viewmodel

import android.app.Application

import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.login.viewmodel.BasePrivacyViewModel
import com.huawei.qiankun.bean.UnifiedAccountInfo
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import com.huawei.qiankun.unifiedbean.DeregisterReq
import com.huawei.qiankun.unifiedbean.ExistPwdRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.ResetPwdReq
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginReq
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginRsp

import ivcs.EventLiveData

/**
 * Every call creates a fresh API instance from UnifiedAccountApiFactory and reports through
 * createBaseCallback into the matching EventLiveData.
 */
class MyAccountViewModel(application: Application) : BasePrivacyViewModel(application) {
    /**
     * 获取我的账户信息
     */
    val getMyAccountLiveData = EventLiveData<IASEvent<Any, UnifiedAccountInfo>>()

    /**
     * The API call receives only a callback, so nothing in this view model selects which account
     * is queried.
     */
    fun getMyAccount() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().queryAccountInfoV2(
            createBaseCallback(getMyAccountLiveData, IASEvent.Builder<Any, UnifiedAccountInfo>().build())
        )
    }

    /**
     * 发送验证码
     */
    val sendVerifyCodeWhenLoginLiveData = EventLiveData<IASEvent<Any, GetVerifyCodeRsp>>()

    /**
     * Repeated sends all post to one LiveData, and the template holds no request, so an observer
     * cannot match a response to a particular send.
     */
    fun sendVerifyCodeWhenLogin(getVerifyCodeReq: GetVerifyCodeReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().sendVerifyCodeWhenLogin(getVerifyCodeReq, createBaseCallback(sendVerifyCodeWhenLoginLiveData,
            IASEvent.Builder<Any, GetVerifyCodeRsp>().build()))
    }

    /**
     * 验证码验证
     */
    val verifyCodeWhenLoginLiveData = EventLiveData<IASEvent<Any, VerifyCodeWhenLoginRsp>>()

    /**
     * The request is forwarded as the caller built it. Any code or session value from the earlier
     * send must already be inside verifyCodeWhenLoginReq.
     */
    fun verifyCodeWhenLogin(verifyCodeWhenLoginReq: VerifyCodeWhenLoginReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().verifyCodeWhenLogin(verifyCodeWhenLoginReq, createBaseCallback(verifyCodeWhenLoginLiveData,
            IASEvent.Builder<Any, VerifyCodeWhenLoginRsp>().build()))
    }

    /**
     * 判断是否有设置密码
     */
    val isExistPwdLiveData = EventLiveData<IASEvent<Any, ExistPwdRsp>>()

    /**
     * Like getMyAccount, this takes no input. The answer arrives as an ExistPwdRsp on
     * isExistPwdLiveData.
     */
    fun isExistPwd() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().isExistPwd(createBaseCallback(isExistPwdLiveData,
            IASEvent.Builder<Any, ExistPwdRsp>().build()))
    }

    /**
     * 重置密码
     */
    val resetPwdLiveData = EventLiveData<IASEvent<Any, Void>>()

    /**
     * The response type is Void, so the event template declares no response payload. Observers can
     * read only the outcome that createBaseCallback reports.
     */
    fun resetPwd(resetPwd: ResetPwdReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().resetPwd(resetPwd, createBaseCallback(resetPwdLiveData,
            IASEvent.Builder<Any, Void>().build()))
    }

    /**
     * 注销
     */
    val deregisterLiveData = EventLiveData<IASEvent<Any, Void>>()

    /**
     * This uses Void like resetPwd. Nothing in this method clears local state, so any follow-up
     * work after deregistering falls to whoever observes deregisterLiveData.
     */
    fun deregister(deregisterReq: DeregisterReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().deregister(deregisterReq, createBaseCallback(deregisterLiveData,
            IASEvent.Builder<Any, Void>().build()))
    }
}
