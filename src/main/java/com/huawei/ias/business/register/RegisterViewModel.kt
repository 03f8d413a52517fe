package com.huawei.ias.business.register

import android.app.Application

import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.login.viewmodel.BasePrivacyViewModel
import com.huawei.qiankun.bean.PrivacySignReq
import com.huawei.qiankun.bean.PrivacySignRsp
import com.huawei.qiankun.impl.UnifiedAccountApiFactory
import com.huawei.qiankun.unifiedbean.CheckRegisterReq
import com.huawei.qiankun.unifiedbean.CheckRegisterRsp
import com.huawei.qiankun.unifiedbean.GetCaptchaRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.RegisterV2Rsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.huawei.qiankun.unifiedbean.VerifyCaptchaRsp

import ivcs.EventLiveData

/**
 * Each step of registration posts to its own EventLiveData, so observers can follow code, status
 * check, register, login and privacy signing separately.
 */
class RegisterViewModel(application: Application) : BasePrivacyViewModel(application) {

    /**
     * 获取图形验证码
     */
    val getCaptchaLiveData = EventLiveData<IASEvent<Any, GetCaptchaRsp>>()

    /**
     * countryCode and phone are forwarded as separate strings and are not checked or normalised
     * here, so an empty or malformed value reaches the API unchanged.
     */
    fun getCaptcha(countryCode: String, phone: String) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().getCaptcha(countryCode, phone, createBaseCallback(getCaptchaLiveData,
            IASEvent.Builder<Any, GetCaptchaRsp>().build()))
    }

    /**
     * 校验图形验证码
     */
    val verifyCaptchaLiveData = EventLiveData<IASEvent<Any, VerifyCaptchaRsp>>()

    /**
     * Nothing from getCaptcha is remembered, so the caller must pass the same countryCode and
     * phone again along with the captcha the user typed.
     */
    fun verifyCaptcha(countryCode: String, phone: String, captcha: String) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().verifyCaptcha(countryCode, phone, captcha, createBaseCallback(verifyCaptchaLiveData,
            IASEvent.Builder<Any, VerifyCaptchaRsp>().build()))
    }

    /**
     *  获取验证码
     */
    val getVerifyCodeLiveData = EventLiveData<IASEvent<Any, GetVerifyCodeRsp>>()

    /**
     * Unlike the captcha methods, this takes one request object whose contents are built entirely
     * by the caller.
     */
    fun getVerifyCode(getVerifyCodeReq: GetVerifyCodeReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().getVerifyCode(getVerifyCodeReq, createBaseCallback(getVerifyCodeLiveData,
            IASEvent.Builder<Any, GetVerifyCodeRsp>().build()))
    }

    /**
     * 校验注册账户状态
     */
    val checkRegisterStatusLiveData = EventLiveData<IASEvent<Any, CheckRegisterRsp>>()

    /**
     * Whether an account already exists is decided only by the API; this method just routes the
     * CheckRegisterRsp to checkRegisterStatusLiveData.
     */
    fun checkRegisterStatus(checkRegisterReq: CheckRegisterReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().checkRegisterStatus(checkRegisterReq, createBaseCallback(checkRegisterStatusLiveData,
            IASEvent.Builder<Any, CheckRegisterRsp>().build()))
    }

    /**
     * 注册
     */
    val registerLiveData = EventLiveData<IASEvent<RegisterV2Req, RegisterV2Rsp>>()

    /**
     * The event here is typed with RegisterV2Req instead of Any, because the template built below
     * carries the request.
     */
    fun register(registerV2Req: RegisterV2Req) {
        // eventData(registerV2Req) attaches the submitted request to the event template. It is the
        // only template in this class built with data, so registerLiveData events can hold the
        // request next to the RegisterV2Rsp.
        UnifiedAccountApiFactory.createUnifiedAccountApi().registerV2Account(registerV2Req, createBaseCallback(registerLiveData,
            IASEvent.Builder<RegisterV2Req, RegisterV2Rsp>().eventData(registerV2Req).build()))
    }

    /**
     * 统一账号登录
     */
    val unifiedAccountLoginLiveData = EventLiveData<IASEvent<Any, UnifiedAccountLoginRsp>>()

    /**
     * This calls the API's unifiedAccountLoginV2 even though the method name has no version
     * suffix.
     */
    fun unifiedAccountLogin(unifiedAccountLoginReq: UnifiedAccountLoginReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().unifiedAccountLoginV2(unifiedAccountLoginReq, createBaseCallback(unifiedAccountLoginLiveData,
            IASEvent.Builder<Any, UnifiedAccountLoginRsp>().build()))
    }

    /**
     * 隐私条款签署
     */
    val privacySignLiveData = EventLiveData<IASEvent<Any, PrivacySignRsp>>()

    /**
     * The view model does not link signing to a completed registration or login, so calling it
     * earlier sends the request anyway.
     */
    fun signPrivacy(privacySignReq: PrivacySignReq) {
        UnifiedAccountApiFactory.createUnifiedAccountApi().signPrivacy(privacySignReq, createBaseCallback(privacySignLiveData,
            IASEvent.Builder<Any, PrivacySignRsp>().build()))
    }
}
